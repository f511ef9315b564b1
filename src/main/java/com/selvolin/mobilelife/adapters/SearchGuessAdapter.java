/*
 * Binds guessed search results, one FoodSearchGuessInfo.SkuListEntity per row, into a recycled
 * goods row whose child views are cached in SearchGuessHolder. Each bind fills the row from its
 * entity and then attaches new click listeners to the minus, plus, add and shop-icon controls.
 * Each listener gets this adapter along with the entity, holder or position it needs. getSkuModify
 * packs one SKU's quantity change into a single-item CartNumModify list.
 */
package com.selvolin.mobilelife.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.FoodSearchGuessInfo;
import com.selvolin.mobilelife.support.utils.ViewHelper;
import com.selvolin.mobilelife.util.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycles rows through SearchGuessHolder. Quantity and stepper state live on each SkuListEntity,
 * so a recycled view is always rebound from its current entity.
 */
public class SearchGuessAdapter extends BaseAdapter {


    /**
     * One tag and coupon builder serves every row.
     */
    private BuildCouponTagCompat mBuildCompat = new BuildCouponTagCompat();
    /**
     * Held by reference from the constructor or setList, and a null list counts as empty.
     */
    List<FoodSearchGuessInfo.SkuListEntity> list;

    Activity activity;


    class SearchGuessHolder {
        ImageView goodsIcon;
        ImageView shopIcon;
        LinearLayout tagContainer;
        TextView title;
        TextView subTitle;
        RatingBar ratingBar;
        TextView buyCount;
        TextView price;
        TextView notice;
        FlowLayout prefContainer;
        TextView count;
        ImageView reduceButton;
        ImageView addButton;
        View afterClickLayout;
        ImageView afterClickAddButton;

    }

    public SearchGuessAdapter(List<FoodSearchGuessInfo.SkuListEntity> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * Swaps the list reference and redraws at once; the old list is left as it was.
     */
    public void setList(List<FoodSearchGuessInfo.SkuListEntity> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the very list the adapter reads, so changes made through it show on the next redraw.
     */
    public List<FoodSearchGuessInfo.SkuListEntity> getList() {
        return list;
    }

    @Override
    public int getCount() {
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

    private void displayImage(ImageView imageView, String sku_image) {
        MobileLifeApplication.getImageLoader().
                displayImage(sku_image, imageView, MobileLifeApplication.
                        getLoaderSDImagefang());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SearchGuessHolder holder;
        // The casts depend on goods_list_item giving these ids these view types, and a mismatch
        // throws ClassCastException when a row is first inflated.
        if (convertView == null) {
            holder = new SearchGuessHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.goods_list_item, parent, false);
            holder.goodsIcon = (ImageView) ViewHelper.f(convertView, R.id.goods_icon);
            holder.shopIcon = (ImageView) ViewHelper.f(convertView, R.id.shop_icon);
            holder.tagContainer = (LinearLayout) ViewHelper.f(convertView, R.id.tag_container);
            holder.title = (TextView) ViewHelper.f(convertView, R.id.title);
            holder.subTitle = (TextView) ViewHelper.f(convertView, R.id.sub_title);
            holder.ratingBar = (RatingBar) ViewHelper.f(convertView, R.id.ratingbar);
            holder.buyCount = (TextView) ViewHelper.f(convertView, R.id.buy_count);
            holder.price = (TextView) ViewHelper.f(convertView, R.id.price);
            holder.notice = (TextView) ViewHelper.f(convertView, R.id.notice);
            holder.prefContainer = (FlowLayout) ViewHelper.f(convertView, R.id.pref_container);
            holder.count = (TextView) ViewHelper.f(convertView, R.id.count);
            holder.reduceButton = (ImageView) ViewHelper.f(convertView, R.id.reduce);
            holder.addButton = (ImageView) ViewHelper.f(convertView, R.id.add);
            holder.afterClickLayout = ViewHelper.f(convertView, R.id.after_click);
            holder.afterClickAddButton = (ImageView) ViewHelper.f(convertView, R.id.after_click_add);
            convertView.setTag(holder);
        } else {
            holder = (SearchGuessHolder) convertView.getTag();
        }
        final FoodSearchGuessInfo.SkuListEntity entity = list.get(position);

        //商品图片
        displayImage(holder.goodsIcon, entity.getSku_image());
        //商品名称
        holder.title.setText(entity.getSku_title());
        //商品价格
        holder.price.setText("￥" + entity.getSku_price());
        //配送速度
        holder.notice.setText(entity.getSpeed());
        //shopIcon
        displayImage(holder.shopIcon, entity.getShop_info().getShop_image());
        //服务星级
        double starts = entity.getStarts();
        // starts is a double on the entity and is narrowed to float for the rating bar.
        holder.ratingBar.setRating((float) starts);
        //已卖出的件数
        holder.buyCount.setText(entity.getBuy_count() + "");
        if (TextUtils.isEmpty(entity.getSku_spec())) {
            holder.subTitle.setText(entity.getSku_notice());
        } else {
            holder.subTitle.setText(entity.getSku_spec() + " " + entity.getSku_notice());
        }

        // The tag and coupon containers are rebuilt on every bind from this entity's lists.
        mBuildCompat.buildTag(holder.tagContainer, entity.getTag_list());
        List<FoodSearchGuessInfo.SkuListEntity.CouponListEntity> coupon_list = entity.getCoupon_list();
        mBuildCompat.buildCoupons(holder.prefContainer, coupon_list);


        holder.count.setText(String.valueOf(entity.getSku_count()));

        // The listeners are replaced on every bind, so a recycled row never acts on the entity it
        // showed before.
        holder.reduceButton.setOnClickListener(new SearchDecrementClickListener(this, entity, holder, position));
        holder.afterClickAddButton.setOnClickListener(new SearchIncrementClickListener(this, entity, holder, position));

        // Whether the add button or the open stepper shows depends only on the entity's flag.
        if (entity.isShowAdd()) {
            holder.addButton.setVisibility(View.GONE);
            holder.afterClickLayout.setVisibility(View.VISIBLE);
        } else {
            holder.addButton.setVisibility(View.VISIBLE);
            holder.afterClickLayout.setVisibility(View.GONE);
        }

        holder.addButton.setOnClickListener(new SearchAddClickListener(this, entity, holder));
        // Only the shop icon gets a shop-click handler, and it receives the position rather than
        // the entity.
        holder.shopIcon.setOnClickListener(new SearchShopClickListener(this, position));
        return convertView;
    }


    /**
     * 预添加购物车信息
     */
    public List<CartNumModify> getSkuModify(String id, int count, int state, int type) {
        // Wraps the arguments, unchecked, in one CartNumModify and returns a new one-element list.
        // For example, id "s1" with count 2 yields one entry whose sku_id is "s1" and count is 2,
        // with state and type copied as given.
        List<CartNumModify> cartNumModifies = new ArrayList<>();
        CartNumModify cnm = new CartNumModify();
        cnm.setSku_id(id);
        cnm.setType(type);
        cnm.setState(state);
        cnm.setCount(count);
        cartNumModifies.add(cnm);
        return cartNumModifies;
    }


}
