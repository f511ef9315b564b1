/*
 * Binds logistics notification messages (LogisticsInfo.MessageListEntity) to rows. Each row
 * switches between a read/unread mode and an edit mode with a checkbox, and between a collapsed
 * and an expanded content text. The host toggles edit mode with setEdit and replaces data with
 * setList, which refreshes at once; clearSetectStatus resets every message's selected flag without
 * refreshing. Per-row state lives on the entities (isSelected, isChoosed and message_status), so
 * getView reads it fresh on each bind. The checkbox and collapse-button listeners are built with
 * this adapter and with the row's holder or position.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.LogisticsInfo;

import java.util.List;

public class LogisticAdapter extends BaseAdapter {
    Context context;
    List<LogisticsInfo.MessageListEntity> list;
    /**
     * Starts false. setEdit changes it without calling notifyDataSetChanged, so rows switch mode
     * only on the next refresh the host triggers.
     */
    private boolean isEdit = false;
    public LogisticAdapter(Context context, List<LogisticsInfo.MessageListEntity> list) {
        this.context = context;
        this.list = list;
    }

    public List<LogisticsInfo.MessageListEntity> getList() {
        return list;
    }

    public void setList(List<LogisticsInfo.MessageListEntity> list) {
        this.list = list;
        // Refreshes immediately, unlike setEdit and clearSetectStatus.
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows until setList supplies data.
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        LogisticViewHolder item = null;

        // Inflating into the parent without attaching it gives the row layout params from the
        // list.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_logistics_notification_tz, parent, false);
        }

        item = (LogisticViewHolder) convertView.getTag();
        // The tag is null only the first time this row view is bound. The child lookups run then,
        // and the holder is stored for reuse.
        if (item == null) {
            item = new LogisticViewHolder();
            item.titleText = (TextView) convertView.findViewById(R.id.txt_notification_title);
            item.timeText = (TextView) convertView.findViewById(R.id.txt_notification_time);
            item.contentMinText = (TextView) convertView.findViewById(R.id.txt_notification_content_min);
            item.contentMaxText = (TextView) convertView.findViewById(R.id.txt_notification_content_max);
            item.redPointImage = (ImageView) convertView.findViewById(R.id.img_red_point);
            item.minButtonImage = (ImageView) convertView.findViewById(R.id.btn_min);
            item.selectCheckBox = (CheckBox) convertView.findViewById(R.id.cb_select);
            convertView.setTag(item);
        }

        if (isEdit) {
            item.redPointImage.setVisibility(View.GONE);
            item.selectCheckBox.setVisibility(View.VISIBLE);
            // The checkbox carries its row position as its tag. Because rows are recycled, it is
            // rewritten on every bind.
            item.selectCheckBox.setTag(position);
            // The listener is attached before setChecked, so restoring the saved selection also
            // fires it whenever the checked state actually changes.
            item.selectCheckBox.setOnCheckedChangeListener(new LogisticCheckedChangeListener(this));
            item.selectCheckBox.setChecked(list.get(position).isSelected());
        } else {
            item.selectCheckBox.setVisibility(View.GONE);
            // Set to visible here, then immediately overridden by the status check below.
            item.redPointImage.setVisibility(View.VISIBLE);
            // Any status other than "0" hides the dot with INVISIBLE, so it keeps its space. A
            // null status throws here.
            if (list.get(position).getMessage_status().equals("0")) {   //0未读，1 已读
                item.redPointImage.setVisibility(View.VISIBLE);
            } else {
                item.redPointImage.setVisibility(View.INVISIBLE);
            }
        }

        // isChoosed selects the expanded state: the full text and the collapse button show and the
        // short text hides. Otherwise the reverse applies.
        if (list.get(position).isChoosed()) {
            item.contentMinText.setVisibility(View.GONE);
            item.contentMaxText.setVisibility(View.VISIBLE);
            item.minButtonImage.setVisibility(View.VISIBLE);

        }else {
            item.contentMinText.setVisibility(View.VISIBLE);
            item.contentMaxText.setVisibility(View.GONE);
            item.minButtonImage.setVisibility(View.GONE);
        }

        item.titleText.setText(list.get(position).getMessage_title());
        // Both text views get the same content. Which one is visible depends on isChoosed above.
        item.contentMinText.setText(list.get(position).getMessage_content());
        item.contentMaxText.setText(list.get(position).getMessage_content());
        item.timeText.setText(list.get(position).getMessage_time());

        // A fresh listener is built on each bind from this adapter, the holder and this position.
        item.minButtonImage.setOnClickListener(new LogisticCancelClickListener(this, item, position));

        return convertView;
    }

    class LogisticViewHolder {
        private TextView titleText; //标题
        private TextView timeText;  //时间
        TextView contentMinText;
        TextView contentMaxText;
        private ImageView redPointImage;    //是否阅读
        private ImageView minButtonImage;   //收缩图片
        private CheckBox selectCheckBox;    //编辑选项

    }

    /**
     * Clears the selected flag on every message in place. A null list is skipped. The host must
     * refresh for the checkboxes to update.
     */
    public void clearSetectStatus() {
        if (list != null) {
            for (int position = 0; position < list.size(); position++) {
                list.get(position).setSelected(false);
            }
        }

    }
}
