package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.MessageInfo;

import java.util.List;

public class MessageInfoAdapter extends BaseAdapter {
	Context context=null;
	private List<MessageInfo.MessageTypeListEntity> list;

	public MessageInfoAdapter(Context context,List<MessageInfo.MessageTypeListEntity> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list==null?0:list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(null==convertView){
			convertView=LayoutInflater.from(context).inflate(R.layout.item_main_message
			, parent,false);
		}
		// The holder comes from the tag and is built only when absent, so recycled views reuse
		// their view lookups.
		MessageHolder holder=(MessageHolder) convertView.getTag();
		if(null==holder){
			holder=new MessageHolder();
			holder.titleView=(TextView) convertView.findViewById(R.id.txt_my_message_title);
			holder.contentView=(TextView) convertView.findViewById(R.id.txt_my_message_content);
			holder.timeView=(TextView) convertView.findViewById(R.id.txt_my_message_time);
			holder.unreadCount=(TextView) convertView.findViewById(R.id.txt_item_message_num);	
			holder.icon=(ImageView)convertView.findViewById(R.id.img_my_message_icon);
			holder.itemLayout=(RelativeLayout)convertView.findViewById(R.id.rl_item_message);
			convertView.setTag(holder);
		}
		holder.titleView.setText(list.get(position).getMessage_type_name());
		// Every entry must have a non-null message_info.
		holder.contentView.setText(list.get(position).getMessage_info().getMessage_title());			
		holder.timeView.setText(list.get(position).getMessage_info().getMessage_time());
		// The unread count arrives as a string, and the badge is shown for anything other than
		// "0". A null count throws here.
		if(!(list.get(position).getMessage_status_count()).equals("0"))
		{
			holder.unreadCount.setVisibility(View.VISIBLE);
			holder.unreadCount.setText(list.get(position).getMessage_status_count());
		}
			
		// Type ids are matched as strings. 1100, 1300 and 1400 get an icon and a click listener,
		// 1200 and 1500 only an icon, and other ids get neither. A null type id throws.
		if(list.get(position).getMessage_type_id().equals("1100")){
			holder.icon.setBackgroundResource(R.mipmap.lingdang);	
			holder.itemLayout.setOnClickListener(new SystemMessageClickListener(this));
			
		}
		if(list.get(position).getMessage_type_id().equals("1200")){
			holder.icon.setBackgroundResource(R.mipmap.buhuo);
				
		}
		if(list.get(position).getMessage_type_id().equals("1300")){
			holder.icon.setBackgroundResource(R.mipmap.wuliu);
			holder.itemLayout.setOnClickListener(new LogisticsClickListener(this));
		}
		if(list.get(position).getMessage_type_id().equals("1400")){
			holder.icon.setBackgroundResource(R.mipmap.yhtx);
			holder.itemLayout.setOnClickListener(new DiscountPromotionClickListener(this));
		}
		if(list.get(position).getMessage_type_id().equals("1500")){
			holder.icon.setBackgroundResource(R.mipmap.liuyan);	
		}	
		return convertView;
	}
	private class MessageHolder {
		private TextView titleView;
		private TextView contentView;
		private TextView timeView;
		private TextView unreadCount;
		private ImageView icon;
		private RelativeLayout itemLayout; 
	}
}
