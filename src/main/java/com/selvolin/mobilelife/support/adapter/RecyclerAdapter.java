/*
 * Adapts a list of items for a RecyclerView, with an optional header at position 0 and an optional
 * footer at the last position. When a header is set, adapter positions are shifted by one to reach
 * data indexes. Header and footer get fixed view types and are never bound. Each item row is
 * inflated from the TypeSupport's layout for its type, passed to onBind with its data index, and
 * given a click listener. Every data change calls notifyDataSetChanged.
 */
package com.selvolin.mobilelife.support.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items with an optional header and footer view. The
 * TypeSupport gives each item's type and each type's layout; subclasses bind an item in onBind.
 * A click on an item's row goes to the OnItemClickListener.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapter.CommHolder> {
    /**
     * Minimum int values, so item types from a TypeSupport stay apart from these unless it returns
     * these very numbers.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    public List<T> mDatas = new ArrayList<T>();
    OnItemClickListener mItemClickListener;
    private final TypeSupport mTypeSupport;
    private View mHeader;
    private View mFooter;

    public RecyclerAdapter(int layoutId) {
        this(new ConstantTypeSupport(layoutId));
    }

    public RecyclerAdapter(TypeSupport typeSupport) {
        mTypeSupport = typeSupport;
    }

    public abstract void onBind(CommHolder holder, int position, int viewType, T item);

    public void header(View header) {
        mHeader = header;
        notifyDataSetChanged();
    }

    public void footer(View footer) {
        mFooter = footer;
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        mDatas.clear();
        // The caller's list is copied into mDatas, so later changes to that list don't reach the
        // adapter; a null list throws.
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public T get(int position) {
        return mDatas.get(position);
    }

    public List<T> getAll() {
        // Returns the live list, and changes made through it aren't notified.
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    private int headerCount() {
        return mHeader == null ? 0 : 1;
    }

    public boolean isHeaderOrFooter(int position) {
        // With a header, three items and a footer the count is 5, so positions 0 and 4 return
        // true.
        return (mHeader != null && position == 0) || (mFooter != null && position == getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return headerCount() + mDatas.size() + (mFooter == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeader != null && position == 0) {
            return TYPE_HEADER;
        }
        if (mFooter != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        // With a header, position 1 maps to data index 0.
        int index = position - headerCount();
        return mTypeSupport.getItemType(index, mDatas.get(index));
    }

    @Override
    public CommHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header view set earlier becomes the holder's itemView, and the same goes for the
            // footer.
            return new CommHolder(mHeader);
        }
        if (viewType == TYPE_FOOTER) {
            return new CommHolder(mFooter);
        }
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(mTypeSupport.getLayoutId(viewType), parent, false);
        return new CommHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CommHolder holder, int position) {
        if (isHeaderOrFooter(position)) {
            return;
        }
        int index = position - headerCount();
        T item = mDatas.get(index);
        // onBind gets the data index, not the adapter position, along with the view type.
        onBind(holder, index, getItemViewType(position), item);
        // A new listener is made on each bind, holding this adapter, the data index and the item
        // of this binding.
        holder.itemView.setOnClickListener(new ItemClickListener(this, index, item));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            // Only for a grid manager, and the lookup is given this adapter and the manager.
            gridManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this, gridManager));
        }
    }

    public static class CommHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<View>();

        public CommHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // Each view is found once per id and then served from the cache. An id that isn't
            // found stores null, so it is looked up again next time.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object item);
    }

    public interface TypeSupport {
        int getItemType(int position, Object item);

        int getLayoutId(int itemType);
    }
}
