/*
 * Shows pictures full screen in a swipeable pager, starting at a given position. The caller puts
 * the position, a directory path and a serialized photo list in the extras. Each page inflates a
 * layout, loads its local file with the app's no-cache SD options and drives a spinner through a
 * progress listener. The confirm button and page changes go to separate listener classes given
 * this activity.
 */
package com.selvolin.mobilelife.common;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.LocalPhoto;
import com.selvolin.mobilelife.ui.base.BaseActivitySwipe;
import com.selvolin.mobilelife.util.UploadImgUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ShowImageActivity extends BaseActivitySwipe {
		
	ArrayList<LocalPhoto> listPhotos;
	String dirpath;
    private int curpositon;
    private ViewPager viewPager;
    /**
     * Image view of the most recently built page; onDestroy cancels the pending load of that view
     * only.
     */
    private ImageView cancleImageView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_image_activity);
        getData();
        initWight();
        initAction();
    }
    
   private void getData() {
       final Bundle extras = getIntent().getExtras();
       // Assertions are normally off on Android, so a missing bundle fails on the next line with a
       // NullPointerException instead.
       assert extras != null;
       curpositon = extras.getInt("position",0);
       dirpath = extras.getString("dirpath");
       // Unchecked cast; the caller must put an ArrayList of LocalPhoto under "pathlist", or the
       // pager fails when it asks for the count.
       this.listPhotos = (ArrayList<LocalPhoto>) extras.getSerializable("pathlist");
    }
    
    private void initWight() {
    		// Empty title with a confirm button on the right, which initAction wires up.
    		initTitleBarWithStringBtn("", getString(R.string.dialog_confirm));
        viewPager = (ViewPager) findViewById(R.id.pager);
        PagerAdapter pagerAdapter = new PhotoPagerAdapter(listPhotos);
        viewPager.setAdapter(pagerAdapter);
        // Set after the adapter so the pager has pages to jump to; ViewPager clamps an
        // out-of-range index.
        viewPager.setCurrentItem(curpositon);
    }
    
    private void initAction() {
        bar_right_btn.setOnClickListener(new ConfirmClickListener(this));
        viewPager.setOnPageChangeListener(new ImagePageChangeListener(this));
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	     if (keyCode == KeyEvent.KEYCODE_BACK) {
		     finish();
	     }
	     return super.onKeyDown(keyCode, event);
    }
    
    @Override
    protected void onDestroy() {
    	ImageLoader.getInstance().cancelDisplayTask(cancleImageView);
    	System.gc();
    	super.onDestroy();
    }
    
    class PhotoPagerAdapter extends PagerAdapter {

        private ArrayList<LocalPhoto> photos;
        private LayoutInflater inflater;

        PhotoPagerAdapter(ArrayList<LocalPhoto> photos) {
            this.photos = photos;
            inflater = getLayoutInflater();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Inflated with the pager as parent for layout params but not attached; it is added
            // below.
            View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
            assert imageLayout != null;
            ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
            final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
            // Overwritten for every page built, so with neighbouring pages preloaded it holds
            // whichever was built last.
            cancleImageView = imageView;
            ImageLoader.getInstance().displayImage(UploadImgUtils.getLocalImagurl(photos.get(position).path), imageView,
                    MobileLifeApplication.getLoaderSDNoCatchImage(), new ImageLoadingProgressListener(this, spinner));

            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view, so equality matches a page to its view.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // No state is saved, so after recreation pages are rebuilt from the photo list.
            return null;
        }
    }

}
