/*
 * Shows the pictures of one album, whose name arrives in the "dirname" extra and also titles the
 * screen. Photos load through an AsyncTask started last in onCreate, after the grid and its
 * listeners exist; the right title button, item taps and item selection go to separate listener
 * classes given this activity. A successful result from a screen started here is handed back
 * unchanged and this screen finishes.
 */
package com.selvolin.mobilelife.common;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.GridView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.LocalPhoto;
import com.selvolin.mobilelife.ui.base.BaseActivitySwipe;

import java.util.ArrayList;

public class ShowDetailPicturesActivity extends BaseActivitySwipe {
    protected static final String TAG = "ShowDetailPicturesActivity";
    
    // 所有图片显示
    GridView gridView;
    ShowDetailPicturesAdapter adapter;
    
    ArrayList<LocalPhoto> listPhotos;
    String dirname;
    
    private AsyncTask<Void, Void, Void> execute;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.px_image_gridview_layout);
        // Read before initWidget because the title uses it; a missing extra leaves it null.
        dirname = getIntent().getStringExtra("dirname");
        initWidget();
        initAction();
        quearlocalImg();
    }
    
    private void initWidget() {
        initTitleBarWithStringBtn(dirname, null);
        gridView = (GridView) findViewById(R.id.imagegridview);
    }
    
    private void initAction() {
        bar_right_btn.setOnClickListener(new DetailClickListener(this));
        gridView.setOnItemClickListener(new DetailItemClickListener(this));
        gridView.setOnItemSelectedListener(new DetailItemSelectedListener(this));
    }
    
    private void quearlocalImg() {
        execute = new LoadLocalPhotosTask(this);
        execute.execute();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When started from the album list screen, forwarding RESULT_OK lets that screen forward
        // the data and close too.
        if (Activity.RESULT_OK == resultCode) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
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
    
}
