/*
 * Binds each album entry to a grid cell showing a thumbnail of one picture from that album and a
 * caption of album name and picture count. Cells are recycled through a ViewHolder kept in the
 * view's tag. It also holds a brightness filter helper and a touch listener created with this
 * adapter.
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
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.LocalPhoto;
import com.selvolin.mobilelife.util.UploadImgUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class ShowAllPictureAdapter extends BaseAdapter {
    private ArrayList<LocalPhoto> dirs;
    private LayoutInflater inflater;
    
    /**
     * Keeps the caller's list by reference; getCount reads its size, so a null list fails as soon
     * as the grid asks for the count.
     */
    public ShowAllPictureAdapter(Context context, ArrayList<LocalPhoto> dirs) {
        this.inflater = LayoutInflater.from(context);
        this.dirs = dirs;
    }
    
    @Override
    public int getCount() {
        return dirs.size();
    }
    
    @Override
    public Object getItem(int position) {
        return dirs.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled cell carries its holder in the tag, so the findViewById lookups run only for
        // newly inflated cells.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.px_show_all_picture_item, null);
            viewHolder = new ViewHolder();
            viewHolder.thumbnail = (ImageView)convertView.findViewById(R.id.imgThun);
            viewHolder.displayName = (TextView)convertView.findViewById(R.id.txtDisplayName);
            convertView.setTag(viewHolder);
        }

        LocalPhoto photo = dirs.get(position);
        String colesName = photo.dir;
        int dirImageNum = photo.dirImageNum;
        // For album Camera with dirImageNum 42 the caption reads Camera(42).
        viewHolder.displayName.setText(colesName + "(" + dirImageNum + ")");
        // The local path is turned into a loader URI and loaded into the thumbnail with the app's
        // SD image options.
        ImageLoader.getInstance().displayImage(UploadImgUtils.getLocalImagurl(photo.path), viewHolder.thumbnail, MobileLifeApplication.getLoaderSDImage());
        return convertView;
    }
    
    private static class ViewHolder {
        ImageView thumbnail;
        TextView displayName;
    }

    /**
     * Adds brightness to red, green and blue and leaves alpha alone; 50 lifts each channel by 50
     * on the 0 to 255 scale, and a negative value darkens.
     */
    final void changeLight(ImageView iView, int brightness) {
        ColorMatrix cMatrix = new ColorMatrix();
        cMatrix.set(new float[] { 1, 0, 0, 0, brightness, 0, 1, 0, 0, brightness, 0, 0, 1, 0,
                brightness, 0, 0, 0, 1, 0 });

        iView.setColorFilter(new ColorMatrixColorFilter(cMatrix));
    }
    
    public View.OnTouchListener onTouchListener = new PictureTouchListener(this);
}
