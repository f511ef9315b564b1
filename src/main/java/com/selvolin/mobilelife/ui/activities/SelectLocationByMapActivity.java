/*
 * Lets the user pick a place on a map and fills a list with points of interest around it. The
 * Baidu location client sends repeated fixes into the map's location layer; the first fix centers
 * the map and starts a reverse geocode of that point. A typed address is geocoded within mCity,
 * and a successful result drops a marker, recenters and again reverse geocodes. Each successful
 * reverse geocode delivers its points as page 1 and may update mCity from the first one, so
 * searches and the list share that city. setupMap must run before any callback, since it creates
 * the map, client and geocoder they use.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;
import com.selvolin.mobilelife.support.base.SupportRecyclerActivity;
import com.selvolin.mobilelife.support.inject.With;
import com.selvolin.mobilelife.support.utils.ViewHelper;
import com.selvolin.mobilelife.util.MyOrientationListener;
import com.selvolin.mobilelife.util.ToastUtil;

public class SelectLocationByMapActivity extends SupportRecyclerActivity<PoiInfo>
                                            implements View.OnClickListener, OnGetGeoCoderResultListener {
    /**
     * Zoom level applied once in setupMap; later recentering uses newLatLng, which moves only the
     * center, so whatever zoom is current is kept.
     */
    public static final float ZOOMTO = 20;
    @Override
    protected int getLayoutId() {
        return R.layout.select_location_by_map_layout;
    }
    @With(R.id.map)
    MapView    mMapView;
    @With(R.id.et_food_search)
    private EditText mSearchContentEditText;

    private BaiduMap mBaiduMap;
    // 当前地理位置的方向
    float mCurrentX;
    /**
     * City used by every forward geocode; it starts at a fixed default and is replaced only by a
     * non-empty city from a reverse geocode result.
     */
    private String mCity = "北京";

    @Override
    protected void setupViews(@Nullable final Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        final View view = f(R.id.title);
        // Posted to the view's message queue, so the layout task runs after setupViews returns
        // rather than during setup.
        view.post(new LocationLayoutTask(this, view));
        ViewHelper.click(this, f(R.id.txt_food_search), f(R.id.img_food_search_back));
        // setupMap runs before newData, so mBaiduMap and mSearch exist before the list is first
        // filled.
        setupMap();
        newData();
    }

    private void setupMap() {
        mBaiduMap = mMapView.getMap();

        // Sets only the zoom; the center is left to the first location fix.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(ZOOMTO);
        mBaiduMap.setMapStatus(msu);

        mBaiduMap.setMyLocationEnabled(true);
        /*
         * 注册定位监听器
         */
        mLocationMode = MyLocationConfiguration.LocationMode.NORMAL;
        // 定位初始化
        mLocationClient = new LocationClient(this);
        // The listener field is created with the activity, so it exists here, and onDestroy
        // unregisters this same instance.
        mLocationClient.registerLocationListener(myLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开gps
        option.setCoorType("bd09ll"); //设置坐标类型
        // A non-zero span makes fixes arrive again and again, which is why isFirstIn guards the
        // one-time centering.
        option.setScanSpan(1000);//每隔1s扫描地图
        mLocationClient.setLocOption(option);
        mLocationClient.start();
        // 修改为自定义marker
        mIconLocation = BitmapDescriptorFactory
                .fromResource(R.drawable.navi_map_gps_locked);
        myOrientationListener = new MyOrientationListener(mContext);

        myOrientationListener.setmOrientationListener(new OrientationTracker(SelectLocationByMapActivity.this));

        // Forward and reverse results both come back to this activity through onGetGeoCodeResult
        // and onGetReverseGeoCodeResult.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView的生命周期与Activity同步，当activity恢复时必须调用MapView.onResume()
        mMapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs roughly in reverse of setupMap: updates stop, the geocoder is destroyed
        // and the location layer is turned off before the MapView is destroyed.
        mLocationClient.unRegisterLocationListener(myLocationListener);
        mLocationClient.stop();
        mSearch.destroy();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;

    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mMapView.onPause();
    }

    // 是否首次定位
    private boolean isFirstIn = true;

    private GeoCoder mSearch = null;

    private MyLocationConfiguration.LocationMode mLocationMode;
    /**
     * Latest non-null fix; the no-argument centerToMyLocation reads it, so that method may only
     * run after one fix has arrived, as the isFirstIn branch ensures.
     */
    private BDLocation                           loc;
    // 自定义定位图标
    private BitmapDescriptor mIconLocation;

    private LocationClient mLocationClient;

    private BaiduLocationListener myLocationListener = new BaiduLocationListener();

    private MyOrientationListener myOrientationListener;

    private ImageView iv_location;

    /**
     * Animates to the last fix and starts a reverse geocode there; the answer arrives later in
     * onGetReverseGeoCodeResult, which refills the list.
     */
    private void centerToMyLocation() {
        LatLng latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(msu);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    /**
     * Same steps for an explicit point; used after a forward geocode so the list shows places
     * around the searched address.
     */
    private void centerToMyLocation(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(msu);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    /** 定位SDK监听函数 */
    private class BaiduLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored, leaving loc and the map at the previous position.
            if (location == null ) {
                return;
            }
            loc = location;
            // Each fix pairs the heading held in mCurrentX at that moment with the fix's radius as
            // accuracy.
            MyLocationData locData = new MyLocationData.Builder()
                    .direction(mCurrentX).accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .latitude(location.getLatitude()).longitude(location.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(locData);

            // The configuration is rebuilt on every fix from the mode set in setupMap and the
            // custom icon.
            MyLocationConfiguration config = new MyLocationConfiguration(mLocationMode, true,
                    mIconLocation);
            mBaiduMap.setMyLocationConfigeration(config);
            // Only the first fix recenters; later fixes move the indicator without pulling the
            // view back, so a panned or searched view stays put.
            if (isFirstIn) {
                // 第一次定位
                centerToMyLocation();
                isFirstIn = false;
            }
        }
    }

    @Override
    public RecyclerAdapter<PoiInfo> generateAdapter() {
        final RecyclerAdapter<PoiInfo> adapter = new PoiInfoAdapter(this, R.layout.select_location_item);
        // Item taps go to PoiSelectListener, which is handed this activity.
        adapter.setOnItemClickListener(new PoiSelectListener(this));
        return adapter;
    }
    @Override
    public void request() {

    }

    @Override
    protected void networkCallBack(final NetMessage msg) {
        switch (msg.getRequestCode()) {
            default:
                break;
        }
    }
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // A forward result counts only when non-null with NO_ERROR; anything else shows a toast
        // and leaves the map as it was.
        if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // Clearing first removes earlier overlays, so only the newest search marker is shown.
            mBaiduMap.clear();
            mBaiduMap.addOverlay(new MarkerOptions().position(geoCodeResult.getLocation())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked)));
            // The map jumps to the point at once, then centerToMyLocation animates to the same
            // point and reverse geocodes it, refilling the list around the searched address.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(geoCodeResult.getLocation()));
            centerToMyLocation(geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
        } else {
            ToastUtil.showToastLong("抱歉，未能找到结果");
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // A successful result with a null or empty POI list does nothing, so the current list
            // stays.
            if(reverseGeoCodeResult.getPoiList() != null && !reverseGeoCodeResult.getPoiList().isEmpty()) {
                // Page is reset to 1 and the POIs are delivered as page 1, so they are treated as
                // a fresh first page.
                setCurrentPage(1);
                final String city = reverseGeoCodeResult.getPoiList().get(0).city;
                // Only the first POI's city is read; if it is empty, mCity keeps its earlier value
                // and later searches still use it.
                mCity = TextUtils.isEmpty(city) ? mCity : city;
                onSuccess(1, reverseGeoCodeResult.getPoiList());
            }
        } else {
            ToastUtil.showToastLong("抱歉,未能找到结果");
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.img_food_search_back:

                finish();
                break;
            case R.id.txt_food_search:
            {
                // The keyboard is hidden before the input is checked, so it closes even when
                // nothing was typed.
                hideSoftKeyboard();
                final String key = mSearchContentEditText.getText().toString().trim();
                // Because of trim, input of only spaces becomes empty, shows the prompt toast and
                // skips the geocode.
                if(TextUtils.isEmpty(key)) {
                    ToastUtil.showToastShort("请输入内容");
                    break;
                }
                // The answer comes back asynchronously in onGetGeoCodeResult.
                mSearch.geocode(new GeoCodeOption().city(mCity).address(key));
                break;
            }
            default:
                break;
        }
    }
}
