package com.selvolin.mobilelife.widget.progressdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.views.TimePickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the sex label ("男神" or "女神") on a wheel that starts at the label given. The confirm,
 * cancel and select listeners in this package read and write sex, mContext and showSex directly.
 */
public class PersonalSexDialog extends Dialog {

    String sex;
    Context mContext;
    showSex showSex;

    public PersonalSexDialog(Context context, showSex showSex, String sex) {
        super(context, R.style.TimePickerDialog);
        mContext = context;
        this.showSex = showSex;
        this.sex = sex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_personal_choose, null);
        TimePickerView picker = (TimePickerView) view.findViewById(R.id.tpv_choose);
        List<String> list = new ArrayList<String>();
        list.add("男神");
        list.add("女神");
        if ("女神".equals(sex)) {
            list.add(list.remove(0));
        }
        picker.setData(list);
        picker.setOnSelectListener(new PersonalSexSelectListener(this));
        view.findViewById(R.id.btn_commit).setOnClickListener(new PersonalSexConfirmClickListener(this));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new PersonalSexCancelClickListener(this));
        setContentView(view);
    }

    public interface showSex {
        void show(int sex);
    }
}
