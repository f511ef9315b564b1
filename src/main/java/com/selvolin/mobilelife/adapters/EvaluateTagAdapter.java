/*
 * Adapts the satisfied or unsatisfied tag list of an EvaluateTagInfo for a list view, choosing the
 * list by a state string set with setTagData. getCount and getItem pick the same list for the same
 * state, and each row is inflated from evaluate_detail_tag_item.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.EvaluateTagInfo;

public class EvaluateTagAdapter extends BaseAdapter {
    private Context mContext;
    private EvaluateTagInfo evaluateTagData;
    private String currentState;

    public EvaluateTagAdapter(Context context) {
        mContext = context;
        evaluateTagData = new EvaluateTagInfo();
    }

    /**
     * The state must be "good" or "bad" for rows to appear; any other value gives a count of 0.
     */
    public void setTagData(EvaluateTagInfo tagData, String state) {
        evaluateTagData = tagData;
        currentState = state;
    }

    /**
     * Returns 0 while no state has been set, which is the case right after construction.
     */
    @Override
    public int getCount() {
        if (currentState != null && currentState.equals("bad")) {
            return evaluateTagData.getUnsatisfy_list().size();
        } else if (currentState != null && currentState.equals("good")) {
            return evaluateTagData.getSatisfy_list().size();
        }
        return 0;
    }

    /**
     * Requires setTagData to have set a non-null state first, since the state is compared here
     * without a null check.
     */
    @Override
    public Object getItem(int position) {
        Object object = null;
        if (currentState.equals("bad")) {
            object = evaluateTagData.getUnsatisfy_list().get(position);
        } else if (currentState.equals("good")) {
            object = evaluateTagData.getSatisfy_list().get(position);
        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.evaluate_detail_tag_item,null);
            holder = null;
            convertView.setTag(holder);
        }else{
            holder = (TagViewHolder) convertView.getTag();
        }
        return convertView;
    }

    private class TagViewHolder {

    }
}
