/*
 * Renders a list of shops, each with a nested goods list driven by its own QuickHomeGoodsAdapter.
 * A collapsed shop shows only its first SKU together with a more button; pressing that button
 * marks the shop as showing all and rebinds the whole list. Cart-count changes, shop clicks and
 * goods clicks are forwarded outward through three listeners on this adapter. These listeners are
 * read at click time, so they can be set after binding.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.domain.ShopList;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;
import com.selvolin.mobilelife.views.LinearListView;

import java.util.ArrayList;
import java.util.List;

public class QuickHomeAdapter extends RecyclerAdapter<ShopList> {
    public QuickHomeAdapter(){
        // Every shop row uses this one layout, which the base class inflates into the holder.
        super(R.layout.quick_home_shop_item);
    }

    public interface OnChildClickListener<T> {
        void onChildClick(int position, int subPosition, T data);
    }
    public interface OnShopClickListener {
        void onShopClick(int position, ShopList shop);
    }
    /**
     * These fields are read inside the click callbacks, not at bind time, so a listener that is
     * null or set late simply drops the event.
     */
    QuickHomeGoodsAdapter.OnIncrCartListener mIncrListener;
    OnShopClickListener mShopClickListener;
    OnChildClickListener mChildClickListener;

    @Override public CommHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommHolder holder = super.onCreateViewHolder(parent, viewType);
        return holder;
    }

    @Override public void onBind(CommHolder holder, final int position, final int subPosition, final ShopList shop) {
        TextView shopName = holder.getView(R.id.shop_name);
        LinearListView goodsList = holder.getView(R.id.goods_list);

        shopName.setText(shop.getShop_info().getShop_name());
        // A new goods adapter is made on each bind, so no nested adapter state carries over
        // between shops. Expansion and counts live on the ShopList and its SKUs instead.
        final QuickHomeGoodsAdapter adapter = new QuickHomeGoodsAdapter();
        goodsList.setAdapter(adapter);
        // An expanded shop passes its whole SKU list with canMore false, and a collapsed one
        // passes a one-item list with canMore true. For example, a collapsed shop with four SKUs
        // shows only the first. A collapsed shop with a null or empty SKU list leaves the nested
        // adapter empty.
        if (shop.isShowAll()){
            adapter.setData(shop.getSku_list(), false);//false: 不需要再展示更多
        } else {
            if (shop.getSku_list() != null && !shop.getSku_list().isEmpty()) {
                List<LookAroundGoods> data = new ArrayList<>();
                data.add(shop.getSku_list().get(0));
                adapter.setData(data, true);//true: 需要再展示更多
            }
        }
        adapter.setOnIncrListener(new QuickHomeGoodsAdapter.OnIncrCartListener() {
            @Override public void onIncr(int subPosition, LookAroundGoods data) {
                if (mIncrListener != null){
                    mIncrListener.onIncr(subPosition, data);
                }
            }
        });

        View.OnClickListener listener = new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mShopClickListener != null) {
                    mShopClickListener.onShopClick(position, shop);
                }
            }
        };

        // A click anywhere on the shop container reports the shop and the position captured at
        // bind time.
        holder.getView(R.id.shop_container).setOnClickListener(listener);

        // position is the shop's index and subPosition the goods index inside that shop, both
        // taken from the binding.
        adapter.setOnItemClickListener(new QuickHomeGoodsAdapter.OnItemClickListener() {
            @Override public void onItemClick(int subPosition, LookAroundGoods data) {
                if (mChildClickListener != null){
                    mChildClickListener.onChildClick(position, subPosition, data);
                }
            }
        });
        adapter.setOnMoreListener(new QuickHomeGoodsAdapter.OnMoreListener() {
            @Override public void more() {
                // The flag is stored on the ShopList itself, so the shop stays expanded when
                // notifyDataSetChanged rebinds it with a fresh goods adapter.
                shop.setShowAll(true);
                notifyDataSetChanged();
            }
        });
    }

    public void setOnIncrListener(QuickHomeGoodsAdapter.OnIncrCartListener l) {
        mIncrListener=l;
    }
    public void setOnShopClickListener(OnShopClickListener listener){
        mShopClickListener=listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener){
        mChildClickListener=listener;
    }
}
