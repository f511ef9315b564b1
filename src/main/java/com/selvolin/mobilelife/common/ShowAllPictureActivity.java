/*
 * Shows the device's picture albums in a grid. A background thread loads the album list into dirs
 * and then sends message 0 to the handler; a tap on an album opens that album's picture grid for
 * result, and a successful result is passed up unchanged before this screen closes.
 */
package com.selvolin.mobilelife.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.GridView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.LocalPhoto;
import com.selvolin.mobilelife.ui.base.BaseActivitySwipe;

import java.util.ArrayList;

public class ShowAllPictureActivity extends BaseActivitySwipe {
    protected static final String TAG = "ShowAllPictureActivity";
    
    // 所有图片显示
    GridView picgridView;
    ShowAllPictureAdapter adapter;
    
    /**
     * Written by the loader thread and read by the item click listener at the tapped position.
     */
    ArrayList<LocalPhoto> dirs;
    
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new AllPicturesHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.px_show_all_picture);
        initWidget();
        initAction();
        // Loading runs off the main thread because it issues one media query for the album list
        // plus one per album.
        new LoadDirsThread().start();;
    }
    
    private void initWidget() {
        initTitleBarWithImgBtn(getString(R.string.xzxc), null);
        picgridView = (GridView) findViewById(R.id.imagegridview);
    }
    
    private void initAction() {
        picgridView.setOnItemClickListener(new AlbumItemClickListener(this));
    }

    @Override
    protected void onDestroy() {
        System.gc();
        super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave this screen open.
        if (Activity.RESULT_OK == resultCode) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
    
    private class LoadDirsThread extends Thread {
        @Override
        public void run() {
            dirs = ContentResolverHelper.queryLocalImageDir(ShowAllPictureActivity.this);
            // Sent even when the query returned null, so the handler can receive a null dirs list.
            mHandler.sendEmptyMessage(0);
        }
    }
}
