/*
 * Renders the delivery steps of one LogisticDetailInfo as a vertical timeline of rows. The host
 * supplies the whole info through setList. getCount treats a null info or a null content list as
 * empty. getView reads the step at each position for its content and created time, then lets the
 * position decide the timeline decoration: the first row gets the "now" icon and no top line, the
 * last row drops its bottom line, and the rest get the "ever" icon with both lines.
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
import com.selvolin.mobilelife.domain.LogisticDetailInfo;

public class LogisticsAdapter extends BaseAdapter {
    private static final String TAG = MyExpressAdapter.class.getSimpleName();
    private Context mContext;
    private LayoutInflater inflater = null;
    /**
     * Only setList assigns it. setList does not notify, so callers must refresh the view
     * afterwards.
     */
    private LogisticDetailInfo dataList;

    public LogisticsAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setList(LogisticDetailInfo list) {
        this.dataList = list;
    }

    @Override
    public int getCount() {
        return dataList == null || dataList.getOrder_deliver_content_list() == null ? 0 : dataList.getOrder_deliver_content_list().size();
    }

    @Override
    public Object getItem(int position) {
        // Has no null checks, so it is only valid while getCount is above zero.
        return dataList.getOrder_deliver_content_list().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LogisticsViewHolder holder;
        if (convertView == null) {
            holder = new LogisticsViewHolder();
            // Inflated with a null parent, so the root's layout params are not resolved against
            // the list.
            convertView = inflater.inflate(R.layout.logistics_detail_item, null);
            holder.stateIcon = (ImageView) convertView.findViewById(R.id.iv_logistic_state_icon);
            holder.stateNowText = (TextView) convertView.findViewById(R.id.tv_logistic_state_now);
            holder.stateTimeText = (TextView) convertView.findViewById(R.id.tv_logistic_state_time);
            holder.topLineView = convertView.findViewById(R.id.logistic_vertical_view_top);
            holder.bottomLineView = convertView.findViewById(R.id.logistic_vertical_view_bottom);
            convertView.setTag(holder);
        } else {
            holder = (LogisticsViewHolder) convertView.getTag();

        }
        holder.stateNowText.setText(dataList.getOrder_deliver_content_list().get(position).getContent());
        holder.stateTimeText.setText(dataList.getOrder_deliver_content_list().get(position).getCreated_time());
        // Both lines are reset to visible first, so a row recycled from the first or last position
        // does not keep a hidden line.
        holder.topLineView.setVisibility(View.VISIBLE);
        holder.bottomLineView.setVisibility(View.VISIBLE);

        // The first-row check wins over the last-row check. With a single step, position 0 is also
        // the last, yet only its top line hides. With three steps, rows 0, 1 and 2 get now/no top
        // line, ever/both lines, and ever/no bottom line.
        if (position == 0) {
            holder.stateIcon.setImageResource(R.mipmap.logistic_detail_now_3x);
            holder.topLineView.setVisibility(View.INVISIBLE);
        } else if(position == dataList.getOrder_deliver_content_list().size()-1) {
            // GONE removes the bottom line from the layout, unlike the first row's top line, which
            // is INVISIBLE and keeps its space.
            holder.bottomLineView.setVisibility(View.GONE);
            holder.stateIcon.setImageResource(R.mipmap.logistic_detail_ever_3x);
        }else {
            holder.stateIcon.setImageResource(R.mipmap.logistic_detail_ever_3x);
        }

        return convertView;
    }

    /**
     * Caches the icon, the two texts and the two timeline segments of a row for reuse on rebind.
     */
    class LogisticsViewHolder {
        ImageView stateIcon;
        TextView stateNowText;
        TextView stateTimeText;
        View topLineView;
        View bottomLineView;
    }
}
