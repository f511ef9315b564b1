/*
 * Shows the signed-in user's shopping cart and lets them select, delete, collect and check out
 * items through POST requests to the cart service. getCartData fetches the cart, and
 * networkCallBack parses the reply into shoppingCartEntity. setShoppingCartBean then flattens it
 * into typed rows for the adapter, keeps cartLists for later actions and records checked ids in
 * stringBuffer. Select, shop-select and delete actions build CartNumModify lists from cartLists
 * and send them through updateShoppingCart. On success, the callback reloads the cart, so the
 * screen always redraws from a fresh server reply and never from local edits.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.ShoppingCartAdapter;
import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.ShoppingCartBean;
import com.selvolin.mobilelife.domain.ShoppingCartEntity;
import com.selvolin.mobilelife.domain.TaoCanCountPrice;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataFormatUtil;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.fab.FloatButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles every click on the screen itself and receives every network reply by request code: 1 for
 * the list, 2 for a check-state update, 3 for collect and 6 for delete.
 */
public class ShoppingCartActivity extends BaseNetWorkActivitySwipe implements View.OnClickListener {
    public static String TAG = ShoppingCartActivity.class.getSimpleName();
    private ShoppingCartAdapter shoppingCartAdapter;
    private ListView cart_listview;
    /**
     * Flattened row list handed to the adapter; it is rebuilt from scratch on every list reply.
     */
    private List<ShoppingCartBean> shoppingCartBeens;
    private RelativeLayout nodata;
    private TextView tv_nodata;
    private TextView bar_right_btn;
    private CheckBox ivSelectAll;
    private TextView total_price;
    /**
     * Cart groups from the last reply that had a non-empty cart_list; stays null until then, and
     * the select, delete and checkout helpers skip their work or return null while it is null.
     */
    private List<ShoppingCartEntity.CartListBean> cartLists;
    /**
     * Set by setCartEntitiesCheck on each rebuild and read right after to set the select-all box.
     */
    private boolean isAllPick = false;//当前商品是否全选
    private RelativeLayout shopping_cart_bootom;
    private RelativeLayout shopping_cart_bootom_edit;
    private RelativeLayout collect_layout;
    private RelativeLayout delete_layout;
    private RelativeLayout bill_layout;
    private ShoppingCartEntity shoppingCartEntity;
    /**
     * Comma-terminated ids of checked SKUs and meals, rebuilt on every list reply and trimmed by
     * getCheckIds for the collect request.
     */
    private StringBuffer stringBuffer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and row list are created before findview, because findview attaches the
        // adapter to the list view.
        setContentView(R.layout.activity_shopping_cart);
        shoppingCartBeens = new ArrayList<>();
        shoppingCartAdapter = new ShoppingCartAdapter(ShoppingCartActivity.this);
        findview();
    }

    private void findview() {
        initTitleBarWithStringBtn(getString(R.string.shoppingcart), getString(R.string.edit));
        bar_right_btn = (FloatButton) findViewById(R.id.bar_right_btn_string);
        bar_right_btn.setOnClickListener(this);
        ivSelectAll = (CheckBox) findViewById(R.id.ivSelectAll);
        ivSelectAll.setOnClickListener(this);
        cart_listview = (ListView) findViewById(R.id.cart_listview);
        cart_listview.setAdapter(shoppingCartAdapter);
        nodata = (RelativeLayout) findViewById(R.id.nodata);
        tv_nodata = (TextView) findViewById(R.id.tv_nodata2);
        tv_nodata.setOnClickListener(this);
        total_price = (TextView) findViewById(R.id.total_price);
        shopping_cart_bootom = (RelativeLayout) findViewById(R.id.shopping_cart_bootom);
        shopping_cart_bootom_edit = (RelativeLayout) findViewById(R.id.shopping_cart_bootom_edit);
        collect_layout = (RelativeLayout) findViewById(R.id.collect_layout);
        delete_layout = (RelativeLayout) findViewById(R.id.delete_layout);
        bill_layout = (RelativeLayout) findViewById(R.id.bill_layout);
        collect_layout.setOnClickListener(this);
        delete_layout.setOnClickListener(this);
        bill_layout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Reloads the cart each time the screen returns to the foreground, so changes made on
        // other screens show up here.
        getCartData();
        super.onResume();
    }

    @Override
    protected void networkCallBack(NetMessage message) {
        switch (message.getRequestCode()) {
            case 1: {
                if (message.getOk()) {
                    // A 601 code still counts as ok: the server's message is shown as a toast, but
                    // the result is parsed and displayed anyway.
                    if (message.getNetCode() == 601) {
                        ToastUtil.showToastLong(message.getError());
                    }
                    MyLogUtil.d(TAG, message.getResult().toString());
                    shoppingCartEntity = JsonUtils.getBean(message.getResult().toString(), ShoppingCartEntity.class);
                    nodata.setVisibility(View.GONE);
                    // Must be a new buffer before setShoppingCartBean runs, which appends to it;
                    // otherwise ids from an earlier reply would pile up.
                    stringBuffer = new StringBuffer();
                    // The list, total, select-all box and cart items are emptied first, so a response
                    // with no cart_list leaves an empty screen and not stale rows.
                    shoppingCartBeens.clear();
                    cartLists = null;
                    total_price.setText("");
                    ivSelectAll.setChecked(false);
                    shoppingCartAdapter.setLists(shoppingCartBeens);
                    shoppingCartAdapter.notifyDataSetChanged();
                    if (shoppingCartEntity.getCart_list() != null) {
                        shoppingCartBeens.clear();
                        setShoppingCartBean(shoppingCartEntity);
                        shoppingCartAdapter.setLists(shoppingCartBeens);
                        shoppingCartAdapter.notifyDataSetChanged();
                        // The shown total is totle_money minus save_money; for example 120.0 and
                        // 20.0 show as the formatted 100.
                        total_price.setText("￥" + DataFormatUtil.formatPrice2(shoppingCartEntity.getTotle_money() - shoppingCartEntity.getSave_money()) + "元");
                        // isAllPick was just recomputed inside setShoppingCartBean, so the box
                        // matches whether every item in this reply is checked.
                        if (isAllPick) {
                            ivSelectAll.setChecked(true);
                        } else {
                            ivSelectAll.setChecked(false);
                        }
                    } else {
                        ivSelectAll.setChecked(false);
                    }
                } else {
                    dismissProgressDialog2();
                    nodata.setVisibility(View.VISIBLE);
                }
                break;
            }
            // A check-state change succeeded, so the cart is fetched again to show the server's
            // new prices and check flags.
            case 2: {
                if (message.getOk()) {
                    getCartData();
                } else {
                    dismissProgressDialog2();
                }
                break;

            }
            // A collect success only shows a toast; the cart is not reloaded, since collecting
            // does not remove items.
            case 3: {
                if (message.getOk()) {
                    ToastUtil.showToastLong("收藏成功");
                } else {
                    dismissProgressDialog2();
                    ToastUtil.showToastLong("收藏失败" + message.getResult());
                }
                break;
            }
            case 6:
                if (message.getOk()) {
                    getCartData();
                    ToastUtil.showToastShort("删除成功");
                } else {
                    dismissProgressDialog2();
                    ToastUtil.showToastShort("删除失败" + message.getResult());
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_right_btn_string:
                // The right title button switches between the normal bottom bar and the edit bar,
                // and its own text stores which mode is active.
                if (bar_right_btn.getText().toString().equals("编辑")) {
                    bar_right_btn.setText("完成");
                    shopping_cart_bootom.setVisibility(View.GONE);
                    shopping_cart_bootom_edit.setVisibility(View.VISIBLE);
                } else if (bar_right_btn.getText().toString().equals("完成")) {
                    bar_right_btn.setText("编辑");
                    shopping_cart_bootom.setVisibility(View.VISIBLE);
                    shopping_cart_bootom_edit.setVisibility(View.GONE);
                }
                break;
            case R.id.ivSelectAll:
                // The box has already toggled when the click arrives, so its new state is the flag
                // sent: 1 checks everything and 0 unchecks everything.
                if (((CheckBox) v).isChecked()) {
                    clickOnAllCheck(1);
                } else {
                    clickOnAllCheck(0);
                }
                break;
            case R.id.tv_nodata2:
                getCartData();
                break;
            case R.id.bill_layout: {
                // Checkout needs a positive total from the last reply. The checked items go to the
                // order screen as JSON in the i01 extra along with this class's TAG, and this
                // screen then closes.
                if (shoppingCartEntity.getTotle_money() > 0) {
                    String ssolist = new Gson().toJson(getWhatIsChecked());
                    Intent intent = new Intent(ShoppingCartActivity.this, ConfirmOrderActivity.class);
                    intent.putExtra("i00", TAG);
                    intent.putExtra("i01", ssolist);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showToastLong("请选择商品!");
                }
                break;
            }
            case R.id.delete_layout:
                deletSku();
                break;
            case R.id.collect_layout: {
                // Collect uses the id string gathered during the last rebuild, not the live
                // checkbox state, so it sends what the server last reported as checked.
                String delete_ids = getCheckIds();
                collectCartGoods(delete_ids);
                break;
            }
        }
    }


    /**
     * 获得选中的商品
     */
    public List<CartNumModify> getWhatIsChecked() {
        // Goes through each shop's SKUs and meals and keeps only checked ones (check == 1), each
        // with its current count and state 1. SKUs get type 0; meals get type 1, with the meal id
        // stored in the sku_id field. Returns null, not an empty list, when no cart has been
        // loaded.
        List<CartNumModify> cartNumModifies = new ArrayList<>();
        if (cartLists != null) {
            for (int i = 0; i < cartLists.size(); i++) {
                List<ShoppingCartEntity.CartListBean.GoodsBean> goods = cartLists.get(i).getGoods();
                for (int k = 0; k < goods.size(); k++) {
                    List<ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean> sku_list = goods.get(k).getSku_list();
                    for (int j = 0; j < sku_list.size(); j++) {
                        if (sku_list.get(j).getSku_check() == 1) {
                            CartNumModify cartNumModify = new CartNumModify();
                            cartNumModify.setSku_id(sku_list.get(j).getSku_id());
                            cartNumModify.setCount(sku_list.get(j).getSku_count());
                            cartNumModify.setState(1);
                            cartNumModify.setType(0);
                            cartNumModifies.add(cartNumModify);
                        }
                    }
                }

                List<ShoppingCartEntity.CartListBean.MealListBean> meal_list = cartLists.get(i).getMeal_list();
                for (int k = 0; k < meal_list.size(); k++) {
                    if (meal_list.get(k).getMeal_check() == 1) {
                        CartNumModify cartNumModify1 = new CartNumModify();
                        cartNumModify1.setSku_id(meal_list.get(k).getMeal_id());
                        cartNumModify1.setCount(meal_list.get(k).getMeal_count());
                        cartNumModify1.setState(1);
                        cartNumModify1.setType(1);
                        cartNumModifies.add(cartNumModify1);
                    }
                }
            }
        } else {
            cartNumModifies = null;
        }
        return cartNumModifies;
    }

    //设置购物车里面的勾选状态
    private void setCartEntitiesCheck(List<ShoppingCartEntity.CartListBean> cartLists) {
        // A shop counts as fully checked only if none of its SKUs or meals has a check value of 0;
        // the whole cart needs this to hold for every shop. A shop with no items, or an empty cart
        // list, stays true.
        boolean totalEntites = true;
        for (int i = 0; i < cartLists.size(); i++) {
            List<ShoppingCartEntity.CartListBean.GoodsBean> goods = cartLists.get(i).getGoods();
            boolean shopEntity = true;
            for (int k = 0; k < goods.size(); k++) {
                List<ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean> sku_list = goods.get(k).getSku_list();
                for (int j = 0; j < sku_list.size(); j++) {
                    if (sku_list.get(j).getSku_check() == 0) {
                        shopEntity = false;
                        totalEntites = false;
                    }
                }
            }
            List<ShoppingCartEntity.CartListBean.MealListBean> meal_list = cartLists.get(i).getMeal_list();
            for (int k = 0; k < meal_list.size(); k++) {
                if (meal_list.get(k).getMeal_check() == 0) {
                    shopEntity = false;
                    totalEntites = false;
                }
            }
            // The computed flag is written into the shop info object, which the shop's header row
            // (type 0) carries.
            if (cartLists.get(i).getShop_info() != null) {
                cartLists.get(i).getShop_info().setShopChecked(shopEntity);
            }
        }
        isAllPick = totalEntites;
    }

    private void setShoppingCartBean(ShoppingCartEntity shoppingCartEntity) {
        List<ShoppingCartEntity.CartListBean> cartListBeen = shoppingCartEntity.getCart_list();
        List<ShoppingCartEntity.InvalidGoodsBean> invlidBeen = shoppingCartEntity.getInvalid_goods();
        // Empty or missing carts add no item rows and leave cartLists unchanged, but the closing
        // type 9 row is still appended below.
        if (cartListBeen == null || cartListBeen.size() == 0) {
        } else {
            setCartEntitiesCheck(cartListBeen);
            this.cartLists = cartListBeen;
            // Each shop becomes a row sequence with integer type codes: 0 for the shop header, 1
            // for a goods block's event, 2 for each SKU and 3 for the block subtotal. For each
            // meal, 4 is the header, 5 each inner SKU and 6 the footer. Example: one shop, one
            // goods block with two SKUs and no meals gives 0,1,2,2,3, then the final 9.
            for (int i = 0; i < cartListBeen.size(); i++) {
                ShoppingCartEntity.CartListBean.ShopInfoBean shop_info = cartListBeen.get(i).getShop_info();
                shoppingCartBeens.add(new ShoppingCartBean(0, shop_info));
                List<ShoppingCartEntity.CartListBean.GoodsBean> goods = cartListBeen.get(i).getGoods();
                for (int k = 0; k < goods.size(); k++) {
                    List<ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean> sku_list = goods.get(k).getSku_list();
                    String price = goods.get(k).getSubtotals_price();
                    goods.get(k).getSubtotals_event();
                    shoppingCartBeens.add(new ShoppingCartBean(1, goods.get(k).getSubtotals_event()));
                    for (int j = 0; j < sku_list.size(); j++) {
                        shoppingCartBeens.add(new ShoppingCartBean(2, sku_list.get(j)));
                        if (sku_list.get(j).getSku_check() == 1) {
                            stringBuffer.append(sku_list.get(j).getSku_id() + ",");
                        }
                    }
                    shoppingCartBeens.add(new ShoppingCartBean(3, price));
                }
                List<ShoppingCartEntity.CartListBean.MealListBean> meal_list = cartListBeen.get(i).getMeal_list();
                for (int k = 0; k < meal_list.size(); k++) {
                    // Meal fields are copied into a TaoCanCountPrice, and the same instance backs
                    // both the type 4 header and the type 6 footer of that meal.
                    TaoCanCountPrice taoCanCountPrice = new TaoCanCountPrice();
                    taoCanCountPrice.setMeal_id(meal_list.get(k).getMeal_id());
                    taoCanCountPrice.setMeal_title(meal_list.get(k).getMeal_title());
                    taoCanCountPrice.setMeal_notice(meal_list.get(k).getMeal_notice());
                    taoCanCountPrice.setMeal_price(meal_list.get(k).getMeal_price());
                    taoCanCountPrice.setMeal_check(meal_list.get(k).getMeal_check());
                    taoCanCountPrice.setMeal_count(meal_list.get(k).getMeal_count());
                    taoCanCountPrice.setDeliver_spec(meal_list.get(k).getSpeed());
                    taoCanCountPrice.setMeal_amount(meal_list.get(k).getMeal_amount());
                    if (meal_list.get(k).getMeal_check() == 1) {
                        stringBuffer.append(meal_list.get(k).getMeal_id() + ",");
                    }
                    shoppingCartBeens.add(new ShoppingCartBean(4, taoCanCountPrice));
                    List<?> sku_list1 = meal_list.get(k).getSku_list();
                    for (int j = 0; j < sku_list1.size(); j++) {
                        shoppingCartBeens.add(new ShoppingCartBean(5, sku_list1.get(j)));
                    }
                    shoppingCartBeens.add(new ShoppingCartBean(6, taoCanCountPrice));
                }
            }
        }
        if (invlidBeen != null && invlidBeen.size() != 0) {
        }
        // A type 9 row with no data is always the last row, even when the cart is empty.
        shoppingCartBeens.add(new ShoppingCartBean(9, null));
    }


    //全选flag（0：未全选；1：全选）
    public void clickOnAllCheck(int flag) {
        // Sends every SKU and meal in every shop with its current count and the given state, so
        // only the check flag changes on the server. Nothing is sent when there is no cart or it
        // has no items.
        List<CartNumModify> cartNumModifies = new ArrayList<>();
        if (cartLists != null) {
            for (int i = 0; i < cartLists.size(); i++) {
                List<ShoppingCartEntity.CartListBean.GoodsBean> goods = cartLists.get(i).getGoods();
                List<ShoppingCartEntity.CartListBean.MealListBean> meal_listBeen = cartLists.get(i).getMeal_list();
                for (int k = 0; k < goods.size(); k++) {
                    List<ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean> sku_list = goods.get(k).getSku_list();
                    for (int j = 0; j < sku_list.size(); j++) {
                        CartNumModify cartNumModify = new CartNumModify();
                        cartNumModify.setSku_id(sku_list.get(j).getSku_id());
                        cartNumModify.setCount(sku_list.get(j).getSku_count());
                        cartNumModify.setState(flag);
                        cartNumModify.setType(0);
                        cartNumModifies.add(cartNumModify);

                    }
                }
                for (int m = 0; m < meal_listBeen.size(); m++) {
                    CartNumModify cartNumModify1 = new CartNumModify();
                    cartNumModify1.setSku_id(meal_listBeen.get(m).getMeal_id());
                    cartNumModify1.setCount(meal_listBeen.get(m).getMeal_count());
                    cartNumModify1.setState(flag);
                    cartNumModify1.setType(1);
                    cartNumModifies.add(cartNumModify1);
                }
            }
            if (cartNumModifies.size() > 0) {
                updateShoppingCart(cartNumModifies, 3);
            }
        }
    }


    /**
     * Deletion is sent as a count update: each checked item with a nonzero count is sent with
     * count 0, through flag 5, which maps to request code 6. If no cart is loaded, or nothing is
     * checked, the user gets a toast instead of a request.
     */
    public void deletSku() {
        List<CartNumModify> cartNumModifies = new ArrayList<>();
        if (cartLists != null) {
            for (int i = 0; i < cartLists.size(); i++) {
                List<ShoppingCartEntity.CartListBean.GoodsBean> goods = cartLists.get(i).getGoods();
                for (int k = 0; k < goods.size(); k++) {
                    List<ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean> sku_list = goods.get(k).getSku_list();
                    for (int j = 0; j < sku_list.size(); j++) {
                        if (sku_list.get(j).getSku_check() == 1 && sku_list.get(j).getSku_count() != 0) {
                            CartNumModify cartNumModify = new CartNumModify();
                            cartNumModify.setSku_id(sku_list.get(j).getSku_id());
                            cartNumModify.setCount(0);
                            cartNumModify.setState(1);
                            cartNumModify.setType(0);
                            cartNumModifies.add(cartNumModify);
                        }
                    }
                }
                List<ShoppingCartEntity.CartListBean.MealListBean> meal_list = cartLists.get(i).getMeal_list();
                for (int k = 0; k < meal_list.size(); k++) {
                    if (meal_list.get(k).getMeal_check() == 1 && meal_list.get(k).getMeal_count() != 0) {
                        CartNumModify cartNumModify1 = new CartNumModify();
                        cartNumModify1.setSku_id(meal_list.get(k).getMeal_id());
                        cartNumModify1.setCount(0);
                        cartNumModify1.setState(1);
                        cartNumModify1.setType(1);
                        cartNumModifies.add(cartNumModify1);
                    }
                }
            }
            if (cartNumModifies.size() > 0) {
                updateShoppingCart(cartNumModifies, 5);
            } else {
                ToastUtil.showToastShort("请选择要删除的商品");
            }
        } else {
            ToastUtil.showToastShort("暂无可删除商品");
        }


    }


    private String getCheckIds() {
        // Drops the trailing comma: "12,34," becomes "12,34". A buffer of length 0 or 1 yields an
        // empty string.
        String temp = stringBuffer.toString();
        if (temp.length() > 1) {
            temp = temp.substring(0, temp.length() - 1);
        } else {
            temp = "";
        }
        return temp;
    }


    /**
     * 收藏商品
     */
    public void collectCartGoods(String ids) {
        // The request body has the form {verify_info, data:{user_id, sku_ids}}, where sku_ids is
        // the comma-separated string; the reply arrives under request code 3.
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", DataProvider.getInstance().getUser_id());
            data.put("sku_ids", ids);
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestJSONObjectPostMsg(3, "https://shop.example/v1/cart/cart.sku.collect.batch.add",
                params, getString(R.string.progress_loading));
        MyLogUtil.d(TAG, params + "");
    }


    //商家全选(0:未全选；1:全选)
    public void clickOnShopCheck(String shop_id, int flag) {
        // Works like clickOnAllCheck but only for groups whose shop_id equals the given id;
        // matching more than one group includes them all.
        List<CartNumModify> cartNumModifies = new ArrayList<>();
        if (cartLists != null) {
            for (int i = 0; i < cartLists.size(); i++) {
                // Reads getShop_info() without a null check, unlike setCartEntitiesCheck, so every
                // group reaching here is expected to carry shop info.
                if (cartLists.get(i).getShop_info().getShop_id().equals(shop_id)) {

                    List<ShoppingCartEntity.CartListBean.GoodsBean> goods = cartLists.get(i).getGoods();
                    for (int k = 0; k < goods.size(); k++) {
                        List<ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean> sku_list = goods.get(k).getSku_list();
                        for (int j = 0; j < sku_list.size(); j++) {
                            CartNumModify cartNumModify = new CartNumModify();
                            cartNumModify.setSku_id(sku_list.get(j).getSku_id());
                            cartNumModify.setCount(sku_list.get(j).getSku_count());
                            cartNumModify.setState(flag);
                            cartNumModify.setType(0);
                            cartNumModifies.add(cartNumModify);

                        }
                    }

                    List<ShoppingCartEntity.CartListBean.MealListBean> meal_listBeen = cartLists.get(i).getMeal_list();
                    for (int m = 0; m < meal_listBeen.size(); m++) {
                        CartNumModify cartNumModify1 = new CartNumModify();
                        cartNumModify1.setSku_id(meal_listBeen.get(m).getMeal_id());
                        cartNumModify1.setCount(meal_listBeen.get(m).getMeal_count());
                        cartNumModify1.setState(flag);
                        cartNumModify1.setType(1);
                        cartNumModifies.add(cartNumModify1);
                    }
                }
            }
            if (cartNumModifies.size() > 0) {
                updateShoppingCart(cartNumModifies, 3);
            }
        }

    }


    //flag(3:编辑状态，全选，反全选；5：删除)
    public void updateShoppingCart(List<CartNumModify> cartNumModifies, int flag) {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        Gson gson = new Gson();
        // Flags 3 and 5 build the same body of uuid, user_id and a cell array of the serialized
        // CartNumModify list, and post it to the same endpoint. Only the request code differs, 2
        // versus 6, which decides whether the callback also shows the delete toast.
        if (flag == 3) {
            try {
                data.put("uuid", DataProvider.getInstance().getUuid());
                data.put("user_id", DataProvider.getInstance().getUser_id());
                // Gson turns the list into a JSON string, which is then parsed back into a
                // JSONArray so it nests as an array inside the org.json body rather than as a
                // string.
                data.put("cell", JsonUtils.getJSONArrayByJSONString(gson.toJson(cartNumModifies)));
                params.put("verify_info", DataProvider.verifyInfoJSON);
                params.put("data", data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MyLogUtil.d(TAG, "params111:::" + params.toString());
            requestJSONObjectPostMsg(2, "https://shop.example/v1/cart/cart.sku.number.update",
                    params, getString(R.string.progress_loading));
        } else if (flag == 4) {
        } else if (flag == 5) {
            try {
                data.put("uuid", DataProvider.getInstance().getUuid());
                data.put("user_id", DataProvider.getInstance().getUser_id());
                data.put("cell", JsonUtils.getJSONArrayByJSONString(gson.toJson(cartNumModifies)));
                params.put("verify_info", DataProvider.verifyInfoJSON);
                params.put("data", data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MyLogUtil.d(TAG, "params111:::" + params.toString());
            requestJSONObjectPostMsg(6, "https://shop.example/v1/cart/cart.sku.number.update",
                    params, getString(R.string.progress_loading));
        }

    }


    private void getCartData() {
        // Fetches the cart for the current uuid and user id under request code 1; networkCallBack
        // rebuilds the whole screen from the reply.
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("uuid", DataProvider.getInstance().getUuid());
            data.put("user_id", DataProvider.getInstance().getUser_id());
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestJSONObjectPostMsg(1, "https://shop.example/v1/cart/cart.sku.list.get",
                params, getString(R.string.progress_loading));
        MyLogUtil.e(TAG, "param_request" + params.toString());
    }
}
