/*
 * Binds channels to list rows, each showing an icon chosen by channel id, the channel name, a
 * subtitle taken from the channel's labels and a row of label images. Rows are inflated once and
 * reused through a holder in the view's tag, so every bind resets what it changes: the highlight
 * view's visibility, the subtitle text and the children of the label flow layout. Labels of type 0
 * feed the subtitle and labels of type 1 become images in the flow layout. The caller replaces or
 * extends the data list and must then notify the adapter.
 */
package com.selvolin.mobilelife.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.Channel_label_listNew;
import com.selvolin.mobilelife.domain.Channel_listNew;
import com.selvolin.mobilelife.util.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCenterListViewAdapter extends BaseAdapter
{
    protected Context                   context;

    protected LayoutInflater            inflater;


    private List<Channel_listNew> mratings;

    public MyCenterListViewAdapter(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mratings = new ArrayList<Channel_listNew>();
    }

    public void setContacts(List<Channel_listNew> fetchContacts)
    {
        // Keeps the caller's list itself, not a copy; nothing here calls notifyDataSetChanged.
        mratings = fetchContacts;
    }

    public void addConstacts(List<Channel_listNew> fetchConstacts)
    {
        mratings.addAll(fetchConstacts);
    }

    public List<Channel_listNew> getMratings()
    {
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
    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        Channel_listNew ratings=mratings.get(position);
        ListItemHolder holder;
        if(view==null){
            view=inflater.inflate(R.layout.mycenter_listview_item, null);
            holder=new ListItemHolder();
            holder.container = (LinearLayout) view.findViewById(R.id.ll_my_wdxx);
            holder.icon = (ImageView) view.findViewById(R.id.iv_shining_img1);
            holder.title = (TextView) view.findViewById(R.id.tv_shining_content1);
            holder.subtitle = (TextView) view.findViewById(R.id.tv_shining_content2);
            holder.shiningView = view.findViewById(R.id.shining_view);
            holder.ratingLayout = (LinearLayout) view.findViewById(R.id.ll_pingjia1);
            holder.labelFlowLayout = (FlowLayout) view.findViewById(R.id.layou231);
            view.setTag(holder);
        }else{
            holder=(ListItemHolder)view.getTag();
        }
        final int index = position;

        // Only the row at position 4 shows the highlight view; the else branch hides it again on
        // recycled rows.
        if (index == 4)
        {
            holder.shiningView.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.shiningView.setVisibility(View.GONE);
        }


        // 区分不同频道图集

        ApplicationInfo appInfo = context.getApplicationInfo();
        // Builds a drawable name from the channel id, so id 3 looks up shining_mycenter3 in the
        // app package; getIdentifier returns 0 when no drawable has that name.
        int resID = context.getResources().getIdentifier("shining_mycenter" + ratings.getChannel_id(), "drawable",
                appInfo.packageName);

        holder.icon.setImageResource(resID);
        holder.title.setText(ratings.getChannel_name());
        // Cleared first so that a recycled row does not keep another channel's text when this
        // channel has no type 0 label.
        holder.subtitle.setText("");
        if (ratings.getChannel_label_list() != null && ratings.getChannel_label_list().size() > 0)
        {
            // Every type 0 label overwrites the subtitle, so the last one wins: labels of types 0
            // "A", 1, 0 "B" leave "B".
            for (int len = 0; len < ratings.getChannel_label_list().size(); len++)
            {
                Channel_label_listNew cbm = ratings.getChannel_label_list().get(len);

                if (cbm.getChannel_label_type() == 0)
                {
                    holder.subtitle.setText(cbm.getChannel_label_notice());
                }
            }

        }

        if (ratings.getChannel_label_list() != null && ratings.getChannel_label_list().size() > 0)
        {
            holder.ratingLayout.setVisibility(View.VISIBLE);
            // One params object is shared by all label images in this row, so margins set at any
            // even index apply to every image added with it.
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            // Old children are removed first so that a recycled row does not pile images from
            // earlier binds on top of this channel's images.
            holder.labelFlowLayout.removeAllViews();
            for (int i = 0; i < ratings.getChannel_label_list().size(); i++)
            {
                Channel_label_listNew cbm = ratings.getChannel_label_list().get(i);

                if (cbm.getChannel_label_type() == 1)
                {
                    ivNav1 = new ImageView(context);
                    MobileLifeApplication.getImageLoader().displayImage(cbm.getChannel_label_image(), ivNav1,
                            MobileLifeApplication.getLoaderSDNoImage());
                    // Margins are set only at even indices, using the x30 dimension for the top
                    // and right edges.
                    if (i % 2 == 0)
                    {
                        params.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.x30), context
                                .getResources().getDimensionPixelOffset(R.dimen.x30), 0);
                    }
                    ivNav1.setTag(false);
                    holder.labelFlowLayout.addView(ivNav1, params);

                }
                else
                {
                    // Any label that is not type 1, including a type 0 subtitle label, hides the
                    // whole rating layout, even when other labels have already added images to it.
                    holder.ratingLayout.setVisibility(View.INVISIBLE);
                }
            }
        }
        else
        {
            // INVISIBLE rather than GONE, so the label area keeps its space in rows that have no
            // labels.
            holder.ratingLayout.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    private class ListItemHolder {
        private LinearLayout container;
        private ImageView icon;
        private TextView title, subtitle;
        private View shiningView;
        private LinearLayout ratingLayout;
        private FlowLayout labelFlowLayout;
    }

    /**
     * Holds only the most recently created label image; each bind overwrites it.
     */
    private ImageView                   ivNav1;

    private List<Channel_label_listNew> tags     = new ArrayList<Channel_label_listNew>();

}
