/*
 * Builds each row of an order-confirmation list from a flat list of ShoppingCartBean items, where
 * each bean's tag picks one of eleven sections in one shared row layout: address, shop name,
 * goods, meal, meal goods, discount, delivery fee, delivery time, note, subtotal or blank. getView
 * inflates item_order_confirm once per new row and caches its subviews in an
 * OrderConfirmViewHolder. It then passes the holder and bean to setContentView, which for tags 0
 * to 10 hides every section through setViewGone and then shows and fills the one the tag names.
 * The object inside each bean is cast to a type chosen by the tag, so the list must pair tags and
 * payloads consistently. Binding the address row also records whether a freezer site was present
 * and what its id is, and callers read these back through getFreezerSiteIsOk and getFreezerSiteId.
 */
package com.selvolin.mobilelife.adapters;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.OrderConfirmBean;
import com.selvolin.mobilelife.domain.ShoppingCartBean;
import com.selvolin.mobilelife.util.DataFormatUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class OrderConfirmAdapter extends BaseAdapter {
    /**
     * Row-type tags compared against ShoppingCartBean.getTag() in setContentView; each value
     * selects one section of the shared row layout and fixes which payload type the bean must
     * carry.
     */
    public static final int POSITIONTAG0 = 0x0;
    public static final int POSITIONTAG1 = 0x1;
    public static final int POSITIONTAG2 = 0x2;
    public static final int POSITIONTAG3 = 0x3;
    public static final int POSITIONTAG4 = 0x4;
    public static final int POSITIONTAG5 = 0x5;
    public static final int POSITIONTAG6 = 0x6;
    public static final int POSITIONTAG7 = 0x7;
    public static final int POSITIONTAG8 = 0x8;
    public static final int POSITIONTAG9 = 0x9;
    public static final int POSITIONTAG10 = 0xa;
    private LayoutInflater mLayoutInflater;
    Activity activity;
    /**
     * Rows to show; it starts empty, so getCount returns 0 until setLists supplies a list.
     */
    private List<ShoppingCartBean> lists;
    /**
     * Written while the address row is bound: true when that row carried a freezer site entity,
     * false when it carried null; it stays false until an address row has been bound.
     */
    boolean isAddressOk;

    public OrderConfirmAdapter(Activity activity) {
        this.activity = activity;
        mLayoutInflater = LayoutInflater.from(activity);
        lists = new ArrayList<ShoppingCartBean>();
    }

    /**
     * Replaces the row list by reference; the caller must call notifyDataSetChanged for the list
     * view to redraw with it.
     */
    public void setLists(List<ShoppingCartBean> lists) {
        this.lists = lists;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderConfirmViewHolder viewHolder;
        ShoppingCartBean bean = lists.get(position);
        // A null convertView means there is no row to reuse, so the layout is inflated and every
        // subview is looked up once and stored in the holder, which is kept as the view's tag so
        // later reuses skip findViewById.
        if (convertView == null) {
            viewHolder = new OrderConfirmViewHolder();
            convertView = mLayoutInflater
                    .inflate(R.layout.item_order_confirm, null);
            viewHolder.addressLayout = convertView
                    .findViewById(R.id.item_order_confirm_address);
            viewHolder.shopNameLayout = convertView
                    .findViewById(R.id.item_order_confirm_shop_name);
            viewHolder.shopGoodsLayout = convertView
                    .findViewById(R.id.item_order_confirm_shop_goods);
            viewHolder.mealNameLayout = convertView
                    .findViewById(R.id.item_order_confirm_shop_taocan_name);
            viewHolder.mealGoodsLayout = convertView
                    .findViewById(R.id.item_order_confirm_shop_taocan_goods);
            viewHolder.discountLayout = convertView
                    .findViewById(R.id.item_order_confirm_shop_youhui);
            viewHolder.expressTypeLayout = convertView
                    .findViewById(R.id.item_order_confirm_shop_express_type);
            viewHolder.expressTimeLayout = convertView
                    .findViewById(R.id.item_order_confirm_shop_express_time);
            viewHolder.noteLayout = convertView
                    .findViewById(R.id.item_order_confirm_shop_note);
            viewHolder.subtotalLayout = convertView
                    .findViewById(R.id.item_order_confirm_shop_xiaoji);
            viewHolder.blankLayout = convertView
                    .findViewById(R.id.item_shopping_cart_blank);
            viewHolder.addressDetailText = (TextView) convertView
                    .findViewById(R.id.textView80);
            viewHolder.consigneeNameText = (TextView) convertView
                    .findViewById(R.id.address_name);
            viewHolder.consigneePhoneText = (TextView) convertView
                    .findViewById(R.id.textView79);

            // 门店名称
            viewHolder.shopNameText = (TextView) convertView
                    .findViewById(R.id.textView34);

            // 商品信息
            viewHolder.skuImage = (ImageView) convertView
                    .findViewById(R.id.imageView33);
            viewHolder.skuNoticeText = (TextView) convertView
                    .findViewById(R.id.textView83);
            viewHolder.skuCountText = (TextView) convertView
                    .findViewById(R.id.textView84);
            viewHolder.skuPriceText = (TextView) convertView
                    .findViewById(R.id.textView82);
            viewHolder.skuTitleText = (TextView) convertView
                    .findViewById(R.id.textView81);
            viewHolder.addressArrowImage = (ImageView) convertView
                    .findViewById(R.id.imageView30);

            // 套餐或商品
            viewHolder.mealTitleText = (TextView) convertView
                    .findViewById(R.id.textView70);

            // 套餐商品
            viewHolder.mealSkuImage = (ImageView) convertView
                    .findViewById(R.id.imageView7);
            viewHolder.mealSkuTitleText = (TextView) convertView
                    .findViewById(R.id.textView66);
            viewHolder.mealSkuPriceText = (TextView) convertView
                    .findViewById(R.id.taocan_goods_price);

            // 优惠
            viewHolder.deliveryFeeText = (TextView) convertView
                    .findViewById(R.id.deliverymoney);
            viewHolder.addressHintText = (TextView) convertView
                    .findViewById(R.id.textView98);
            viewHolder.goodsCountText = (TextView) convertView
                    .findViewById(R.id.tv_gongjijian);
            viewHolder.subtotalText = (TextView) convertView
                    .findViewById(R.id.textView90);
            viewHolder.noteEditText = (EditText) convertView
                    .findViewById(R.id.editText3);
            viewHolder.firstReductionLayout = (LinearLayout) convertView
                    .findViewById(R.id.shoujian_layout);
            viewHolder.firstFreeLayout = (LinearLayout) convertView
                    .findViewById(R.id.shoumian_layout);
            viewHolder.fullReductionLayout = (LinearLayout) convertView
                    .findViewById(R.id.manjian_layout);
            viewHolder.reductionAmountText = (TextView) convertView
                    .findViewById(R.id.textView87);
            viewHolder.singleReductionLayout = (RelativeLayout) convertView
                    .findViewById(R.id.relativeLayout10);
            viewHolder.multiReductionLayout = (LinearLayout) convertView
                    .findViewById(R.id.relativeLayout9);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderConfirmViewHolder) convertView.getTag();
        }
        // Runs for both new and recycled rows, so the binding must reset any section that a
        // previous bean made visible in this view.
        setContentView(viewHolder, bean);
        return convertView;
    }

    /**
     * Reflects only the most recent binding of an address row, because isAddressOk is written from
     * getView rather than from setLists.
     */
    public boolean getFreezerSiteIsOk() {
        return isAddressOk;
    }

    /**
     * Freezer site id as text, assigned only in the address branch when a site entity is present;
     * it is null until that happens.
     */
    private String addressId;

    public String getFreezerSiteId() {
        return addressId;
    }

    @SuppressWarnings("unchecked")
    private void setContentView(OrderConfirmViewHolder viewHolder,
                                ShoppingCartBean bean) {
        // Each case first calls setViewGone, then makes one section visible and casts
        // bean.getObject() to the payload type its tag implies; a bean whose object doesn't match
        // its tag throws a ClassCastException here.
        switch (bean.getTag()) {
            case POSITIONTAG0://地址
                setViewGone(viewHolder);
                viewHolder.addressLayout.setVisibility(View.VISIBLE);
                OrderConfirmBean.FreezerSiteEntity freezerSiteEntity = (OrderConfirmBean.FreezerSiteEntity) bean
                        .getObject();
                // A null entity means no delivery address was found: the three texts are blanked
                // and the add-address hint takes the place of the arrow.
                if (null != freezerSiteEntity) {
                    isAddressOk = true;
                    // Concatenating with an empty string turns the id into text whatever its
                    // numeric type.
                    addressId = "" + freezerSiteEntity.getFreezer_site_id();
                    viewHolder.addressDetailText.setText(freezerSiteEntity
                            .getRegion() + freezerSiteEntity.getDetail_location());
                    viewHolder.consigneeNameText.setText(freezerSiteEntity
                            .getConsignee_name());
                    viewHolder.consigneePhoneText.setText(freezerSiteEntity
                            .getConsignee_phone());
                    viewHolder.addressArrowImage.setVisibility(View.VISIBLE);
                    viewHolder.addressHintText.setVisibility(View.GONE);
                } else {
                    //没查到收货地址
                    isAddressOk = false;
                    viewHolder.addressDetailText.setText("");
                    viewHolder.consigneeNameText.setText("");
                    viewHolder.consigneePhoneText.setText("");
                    viewHolder.addressArrowImage.setVisibility(View.GONE);
                    viewHolder.addressHintText.setVisibility(View.VISIBLE);
                }
                // The listener is attached in both branches and receives the entity even when it
                // is null.
                viewHolder.addressLayout
                        .setOnClickListener(new FreezerSiteClickListener(
                                this, freezerSiteEntity));
                break;
            case POSITIONTAG1://经销商
                setViewGone(viewHolder);
                viewHolder.shopNameLayout.setVisibility(View.VISIBLE);
                OrderConfirmBean.CartListEntity.ShopInfoEntity shopInfoEntity = (OrderConfirmBean.CartListEntity.ShopInfoEntity) bean
                        .getObject();
                viewHolder.shopNameText.setText(shopInfoEntity.getShop_name());
                break;
            case POSITIONTAG2:
                OrderConfirmBean.CartListEntity.GoodsEntity.SkuListEntity skuListEntity = (OrderConfirmBean.CartListEntity.GoodsEntity.SkuListEntity) bean
                        .getObject();
                setViewGone(viewHolder);
                viewHolder.shopGoodsLayout.setVisibility(View.VISIBLE);
                MobileLifeApplication.getImageLoader().displayImage(
                        skuListEntity.getSku_image(), viewHolder.skuImage,
                        MobileLifeApplication.getLoaderSDImagefang());
                // Appending an empty string turns the count into text, so setText receives a
                // CharSequence.
                viewHolder.skuCountText.setText(skuListEntity.getSku_count()
                        + "");
                viewHolder.skuTitleText
                        .setText(skuListEntity.getSku_title());
                viewHolder.skuPriceText.setText("￥"
                        + DataFormatUtil.formatPrice2(skuListEntity.getSku_price()));
                viewHolder.skuNoticeText
                        .setText(skuListEntity.getSku_notice());
                break;
            case POSITIONTAG3:
                setViewGone(viewHolder);
                viewHolder.mealNameLayout.setVisibility(View.VISIBLE);
                OrderConfirmBean.CartListEntity.MealListEntity mealListEntity = (OrderConfirmBean.CartListEntity.MealListEntity) bean
                        .getObject();
                viewHolder.mealTitleText
                        .setText(mealListEntity.getMeal_title());
                break;
            case POSITIONTAG4:
                setViewGone(viewHolder);
                viewHolder.mealGoodsLayout.setVisibility(View.VISIBLE);
                OrderConfirmBean.CartListEntity.MealListEntity.SkuListEntity mealSkuListEntity = (OrderConfirmBean.CartListEntity.MealListEntity.SkuListEntity) bean
                        .getObject();
                MobileLifeApplication.getImageLoader().displayImage(
                        mealSkuListEntity.getSku_image(),
                        viewHolder.mealSkuImage,
                        MobileLifeApplication.getLoaderSDImagefang());
                viewHolder.mealSkuTitleText.setText(mealSkuListEntity
                        .getSku_title());
                viewHolder.mealSkuPriceText.setText(mealSkuListEntity
                        .getSku_price());
                break;
            case POSITIONTAG5://优惠信息
                setViewGone(viewHolder);
                viewHolder.discountLayout.setVisibility(View.VISIBLE);
                // The discount payload is a comma-separated string; its last field is the
                // reduction amount, and the whole string is searched for the three discount-type
                // markers.
                String couponInfo = bean.getObject().toString();
                String[] couponArray = couponInfo.split(",");
                // Example: "满减,首免,5.00" splits into three fields, so the multi-type layout shows
                // with the full-reduction and first-free badges visible, the first-reduction badge
                // hidden, and the amount reads ￥-5.00.
                if (couponArray.length > 1) {
                    viewHolder.multiReductionLayout
                            .setVisibility(View.VISIBLE);
                    viewHolder.singleReductionLayout.setVisibility(View.GONE);
                    viewHolder.fullReductionLayout.setVisibility(couponInfo
                            .contains("满减") ? View.VISIBLE : View.GONE);
                    viewHolder.firstFreeLayout.setVisibility(couponInfo
                            .contains("首免") ? View.VISIBLE : View.GONE);
                    viewHolder.firstReductionLayout.setVisibility(couponInfo
                            .contains("首减") ? View.VISIBLE : View.GONE);
                    viewHolder.reductionAmountText.setText("￥-"
                            + couponArray[couponArray.length - 1]);
                } else if (couponArray.length == 1) {
                    // One field, such as "3.00", shows only the single-amount layout with ￥-3.00;
                    // an empty payload also lands here, because splitting an empty string yields
                    // one empty field, which gives "￥-".
                    viewHolder.multiReductionLayout.setVisibility(View.GONE);
                    viewHolder.singleReductionLayout
                            .setVisibility(View.VISIBLE);
                    viewHolder.reductionAmountText.setText("￥-"
                            + couponArray[couponArray.length - 1]);
                } else {
                    // Reached only when split yields no fields, as with a payload made only of
                    // commas, since trailing empty strings are dropped; the amount then falls back
                    // to ￥-0.00.
                    viewHolder.multiReductionLayout.setVisibility(View.GONE);
                    viewHolder.singleReductionLayout
                            .setVisibility(View.VISIBLE);
                    viewHolder.reductionAmountText.setText("￥-0.00");
                }
                break;
            case POSITIONTAG6://快递信息
                setViewGone(viewHolder);
                // The payload's string form is shown as the delivery fee, between the fixed prefix
                // and unit text.
                String dev = bean.getObject().toString();
                viewHolder.expressTypeLayout.setVisibility(View.VISIBLE);
                viewHolder.deliveryFeeText.setText("快递:" + dev + "元");
                break;
            case POSITIONTAG7:
                setViewGone(viewHolder);
                viewHolder.expressTimeLayout.setVisibility(View.VISIBLE);
                break;
            case POSITIONTAG8:
                setViewGone(viewHolder);
                viewHolder.noteLayout.setVisibility(View.VISIBLE);
                viewHolder.noteEditText.setHint(Html
                        .fromHtml("<small><small><small>可填写您和卖家达成一致要求</small></small></small>"));
                // The note field's listener gets the adapter and this row's holder, and it is set
                // again on every bind.
                viewHolder.noteEditText
                        .setOnClickListener(new ViewHolderFocusClickListener(
                                this, viewHolder));
                break;
            case POSITIONTAG9://计算金额
                setViewGone(viewHolder);
                viewHolder.subtotalLayout.setVisibility(View.VISIBLE);
                // The payload is "count,amount"; for example "3,45.5" shows 共3件商品 and then a ￥
                // sign followed by 45.5 passed through formatPrice2. It needs at least two fields,
                // and the second must be accepted by Double.parseDouble, or the bind throws.
                String countAndPrice = bean.getObject().toString();
                String[] countsAndPrice = countAndPrice.split(",");
                viewHolder.goodsCountText.setText("共" + countsAndPrice[0] + "件商品");
                viewHolder.subtotalText.setText("￥"
                        + DataFormatUtil.formatPrice2(Double.parseDouble(countsAndPrice[1])));
                break;
			case POSITIONTAG10:
				setViewGone(viewHolder);
				viewHolder.blankLayout.setVisibility(View.VISIBLE);
				break;
            default:
                break;
        }
    }

    /**
     * Hides all eleven section layouts so that a recycled row never keeps a section left visible
     * by its previous bean; inner views such as the reduction sub-layouts are reset by their own
     * case instead.
     */
    private void setViewGone(OrderConfirmViewHolder viewHolder) {
        viewHolder.addressLayout.setVisibility(View.GONE);
        viewHolder.shopNameLayout.setVisibility(View.GONE);
        viewHolder.discountLayout.setVisibility(View.GONE);
        viewHolder.expressTypeLayout.setVisibility(View.GONE);
        viewHolder.expressTimeLayout.setVisibility(View.GONE);
        viewHolder.noteLayout.setVisibility(View.GONE);
        viewHolder.subtotalLayout.setVisibility(View.GONE);
        viewHolder.blankLayout.setVisibility(View.GONE);
        viewHolder.shopGoodsLayout.setVisibility(View.GONE);
        viewHolder.mealNameLayout.setVisibility(View.GONE);
        viewHolder.mealGoodsLayout.setVisibility(View.GONE);
    }

    /**
     * Caches the subview references of one inflated row; it is stored as the row's tag so
     * findViewById runs once per inflated view.
     */
    class OrderConfirmViewHolder {
        View addressLayout; // 地址布局
        View shopNameLayout; // 门店名称“**经销商”布局
        View shopGoodsLayout;
        View mealNameLayout; // 套餐名称布局
        View mealGoodsLayout; // 套餐商品布局
        View discountLayout; // 优惠布局
        View expressTypeLayout; // 快递布局
        View expressTimeLayout; // 配送时间
        View noteLayout; // 备注
        View subtotalLayout; // 小计
        View blankLayout; // 空白布局
        // 地址相关
        TextView addressDetailText; // 收货地址
        TextView consigneeNameText; // 收货人姓名
        TextView consigneePhoneText; // 收货人电话
        ImageView addressArrowImage; // 收货地址箭头
        TextView addressHintText; // 添加地址提示

        // 门店名称
        TextView shopNameText; // 门店名称

        // 商品信息
        ImageView skuImage; // 商品图片
        TextView skuTitleText; // 商品标题
        TextView skuPriceText; // 商品价格
        TextView skuNoticeText; // 商品通知
        TextView skuCountText; // 商品数量

        // 套餐或商品
        TextView mealTitleText; // 套餐标题

        // 套餐商品
        ImageView mealSkuImage; // 套餐商品图片
        TextView mealSkuTitleText; // 套餐商品标题
        TextView mealSkuPriceText; // 套餐商品价格

        // 优惠
        TextView deliveryFeeText; // 快递费
        TextView goodsCountText; // 共几件
        TextView subtotalText; // 小计
        EditText noteEditText; // 备注编辑框
        /**
         * Shown when the discount payload has two or more fields; it holds the per-type badges.
         */
        LinearLayout multiReductionLayout;
        /**
         * Shown when the discount payload has at most one field, with only the amount.
         */
        RelativeLayout singleReductionLayout;
        LinearLayout firstReductionLayout; // 首减
        LinearLayout firstFreeLayout; // 首免
        LinearLayout fullReductionLayout; // 满减
        TextView reductionAmountText; // 减免金额
    }
}
