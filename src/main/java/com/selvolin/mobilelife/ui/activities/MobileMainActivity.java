/*
 * Hosts the home screen: five bottom tabs, each mapped to a fragment class, a cart button, and a
 * left drawer with the user's head, name, a menu list and an activity grid. A tab click reads the
 * tab id from the button's tag and asks switchTab for that fragment; changeTabUI then colours the
 * chosen tab. Each onResume posts the user id to the server, and networkCallBack fills the drawer
 * from the reply. The cart and the user's head or name first go through isLogin, which opens the
 * log-in screen instead when no one is logged in.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.ConstantNetUtil;
import com.selvolin.mobilelife.constant.ConstantUtil;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.UserInfoMainPageNew;
import com.selvolin.mobilelife.domain.User_infoNew;
import com.selvolin.mobilelife.ui.activities.personal.PersonalActivity;
import com.selvolin.mobilelife.ui.base.BaseFragment;
import com.selvolin.mobilelife.ui.base.BaseNetWorkTabFragmentActivity;
import com.selvolin.mobilelife.ui.fragment.Fragment_main_live;
import com.selvolin.mobilelife.ui.fragment.Fragment_main_message;
import com.selvolin.mobilelife.ui.fragment.Fragment_main_shop1;
import com.selvolin.mobilelife.ui.fragment.LookaroundFragment;
import com.selvolin.mobilelife.ui.fragment.QuickHomeFragment;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.view.adapter.MyCenterGridViewAdapter;
import com.selvolin.mobilelife.view.adapter.MyCenterListViewAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面：底部栏目 tab_0..tab_3 的主页显示在 R.id.fragment_container，购物车按钮打开购物车；
 * 左侧抽屉是个人中心（用户、菜单、活动）。
 */
public class MobileMainActivity extends BaseNetWorkTabFragmentActivity implements View.OnClickListener {

    /** 左侧抽屉 */
    DrawerLayout mDrawerLayout;
    /**
     * The drawer pane itself; onBackPressed asks mDrawerLayout whether this pane is open.
     */
    View mLayout;
    private ImageView mUserHead;
    private TextView mUserName;
    /**
     * Both drawer adapters are refilled from each home info reply.
     */
    private MyCenterListViewAdapter mMenuAdapter;
    private MyCenterGridViewAdapter mActivityAdapter;

    /** 底部栏目：tab id -> 栏目主页 */
    private final Map<String, Class<? extends BaseFragment>> tabFragments = new HashMap<String, Class<? extends BaseFragment>>();
    /**
     * Maps each tab id to its bottom button; the same ids are the keys of tabFragments.
     */
    private final Map<String, TextView> tabButtons = new HashMap<String, TextView>();

