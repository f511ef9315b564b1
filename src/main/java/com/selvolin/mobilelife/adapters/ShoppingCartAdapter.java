/*
 * Shows a whole shopping cart as one flat list. Each ShoppingCartBean carries an integer tag from
 * 0 to 9, which picks the row kind, and a payload object whose type depends on that tag. Every row
 * inflates the same layout, which holds all ten section layouts. getView reuses a cached holder,
 * then setConvertView hides every section through setViewGone and shows and fills only the one the
 * tag selects. Quantity and check controls get listener objects built from this adapter, the
 * holder and the bound payload, and getSkuModify packages one quantity change for those listeners.
 */
package com.selvolin.mobilelife.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.ShoppingCartBean;
import com.selvolin.mobilelife.domain.ShoppingCartEntity;
import com.selvolin.mobilelife.domain.TaoCanCountPrice;
import com.selvolin.mobilelife.util.DataFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter extends BaseAdapter {
    /**
     * The row tags and the payloads they expect: 0 shop name (ShopInfoBean), 1 shop coupon text
     * (toString), 2 shop goods (goods SkuListBean), 3 subtotal (toString), 4 meal name and 6 meal
     * price and count (TaoCanCountPrice), 5 meal goods (meal SkuListBean), 7 and 8 the two
     * expired-item sections, 9 a blank separator.
     */
    public static final int POSITIONTAG0 = 0;
    public static final int POSITIONTAG1 = 1;
    public static final int POSITIONTAG2 = 2;
    public static final int POSITIONTAG3 = 3;
    public static final int POSITIONTAG4 = 4;
    public static final int POSITIONTAG5 = 5;
    public static final int POSITIONTAG6 = 6;
    public static final int POSITIONTAG7 = 7;
    public static final int POSITIONTAG8 = 8;
    public static final int POSITIONTAG9 = 9;
    private static final String TAG = ShoppingCartAdapter.class.getSimpleName();
    private Context mContext;
    Activity activity;
    private LayoutInflater mLayoutInflater;
    private List<ShoppingCartBean> lists;

    private static final int WHOSCODE = 3;

    /**
     * Takes an Activity, which is stored both as activity and as the Context used for inflation.
     */
    public ShoppingCartAdapter(Activity context) {
        this.activity = context;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        // Starting with an empty list lets getCount return 0 before setLists is ever called.
        lists = new ArrayList<>();
    }

    /**
     * Only the reference is replaced. The list view redraws after notifyDataSetChanged, and
     * passing null would make getCount fail.
     */
    public void setLists(List<ShoppingCartBean> lists) {
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not exposed through getItem, which returns null for every position, so row data
        // is reached only through lists.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShoppingCartViewHolder shoppingCartViewHolder;
        // The bean is read before the recycle check because both branches end in setConvertView
        // with it.
        ShoppingCartBean shoppingCartBean = lists.get(position);
        if (convertView == null) {
            shoppingCartViewHolder = new ShoppingCartViewHolder();
            // One layout holds every section, so each row inflates all ten section layouts, and
            // only the visibility switching in setConvertView decides what appears.
            convertView = mLayoutInflater.inflate(R.layout.item_shopping_cart, null);
            shoppingCartViewHolder.shopNameLayout = convertView.findViewById(R.id.item_shopping_cart_shop_name);
            shoppingCartViewHolder.shopCouponLayout = convertView.findViewById(R.id.item_shopping_cart_shop_youhui);
            shoppingCartViewHolder.shopGoodsLayout = convertView.findViewById(R.id.item_shopping_cart_shop_goods);
            shoppingCartViewHolder.subtotalLayout = convertView.findViewById(R.id.item_shopping_cart_shop_xiaoji);
            shoppingCartViewHolder.mealNameLayout = convertView.findViewById(R.id.item_shopping_cart_shop_taocan_name);
            shoppingCartViewHolder.mealGoodsLayout = convertView.findViewById(R.id.item_shopping_cart_shop_taocan_goods);
            shoppingCartViewHolder.mealPriceLayout = convertView.findViewById(R.id.item_shopping_cart_shop_taocan_price);
            shoppingCartViewHolder.invalidTitleLayout = convertView.findViewById(R.id.item_shopping_cart_invalid_title);
            shoppingCartViewHolder.invalidGoodsLayout = convertView.findViewById(R.id.item_shopping_cart_invalid_goods);
            shoppingCartViewHolder.blankLayout = convertView.findViewById(R.id.item_shopping_cart_blank);
            // 第一个条目 店铺名，类型以及优惠券
            shoppingCartViewHolder.shopCheckBox = (CheckBox) convertView.findViewById(R.id.CheckBox);
            shoppingCartViewHolder.shopName = (TextView) convertView.findViewById(R.id.textView2);
            shoppingCartViewHolder.shopCoupon = (TextView) convertView.findViewById(R.id.textView3);
            // 第二个条目 店铺商品
            shoppingCartViewHolder.goodsCheckBox = (CheckBox) convertView.findViewById(R.id.cbGoods);
            shoppingCartViewHolder.goodsImage = (ImageView) convertView.findViewById(R.id.imageView8);
            shoppingCartViewHolder.goodsTitle = (TextView) convertView.findViewById(R.id.textView66);
            shoppingCartViewHolder.goodsPrice = (TextView) convertView.findViewById(R.id.textView5);
            shoppingCartViewHolder.goodsCountText = (TextView) convertView.findViewById(R.id.textView68);
            shoppingCartViewHolder.goodsReduce = (ImageView) convertView.findViewById(R.id.imageView23);
            shoppingCartViewHolder.goodsAdd = (ImageView) convertView.findViewById(R.id.imageView24);
            shoppingCartViewHolder.firstCouponTag = (TextView) convertView.findViewById(R.id.imageView20);
            shoppingCartViewHolder.firstCouponInfo = (TextView) convertView.findViewById(R.id.textView94);
            shoppingCartViewHolder.secondCouponTag = (TextView) convertView.findViewById(R.id.textView95);
            shoppingCartViewHolder.secondCouponInfo = (TextView) convertView.findViewById(R.id.textView96);
            // 第三个条目 小计
            shoppingCartViewHolder.subtotalPrice = (TextView) convertView.findViewById(R.id.tvsubtotals_price);
            // 第四个条目 套餐名称
            shoppingCartViewHolder.mealCheckBox = (CheckBox) convertView.findViewById(R.id.cbtaocan);
            shoppingCartViewHolder.mealTitle = (TextView) convertView.findViewById(R.id.textView70);
            // 第五个条目 套餐商品
            shoppingCartViewHolder.mealGoodsImage = (ImageView) convertView.findViewById(R.id.imageView7);
            shoppingCartViewHolder.mealGoodsTitle = (TextView) convertView.findViewById(R.id.taocan_goods_title);
            shoppingCartViewHolder.mealGoodsPrice = (TextView) convertView.findViewById(R.id.taocan_goods_price);
            // 第六个条目 套餐总结
            shoppingCartViewHolder.mealAdd = (ImageView) convertView.findViewById(R.id.imageView29);
            shoppingCartViewHolder.mealReduce = (ImageView) convertView.findViewById(R.id.imageView28);
            shoppingCartViewHolder.mealPrice = (TextView) convertView.findViewById(R.id.tv_taocan_price);
            shoppingCartViewHolder.mealCountText = (TextView) convertView.findViewById(R.id.textView75);
            // 第七个条目 已失效商品
            // 第八个条目 已失效套餐
            // 第九个条目 项目之间的空白条
            convertView.setTag(shoppingCartViewHolder);
        } else {
            // Any recycled row can come back for any tag, because every row shares one layout and
            // one holder type.
            shoppingCartViewHolder = (ShoppingCartViewHolder) convertView.getTag();
        }
        // All binding goes through setConvertView, so getView only handles inflating and
        // recycling.
        setConvertView(shoppingCartBean, shoppingCartViewHolder);

        return convertView;
    }

    private void setConvertView(ShoppingCartBean shoppingCartBean, ShoppingCartViewHolder shoppingCartViewHolder) {
        ShoppingCartEntity.CartListBean.ShopInfoBean shopInfoBean;
        ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean skuListBean;
        ShoppingCartEntity.CartListBean.MealListBean.SkuListBean skuListBean_taocan;
        TaoCanCountPrice taoCanCountPrice;
        // Each case first calls setViewGone, because a recycled row may still show a different
        // section from its previous position, and then shows only the section for this tag.
        switch (shoppingCartBean.getTag()) {
            case ShoppingCartAdapter.POSITIONTAG0:
                setViewGone(shoppingCartViewHolder);
                // 第一个条目 店铺名，类型以及优惠券
                shoppingCartViewHolder.shopNameLayout.setVisibility(View.VISIBLE);
                // For tag 0 the payload must be a ShopInfoBean, or this cast throws
                // ClassCastException. The same holds for the casts in cases 2, 4, 5 and 6 with
                // their own types.
                shopInfoBean = (ShoppingCartEntity.CartListBean.ShopInfoBean) shoppingCartBean.getObject();

                shoppingCartViewHolder.shopName.setText(shopInfoBean.getShop_name());
                // 初始化checkbox的选择状态信息
                shoppingCartViewHolder.shopCheckBox.setChecked(shopInfoBean.isShopChecked());

                // The listener is rebuilt on every bind with the current shop info, so a tap on a
                // recycled row's checkbox changes the shop now displayed.
                shoppingCartViewHolder.shopCheckBox.setOnClickListener(new ShopCheckClickListener(this, shoppingCartViewHolder, shopInfoBean));
                break;
            case ShoppingCartAdapter.POSITIONTAG1:
                setViewGone(shoppingCartViewHolder);
                // 第一个条目 店铺名，类型以及优惠券
                shoppingCartViewHolder.shopCouponLayout.setVisibility(View.VISIBLE);
                // The payload's toString is the coupon text. An empty string hides the coupon
                // section again, leaving the row with no visible section, and a null payload fails
                // on toString.
                if (!TextUtils.isEmpty(shoppingCartBean.getObject().toString())) {
                    shoppingCartViewHolder.shopCoupon.setText(shoppingCartBean.getObject().toString());
                } else {
                    shoppingCartViewHolder.shopCouponLayout.setVisibility(View.GONE);
                }
                break;
            case ShoppingCartAdapter.POSITIONTAG2:
                setViewGone(shoppingCartViewHolder);
                // 第二个条目 店铺商品
                shoppingCartViewHolder.shopGoodsLayout.setVisibility(View.VISIBLE);
                // The SKU's coupon list may be null, and that case is handled further down.
                skuListBean = (ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean) shoppingCartBean.getObject();
                List<ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean.CouponInfosBean> couponInfosBeanList = skuListBean.getCoupon_infos();
                // 初始化checkbox的选择状态信息
                shoppingCartViewHolder.goodsCheckBox.setChecked(skuListBean.getSku_check() == 1);
                // The image loads asynchronously into the recycled ImageView, with the loader
                // options shared across the app.
                MobileLifeApplication.getImageLoader().displayImage(skuListBean.getSku_image(), shoppingCartViewHolder.goodsImage, MobileLifeApplication.getLoaderSDImagefang());
                shoppingCartViewHolder.goodsTitle.setText(skuListBean.getSku_title());
                // formatPrice2 formats the raw price, and a ￥ sign is put in front, the same way
                // as for meal goods and meal totals.
                shoppingCartViewHolder.goodsPrice.setText("￥" + DataFormatUtil.formatPrice2(skuListBean.getSku_price()));
                // Concatenating with an empty string turns the count into text, so setText shows
                // the number instead of treating an int as a string resource id.
                shoppingCartViewHolder.goodsCountText.setText(skuListBean.getSku_count() + "");
                // Add, reduce, checkbox and row listeners are rebound to this SKU on every bind.
                setSkuClick(shoppingCartViewHolder, skuListBean);
                // The coupon views are cleared first, then only lists of one or two coupons fill
                // them. With one coupon, the second tag and info stay empty.
                shoppingCartViewHolder.firstCouponTag.setText("");
                shoppingCartViewHolder.firstCouponTag.getBackground().clearColorFilter();
                shoppingCartViewHolder.firstCouponInfo.setText("");
                shoppingCartViewHolder.secondCouponTag.setText("");
                shoppingCartViewHolder.secondCouponTag.getBackground().clearColorFilter();
                shoppingCartViewHolder.secondCouponInfo.setText("");
                // A null list keeps all four coupon views blank and untinted, just as the clearing
                // above left them.
                if (couponInfosBeanList != null) {
                    // Only sizes 1 and 2 are filled. Zero, or three or more coupons, leave every
                    // coupon view blank, whereas ShopDetailAdapter shows the first two when there
                    // are more.
                    if (couponInfosBeanList.size() == 1) {
                        // The color string loses its first character and is read as base 16, e.g.
                        // "#33AA00" gives 0x33AA00, and adding 0xff000000 below makes it opaque
                        // 0xFF33AA00.
                        int color = Integer.parseInt(couponInfosBeanList.get(0).getCoupon_color().substring(1), 16);
                        shoppingCartViewHolder.firstCouponTag.setText(couponInfosBeanList.get(0).getCoupon_str());
                        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(0xff000000 + color, PorterDuff.Mode.SRC_IN);
                        shoppingCartViewHolder.firstCouponTag.getBackground().setColorFilter(porterDuffColorFilter);
                        shoppingCartViewHolder.firstCouponInfo.setText(couponInfosBeanList.get(0).getCoupon_info());
                        shoppingCartViewHolder.secondCouponTag.setText("");
                        shoppingCartViewHolder.secondCouponInfo.setText("");
                    } else if (couponInfosBeanList.size() == 2) {
                        int color = Integer.parseInt(couponInfosBeanList.get(0).getCoupon_color().substring(1), 16);
                        int color1 = Integer.parseInt(couponInfosBeanList.get(1).getCoupon_color().substring(1), 16);
                        shoppingCartViewHolder.firstCouponTag.setText(couponInfosBeanList.get(0).getCoupon_str());
                        shoppingCartViewHolder.firstCouponTag.getBackground().setColorFilter(new PorterDuffColorFilter(0xff000000 + color, PorterDuff.Mode.SRC_IN));
                        shoppingCartViewHolder.firstCouponInfo.setText(couponInfosBeanList.get(0).getCoupon_info());
                        shoppingCartViewHolder.secondCouponTag.setText(couponInfosBeanList.get(1).getCoupon_str());
                        shoppingCartViewHolder.secondCouponTag.getBackground().setColorFilter(new PorterDuffColorFilter(0xff000000 + color1, PorterDuff.Mode.SRC_IN));
                        shoppingCartViewHolder.secondCouponInfo.setText(couponInfosBeanList.get(1).getCoupon_info());
                    }
                }
                break;
            case ShoppingCartAdapter.POSITIONTAG3:
                setViewGone(shoppingCartViewHolder);
                // 第三个条目 小计
                shoppingCartViewHolder.subtotalLayout.setVisibility(View.VISIBLE);
                // For tag 3 the subtotal text comes from the payload's toString, so the producer
                // must already have formatted it.
                shoppingCartViewHolder.subtotalPrice.setText(shoppingCartBean.getObject().toString());
                break;
            case ShoppingCartAdapter.POSITIONTAG4:
                setViewGone(shoppingCartViewHolder);
                // 第四个条目 套餐名称
                shoppingCartViewHolder.mealNameLayout.setVisibility(View.VISIBLE);
                // The same TaoCanCountPrice type feeds both the meal-name row (tag 4) and the
                // meal-total row (tag 6).
                taoCanCountPrice = (TaoCanCountPrice) shoppingCartBean.getObject();
                // 初始化checkbox的选择状态信息
                shoppingCartViewHolder.mealCheckBox.setChecked(taoCanCountPrice.getMeal_check() == 1);
                // The checked state comes from getMeal_check() == 1, so any other value shows the
                // checkbox unchecked.
                shoppingCartViewHolder.mealTitle.setText(taoCanCountPrice.getMeal_title());
                break;
            case ShoppingCartAdapter.POSITIONTAG5:
                setViewGone(shoppingCartViewHolder);
                // 第五个条目 套餐商品
                shoppingCartViewHolder.mealGoodsLayout.setVisibility(View.VISIBLE);
                // Meal goods rows only show image, title and price. They get no quantity
                // listeners, because quantity is changed on the meal-total row.
                skuListBean_taocan = (ShoppingCartEntity.CartListBean.MealListBean.SkuListBean) shoppingCartBean.getObject();
                MobileLifeApplication.getImageLoader().displayImage(skuListBean_taocan.getSku_image(), shoppingCartViewHolder.mealGoodsImage, MobileLifeApplication.getLoaderSDImagefang());
                shoppingCartViewHolder.mealGoodsTitle.setText(skuListBean_taocan.getSku_title());
                shoppingCartViewHolder.mealGoodsPrice.setText("￥" + DataFormatUtil.formatPrice2(skuListBean_taocan.getSku_price()));
                break;
            case ShoppingCartAdapter.POSITIONTAG6:
                setViewGone(shoppingCartViewHolder);
                shoppingCartViewHolder.mealPriceLayout.setVisibility(View.VISIBLE);
                // 第六个条目 总结
                taoCanCountPrice = (TaoCanCountPrice) shoppingCartBean.getObject();
                // The meal price uses the same ￥ and formatPrice2 formatting as single goods.
                shoppingCartViewHolder.mealPrice.setText("￥" + DataFormatUtil.formatPrice2(taoCanCountPrice.getMeal_price()));
                // The count is made into text the same way as the goods count, so it is not read
                // as a resource id.
                shoppingCartViewHolder.mealCountText.setText(taoCanCountPrice.getMeal_count() + "");
                // The meal's add and reduce buttons are bound here to this row's TaoCanCountPrice.
                setTaocanClick(shoppingCartViewHolder, taoCanCountPrice);
                break;
            case ShoppingCartAdapter.POSITIONTAG7:
                setViewGone(shoppingCartViewHolder);
                // 第七个条目 已失效商品
                shoppingCartViewHolder.invalidTitleLayout.setVisibility(View.VISIBLE);
                break;
            case ShoppingCartAdapter.POSITIONTAG8:
                setViewGone(shoppingCartViewHolder);
                // 第八个条目 已失效套餐
                shoppingCartViewHolder.invalidGoodsLayout.setVisibility(View.VISIBLE);
                break;
            case ShoppingCartAdapter.POSITIONTAG9:
                setViewGone(shoppingCartViewHolder);
                // 第九个条目
                shoppingCartViewHolder.blankLayout.setVisibility(View.VISIBLE);
                break;
            // An unknown tag skips setViewGone as well, so a recycled row keeps whatever section
            // it showed before.
            default:
                break;
        }
    }

    /**
     * 套餐的逻辑控制
     */
    private void setTaocanClick(ShoppingCartViewHolder shoppingCartViewHolder, TaoCanCountPrice taoCanCountPrice) {
        // Both listeners get the same TaoCanCountPrice and holder, so increments and decrements
        // act on the meal bound to this row.
        shoppingCartViewHolder.mealAdd.setOnClickListener(new MealIncrementClickListener(this, shoppingCartViewHolder, taoCanCountPrice));
        shoppingCartViewHolder.mealReduce.setOnClickListener(new MealDecrementClickListener(this, shoppingCartViewHolder, taoCanCountPrice));
    }

    /**
     * 店铺商品的逻辑控制
     */
    private void setSkuClick(ShoppingCartViewHolder shoppingCartViewHolder, ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean skuListBean) {
        // Add and reduce both get the bound SKU and the holder, so they can update goodsCountText
        // on this row.
        shoppingCartViewHolder.goodsAdd.setOnClickListener(new CartIncreaseClickListener(this, shoppingCartViewHolder, skuListBean));
        shoppingCartViewHolder.goodsReduce.setOnClickListener(new CartDecreaseClickListener(this, shoppingCartViewHolder, skuListBean));
        // A listener on the row layout makes it clickable, so taps on the goods row body are taken
        // here and not passed on as a list item click.
        shoppingCartViewHolder.shopGoodsLayout.setOnClickListener(new ShoppingCartNoOpListener(this));
        // The checkbox tap is handled by a listener that gets the holder and the SKU. Its checked
        // state was set from getSku_check() == 1 during binding.
        shoppingCartViewHolder.goodsCheckBox.setOnClickListener(new CartQuantityEditListener(this, shoppingCartViewHolder, skuListBean));
    }


    /**
     * @param skuId 商品的id
     * @param count 数量
     * @param state 加料与点餐
     * @param type  区分GridView和ListView是在进行修改
     */
    public List<CartNumModify> getSkuModify(String skuId, int count, int state, int type) {
        // Builds a list holding exactly one CartNumModify with the given id, count, state and
        // type, in the same way as ShopDetailAdapter.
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
     * 将view置为gone
     */
    private void setViewGone(ShoppingCartViewHolder shoppingCartViewHolder) {
        // Hides all ten section layouts. Every known tag's case calls this before showing its own
        // section, so at most one section ends up visible.
        shoppingCartViewHolder.shopNameLayout.setVisibility(View.GONE);
        shoppingCartViewHolder.shopCouponLayout.setVisibility(View.GONE);
        shoppingCartViewHolder.shopGoodsLayout.setVisibility(View.GONE);
        shoppingCartViewHolder.subtotalLayout.setVisibility(View.GONE);
        shoppingCartViewHolder.mealNameLayout.setVisibility(View.GONE);
        shoppingCartViewHolder.mealGoodsLayout.setVisibility(View.GONE);
        shoppingCartViewHolder.mealPriceLayout.setVisibility(View.GONE);
        shoppingCartViewHolder.invalidTitleLayout.setVisibility(View.GONE);
        shoppingCartViewHolder.invalidGoodsLayout.setVisibility(View.GONE);
        shoppingCartViewHolder.blankLayout.setVisibility(View.GONE);
    }

    /**
     * Caches the section layouts plus the controls inside each section for the shared row layout.
     * Sections 7 to 9 have only their layouts and no child views.
     */
    class ShoppingCartViewHolder {
        View shopNameLayout;
        View shopCouponLayout;
        View shopGoodsLayout;
        View subtotalLayout;
        View mealNameLayout;
        View mealGoodsLayout;
        View mealPriceLayout;
        View invalidTitleLayout;
        View invalidGoodsLayout;
        View blankLayout;
        // 第一个条目 店铺名，类型以及优惠券
        CheckBox shopCheckBox;
        TextView shopName;
        TextView shopCoupon;
        // 第二个条目 店铺商品
        CheckBox goodsCheckBox;
        ImageView goodsImage;
        TextView goodsTitle;
        TextView goodsPrice;
        TextView goodsCountText;
        ImageView goodsAdd;    // 增加商品的数量
        ImageView goodsReduce;    // 减少商品的数量
        TextView firstCouponTag;
        TextView firstCouponInfo;
        TextView secondCouponTag;
        TextView secondCouponInfo;
        // 第三个条目 小计
        TextView subtotalPrice;

        // 第四个条目 套餐名称
        CheckBox mealCheckBox;
        TextView mealTitle;
        // 第五个条目 套餐商品
        ImageView mealGoodsImage;
        TextView mealGoodsTitle;
        TextView mealGoodsPrice;
        // 第六个条目 套餐总结
        ImageView mealAdd;
        ImageView mealReduce;
        TextView mealPrice;
        TextView mealCountText;
        // 第七个条目 已失效商品
        // 第八个条目 已失效套餐
        // 第九个条目 项目之间的空白条
    }
}
