/*
 * Shows a list of RecyclerListViewDemo entries as single-line rows, drawing at most one position,
 * selectIndex, as selected. Data arrives through setContacts or addConstacts, rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder. A click listener is attached only when an
 * OnItemClickLitener was registered before the row was bound.
 */
package com.selvolin.mobilelife.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.RecyclerListViewDemo;

import java.util.ArrayList;
import java.util.List;

/**
 *  RecyclerView
 *
 */
public class RecyclerViewAdapterDemo extends RecyclerView.Adapter<RecyclerViewAdapterDemo.ViewHolder> {
    private static final String TAG = RecyclerViewAdapterDemo.class.getSimpleName();
    /**
     * -1 matches no position because positions start at 0, so no row is selected until
     * setSelectIndex is called.
     */
    private int selectIndex = -1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        View view1;
        RelativeLayout suggest_layout;
        ViewHolder(View view) {
            super(view);
        }
    }
    private List<RecyclerListViewDemo> mratings ;
    private final LayoutInflater       mLayoutInflater;
    private final Context mContext;
    public RecyclerViewAdapterDemo(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mratings = new ArrayList<>();
    }

    public void setContacts(List<RecyclerListViewDemo> contactList) {
        // Keeps the caller's list itself and does not notify, so the caller must call a notify
        // method afterwards.
        this.mratings = contactList;
    }

    public void addConstacts(List<RecyclerListViewDemo> contactList) {
        mratings.addAll(contactList);
    }

    public List<RecyclerListViewDemo> getMratings() {
        return mratings;
    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of failing when setContacts was given null.
        return mratings == null ? 0 : mratings.size();
    }

    public Object getItem(int position) {
        return mratings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // adds the view itself.
        View v = mLayoutInflater.inflate(R.layout.recycler_listview_item, parent, false);
        ViewHolder view = new ViewHolder(v);
        view.tv_content= (TextView) v.findViewById(R.id.tv_content);
        view.view1=v.findViewById(R.id.view111);
        view.suggest_layout= (RelativeLayout) v.findViewById(R.id.suggest_layout);
        return view;
    }

    /**
     * Only stores the index; the caller must notify the adapter so that both the old and the new
     * selected rows rebind.
     */
    public void setSelectIndex(int i) {
        selectIndex = i;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecyclerListViewDemo recyclerListViewDemo=mratings.get(position);

        // Both branches set all three views, so a recycled holder never keeps the selected look of
        // an earlier position.
        if(position==selectIndex){
            holder.suggest_layout.setSelected(true);
            holder.view1.setVisibility(View.VISIBLE);
            holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.green2));
        }
        else{
            holder.suggest_layout.setSelected(false);
            holder.view1.setVisibility(View.INVISIBLE);
            holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.black2));
        }
        holder.tv_content.setText(recyclerListViewDemo.getContent());
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null)
        {
            // A new RecyclerItemClickListener receives this adapter, the holder and the position
            // on every bind; rows bound before a callback is registered get no listener until they
            // rebind.
            holder.itemView.setOnClickListener(new RecyclerItemClickListener(this,holder,position));
        }
    }

    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }
    /**
     * Read in onBindViewHolder, where null means rows get no click listener.
     */
    OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
