/*
 * Shows a map of the user's position above a bottom-sheet list of shops found by keyword near that
 * position, and lets the user add goods to the cart. The layout gives the map three fifths of the
 * visible height and lets the sheet peek over the rest. A location client reports fixes to
 * LocationReceiver, which marks and centers the map and, on the first fix only, stores the
 * coordinates and calls newData; request then posts a paged keyword search with those coordinates,
 * and networkCallBack hands each page to onSuccess. Header tabs re-highlight through reset, and
 * the adapter's increment callback posts a cart update. Lifecycle callbacks start, pause and
 * release the map and location client in step with the fragment.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.QuickHomeAdapter;
import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.QuickHomeGoodsList;
import com.selvolin.mobilelife.domain.ShopList;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;
import com.selvolin.mobilelife.support.base.SupportRecyclerFragment;
import com.selvolin.mobilelife.support.inject.With;
import com.selvolin.mobilelife.support.utils.ViewHelper;
import com.selvolin.mobilelife.support.widget.DividerItemDecoration;
import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.MyOrientationListener;
import com.selvolin.mobilelife.util.ParamsUtils;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are ShopList items; the fragment is also the click handler for the header and the listener
 * for geocode results.
 */
public class QuickHomeFragment extends SupportRecyclerFragment<ShopList> implements View.OnClickListener, OnGetGeoCoderResultListener {
    /**
     * Header inflated in onCreateView holding the four sort tabs and the filter panel;
     * generateAdapter attaches it to the list.
     */
    private View mHeaderView;
    private TextView mPriceTab, mYHTab, mDistanceTab, mStarsTab;
    /**
     * Filter panel under the second tab; shown only while that tab is selected and hidden again by
     * reset.
     */
    private View mYnContentTab;

    /**
     * 百度地图
     */
    @With(R.id.map)
    private TextureMapView mMapView;
    /**
     * Zoom level applied once in setupMap, before any location fix arrives.
     */
    public static final float ZOOMTO = 20.0f;
    private String mCity = "北京";

    private MyLocationConfiguration.LocationMode mLocationMode;
    /**
     * Coordinates sent with every search; they stay 0.0 until the first accepted fix sets them,
     * and later fixes do not change them.
     */
    private double mLatitude;
    private double mLongitude;
    // 定位相关
    private LocationClient mLocationClient;
    /**
     * One listener for the fragment's life; each view's new client registers it in setupMap and
     * onDestroyView unregisters it.
     */
    private LocationReceiver myLocationListener = new LocationReceiver();

    // 百度地图相关
    private BitmapDescriptor mIconLocation;
    private MyOrientationListener myOrientationListener;
    /**
     * Heading used as the marker direction in LocationReceiver; it is package-private and is not
     * assigned within this class.
     */
    float mCurrentX;
    private BaiduMap mBaiduMap;
    /**
     * Cleared by the first accepted fix; as a fragment field it survives view recreation.
     */
    private boolean isFirstIn = true;

    //百度地图导航
    private BDLocation mLocation;
    /**
     * mLocation is the last accepted fix and is used to drop repeats; loc holds the same fix and
     * is what centerToMyLocation reads.
     */
    private BDLocation loc;
    /**
     * Geocoder for the current view, made in setupMap and destroyed in onDestroyView.
     */
    private GeoCoder mSearch = null;
    private ImageView iv_location;

    /**
     * 搜索
     */
    String mKeyWords = "苹果";
    @With(R.id.et_food_search)
    EditText mContentEditText;

    @With(R.id.shopping_cart)
    private ImageView shopping_cart;

