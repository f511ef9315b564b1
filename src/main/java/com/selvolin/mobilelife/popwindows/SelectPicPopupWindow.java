/*
 * Builds a full-screen bottom popup from R.layout.alert_dialog with two action buttons and a
 * cancel button. The caller's click listener handles both action buttons and decides what each
 * does. Cancel, or any touch that reaches the dimmed content view, dismisses the popup through
 * DismissClickListener and DismissTouchListener. Only the Activity constructor sets up the
 * content.
 */
package com.selvolin.mobilelife.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.selvolin.mobilelife.R;

public class SelectPicPopupWindow extends PopupWindow {
	private Button btn_take_photo, btn_pick_photo, btn_cancel;
	private View mMenuView;

	/**
	 * Creates an empty popup with no content view; the context argument is ignored, so callers
	 * need the Activity constructor to get the menu.
	 */
	public SelectPicPopupWindow(Context context) {
		super();
	}

	public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_dialog, null);
		btn_take_photo = (Button) mMenuView.findViewById(R.id.btn_take_photo);
		// setAlpha takes 0 to 255, so 215 leaves each button background about 84 percent opaque.
		btn_take_photo.getBackground().setAlpha(215);
		btn_pick_photo = (Button) mMenuView.findViewById(R.id.btn_pick_photo);
		btn_pick_photo.getBackground().setAlpha(215);
		btn_cancel = (Button) mMenuView.findViewById(R.id.btn_cancel);
		btn_cancel.getBackground().setAlpha(215);
		// 取消按钮
		btn_cancel.setOnClickListener(new DismissClickListener(this));
		// 设置按钮监听
		btn_pick_photo.setOnClickListener(itemsOnClick);
		btn_take_photo.setOnClickListener(itemsOnClick);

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
		// mMenuView添加OnTouchListener监听，触屏即销毁弹出框
		mMenuView.setOnTouchListener(new DismissTouchListener(this));

	}
}
