/*
 * Lets the user choose a from and to hour in two picker wheels. onCreate calls init, which
 * inflates the layout, fills each wheel with 24 hour strings rotated to start at the given hour,
 * wires the listeners and sets the content. The select listeners write the scrolled values back
 * into the package-private from and to fields and refresh the label. The confirm listener reads
 * those same fields and reports them through mListener.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.views.TimePickerView;

import java.util.ArrayList;
import java.util.List;

public class TimePickerHourDialog extends Dialog {
    TimePickerView hour_from;
    TimePickerView hour_to;
    TextView tv_choose;
    /**
     * Shared with the select and confirm listeners, which read and write them directly.
     */
    String from = "";
    String to = "";

    Context mContext;
    onHourSelectedListener mListener;

    public onHourSelectedListener getmListener() {
        return mListener;
    }

    public void setmListener(onHourSelectedListener mListener) {
        this.mListener = mListener;
    }

    public TimePickerHourDialog(Context context) {
        super(context, R.style.TimePickerDialog);
        mContext = context;
    }


    /**
     * from and to must be decimal hour strings or empty (taken as 0), because initData parses them
     * with Integer.parseInt, which throws on anything else.
     */
    public TimePickerHourDialog(Context context, onHourSelectedListener listener, String from, String to) {
        super(context, R.style.TimePickerDialog);
        mContext = context;
        mListener = listener;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * 初始化定制时间对话框
     */
    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_time_message, null);
        initData(view);
        setListener(view);
        setContentView(view);//将view装载到Dialog

    }

    private void initData(View view) {
        hour_from = (TimePickerView) view.findViewById(R.id.tpv_from);
        hour_to = (TimePickerView) view.findViewById(R.id.tpv_to);
        tv_choose = (TextView) view.findViewById(R.id.tv_info);
        // Shows the constructor values before initData normalizes them, so empty input appears
        // here as an empty string, not 0.
        tv_choose.setText("每日" + from + ":00-次日" + to + ":00");
        List<String> fromList = new ArrayList<String>();
        List<String> toList = new ArrayList<String>();
        // An empty string becomes hour 0, so the list runs from "0" to "23".
        fillData(fromList, from.isEmpty() ? 0 : Integer.parseInt(from));
        fillData(toList, to.isEmpty() ? 0 : Integer.parseInt(to));
        hour_from.setData(fromList);
        hour_to.setData(toList);

        // The first list element is always the start hour, so from and to become non-empty (for
        // example "22"), and confirming without scrolling reports the shown hours.
        from = fromList.get(0);
        to = toList.get(0);
    }

    public TextView getTv_choose() {
        return tv_choose;
    }

    /**
     * Appends start..23 and then 0..start-1. Example: start 22 gives "22","23","0",…,"21", which
     * is 24 entries whenever start is 0 to 23.
     */
    private void fillData(List<String> list, int start) {
        for (int i = start; i < 24; i++) {
            list.add(i + "");
        }
        for (int i = 0; i < start; i++) {
            list.add(i + "");
        }
    }

    /**
     * 监听
     */
    public void setListener(View view) {
        View btn_commit = view.findViewById(R.id.btn_commit);
        View btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_commit.setOnClickListener(new TimePickerHourConfirmClickListener(this));
        btn_cancel.setOnClickListener(new TimePickerHourCancelClickListener(this));
        // Relies on initData having assigned the pickers, which init guarantees by calling it
        // first.
        hour_from.setOnSelectListener(new TimePickerHourFromSelectListener(this));
        hour_to.setOnSelectListener(new TimePickerHourToSelectListener(this));

    }


    public interface onHourSelectedListener{
        void showHour(String from,String to);
    }
}
