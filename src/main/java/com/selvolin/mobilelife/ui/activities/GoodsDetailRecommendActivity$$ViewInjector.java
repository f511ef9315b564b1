/*
 * Copies the activity's views into its package-visible fields by resource id and clears them
 * again. inject looks up each id in source and casts the view to the field's declared type before
 * assigning it. reset sets every one of those fields back to null. The generic bound lets the same
 * binder fill an instance of any subclass of the activity.
 */
package com.selvolin.mobilelife.ui.activities;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvolin.mobilelife.R;

/**
 * T only has to extend the activity, so one binder serves the activity and any subclass, and the
 * fields it writes are the package-visible ones annotated with InjectView.
 */
public class GoodsDetailRecommendActivity$$ViewInjector<T extends GoodsDetailRecommendActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view goes through two steps. ButterKnife's findRequiredView fails with an error naming
   * the quoted field if the id is not found in source. castView converts the view to the field's
   * type and reports that field if the types do not match.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'noData'");
    target.noData = finder.castView(view, R.id.nodata, "field 'noData'");
    view = finder.findRequiredView(source, R.id.tv_nodata1, "field 'tvNoData1'");
    target.tvNoData1 = finder.castView(view, R.id.tv_nodata1, "field 'tvNoData1'");
    view = finder.findRequiredView(source, R.id.tv_nodata2, "field 'tvNoData2'");
    target.tvNoData2 = finder.castView(view, R.id.tv_nodata2, "field 'tvNoData2'");
    view = finder.findRequiredView(source, R.id.image_back, "field 'imageBack'");
    target.imageBack = finder.castView(view, R.id.image_back, "field 'imageBack'");
    view = finder.findRequiredView(source, R.id.bar_title, "field 'barTitle'");
    target.barTitle = finder.castView(view, R.id.bar_title, "field 'barTitle'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.rl_share, "field 'rlShare'");
    target.rlShare = finder.castView(view, R.id.rl_share, "field 'rlShare'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    view = finder.findRequiredView(source, R.id.rl_collect, "field 'rlCollect'");
    target.rlCollect = finder.castView(view, R.id.rl_collect, "field 'rlCollect'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.set_meal_main_image, "field 'setMealMainImage'");
    target.setMealMainImage = finder.castView(view, R.id.set_meal_main_image, "field 'setMealMainImage'");
    view = finder.findRequiredView(source, R.id.set_meal_name, "field 'setMealName'");
    target.setMealName = finder.castView(view, R.id.set_meal_name, "field 'setMealName'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.shopping_cart, "field 'shoppingCart'");
    target.shoppingCart = finder.castView(view, R.id.shopping_cart, "field 'shoppingCart'");
    view = finder.findRequiredView(source, R.id.small_ball, "field 'smallBall'");
    target.smallBall = finder.castView(view, R.id.small_ball, "field 'smallBall'");
    view = finder.findRequiredView(source, R.id.original_price, "field 'originalPrice'");
    target.originalPrice = finder.castView(view, R.id.original_price, "field 'originalPrice'");
    // The id and the field both end in an underscore, so this binding is separate from
    // original_price and originalPrice above.
    view = finder.findRequiredView(source, R.id.original_price_, "field 'originalPrice_'");
    target.originalPrice_ = finder.castView(view, R.id.original_price_, "field 'originalPrice_'");
    view = finder.findRequiredView(source, R.id.iv_nobuy, "field 'ivNobuy'");
    target.ivNobuy = finder.castView(view, R.id.iv_nobuy, "field 'ivNobuy'");
    view = finder.findRequiredView(source, R.id.tv_buy_number, "field 'tvBuyNumber'");
    target.tvBuyNumber = finder.castView(view, R.id.tv_buy_number, "field 'tvBuyNumber'");
    view = finder.findRequiredView(source, R.id.iv_buy, "field 'ivBuy'");
    target.ivBuy = finder.castView(view, R.id.iv_buy, "field 'ivBuy'");
    // The id rl_buy_ goes into the field rlBuy, which has no underscore, so renaming either one
    // means editing both strings here.
    view = finder.findRequiredView(source, R.id.rl_buy_, "field 'rlBuy'");
    target.rlBuy = finder.castView(view, R.id.rl_buy_, "field 'rlBuy'");
    // The field is declared as a plain View, so the view is assigned without the castView step.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.set_meal_price, "field 'setMealPrice'");
    target.setMealPrice = finder.castView(view, R.id.set_meal_price, "field 'setMealPrice'");
    view = finder.findRequiredView(source, R.id.save_price, "field 'savePrice'");
    target.savePrice = finder.castView(view, R.id.save_price, "field 'savePrice'");
    view = finder.findRequiredView(source, R.id.set_meal_price_, "field 'setMealPrice_'");
    target.setMealPrice_ = finder.castView(view, R.id.set_meal_price_, "field 'setMealPrice_'");
  }

  /**
   * Nulls the same fields that inject fills, so the activity holds no view references after a
   * reset.
   */
  @Override public void reset(T target) {
    target.btnLeft = null;
    target.noData = null;
    target.tvNoData1 = null;
    target.tvNoData2 = null;
    target.imageBack = null;
    target.barTitle = null;
    target.ivShare = null;
    target.rlShare = null;
    target.ivCollect = null;
    target.rlCollect = null;
    target.tab = null;
    target.setMealMainImage = null;
    target.setMealName = null;
    target.list = null;
    target.shoppingCart = null;
    target.smallBall = null;
    target.originalPrice = null;
    target.originalPrice_ = null;
    target.ivNobuy = null;
    target.tvBuyNumber = null;
    target.ivBuy = null;
    target.rlBuy = null;
    target.line = null;
    target.setMealPrice = null;
    target.savePrice = null;
    target.setMealPrice_ = null;
  }
}
