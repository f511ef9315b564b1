/*
 * Binds a list of activities to grid cells, each showing the activity's image and its name. The
 * image is loaded through the application's shared image loader. The caller can replace or extend
 * the list, and cells are inflated once and then reused through a holder kept in the view's tag.
 */
package com.selvolin.mobilelife.view.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.Activity_listNew;

import java.util.ArrayList;
import java.util.List;

public class MyCenterGridViewAdapter extends BaseAdapter
{
    protected Context                   context;

    protected LayoutInflater            inflater;


    private List<Activity_listNew> mratings;

    public MyCenterGridViewAdapter(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mratings = new ArrayList<Activity_listNew>();
    }


    public void setContacts(List<Activity_listNew> fetchContacts)
    {
        // Keeps the caller's list itself rather than a copy, so later changes the caller makes to
        // it show up here. Neither this method nor addConstacts notifies observers, so the caller
        // has to call notifyDataSetChanged.
        mratings = fetchContacts;
    }

    public void addConstacts(List<Activity_listNew> fetchConstacts)
    {
        // Appends to whichever list is current, which after setContacts is the caller's own list.
        mratings.addAll(fetchConstacts);
    }

    public List<Activity_listNew> getMratings()
    {
        // Returns the live backing list, not a copy, so changes made through it affect what the
        // grid shows.
        return mratings;
    }

    @Override
    public int getCount()
    {
        return mratings.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mratings.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @SuppressLint("InflateParams")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Activity_listNew ratings=mratings.get(position);
        GridItemHolder holder;
        if(convertView==null){
            convertView=inflater.inflate(R.layout.mycenter_gridview_item, null);
            holder=new GridItemHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv_img1);
            holder.title = (TextView) convertView.findViewById(R.id.tv_content1);
            convertView.setTag(holder);
        }else{
            holder=(GridItemHolder)convertView.getTag();
        }
        // Image and title are set on every bind, whether the view is new or recycled, so no cell
        // keeps the previous item's content.
        MobileLifeApplication.getImageLoader().displayImage(
                ratings.getActivity_image(), holder.image,
                MobileLifeApplication.getLoaderOptionsFace22220());
        holder.title.setText(ratings.getActivity_name());
        return convertView;
    }

    private class GridItemHolder {
        private ImageView image;
        private TextView title;
    }

}
