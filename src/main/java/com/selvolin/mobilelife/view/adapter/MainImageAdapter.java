/*
 * Supplies image views for a banner that loops: whenever a list is present the adapter reports a
 * huge count and maps each position back onto the list by remainder. Each row view is inflated
 * once, keeps its ImageView in a holder stored as the view's tag, and on reuse is rebound by
 * loading the item's advert image through the application's shared image loader. Clicks go to a
 * separate listener object, which receives this adapter and the unwrapped position.
 */
package com.selvolin.mobilelife.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.Shop1advert_listBeanNew;
import com.selvolin.mobilelife.ui.base.BaseFragment;

import java.util.List;

@SuppressLint("InflateParams")
public class MainImageAdapter extends BaseAdapter
{

    private LayoutInflater mInflater;

    private BaseFragment context;

    /**
     * Created once per adapter with a reference to this adapter.
     */
    private Handler mHandler = new MainImageHandler(MainImageAdapter.this);

    /**
     * Stays null when the one-argument constructor is used, which makes getCount report zero.
     */
    List<Shop1advert_listBeanNew> list;

    AQuery aQuery;

    public MainImageAdapter(BaseFragment context)
    {
        aQuery = new AQuery(context.getActivity());
        mInflater = (LayoutInflater) context.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public MainImageAdapter(BaseFragment context, List<Shop1advert_listBeanNew> list)
    {
        aQuery = new AQuery(context.getActivity());
        this.list = list;
        mInflater = (LayoutInflater) context.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // The count is effectively endless so the banner can loop; positions wrap around the list.
    @Override
    public int getCount()
    {
        return list == null ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position)
    {
        // Wraps the position by remainder: with 3 adverts, position 7 gives 7 % 3 = 1, the second
        // advert.
        return list.get(position % list.size());
    }

    @Override
    public long getItemId(int position)
    {
        // Returns the raw position, so each pass over the same advert gets a different id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Shop1advert_listBeanNew bean = null;
        ImageHolder holder = null;
        bean = list.get(position % list.size());
        if (convertView == null)
        {
            // Inflated without a parent, so the item layout's root layout params are not applied.
            convertView = mInflater.inflate(R.layout.shop1lunbo_item, null);
            holder = new ImageHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv_img1);
            convertView.setTag(holder);
        } else
        {
            holder = (ImageHolder) convertView.getTag();
        }
        MobileLifeApplication.getImageLoader().displayImage(bean.getAdvert_image(), holder.image, MobileLifeApplication.getLoaderOptionsFace22220());
        // A new listener is attached on every bind, so a recycled view never keeps the position of
        // the row it showed before; the position passed is the raw one, not the wrapped one.
        convertView.setOnClickListener(new MainImageItemClickListener(this,position));
        return convertView;
    }

    private class ImageHolder
    {
        private ImageView image;
    }

}
