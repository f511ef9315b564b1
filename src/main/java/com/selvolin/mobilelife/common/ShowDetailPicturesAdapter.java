/*
 * Binds each picture of one album to a grid cell with a thumbnail and two marker images, recycling
 * cells through a ViewHolder held in the view tag. Taps on the markers go to separate listener
 * classes that receive this adapter and the cell's holder. It also carries a brightness filter
 * helper and three package-level view fields.
 */
package com.selvolin.mobilelife.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.LocalPhoto;
import com.selvolin.mobilelife.util.UploadImgUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class ShowDetailPicturesAdapter extends BaseAdapter {
    View choose_view, view_p, view_s;

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private ArrayList<LocalPhoto> listPhotos;
    private LayoutInflater inflater;
    
    public ShowDetailPicturesAdapter(Context context, ArrayList<LocalPhoto> listPhotos) {
        // Held by reference; getCount and getItem read it directly, so it must not be null.
        this.listPhotos = listPhotos;
        this.inflater = LayoutInflater.from(context);;
    }
    
    @Override
    public int getCount() {
        return listPhotos.size();
    }
    
    @Override
    public Object getItem(int position) {
        return listPhotos.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        ViewHolder viewHolder = null;
        // Recycled cells reuse their holder and skip the findViewById lookups.
        if (null != convertView) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.px_image_grid_item, null);
            viewHolder = new ViewHolder();
            viewHolder.thumbnail = (ImageView)convertView.findViewById(R.id.imgThun);
            viewHolder.selectMark = (ImageView)convertView.findViewById(R.id.imgSelect);
            viewHolder.chooseMark = (ImageView)convertView.findViewById(R.id.imgchoose);
            convertView.setTag(viewHolder);
        }
        // Fetched through getItem, which indexes the same list by position.
        final LocalPhoto mLocalPhoto = (LocalPhoto) getItem(position);
        ImageLoader.getInstance().displayImage(UploadImgUtils.getLocalImagurl(mLocalPhoto.path), viewHolder.thumbnail,
                MobileLifeApplication.getLoaderSDImage());
        // Both markers get new listener objects on every bind, replacing those from the cell's
        // previous use.
        viewHolder.selectMark.setOnClickListener(new PhotoCheckClickListener(this, viewHolder));
        viewHolder.chooseMark.setOnClickListener(new PhotoSelectClickListener(this, viewHolder));

        return convertView;
    }
    
    /**
     * Same matrix as the album adapter: brightness is added to red, green and blue, so -30 darkens
     * each by 30 out of 255, with alpha unchanged.
     */
    final void changeLight(ImageView iView, int brightness) {
        ColorMatrix cMatrix = new ColorMatrix();
        cMatrix.set(new float[] { 1, 0, 0, 0, brightness, 0, 1, 0, 0, brightness, 0, 0, 1, 0,
                brightness, 0, 0, 0, 1, 0 });

        iView.setColorFilter(new ColorMatrixColorFilter(cMatrix));
    }
    
    static class ViewHolder {
        ImageView thumbnail;
        ImageView selectMark;
        ImageView chooseMark;

        /**
         * Private, yet the enclosing adapter can still call it, since nested classes share access.
         */
        private ViewHolder() {
        }
    }
    
}
