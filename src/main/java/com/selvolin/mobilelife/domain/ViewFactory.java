/*
 * Builds a banner ImageView by inflating a layout and handing the given URL to the application's
 * shared image loader for display in it.
 */
package com.selvolin.mobilelife.domain;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;

public class ViewFactory {
	
	@SuppressWarnings("deprecation")
	public static ImageView getImageView(Context context, String url) {
		
		LayoutInflater inflater = LayoutInflater.from(context);
		// The layout root must be an ImageView or the cast throws; with a null parent, the root's
		// layout_ attributes are not applied until the view is added to a container.
		ImageView view = (ImageView) inflater.inflate(R.layout.activity_shop_detail_view_banner, null);
		
		
		MobileLifeApplication.getImageLoader().displayImage(url, view, MobileLifeApplication.getLoaderOptionsFace2());
		
		return view;
	}

}
