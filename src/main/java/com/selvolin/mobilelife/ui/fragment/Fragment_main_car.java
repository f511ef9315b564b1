/*
 * Builds the car tab of the main screen. A single shared instance inflates its layout through the
 * base fragment and looks up three message rows. Each row gets its own click listener, which holds
 * this fragment. Network replies are received but ignored.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;

public class Fragment_main_car extends BaseNetWorkFragment {

    private RelativeLayout rl_wltz;
    private RelativeLayout rl_xtxx;
    private RelativeLayout rl_yhcx;
    private static Fragment_main_car instance = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Creates the one shared instance lazily. The second null check inside the class lock stops
     * two threads that both saw null from each creating a fragment.
     */
    public static Fragment_main_car getInstance() {
        if (instance == null) {
            synchronized (Fragment_main_car.class) {
                if (instance == null)
                    instance = new Fragment_main_car();
            }
        }
        return instance;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater=inflater;
        setContentView(R.layout.fragment_main_car,container);
        // initView must run before addListener because the listeners are set on the rows it finds;
        // reversed, those fields would still be null.
        initView();
        addListener();
        return baseView;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        rl_wltz=(RelativeLayout)findViewById(R.id.rl_my_message_wltz);
        rl_xtxx=(RelativeLayout)findViewById(R.id.rl_my_message_xtxx);
        rl_yhcx=(RelativeLayout)findViewById(R.id.rl_my_message_yhcx);
    }
    /**
     * 为布局添加监听器
     */
    private void addListener() {
        rl_wltz.setOnClickListener(new CarMessageClickListener(Fragment_main_car.this));
        rl_xtxx.setOnClickListener(new CarMessageClickListener2(Fragment_main_car.this));
        rl_yhcx.setOnClickListener(new CarMessageClickListener3(Fragment_main_car.this));
    }
    @Override
    protected void networkCallBack(NetMessage msg) {

    }

}
