/*
 * A goods-detail set-meal page. onCreateView keeps the inflater, inflates
 * fragment_goods_detail_set_meal through setContentView, looks up the buy view, three price views
 * and the set-meal list, and returns the base view. The buy view is the only one given a listener,
 * and a tap on it shows a short toast.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.GoodsDetailFavorableSetMealAdapter;
import com.selvolin.mobilelife.domain.GoodsDetailFavorableGather;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;
import com.selvolin.mobilelife.util.ToastUtil;

import java.util.List;

/**
 * 商品详情的家庭套餐界面
 */
public class FragmentGoodsDetailPageFamilySetMeal extends BaseNetWorkFragment implements View.OnClickListener{
    private TextView tvNowBuy;
    private TextView tvOriginalPrice;
    private TextView tvSavePrice;
    private TextView tvNowPrice;
    private ListView lvSetMeal;
    private List<GoodsDetailFavorableGather> packageList;
    private GoodsDetailFavorableGather goodsDetailFavorableGather;
    private GoodsDetailFavorableSetMealAdapter goodsDetailFavorableSetMealAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // The favorable and nutrition set-meal fragments inflate this same layout and look up the
        // same ids, so a change to it affects all three.
        setContentView(R.layout.fragment_goods_detail_set_meal, container);
        findView();
        return baseView;
    }

    private void init() {

    }

    private void initListView() {

    }



    @Override
    protected void networkCallBack(NetMessage message) {

    }

    private void findView() {
        tvNowBuy = (TextView) findViewById(R.id.tv_now_buy);
        // The listener is set as soon as the view is found, so onClick can only receive taps after
        // findView has run in onCreateView.
        tvNowBuy.setOnClickListener(this);
        tvOriginalPrice = (TextView) findViewById(R.id.original_price);
        tvSavePrice = (TextView) findViewById(R.id.save_price);
        tvNowPrice = (TextView) findViewById(R.id.now_price);
        lvSetMeal = (ListView) findViewById(R.id.lv_set_meal);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so taps on any other view given this listener have no effect.
        switch (v.getId()){
            case R.id.tv_now_buy:
                ToastUtil.showToastShort("立即购买");
                break;
        }
    }
}
