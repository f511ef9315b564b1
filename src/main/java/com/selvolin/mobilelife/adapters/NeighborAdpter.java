/*
 * Binds a list of neighbor entries to rows that show a name, an optional distance, and a head
 * image with markers chosen by the entry's type string. The list is replaced through setmList and
 * read in place, and getCount and getItem treat a null list as empty. getView reuses rows through
 * a holder kept in each row's tag and sets the row's visibility on every bind, since a recycled
 * row may have been hidden for an earlier entry.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.NeighborInfo;

import java.util.ArrayList;
import java.util.List;

public class NeighborAdpter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<NeighborInfo> mList;

    public NeighborAdpter(Context context) {
        this.mContext = context;
        // Built once from the context and reused for every row.
        inflater = LayoutInflater.from(mContext);
        mList = new ArrayList<>();
    }

    public List<NeighborInfo> getmList() {
        return mList;
    }

    /**
     * Keeps the given list itself; null is allowed and shows as an empty list.
     */
    public void setmList(List<NeighborInfo> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the layout params of the XML root are not applied.
            convertView = inflater.inflate(R.layout.fragment_main_live_item, null);
            holder.head = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.people = (ImageView) convertView.findViewById(R.id.iv_people);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.sex = (ImageView) convertView.findViewById(R.id.iv_sex);
            holder.fridge = (ImageView) convertView.findViewById(R.id.iv_fridge);
            holder.peopleLayout = (RelativeLayout) convertView.findViewById(R.id.rl_people);
            holder.distance = (TextView) convertView.findViewById(R.id.tv_distance);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When the list, the entry or its type is null, the row is hidden.
        if (mList != null && mList.get(position) != null) {
            convertView.setVisibility(View.VISIBLE);
            // Text and color are set in both branches, so a recycled row never keeps the previous
            // entry's name or color.
            if (!TextUtils.isEmpty(mList.get(position).getUser_name())) {
                holder.name.setText(mList.get(position).getUser_name());
                holder.name.setTextColor(mContext.getResources().getColor(R.color.black333));
            } else {
                // An empty or null name falls back to a placeholder string in the black999 color.
                holder.name.setText(mContext.getResources().getString(R.string.no_name));
                holder.name.setTextColor(mContext.getResources().getColor(R.color.black999));
            }

            if (!TextUtils.isEmpty(mList.get(position).getDistance())) {
                // The distance is shown as sent, with a suffix string appended; an empty or null
                // value hides the field.
                holder.distance.setText(mList.get(position).getDistance() + mContext.getResources().getString(R.string.neighbor_distance));
                holder.distance.setVisibility(View.VISIBLE);
            } else {
                holder.distance.setVisibility(View.GONE);
            }

            // A type other than "0", "1" or "2" leaves the row visible, with only its name and
            // distance updated.
            if (mList.get(position).getType() != null) {
                // Type "0" uses a fixed head image, shows the fridge marker and hides the people
                // layout.
                if ("0".equals(mList.get(position).getType())) {
                    holder.head.setImageResource(R.mipmap.fridge_head);
                    holder.fridge.setVisibility(View.VISIBLE);
                    holder.peopleLayout.setVisibility(View.GONE);
                } else if ("1".equals(mList.get(position).getType())) {
                    if (mList.get(position).getImage_id() != null) {
                        MobileLifeApplication.getImageLoader().displayImage(mList.get(position).getImage_id(),
                                holder.head, MobileLifeApplication.getLoaderOptionsFace2());
                    }
                    holder.fridge.setVisibility(View.VISIBLE);
                    holder.head.setVisibility(View.VISIBLE);
                    // Sex "0" selects the woman icon and "1" the man icon; an empty value hides
                    // the icon.
                    if (!TextUtils.isEmpty(mList.get(position).getSex())) {
                        if ("0".equals(mList.get(position).getSex())) {
                            holder.sex.setImageResource(R.mipmap.woman);
                            holder.sex.setVisibility(View.VISIBLE);
                        } else if ("1".equals(mList.get(position).getSex())) {
                            holder.sex.setImageResource(R.mipmap.man);
                            holder.sex.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.sex.setVisibility(View.GONE);
                    }

                    holder.peopleLayout.setVisibility(View.VISIBLE);
                } else if ("2".equals(mList.get(position).getType())) {
                    // Type "2" differs from "1" in its loader options, in hiding the fridge
                    // marker, and in clearing the head when image_id is null.
                    if (mList.get(position).getImage_id() != null) {
                        MobileLifeApplication.getImageLoader().displayImage(mList.get(position).getImage_id(),
                                holder.head, MobileLifeApplication.getLoaderOptionsFace2222());
                    } else {
                        // Cleared so that a recycled row does not keep another entry's head image.
                        holder.head.setImageDrawable(null);
                    }
                    holder.fridge.setVisibility(View.GONE);
                    holder.head.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mList.get(position).getSex())) {
                        if ("0".equals(mList.get(position).getSex())) {
                            holder.sex.setImageResource(R.mipmap.woman);
                            holder.sex.setVisibility(View.VISIBLE);
                        } else if ("1".equals(mList.get(position).getSex())) {
                            holder.sex.setImageResource(R.mipmap.man);
                            holder.sex.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.sex.setVisibility(View.GONE);
                    }

                    holder.peopleLayout.setVisibility(View.VISIBLE);
                }
            } else {
                convertView.setVisibility(View.GONE);
            }
        } else {
            convertView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Views of one row, found once in getView and kept in the row's tag.
     */
    class ViewHolder {
        TextView name;
        TextView distance;
        ImageView head;
        ImageView people;
        ImageView fridge;
        ImageView sex;
        RelativeLayout peopleLayout;
    }
}
