/*
 * Feeds a ViewPager a practically endless run of image pages from a list of image URLs. getCount
 * reports a huge page count, instantiateItem builds a center-cropped ImageView for a page, loads
 * its URL through the app's image loader and adds it to the container, and destroyItem removes it
 * again.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selvolin.mobilelife.constant.MobileLifeApplication;

import java.util.List;

/**
 * 商品详情的轮播图适配器：页数不设上限，第 position 页显示第 position % 图片数 张图
 */
public class GoodsDetailPictureAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> list;

    public GoodsDetailPictureAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // An empty or null list gives zero pages, so instantiateItem is never asked to take a
        // position modulo a size of zero.
        return (list == null || list.isEmpty()) ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With 3 URLs, page 7 shows list.get(7 % 3), the second image.
        MobileLifeApplication.getImageLoader().displayImage(list.get(position % list.size()), imageView, MobileLifeApplication.getLoaderSDImagefang());
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
