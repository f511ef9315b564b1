/*
 * Screen with one text field and a clear icon under a title bar whose right button, like the icon,
 * is handled by a helper click listener that is given this activity. onCreate sets the layout and
 * then calls findviews; networkCallBack and onClick do nothing for any code or view id.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;

public class MyFamilyAddActivity extends BaseNetWorkActivitySwipe implements View.OnClickListener {
	public static final String TAG = "MyFamilyAddActivity";

	/**
	 * Package-visible, so classes in this package, such as the click helpers, can reach it.
	 */
	EditText ed_xiaoxi2;
	private ImageView iv_xx2;
	private String from;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my_family_add);
		findviews();
	}

	private void doNetWork(int loadType) {
	}

	private void findviews() {
		// The launching intent must carry extras, because getExtras() returns null otherwise.
		from = getIntent().getExtras().getString("i00");
		initTitleBarWithStringBtn(getString(R.string.myf_add2), getString(R.string.myf_add3));

		bar_right_btn.setOnClickListener(new MyFamilyAddOpenNextClickListener(MyFamilyAddActivity.this));

		ed_xiaoxi2 = (EditText) this.findViewById(R.id.ed_xiaoxi2);
		// Puts the cursor after any text the layout already gives the field.
		ed_xiaoxi2.setSelection(ed_xiaoxi2.getText().length());

		iv_xx2 = (ImageView) this.findViewById(R.id.iv_xx2);
		iv_xx2.setOnClickListener(new MyFamilyAddClearClickListener(MyFamilyAddActivity.this));
	}

	@Override
	protected void networkCallBack(NetMessage message) {
		switch (message.getRequestCode()) {
		case 1:
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

}
