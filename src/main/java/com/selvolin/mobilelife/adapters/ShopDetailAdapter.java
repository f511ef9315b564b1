/*
 * Binds a list of SKU entries to grid cells on the shop detail page, showing each item's image,
 * price, title, delivery speed, buy count and up to two coupon tags tinted with colors parsed from
 * hex strings. getView reuses cells through a view holder kept in each view's tag. On every bind
 * it resets the add/counter controls and attaches fresh click listeners that get this adapter plus
 * the row position or holder. setmList must be called before the adapter is queried, because
 * getCount reads mList directly. getSkuModify wraps one quantity change in a single-element list
 * for callers that send cart updates.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.ShopGridViewEntity;
import com.selvolin.mobilelife.util.DataFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺详情界面的GridView适配器
 */
public class ShopDetailAdapter extends BaseAdapter{
    /**
     * Row data for the grid; it stays null until setmList is called, and getCount, getItem and
     * getView all dereference it, so it must be set before the adapter is attached.
     */
    List<ShopGridViewEntity.SkuListEntity>mList;
    Context mContext;
    /**
     * Reassigned on every getView call to the coupon list of the row being bound, so between calls
     * it only holds the coupons of the most recently drawn cell.
     */
    private List<ShopGridViewEntity.SkuListEntity.CouponListEntity> mCouponList;
    public ShopDetailAdapter(Context context) {
        this.mContext = context;
    }

    public List<ShopGridViewEntity.SkuListEntity> getmList() {
        return mList;
    }

    public void setmList(List<ShopGridViewEntity.SkuListEntity> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // Reports the list size directly, with no null guard, unlike the discount adapter's
        // getCount.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable if the list is replaced or
        // reordered.
        return position;
    }

