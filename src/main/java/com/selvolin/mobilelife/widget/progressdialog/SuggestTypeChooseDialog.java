/*
 * Shows a dialog fragment with five rows, each tied to one checkbox, where at most one box can be
 * checked at a time. Clicking a row goes through setCheck, which clears every box and then toggles
 * the clicked one. The sure button maps the checked box to a fixed label through getCheckedString,
 * passes it to the static listener, and dismisses the dialog. onAttach must run before
 * onCreateView, which inflates the layout with the stored activity and fills the view fields that
 * the click handlers use.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.selvolin.mobilelife.R;

/**
 * 意见反馈的确定类型
 */
public class SuggestTypeChooseDialog extends DialogFragment implements View.OnClickListener {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Static, so one listener is shared by every instance; it must be set before sure is clicked,
     * because onClick calls it without a null check.
     */
    private static SetTypeListener mSetTypeListener;
    /**
     * Assigned in onAttach and used as the inflater context in onCreateView.
     */
    private Activity mActivity;
    private RelativeLayout relativeLayout19;
    private RelativeLayout relativeLayout28;
    private RelativeLayout relativeLayout27;
    private RelativeLayout relativeLayout26;
    private RelativeLayout relativeLayout25;
    private CheckBox checkBox1;
    private CheckBox checkBox2;
    private CheckBox checkBox3;
    private CheckBox checkBox4;
    private CheckBox checkBox5;
    private CheckBox[] checks = new CheckBox[]{checkBox1, checkBox2, checkBox3,checkBox4,checkBox5};

    public SuggestTypeChooseDialog() {
        // Required empty public constructor
    }

    public static void setTypeListener(SetTypeListener setTypeListener) {
        mSetTypeListener = setTypeListener;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment SuggestTypeChooseDialog.
     */
    public static SuggestTypeChooseDialog newInstance(long param1) {
        // Puts param1 into the arguments bundle under ARG_PARAM1, which the framework keeps when
        // it recreates the fragment.
        SuggestTypeChooseDialog fragment = new SuggestTypeChooseDialog();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity is not a FragmentActivity, the cast exception is caught and printed, and
        // mActivity stays null.
        try {
            mActivity = (FragmentActivity) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Row-to-box mapping is not in id order: 19→box1, 28→box2, 27→box3, 26→box4, 25→box5;
        // getCheckedString relies on this pairing for its labels.
        switch (v.getId()) {
            case R.id.relativeLayout19:
                setCheck(checkBox1);
                break;
            case R.id.relativeLayout25:
                setCheck(checkBox5);
                break;
            case R.id.relativeLayout26:
                setCheck(checkBox4);
                break;
            case R.id.relativeLayout28:
                setCheck(checkBox2);
                break;
            case R.id.relativeLayout27:
                setCheck(checkBox3);
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // Passes null when no box is checked.
                mSetTypeListener.setType(getCheckedString());
                dismiss();
                break;
        }
    }

    /**
     * Checks the boxes in order 1 to 5 and returns the label of the first checked one, or null if
     * none is; since setCheck leaves at most one box checked, the order matters only for that
     * rule.
     */
    private String getCheckedString() {
        String result = null;
        if(checkBox1.isChecked()) {
            result = "功能意见";
        } else if(checkBox2.isChecked()) {
            result = "界面意见";
        } else if(checkBox3.isChecked()) {
            result = "您的新需求";
        } else if(checkBox4.isChecked()) {
            result = "操作意见";
        } else if(checkBox5.isChecked()) {
            result = "流量问题";
        }
        return result;
    }

    /**
     * The state is read before initCheckBox clears it, which makes a row click a toggle. Example:
     * box2 checked, click its row → wasChecked true, all cleared, box2 stays off; click box4's row
     * → all cleared, box4 on.
     */
    private void setCheck(CheckBox checkBox) {
        boolean wasChecked = checkBox.isChecked();
        initCheckBox();
        if(wasChecked) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
    }

    private void initCheckBox() {
        checkBox1.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
        checkBox5.setChecked(false);
    }

    /**
     * Fills every view field here, so onClick, setCheck and getCheckedString work only after this
     * has run; the activity is the only view owner.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_suggest_type_choose, null);
        // Must come before the dialog shows its content, or Android rejects the window feature
        // request.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        RelativeLayout cancel = (RelativeLayout) view.findViewById(R.id.cancel);
        RelativeLayout sure = (RelativeLayout) view.findViewById(R.id.sure);
        relativeLayout19 = (RelativeLayout) view.findViewById(R.id.relativeLayout19);
        relativeLayout28 = (RelativeLayout) view.findViewById(R.id.relativeLayout28);
        relativeLayout27 = (RelativeLayout) view.findViewById(R.id.relativeLayout27);
        relativeLayout26 = (RelativeLayout) view.findViewById(R.id.relativeLayout26);
        relativeLayout25 = (RelativeLayout) view.findViewById(R.id.relativeLayout25);
        checkBox1 = (CheckBox) view.findViewById(R.id.checkbox1);
        checkBox2 = (CheckBox) view.findViewById(R.id.checkbox2);
        checkBox3 = (CheckBox) view.findViewById(R.id.checkbox3);
        checkBox4 = (CheckBox) view.findViewById(R.id.checkbox4);
        checkBox5 = (CheckBox) view.findViewById(R.id.checkbox5);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
        relativeLayout19.setOnClickListener(this);
        relativeLayout28.setOnClickListener(this);
        relativeLayout27.setOnClickListener(this);
        relativeLayout26.setOnClickListener(this);
        relativeLayout25.setOnClickListener(this);
        return view;
    }

    /**
     * Receives the label of the chosen type, or null if nothing was checked.
     */
    public interface SetTypeListener {
        void setType(String type);
    }
}
