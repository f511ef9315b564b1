/*
 * Shows one ProgressBar while a single image loads through the image loader: onLoadingStarted
 * makes it visible, and both failure and completion hide it again, so the bar goes away whether
 * the load fails or succeeds. Extending SimpleImageLoadingListener means only these three
 * callbacks need overriding.
 */
package com.selvolin.mobilelife.common;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

class ImageLoadingProgressListener extends SimpleImageLoadingListener {

    final ShowImageActivity.PhotoPagerAdapter pagerAdapter;
    final ProgressBar progressBar;

    ImageLoadingProgressListener(ShowImageActivity.PhotoPagerAdapter pagerAdapter, ProgressBar progressBar) {
        this.pagerAdapter = pagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // GONE rather than INVISIBLE, so the bar also gives up its layout space.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view,
                                  Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }
}