    /**
     * <p>
     * 展示 进店买 滑动Gridview的数据
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled cell is available, so a new one is inflated and its
        // child views are looked up once and cached in a holder.
        ShopDetailViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ShopDetailViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_store_detail_gridview_item, null);
            viewHolder.foodImage = (ImageView) convertView.findViewById(R.id.store_food_img);
            viewHolder.foodName = (TextView) convertView.findViewById(R.id.food_name);
            viewHolder.price = (TextView) convertView.findViewById(R.id.gridviewprice);
            viewHolder.addButton = (ImageView) convertView.findViewById(R.id.add);
            viewHolder.reduceButton = (ImageView) convertView.findViewById(R.id.reduce);
            viewHolder.afterClickLayout = (RelativeLayout) convertView.findViewById(R.id.after_click);
            viewHolder.buyCount = (TextView) convertView.findViewById(R.id.neighbuynum);
            viewHolder.afterClickAddButton = (ImageView) convertView.findViewById(R.id.after_click_add);
            viewHolder.delivery = (TextView) convertView.findViewById(R.id.delivery);
            viewHolder.countText = (TextView) convertView.findViewById(R.id.count);
            viewHolder.firstCouponInfo = (TextView) convertView.findViewById(R.id.mian_text);
            viewHolder.firstCouponTag = (TextView) convertView.findViewById(R.id.mian_img);
            viewHolder.secondCouponInfo = (TextView) convertView.findViewById(R.id.jian_text);
            viewHolder.secondCouponTag = (TextView)convertView.findViewById(R.id.jian_img);
            // Storing the holder in the tag lets the else branch below fetch the cached child
            // views from a recycled cell without calling findViewById again.
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ShopDetailViewHolder) convertView.getTag();
        }
        // Listeners are created on every bind rather than once per cell, because a recycled cell
        // may now show a different position, and each listener must carry the current one.
        viewHolder.foodImage.setOnClickListener(new ShopGoodsClickListener(this, position));
        MobileLifeApplication.getImageLoader().displayImage(mList.get(position).getSku_image(), viewHolder.foodImage, MobileLifeApplication.getLoaderSDImagefang());
        viewHolder.price.setText(DataFormatUtil.formatPrice2(mList.get(position).getSku_price()));
        viewHolder.foodName.setText(mList.get(position).getSku_title());
        viewHolder.delivery.setText(mList.get(position).getSpeed());
        viewHolder.buyCount.setText(mList.get(position).getBuy_count());
        // A recycled cell may still show the expanded counter from the row it last displayed, so
        // every bind puts it back to the collapsed state: add button visible, counter layout gone,
        // count text "1".
        viewHolder.addButton.setVisibility(View.VISIBLE);
        viewHolder.afterClickLayout.setVisibility(View.GONE);
        viewHolder.countText.setText("1");
        viewHolder.addButton.setOnClickListener(new ShopAddToggleClickListener(this, viewHolder));
        viewHolder.afterClickAddButton.setOnClickListener(new ShopIncrementClickListener(this, viewHolder, position));
        viewHolder.reduceButton.setOnClickListener(new ShopDecrementClickListener(this, viewHolder, position));
        convertView.setOnClickListener(new ShopGoodsDetailClickListener(this, position));

        mCouponList = mList.get(position).getCoupon_list();
        //优惠券列表
        if (mList.get(position).getCoupon_list().size() >= 2){
            // substring(1) drops the first character of the color string and the rest is read as
            // base-16. For example "#FF6600" becomes "FF6600", which parses to 0xFF6600.
            int color = Integer.parseInt(mCouponList.get(0).getCoupon_color().substring(1),16);
            int color1 = Integer.parseInt(mCouponList.get(1).getCoupon_color().substring(1),16);
            viewHolder.firstCouponInfo.setVisibility(View.VISIBLE);
            viewHolder.secondCouponInfo.setVisibility(View.VISIBLE);
            viewHolder.firstCouponTag.setVisibility(View.VISIBLE);
            viewHolder.secondCouponTag.setVisibility(View.VISIBLE);
            viewHolder.firstCouponInfo.setText(mCouponList.get(0).getCoupon_info());
            viewHolder.firstCouponTag.setText(mCouponList.get(0).getCoupon_str());
            // Adding 0xff000000 sets the alpha byte to fully opaque, so 0xFF6600 becomes
            // 0xFFFF6600. SRC_IN then paints that color only where the background drawable is
            // already drawn, which keeps the tag's shape.
            viewHolder.firstCouponTag.getBackground().setColorFilter(new PorterDuffColorFilter(0xff000000 + color,PorterDuff.Mode.SRC_IN));
            viewHolder.secondCouponInfo.setText(mCouponList.get(1).getCoupon_info());
            viewHolder.secondCouponTag.setText(mCouponList.get(1).getCoupon_str());
            viewHolder.secondCouponTag.getBackground().setColorFilter(new PorterDuffColorFilter(0xff000000 + color1,PorterDuff.Mode.SRC_IN));
        }else if (mList.get(position).getCoupon_list().size() == 1){
            viewHolder.firstCouponInfo.setVisibility(View.VISIBLE);
            viewHolder.firstCouponTag.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the second coupon's space in the layout, so cells with one coupon
            // stay the same height as cells with two.
            viewHolder.secondCouponInfo.setVisibility(View.INVISIBLE);
            viewHolder.secondCouponTag.setVisibility(View.INVISIBLE);
            int color = Integer.parseInt(mCouponList.get(0).getCoupon_color().substring(1),16);
            viewHolder.firstCouponInfo.setText(mCouponList.get(0).getCoupon_info());
            viewHolder.firstCouponTag.setText(mCouponList.get(0).getCoupon_str());
            viewHolder.firstCouponTag.getBackground().setColorFilter(new PorterDuffColorFilter(0xff000000 + color,PorterDuff.Mode.SRC_IN));
        }else {
            viewHolder.firstCouponInfo.setVisibility(View.INVISIBLE);
            viewHolder.firstCouponTag.setVisibility(View.INVISIBLE);
            viewHolder.secondCouponInfo.setVisibility(View.INVISIBLE);
            viewHolder.secondCouponTag.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * @param skuId 商品的id
     * @param count 数量
     * @param state 加料与点餐
     * @param type  区分GridView和ListView是在进行修改
     */
    public List<CartNumModify> getSkuModify(String skuId,int count,int state,int type){
        // Builds a list holding exactly one CartNumModify with the given id, count, state and
        // type. The same logic appears in ShoppingCartAdapter.
        List<CartNumModify> numModifyList = new ArrayList<CartNumModify>();
        CartNumModify cartNumModify = new CartNumModify();
        cartNumModify.setSku_id(skuId);
        cartNumModify.setType(type);
        cartNumModify.setState(state);
        cartNumModify.setCount(count);
        numModifyList.add(cartNumModify);
        return numModifyList;
    }

    /**
     * Caches the cell's child views so they are looked up only when the cell is inflated.
     * Listeners in this package read addButton, afterClickLayout and countText, which are not
     * private.
     */
    class ShopDetailViewHolder{
        private ImageView foodImage;
        private TextView foodName;
        private TextView price;
        ImageView addButton;
        RelativeLayout afterClickLayout;
        private TextView buyCount;
        private ImageView reduceButton;
        private ImageView afterClickAddButton;
        private TextView delivery;
        TextView countText;
        private TextView firstCouponInfo;
        private TextView firstCouponTag;
        private TextView secondCouponTag;
        private TextView secondCouponInfo;
    }
}
