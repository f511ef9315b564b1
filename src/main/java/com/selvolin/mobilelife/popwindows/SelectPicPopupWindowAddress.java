/*
 * Shows a full-screen popup that lets the user choose between two address rows, each with a
 * radio-style icon drawn beside it. The constructor marks the row that matches the passed text as
 * checked. The row listeners move the check and store the chosen row's label in isCho, and the
 * confirm listener hands isCho to the caller's PopWindowButtonListener. payduihao must run before
 * payduihaoen so that only one icon ends up checked.
 */
package com.selvolin.mobilelife.popwindows;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;

public class SelectPicPopupWindowAddress extends PopupWindow {
	private Button btn_pick_photo, btn_cancel;
	private Context mContext;
	private RelativeLayout rl_wx, rl_bdqb;
	/**
	 * Package-visible so the row listeners can swap icons and read the row labels.
	 */
	TextView tv_img_wx, tv_img_bdqb,tv_family,tv_company;

	/**
	 * Text of the last tapped row; only the row listeners set it, so it is null if confirm is
	 * tapped before any row.
	 */
	String isCho;

	private Drawable drawable;

	/**
	 * Package-visible so AddressConfirmListener can check it before dismissing; it is null when
	 * the Context-only constructor is used.
	 */
	View mMenuView;

	public SelectPicPopupWindowAddress(Context context) {
		super();
	}

	public SelectPicPopupWindowAddress(Activity context,
									   final PopWindowButtonListener buttonListener, String textChecked) {
		super(context);
		this.mContext = context;
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.activity_dialog_two, null);

		rl_wx = (RelativeLayout) mMenuView.findViewById(R.id.rl_wx);
		rl_bdqb = (RelativeLayout) mMenuView.findViewById(R.id.rl_bdqb);
		tv_img_wx = (TextView) mMenuView.findViewById(R.id.tv_img_wx);
		tv_img_bdqb = (TextView) mMenuView.findViewById(R.id.tv_img_bdqb);
		tv_family = (TextView) mMenuView.findViewById(R.id.tv_family);
		tv_company = (TextView) mMenuView.findViewById(R.id.tv_company);

		// textChecked must be non-null; if it matches neither string resource, no icon is changed
		// here.
		if (textChecked.equals(
				mContext.getResources().getString(R.string.address_jt))) {
			payduihao();
			payduihaoen(tv_img_wx);
		} else if (textChecked.equals(
				mContext.getResources().getString(R.string.address_gs))) {
			payduihao();
			payduihaoen(tv_img_bdqb);
		}

		rl_wx.setOnClickListener(new WxAddressClickListener(this));
		rl_bdqb.setOnClickListener(new BdqbAddressClickListener(this));

		btn_pick_photo = (Button) mMenuView.findViewById(R.id.btn_ok);
		btn_pick_photo.getBackground().setAlpha(215);

		btn_cancel = (Button) mMenuView.findViewById(R.id.btn_cancel);
		btn_cancel.getBackground().setAlpha(215);
		// 取消按钮
		btn_cancel.setOnClickListener(new AddressCancelListener(this));
		// 设置按钮监听
		btn_pick_photo.setOnClickListener(new AddressConfirmListener(this, buttonListener));

		// 设置SelectPicPopupWindow的View
		this.setContentView(mMenuView);
		// 设置SelectPicPopupWindow弹出窗体的宽
		this.setWidth(LayoutParams.MATCH_PARENT);
		// 设置SelectPicPopupWindow弹出窗体的高
		this.setHeight(LayoutParams.MATCH_PARENT);
		// 设置SelectPicPopupWindow弹出窗体可点击
		this.setFocusable(true);
		// 设置SelectPicPopupWindow弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置SelectPicPopupWindow弹出窗体的背景
		this.setBackgroundDrawable(dw);

	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	final void payduihao() {
		// setCompoundDrawables draws using the drawable's own bounds, which start empty, so bounds
		// are set to the minimum size to show the icon at its natural size.
		drawable = mContext.getResources().getDrawable(R.mipmap.radiobutton_normal);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight()); // 设置边界
		tv_img_wx.setCompoundDrawables(drawable, null, null, null);
		tv_img_bdqb.setCompoundDrawables(drawable, null, null, null);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	final void payduihaoen(TextView tv) {
		drawable = mContext.getResources().getDrawable(R.mipmap.radiobutton_press);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight()); // 设置边界
		tv.setCompoundDrawables(drawable, null, null, null);

	}
}
