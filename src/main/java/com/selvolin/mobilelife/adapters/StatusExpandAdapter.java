/*
 * Drives an expandable list with one group header and one child row for each status entry of the
 * first OneStatusEntity. getChildView binds each TwoStatusEntity's name and completion time and
 * picks the icon and text color for a finished or current step. It hides the divider on the first
 * child. Child rows are recycled through a ChildViewHolder kept in the view tag, and the group row
 * binds no data.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.OneStatusEntity;
import com.selvolin.mobilelife.domain.TwoStatusEntity;

import java.util.List;

public class StatusExpandAdapter extends BaseExpandableListAdapter {

    private List<OneStatusEntity> oneList;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Caches a child row's views; a new one is made only when a row is inflated.
     */
    private class ChildViewHolder{
        public TextView statusName;
        public TextView completeTime;
        public ImageView stateIcon;
        public View divider;
    }
    /**
     * Has no fields, since the group header binds nothing.
     */
    private class GroupHolder{

    }

    /**
     * The list is kept by reference and must hold at least one entry, because the single group
     * reads index 0.
     */
    public StatusExpandAdapter(Context context,List<OneStatusEntity> oneList){

        this.oneList = oneList;
        this.inflater = (LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }
    @Override
    public int getGroupCount() {
        // There is exactly one group however long oneList is, so entries after the first never
        // appear.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children.
        return oneList.get(groupPosition).getTwoList()==null?0:oneList.get(groupPosition).getTwoList().size();
    }

    @Override
    public OneStatusEntity getGroup(int groupPosition) {
        return oneList.get(groupPosition);
    }

    @Override
    public TwoStatusEntity getChild(int groupPosition, int childPosition) {
        // Reached only for children that getChildrenCount reported, so the child list is non-null
        // here.
        return oneList.get(groupPosition).getTwoList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions and hasStableIds returns false, so the list does not rely on ids
        // across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = new GroupHolder();
        if(convertView == null){
            // The header layout is inflated once, and a recycled header is returned unchanged.
            convertView = inflater.inflate(R.layout.logistics_group_item,null);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final TwoStatusEntity twoStatusEntity = getChild(groupPosition, childPosition);
        ChildViewHolder holder = null;
        // A recycled row reads its holder back; the tag is stored again at the end, so new and
        // recycled rows both end up tagged.
        if(convertView != null){
            holder = (ChildViewHolder)convertView.getTag();
        }else{
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.two_status_item,null);
            holder.statusName = (TextView)convertView.findViewById(R.id.two_status_name);
            holder.completeTime = (TextView)convertView.findViewById(R.id.two_complete_time);
            holder.stateIcon = (ImageView)convertView.findViewById(R.id.iv_state_me);
            holder.divider = (View)convertView.findViewById(R.id.v_dic);
        }
        holder.statusName.setText(twoStatusEntity.getStatusName());
        holder.completeTime.setText(twoStatusEntity.getCompleteTime());
        // Finished steps get the "before" icon and #999999 grey text; unfinished steps get the
        // "now" icon and #8BC638 green text.
        if(twoStatusEntity.isIsfinished()){
            holder.stateIcon.setImageResource(R.mipmap.logistics_before);
            holder.statusName.setTextColor(Color.parseColor("#999999"));
        }else{
            holder.stateIcon.setImageResource(R.mipmap.logistics_now);
            holder.statusName.setTextColor(Color.parseColor("#8BC638"));
        }
        // The first child hides its divider, so with three statuses only rows 1 and 2 show one.
        if(childPosition==0){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }
        convertView.setTag(holder);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows do not respond to selection.
        return false;
    }
}
