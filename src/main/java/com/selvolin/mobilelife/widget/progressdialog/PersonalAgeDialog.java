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
 * Picks the age group ("70后" to "00后") on a wheel that starts at the given index (70后 = 0 to
 * 00后 = 3, as PersonalActivity.ageRequest counts them). The confirm, cancel and select listeners
 * in this package read and write age, mContext and showAge directly.
 */
public class PersonalAgeDialog extends Dialog {

    private static final String[] GROUPS = {"70后", "80后", "90后", "00后"};

    String age;
    Context mContext;
    showAge showAge;
    private final int start;

    public PersonalAgeDialog(Context context, showAge showAge, int age) {
        super(context, R.style.TimePickerDialog);
        mContext = context;
        this.showAge = showAge;
        start = age;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_personal_choose, null);
        TimePickerView picker = (TimePickerView) view.findViewById(R.id.tpv_choose);
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < GROUPS.length; i++) {
            list.add(GROUPS[(start + i) % GROUPS.length]);
        }
        picker.setData(list);
        age = list.get(0);
        picker.setOnSelectListener(new PersonalAgeSelectListener(this));
        view.findViewById(R.id.btn_commit).setOnClickListener(new PersonalAgeConfirmClickListener(this));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new PersonalAgeCancelClickListener(this));
        setContentView(view);
    }

    public interface showAge {
        void show(String age);
    }
}