    /** 上次按返回键的时间，两秒内再按一次退出 */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_main);

        // Five tab ids, each with a fragment class, so all five buttons stay visible.
        tabFragments.put(ConstantUtil.TAB_00, Fragment_main_shop1.class);
        tabFragments.put(ConstantUtil.TAB_01, LookaroundFragment.class);
        tabFragments.put(ConstantUtil.TAB_02, QuickHomeFragment.class);
        tabFragments.put(ConstantUtil.TAB_03, Fragment_main_message.class);
        tabFragments.put(ConstantUtil.NEW_TAB_04, Fragment_main_live.class);

        tabButtons.put(ConstantUtil.TAB_00, (TextView) findViewById(R.id.main_tab_0));
        tabButtons.put(ConstantUtil.TAB_01, (TextView) findViewById(R.id.main_tab_1));
        tabButtons.put(ConstantUtil.TAB_02, (TextView) findViewById(R.id.main_tab_2));
        tabButtons.put(ConstantUtil.TAB_03, (TextView) findViewById(R.id.main_tab_3));
        tabButtons.put(ConstantUtil.NEW_TAB_04, (TextView) findViewById(R.id.main_tab_4));
        for (Map.Entry<String, TextView> tab : tabButtons.entrySet()) {
            // The tag carries the tab id back to onClick, which looks up the fragment with it.
            tab.getValue().setTag(tab.getKey());
            tab.getValue().setOnClickListener(this);
            // Only the tabs with a main page show.
            tab.getValue().setVisibility(tabFragments.containsKey(tab.getKey()) ? View.VISIBLE : View.GONE);
        }
        // The cart button has no tag, so onClick tests its id before the tag branch.
        findViewById(R.id.main_tab_cart).setOnClickListener(this);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mLayout = findViewById(R.id.left_drawer);
        // The drawer takes every touch, so none reaches the page under it.
        mLayout.setOnTouchListener(new MobileMainTouchListener(this));
        mUserHead = (ImageView) findViewById(R.id.iv_drawer_user_head);
        mUserName = (TextView) findViewById(R.id.tv_drawer_user_name);
        // The user's head and name open the personal info screen.
        mUserHead.setOnClickListener(this);
        mUserName.setOnClickListener(this);
        ListView menu = (ListView) findViewById(R.id.lv_drawer_menu);
        mMenuAdapter = new MyCenterListViewAdapter(this);
        menu.setAdapter(mMenuAdapter);
        // Menu and grid clicks go to helper listeners that are given this activity.
        menu.setOnItemClickListener(new MobileMainMenuItemClickListener(this));
        GridView activityGrid = (GridView) findViewById(R.id.gv_drawer_activity);
        mActivityAdapter = new MyCenterGridViewAdapter(this);
        activityGrid.setAdapter(mActivityAdapter);
        activityGrid.setOnItemClickListener(new MobileMainActivityItemClickListener(this));

        // The shop tab is the page shown first, under the TAB_00 id.
        addFirstFragment(Fragment_main_shop1.class, ConstantUtil.TAB_00);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The drawer differs before and after log-in, so it is fetched each time the screen shows.
        getMyCenterInfo();
    }

    /**
     * Builds {verify_info, data: {user_id}}, the same shape as the pay request.
     */
    private void getMyCenterInfo() {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", DataProvider.getInstance().getUser_id());
            object.put("verify_info", DataProvider.verifyInfoJSON);
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request goes out even if a put failed. REQUEST_CODE_NET_1 routes the reply to
        // networkCallBack's only case.
        requestJSONObjectPostMsg(REQUEST_CODE_NET_1, ConstantNetUtil.MAINPAGE_HOME_INFO_GET, object);
    }

    @Override
    protected void networkCallBack(NetMessage message) {
        switch (message.getRequestCode()) {
            case REQUEST_CODE_NET_1:
                // A failed reply, or a null bean, leaves the drawer as it was and shows no
                // message.
                if (message.getOk()) {
                    UserInfoMainPageNew info = JsonUtils.getBean(message.getResult().toString(), UserInfoMainPageNew.class);
                    if (info != null) {
                        User_infoNew user = info.getUser_info();
                        // A user with no nickname is shown like a logged-out one, with the log-in
                        // text and the default head image.
                        if (user != null && !TextUtils.isEmpty(user.getUser_nick_name())) {
                            mUserName.setText(user.getUser_nick_name());
                            // The face image loads through the shared image loader with the face
                            // display options.
                            MobileLifeApplication.getImageLoader().displayImage(user.getUser_face_image(), mUserHead,
                                    MobileLifeApplication.getLoaderOptionsFace2());
                        } else {
                            mUserName.setText(R.string.login);
                            mUserHead.setImageResource(R.mipmap.userhead_nodata);
                        }
                        // The lists come straight from the reply, and each adapter is told to
                        // redraw after its list is set.
                        mMenuAdapter.setContacts(info.getChannel_list());
                        mMenuAdapter.notifyDataSetChanged();
                        mActivityAdapter.setContacts(info.getActivity_list());
                        mActivityAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * An empty user id or "0" counts as not logged in: the log-in screen opens and this returns
     * false.
     */
    public boolean isLogin() {
        String user_id = DataProvider.getInstance().getUser_id();
        if (TextUtils.isEmpty(user_id) || user_id.equals("0")) {
            // Opening the log-in screen is a side effect, so callers only act on true.
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    /** 打开购物车 */
    public void JumpmCar() {
        startActivity(new Intent(this, ShoppingCartActivity.class));
    }

    /** 切换到第二个栏目（逛逛），bundle 的 "id" 是要选中的分类 */
    public void switch2Second(Bundle bundle) {
        // The bundle goes along with the switch, and the fragment class comes from the TAB_01
        // entry.
        switchTab(tabFragments.get(ConstantUtil.TAB_01), ConstantUtil.TAB_01, bundle);
    }

    @Override
    protected void changeTabUI(@NonNull String id) {
        // Only the tab whose id matches is selected and coloured green2; the rest get black666, so
        // an unknown id leaves all of them unselected.
        for (Map.Entry<String, TextView> tab : tabButtons.entrySet()) {
            boolean selected = tab.getKey().equals(id);
            tab.getValue().setSelected(selected);
            tab.getValue().setTextColor(getResources().getColor(selected ? R.color.green2 : R.color.black666));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_tab_cart) {
            if (isLogin()) {
                JumpmCar();
            }
        } else if (v == mUserHead || v == mUserName) {
            if (isLogin()) {
                // The personal screen needs a logged-in user, just like the cart.
                startActivity(new Intent(this, PersonalActivity.class));
            }
        } else {
            // Any other view with this listener is taken to be a tab button with a String tag.
            String tabId = (String) v.getTag();
            switchTab(tabFragments.get(tabId), tabId);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, and that uses up the press.
        if (mDrawerLayout.isDrawerOpen(mLayout)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (System.currentTimeMillis() - exitTime < 2000) {
            // A second back within two seconds closes every screen of the app.
            handler.post(new CloseAppRunnable(this));
        } else {
            // exitTime starts at 0, so the first press falls far outside the window. A press at
            // time t shows the hint and stores t; a press at t+1500 ms closes the app, while one
            // at t+2500 ms only shows the hint again.
            ToastUtil.showToastShort(getString(R.string.exit_tips));
            exitTime = System.currentTimeMillis();
        }
    }
}
