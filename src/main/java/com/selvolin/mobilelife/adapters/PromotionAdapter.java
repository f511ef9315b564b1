/*
 * Binds message-notification entries to list rows. Each row shows the title, content, time and
 * image of one MessageInfoEntity, with its child views cached in a holder kept on the row's tag.
 * The constructor stores the list by reference, and a null list shows as an empty list.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.MessageInfo;

import java.util.List;

/**
 * 消息通知列表
 */
public class PromotionAdapter extends BaseAdapter{

    private List<MessageInfo.MessageTypeListEntity.MessageInfoEntity> list;
    private Context context;

    public PromotionAdapter(List<MessageInfo.MessageTypeListEntity.MessageInfoEntity> list, Context context){
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView have no such guard, but an AdapterView
        // only asks for positions below this count.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Only a freshly inflated row gets a new holder. A recycled row already carries one in its
        // tag, and the tag read just after this block covers both cases.
        if(null == convertView) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_discount_list,parent,false);
            PromotionHolder holder = new PromotionHolder();
            holder.title = (TextView)convertView.findViewById(R.id.txt_discount_title);
            holder.content = (TextView)convertView.findViewById(R.id.txt_discount_msg);
            holder.image = (ImageView)convertView.findViewById(R.id.img_discount);
            holder.time = (TextView)convertView.findViewById(R.id.txt_discount_time);
            convertView.setTag(holder);
        }
        PromotionHolder holder = (PromotionHolder)convertView.getTag();
        holder.title.setText(list.get(position).getMessage_title());
        holder.content.setText(list.get(position).getMessage_content());
        holder.time.setText(list.get(position).getMessage_time());
        // The image goes through the application's shared loader and display options, the same
        // ones the other adapters here use.
        MobileLifeApplication.getImageLoader()
                .displayImage(list.get(position).getMessage_image(),holder.image,
                        MobileLifeApplication.getLoaderSDImagefang());
        return convertView;
    }

    private class PromotionHolder{
        TextView title;
        TextView content;
        TextView time;
        ImageView image;
    }
}