    /**
     * Clears the last fix so the first fix after a new view always counts as a change, then
     * inflates the header and finds its tabs before the super call; setupViews and generateAdapter
     * both read mHeaderView, so it must exist before either runs.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLocation = null;
        mHeaderView = inflater.inflate(R.layout.jxd_header, container, false);
        mPriceTab = f(mHeaderView, R.id.tab_content_1);
        mYHTab = f(mHeaderView, R.id.tab_content_2);
        mDistanceTab = f(mHeaderView, R.id.tab_content_3);
        mStarsTab = f(mHeaderView, R.id.tab_content_4);
        mYnContentTab = f(mHeaderView, R.id.tab_2_child);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.quick_home_layout;
    }

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
        // Example: a visible frame from top 60 to bottom 1980 gives 1920, so the map gets 1920 * 3
        // / 5 = 1152 px and the sheet peeks 768 px, together filling the frame.
        int contentHeight = getContentHeight(view);
        // 地图高度为内容区的3/5
        mMapView.getLayoutParams().height = (contentHeight * 3) / 5;
        // The peek height below reads the params value just set, not a measured size, so it does
        // not wait for this layout pass.
        mMapView.requestLayout();
        BottomSheetBehavior.from(mRecyclerView).setPeekHeight(contentHeight - mMapView.getLayoutParams().height);
        // setupMap runs here, during view creation, because onStart and onStop use the map and
        // location client it makes.
        setupMap();

        // One click handler serves the four tabs, the three filter options, the search button and
        // the cart icon; onClick tells them apart by id.
        ViewHelper.click(this, f(mHeaderView, R.id.tab_1), f(mHeaderView, R.id.tab_2), f(mHeaderView, R.id.tab_3), f(mHeaderView, R.id.tab_4), f(mHeaderView, R.id.sm),
                f(mHeaderView, R.id.sj), f(mHeaderView, R.id.mj), f(view, R.id.txt_food_search), shopping_cart);
    }

    /**
     * Height of the window's visible frame, bottom minus top, so screen decorations outside that
     * frame are not counted.
     */
    private int getContentHeight(View view) {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    /**
     * Each of the three callbacks holds this fragment: increments reach updateShoppingCart, while
     * shop and goods clicks go to their own listener classes.
     */
    @Override
    public RecyclerAdapter<ShopList> generateAdapter() {
        QuickHomeAdapter adapter = new QuickHomeAdapter();
        // 当点击商品数量+时
        adapter.setOnIncrListener(new QuickHomeIncrListener(this));
        adapter.setOnShopClickListener(new ShopItemClickListener(this));
        adapter.setOnChildClickListener(new GoodsChildClickListener(this));
        adapter.header(mHeaderView);
        return adapter;
    }

    /**
     * Besides returning a vertical, top-down manager, this adds the large divider decoration to
     * mRecyclerView.
     */
    @Override
    public LinearLayoutManager generateLayoutManager() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 1);
        itemDecoration.setDivider(getResources().getDrawable(R.drawable.recycler_divider_big));
        mRecyclerView.addItemDecoration(itemDecoration);
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    /**
     * 添加商品
     */
    public void updateShoppingCart(LookAroundGoods goods) {

        // Builds a one-item cell array for the goods' sku with its stored sku count, then wraps it
        // with uuid and user id under data, next to the shared verify info. A JSONException in
        // either block is only printed, and the post still goes out with whatever fields were
        // already set.
        JSONArray cell = new JSONArray();
        JSONObject cellObject = new JSONObject();
        try {
            cellObject.put("sku_id", goods.getSku_id());
            cellObject.put("count", goods.getSku_count());
            cellObject.put("type", 0);
            cellObject.put("state", 1);
            cell.put(cellObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("uuid", DataProvider.getInstance().getUuid());
            data.put("user_id", DataProvider.getInstance().getUser_id());
            data.put("cell", cell);
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLogUtil.d(TAG, "params111:::" + params.toString());

        // Request code 3 keeps this reply apart from the search's code 1; networkCallBack below
        // acts only on code 1.
        requestJSONObjectPostMsg(3,
                "https://shop.example/v1/cart/cart.sku.number.update", params, getString(R.string.progress_loading));
    }

    /**
     * Posts one page of the keyword search under request code 1 with the current user, the stored
     * coordinates, mKeyWords and a page size of 10. Only page 1 passes the loading text as the
     * progress message; later pages pass an empty one. The post sits inside the try, so a
     * JSONException means no request goes out for that page.
     */
    @Override
    public void request() {
        String msg = "";
        if (getCurrentPage() == 1) {
            msg = getResources().getString(R.string.progress_loading);
        }
        JSONObject params = ParamsUtils.getParams();
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", DataProvider.getInstance().getUser_id());
            data.put("latitude", mLatitude);
            data.put("longitude", mLongitude);
            data.put("keyword", mKeyWords);
            data.put("current_page", getCurrentPage());
            data.put("page_size", 10);
            params.put("data", data);
            requestJSONObjectPostMsg(1,
                    "https://shop.example/v1/quick/quick.keyword.search", params, msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only request code 1. A good reply is parsed into QuickHomeGoodsList and its total
     * page count and shop list go to onSuccess; if parsing yields null, neither onSuccess nor
     * onFailed is called. A failed reply passes its error to onFailed.
     */
    @Override
    protected void networkCallBack(NetMessage netMessage) {
        if (netMessage.getRequestCode() == 1) {
            if (netMessage.getOk()) {

                QuickHomeGoodsList list = JsonUtils.getBean(netMessage.getResult().toString(), QuickHomeGoodsList.class);
                if (list != null) {
                    onSuccess(list.getPage_info().getTotal_page(), list.getShop_list());
                }

            } else {
                onFailed(netMessage.getError());
            }
        }
    }

    /**
     * Creates what this view needs from the map library, in order: zoom, location mode, location
     * client with its options, marker icon, orientation listener and geocoder.
     */
    private void setupMap() {
        mBaiduMap = mMapView.getMap();
        // 设置地图的缩放级别
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(ZOOMTO);
        mBaiduMap.setMapStatus(mapStatusUpdate);

        mLocationMode = MyLocationConfiguration.LocationMode.NORMAL;

        // 初始化定位
        mLocationClient = new LocationClient(getActivity());
        // 设置监听
        mLocationClient.registerLocationListener(myLocationListener);

        // Client options: GPS on, bd09ll coordinates, and a scan span of 1000 * 60 = 60000 ms, so
        // a fix is requested about once a minute while the client is started.
        LocationClientOption option = new LocationClientOption();
        // 设置GPS打开
        option.setOpenGps(true);
        // 设置坐标类型
        option.setCoorType("bd09ll");
        // 多长时间进行请求
        option.setScanSpan(1000 * 60);
        mLocationClient.setLocOption(option);

        // Icon reused for the location marker on each accepted fix; onGetGeoCodeResult builds its
        // own descriptor from the same drawable.
        mIconLocation = BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked);

        myOrientationListener = new MyOrientationListener(mContext);
        myOrientationListener.setmOrientationListener(new QuickHomeOrientationListener(this));

        // 初始化地理编码查询
        mSearch = GeoCoder.newInstance();
        // 设置地址查询服务的监听者
        mSearch.setOnGetGeoCodeResultListener(this);
        // On the first visit the first location fix starts the search; a later visit searches
        // at the position already known.
        if (!isFirstIn) {
            newData();
        }
    }

    @Override
    public void onResume() {
        // The map view is told of each resume here and of each pause in onPause, before the
        // fragment's own handling.
        mMapView.onResume();
        super.onResume();
    }

    /**
     * Location runs only between onStart and onStop: the layer is shown and the client started
     * here, and both are stopped in onStop, so fixes stop while the fragment is not visible.
     */
    @Override
    public void onStart() {
        // 开启图层定位
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient.start();
        super.onStart();
    }

    @Override
    public void onStop() {
        // 关闭图层定位
        mBaiduMap.setMyLocationEnabled(false);
        mLocationClient.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // What setupViews made for this view goes with it; the next view makes its own. After
        // this, mMapView is null, so no later callback may touch it.
        super.onDestroyView();
        // The listener is unregistered before the client stops so that no fix reaches
        // LocationReceiver, which uses mBaiduMap and mSearch, after they are released.
        mLocationClient.unRegisterLocationListener(myLocationListener);
        mLocationClient.stop();
        mSearch.destroy();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    /**
     * Receives fixes from the location client. A fix is used only when its latitude or longitude
     * differs exactly from the last accepted one; two fixes in a row at 39.9, 116.4 leave the
     * second ignored, so a still device is not re-centered every minute. An accepted fix updates
     * the marker, re-centers the map with a reverse-geocode request and, the first time, stores
     * the search coordinates and starts a search.
     */
    private class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(final BDLocation location) {

            if (location != null) {
                if (mLocation == null || mLocation.getLatitude() != location.getLatitude()
                        || mLocation.getLongitude() != location.getLongitude()) {
                    mLocation = location;
                    loc = location;
                    // 构造定位数据
                    MyLocationData data = new MyLocationData.Builder()
                            .direction(mCurrentX)
                            .accuracy(location.getRadius())
                            .latitude(location.getLatitude())
                            .longitude(location.getLongitude()).build();

                    mBaiduMap.setMyLocationData(data);
                    // 设置自定义图标
                    MyLocationConfiguration config = new MyLocationConfiguration(mLocationMode, true, mIconLocation);
                    mBaiduMap.setMyLocationConfigeration(config);
                    // centerToMyLocation reads loc, which was assigned just above, so it is never
                    // null here.
                    centerToMyLocation();
                    // 默认第一次进入就是根据当前坐标,获取摊位
                    if (isFirstIn) {
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();
                        newData();
                        // Cleared only after newData, so later fixes just move the marker while
                        // the search coordinates stay at this first fix.
                        isFirstIn = false;
                    }
                }
            }
        }
    }

    /**
     * Answers a forward geocode. A null or failed result only shows a toast. Otherwise the map is
     * cleared, one marker is placed at the result, and the map is moved there and then animated
     * there again by centerToMyLocation, which also asks for a reverse geocode of that point.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            // 未找到相关结果
            ToastUtil.showToastLong("抱歉，未能找到结果");
            return;
        }
        mBaiduMap.clear();

        mBaiduMap.addOverlay(new MarkerOptions().position(geoCodeResult.getLocation())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked)));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(geoCodeResult.getLocation()));
        // 地理编码查询接口返回的结果经纬度
        centerToMyLocation(geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
    }

    /**
     * Centers on the fix stored in loc; it is only called from LocationReceiver after loc is set.
     * The reverse-geocode reply comes back through onGetReverseGeoCodeResult.
     */
    private void centerToMyLocation() {
        LatLng latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(msu);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    /**
     * Same steps for a given point; onGetGeoCodeResult uses it with the geocode result's position.
     */
    private void centerToMyLocation(double latitude, double longitude) {
        LatLng mLatLng = new LatLng(latitude, longitude);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(mLatLng);
        mBaiduMap.animateMapStatus(msu);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mLatLng));
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
    }

    /**
     * Puts all four tabs back to black with their default right-hand icons and hides the filter
     * panel; each tab case in onClick calls this first, so only the tab just clicked stays green.
     */
    private void reset() {
        mPriceTab.setTextColor(Color.BLACK);
        mPriceTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_black, 0);
        mYHTab.setTextColor(Color.BLACK);
        mYHTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.loudou, 0);
        mDistanceTab.setTextColor(Color.BLACK);
        mDistanceTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_black, 0);
        mStarsTab.setTextColor(Color.BLACK);
        mStarsTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_black, 0);
        mYnContentTab.setVisibility(View.GONE);
    }

    /**
     * Turns the right-hand compound drawable (index 2 in left, top, right, bottom order) only when
     * it is a RotateDrawable; none or any other drawable is left alone. Levels 0 to 10000 span the
     * drawable's start to end angle, so type 0 sets level 0 (start angle), type 1 sets 5000
     * (halfway) and type 2 sets 10000 (end angle).
     */
    private void rotateImage(TextView textView, int type) {
        Drawable drawable = textView.getCompoundDrawables()[2];
        // 因为存在四周,所以得到一个集合
        if (!(drawable == null || !(drawable instanceof RotateDrawable))) {
            RotateDrawable mRotateDrawable = (RotateDrawable) drawable;
            mRotateDrawable.setLevel(type * 5000);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.shopping_cart:
                startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                break;
            // Search: the keyboard is hidden only when some view has focus, since its window token
            // is needed, and the search itself runs 500 ms later through QuickHomeSearchRunnable
            // posted on the list.
            case R.id.txt_food_search:
                //利用系统InputMethodManager来隐藏输入法，
                if (getActivity().getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager)
                            getActivity().getSystemService(mContext.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }

                getRecyclerView().postDelayed(new QuickHomeSearchRunnable(this), 500);

                break;
            // Price, distance and stars tabs each reset, highlight themselves in green and reload
            // with newData.
            case R.id.tab_1:
                reset();
                mPriceTab.setTextColor(mContext.getResources().getColor(R.color.green3));
                mPriceTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_rotate, 0);
                newData();
                break;
            // The filter tab only highlights itself and opens the filter panel; it does not
            // reload, and a search starts from one of the three options in that panel.
            case R.id.tab_2:
                reset();
                mYHTab.setTextColor(mContext.getResources().getColor(R.color.green3));
                mYHTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.loudou_green, 0);
                mYnContentTab.setVisibility(View.VISIBLE);
                break;
            case R.id.tab_3:
                reset();
                mDistanceTab.setTextColor(mContext.getResources().getColor(R.color.green3));
                mDistanceTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_green, 0);
                newData();
                break;
            case R.id.tab_4:
                reset();
                mStarsTab.setTextColor(mContext.getResources().getColor(R.color.green3));
                mStarsTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_rotate, 0);
                newData();
                break;
            // The three filter options reload without changing which tab is highlighted.
            case R.id.sm:
            case R.id.sj:
            case R.id.mj:
                newData();
                break;
        }
    }
}
