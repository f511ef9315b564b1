/*
 * Shows the order confirmation screen and drives both steps of placing an order. On create it
 * posts any cart quantity changes to the balance check endpoint (request code 1). The reply's
 * OrderConfirmBean is kept in a field and flattened into typed ShoppingCartBean rows for
 * OrderConfirmAdapter, and the total less savings is shown. Tapping pay builds a per-shop product
 * list from that same bean and posts it to the order confirm endpoint (request code 2). Its reply
 * opens PaysuccessActivity or PayActivityBase. Picking another address through
 * UserAddressListActivity replaces the site in the held bean and rebuilds the rows.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.OrderConfirmAdapter;
import com.selvolin.mobilelife.domain.Address;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.OrderConfirmBean;
import com.selvolin.mobilelife.domain.OrderProductList;
import com.selvolin.mobilelife.domain.OrderReturnInfo;
import com.selvolin.mobilelife.domain.ShoppingCartBean;
import com.selvolin.mobilelife.pays.PayActivityBase;
import com.selvolin.mobilelife.pays.PaysuccessActivity;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataFormatUtil;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderActivity extends BaseNetWorkActivitySwipe implements View.OnClickListener {

    public static final String TAG = ConfirmOrderActivity.class.getSimpleName();
    private ListView orderListview;
    private RelativeLayout nodata;
    private TextView tv_nodata;
    private TextView mTvTotalCost;
    private RelativeLayout goto_pay_it;
    /**
     * Flattened rows handed to the adapter by reference through setLists; every caller clears it
     * before calling setOrderConfirmBean, which only appends.
     */
    private List<ShoppingCartBean> shoppingCartBeens;
    private OrderConfirmAdapter orderConfirmAdapter;
    private OrderConfirmBean orderConfirmBean;
    private TextView saveMoney;
    /**
     * Total before savings, taken from the last successful balance check; both the shown amount
     * and the amount passed to payment subtract save_money from it.
     */
    private double totalMoney;
    /**
     * Stays null unless the screen was opened from ShoppingCartActivity; the same array is resent
     * on every retry of the balance check.
     */
    private JSONArray cartNumModifies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);

        // i01 is parsed as a JSON array only when i00 names the shopping cart screen, so other
        // callers get a balance check without parsed quantity changes.
        if (getIntent() != null && getIntent().getStringExtra("i00").equals(ShoppingCartActivity.TAG)) {
            cartNumModifies = JsonUtils.getJSONArrayByJSONString(getIntent().getStringExtra("i01"));
        }

        // findView must run before setAdapter because it assigns orderListview; the adapter and
        // row list exist before the request goes out, so the callback can fill them.
        findView();
        shoppingCartBeens = new ArrayList<>();
        orderConfirmAdapter = new OrderConfirmAdapter(this);
        orderListview.setAdapter(orderConfirmAdapter);

        getOrderConfirmData(cartNumModifies);

    }

    private void findView() {

        initTitleBarWithStringBtn("确认订单", null);
        orderListview = (ListView) findViewById(R.id.listView);
        nodata = (RelativeLayout) findViewById(R.id.nodata);
        tv_nodata = (TextView) findViewById(R.id.tv_nodata2);
        mTvTotalCost = (TextView) findViewById(R.id.textView37);
        goto_pay_it = (RelativeLayout) findViewById(R.id.goto_pay_it);
        saveMoney = (TextView) findViewById(R.id.textView91);
        goto_pay_it.setOnClickListener(this);
        tv_nodata.setOnClickListener(this);

    }

    @Override
    protected void networkCallBack(NetMessage message) {
        // Request codes match those passed to requestJSONObjectPostMsg: 1 is the balance check, 2
        // is the order confirmation.
        switch (message.getRequestCode()) {
            case 1:
                if (message.getOk()) {
                    // A 602 code still counts as success: its error text is shown as a toast, but
                    // the returned data is rendered as usual.
                    if (message.getNetCode() == 602) {
                        ToastUtil.showToastLong(message.getError());
                    }
                    nodata.setVisibility(View.GONE);
                    // Clearing first keeps a retried check from appending a second copy of every
                    // row.
                    shoppingCartBeens.clear();
                    orderConfirmBean = JsonUtils.getBean(message.getResult().toString(), OrderConfirmBean.class);
                    setOrderConfirmBean(orderConfirmBean);
                    orderConfirmAdapter.setLists(shoppingCartBeens);
                    orderConfirmAdapter.notifyDataSetChanged();
                    totalMoney = orderConfirmBean.getTotle_money();
                    // The displayed total is the total less savings, e.g. a total of 120 with 20
                    // saved is formatted from 100.
                    mTvTotalCost.setText("￥"+DataFormatUtil.formatPrice2(totalMoney- orderConfirmBean.getSave_money()));
                    saveMoney.setVisibility(View.VISIBLE);
                    saveMoney.setText("已为您节省" + orderConfirmBean.getSave_money() + "元");
                } else {
                    // On failure the savings line is hidden and the no-data panel shown; its text
                    // view retries the check when tapped.
                    saveMoney.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (message.getOk()) {
                    // Savings equal to a positive total leave nothing to pay, e.g. total 50 and
                    // savings 50, so payment selection is skipped. A total of 0 takes the payment
                    // branch, and the test is exact double equality.
                    if (orderConfirmBean.getTotle_money()>0 && (orderConfirmBean.getTotle_money()-orderConfirmBean.getSave_money()==0)){//代金券足够支付订单
                        Intent in_pay_success = new Intent(this, PaysuccessActivity.class);
                        in_pay_success.putExtra("i00",TAG);
                        startActivity(in_pay_success);
                        finish();
                    }else {
                        // The reply is parsed for merger and order ids only on the branch that
                        // needs them for payment.
                        OrderReturnInfo orderReturnInfo = JsonUtils.getBean(message.getResult().toString(), OrderReturnInfo.class);
                        Intent paySelect = new Intent(this, PayActivityBase.class);
                        paySelect.putExtra("i00", TAG);
                        paySelect.putExtra("i01", orderReturnInfo.getMerger_id());
                        paySelect.putExtra("i02", orderReturnInfo.getOrder_ids());
                        // The amount to pay: the total less the savings, as mTvTotalCost shows it.
                        paySelect.putExtra("i03", totalMoney - orderConfirmBean.getSave_money());
                        startActivity(paySelect);
                        finish();
                    }


                } else {
                    ToastUtil.showToastLong(message.getError());
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goto_pay_it:
                // The adapter decides whether a site has been chosen; its id is sent as
                // address_id.
                if (orderConfirmAdapter.getFreezerSiteIsOk()) {
                    gotoPay(orderConfirmAdapter.getFreezerSiteId());
                } else {
                    ToastUtil.showToastLong("选择一个地址哦！");
                }

                break;
            case R.id.tv_nodata2:
                // Retries with the same quantity changes kept from launch.
                getOrderConfirmData(cartNumModifies);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Back always starts the shopping cart screen afresh and closes this one, whatever was
        // below it in the stack.
        Intent intent = new Intent(this, ShoppingCartActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the address list with request code 1 and the current site id; the chosen Address comes
     * back to onActivityResult.
     */
    public void gotoAddress(String freezer_site_id) {
        Intent userAddressListActivity = new Intent(this, UserAddressListActivity.class);
        userAddressListActivity.putExtra("i00", TAG);
        userAddressListActivity.putExtra("i01", freezer_site_id);
        startActivityForResult(userAddressListActivity, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, so any RESULT_OK result is read as an Address under i01.
        switch (resultCode) {
            case RESULT_OK:
                shoppingCartBeens.clear();
                Address address = (Address) data.getSerializableExtra("i01");
                // The address fields are copied into a new site entity; the bean's site is
                // replaced and the rows rebuilt, so row 0 shows the new address.
                OrderConfirmBean.FreezerSiteEntity ChoseAddress = new OrderConfirmBean.FreezerSiteEntity();
                ChoseAddress.setConsignee_name(address.getConsignee_name());
                ChoseAddress.setConsignee_phone(address.getConsignee_phone());
                ChoseAddress.setDetail_location(address.getDetail_location());
                ChoseAddress.setFreezer_site_id(address.getFreezer_site_id());
                ChoseAddress.setRegion(address.getRegion());
                orderConfirmBean.setFreezer_site(ChoseAddress);

                setOrderConfirmBean(orderConfirmBean);
                orderConfirmAdapter.setLists(shoppingCartBeens);
                orderConfirmAdapter.notifyDataSetChanged();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does nothing until a balance check has set orderConfirmBean. A JSONException is only
     * printed, and the request is still sent with whatever fields were put before it.
     */
    private void gotoPay(String fridgeAdress) {
        if (orderConfirmBean != null) {
            JSONObject param = new JSONObject();
            JSONObject data = new JSONObject();
            Gson gson = new Gson();
            try {

                data.put("user_id", DataProvider.getInstance().getUser_id());
                data.put("order_source", "Android");
                data.put("order_mode", "General");
                data.put("address_id", fridgeAdress);
                data.put("memo_type", "Buyer");
                data.put("memo_content", "请快点发货");
                // Gson serializes the product list beans, and the result is parsed back into a
                // JSONArray so it nests inside the org.json body.
                data.put("product_list", JsonUtils.getJSONArrayByJSONString(gson.toJson(getOrderProductlist(orderConfirmBean))));
                param.put("verify_info", DataProvider.verifyInfoJSON);
                param.put("data", data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MyLogUtil.d(TAG, "param:::" + param.toString());
            requestJSONObjectPostMsg(2, "https://api.shop.example/v1/order/order.confirm", param, this.getString(R.string.progress_loading));
        }
    }

    /**
     * Posts the user id and the cart changes as cell, wrapped with verify_info, under request code
     * 1.
     */
    private void getOrderConfirmData(JSONArray cartNumModifies) {
        JSONObject param = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", DataProvider.getInstance().getUser_id());
            data.put("cell", cartNumModifies);
            param.put("verify_info", DataProvider.verifyInfoJSON);
            param.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestJSONObjectPostMsg(1, "https://api.shop.example/v1/cart/cart.balance.check", param, this.getString(R.string.progress_loading));
        MyLogUtil.e(TAG, "param_request" + param.toString());
    }

    /**
     * Appends rows by type code: 0 for the site (null if none). For each shop: 1 for the shop
     * header, 2 for each sku of each goods entry, 3 for each meal followed by 4 for its skus, then
     * 5 coupon text, 6 delivery money, 8, 9 totals and 10, with 8 and 10 carrying no data.
     */
    private void setOrderConfirmBean(OrderConfirmBean orderConfirmBean) {
        //终端bean
        if (orderConfirmBean.getFreezer_site() != null) {
            OrderConfirmBean.FreezerSiteEntity freezer_site = orderConfirmBean.getFreezer_site();
            shoppingCartBeens.add(new ShoppingCartBean(0, freezer_site));
        } else {
            shoppingCartBeens.add(new ShoppingCartBean(0, null));
        }


        List<OrderConfirmBean.CartListEntity> cart_list = orderConfirmBean.getCart_list();

        if (cart_list != null && cart_list.size() != 0) {

            for (int i = 0; i < cart_list.size(); i++) {

                // Collects the coupon strings of every sku in this shop, each followed by a comma;
                // row 5 appends the shop coupon money, e.g. coupons A and B give "A,B," followed
                // by that amount.
                StringBuffer stringBuffer = new StringBuffer();
                //店铺头布局
                shoppingCartBeens.add(new ShoppingCartBean(1, cart_list.get(i).getShop_info()));
                //detail的集合
                List<OrderConfirmBean.CartListEntity.GoodsEntity> goods = cart_list.get(i).getGoods();
                //整机套餐list
                List<OrderConfirmBean.CartListEntity.MealListEntity> meal_list = cart_list.get(i).getMeal_list();


                // goods, each sku_list and meal_list are read without null checks, so the bean
                // must carry them for every shop.
                for (int j = 0; j < goods.size(); j++) {
                    List<OrderConfirmBean.CartListEntity.GoodsEntity.SkuListEntity> sku_list = goods.get(j).getSku_list();
                    //第二层  商品详情
                    for (int k = 0; k < sku_list.size(); k++) {
                        shoppingCartBeens.add(new ShoppingCartBean(2, sku_list.get(k)));
                        //获取　可能　存在的优惠券
                        List<OrderConfirmBean.CartListEntity.GoodsEntity.SkuListEntity.CouponInfosBean> coupon_infos = sku_list.get(k).getCoupon_infos();
                        if (coupon_infos != null && coupon_infos.size() > 0) {
                            Iterator<OrderConfirmBean.CartListEntity.GoodsEntity.SkuListEntity.CouponInfosBean> iterator = coupon_infos.iterator();
                            while (iterator.hasNext()) {
                                OrderConfirmBean.CartListEntity.GoodsEntity.SkuListEntity.CouponInfosBean tempBean = iterator.next();
                                stringBuffer.append(tempBean.getCoupon_str() + ",");
                            }

                        }
                    }


                }

                for (int i1 = 0; i1 < meal_list.size(); i1++) {
                    // 套餐商品名称
                    shoppingCartBeens.add(new ShoppingCartBean(3, meal_list.get(i1)));

                    List<OrderConfirmBean.CartListEntity.MealListEntity.SkuListEntity> sku_list = meal_list.get(i1).getSku_list();
                    // 套餐商品详情
                    for (int i2 = 0; i2 < sku_list.size(); i2++) {
                        shoppingCartBeens.add(new ShoppingCartBean(4, sku_list.get(i2)));
                    }
                }

                //店铺优惠券文案
                shoppingCartBeens.add(new ShoppingCartBean(5, stringBuffer.append(cart_list.get(i).getShop_coupon_money()).toString()));
                //运费
                shoppingCartBeens.add(new ShoppingCartBean(6, Double.valueOf(cart_list.get(i).getDelivery_money())));
                // The row 9 that follows packs the shop's sku count and shop money less shop
                // coupon money as "count,amount", e.g. 3 items with 80 less 10 carries 3 and 70.
                shoppingCartBeens.add(new ShoppingCartBean(8, null));

                // 第一个是商品合计数量

                shoppingCartBeens.add(new ShoppingCartBean(9,
                        cart_list.get(i).getSku_totle_count() + "," +
                                (cart_list.get(i).getShop_money() - cart_list.get(i).getShop_coupon_money())));

                shoppingCartBeens.add(new ShoppingCartBean(10, null));


            }
        }

    }

    /**
     * Builds one OrderProductList per shop with its shop id, every sku id and count flattened
     * across all its goods, and each meal id and count. It returns an empty list when cart_list is
     * null or empty.
     */
    private List<OrderProductList> getOrderProductlist(OrderConfirmBean orderConfirmBean) {

        List<OrderProductList> listParam = new ArrayList<>();
        // sku: sku_id,sku_count meal:meal_id,meal_count
        // 内嵌    sku_list  单品集合  meal_list  套餐集合
        List<OrderConfirmBean.CartListEntity> cart_list = orderConfirmBean.getCart_list();

        if (cart_list != null) {

            if (cart_list != null && cart_list.size() != 0) {

                OrderProductList orderProductList;
                List<OrderConfirmBean.CartListEntity.GoodsEntity> goods;
                List<OrderConfirmBean.CartListEntity.GoodsEntity.SkuListEntity> sku_list;
                List<OrderConfirmBean.CartListEntity.MealListEntity> meal_list;

                List<OrderProductList.MealListEntity> mealListEntities;
                List<OrderProductList.SkuListEntity> skuListEntities;

                int cartListSize = cart_list.size();

                for (int i = 0; i < cartListSize; i++) {

                    orderProductList = new OrderProductList();
                    // shop_info is read without a null check, so every shop entry must have one.
                    orderProductList.setShop_id(cart_list.get(i).getShop_info().getShop_id());
                    mealListEntities = new ArrayList<>();
                    skuListEntities = new ArrayList<>();
                    //detail的集合
                    goods = cart_list.get(i).getGoods();
                    //整机套餐list
                    meal_list = cart_list.get(i).getMeal_list();

                    //单品
                    for (int j = 0; j < goods.size(); j++) {
                        sku_list = goods.get(j).getSku_list();
                        //第二层  商品详情
                        OrderProductList.SkuListEntity skuListEntity;
                        for (int k = 0; k < sku_list.size(); k++) {
                            skuListEntity = new OrderProductList.SkuListEntity();
                            skuListEntity.setSku_count(sku_list.get(k).getSku_count());
                            skuListEntity.setSku_id(sku_list.get(k).getSku_id());
                            skuListEntities.add(skuListEntity);
                        }
                    }

                    //整机套餐
                    for (int i1 = 0; i1 < meal_list.size(); i1++) {

                        OrderProductList.MealListEntity mealListEntity = new OrderProductList.MealListEntity();

                        mealListEntity.setMeal_count(meal_list.get(i1).getMeal_count());
                        mealListEntity.setMeal_id(meal_list.get(i1).getMeal_id());

                        mealListEntities.add(mealListEntity);
                    }

                    orderProductList.setMeal_list(mealListEntities);
                    orderProductList.setSku_list(skuListEntities);
                    listParam.add(orderProductList);
                }
            }

        }


        return listParam;
    }
}
