/*
 * Binds the views of the goods detail screen into fields of a GoodsDetailActivity, or a subclass,
 * using ButterKnife's injector contract. inject looks up each view by its resource id in the given
 * source and casts it to the type of the field that receives it. It then stores the view directly
 * in that field, with one lookup-and-cast pair per field. reset sets the same fields back to null.
 * This class keeps no state of its own: every result lives in the target's fields, which must
 * therefore be visible from this class in the same package. ButterKnife finds this class by the
 * target's class name plus the "$$ViewInjector" suffix, and runs it from ButterKnife.inject and
 * ButterKnife.reset.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.selvolin.mobilelife.R;

/**
 * The bound T extends GoodsDetailActivity, so one injector serves the activity and any subclass.
 * The subclass's own annotated fields, if any, would need their own injector.
 */
public class GoodsDetailActivity$$ViewInjector<T extends GoodsDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Fills the target's view fields in a fixed order. The source is whatever the Finder searches:
     * for an activity, the activity itself; for a detached root, a View. If any lookup fails,
     * ButterKnife throws right away. Fields earlier in the sequence keep their new views, and
     * fields later in the sequence keep whatever they held before. So a layout that lacks even one
     * of these ids makes the whole bind fail partway.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, because each view is needed only long enough
        // to be cast and stored.
        View view;
        // The third argument is only a readable label, quoting the field name. ButterKnife puts it
        // in the exception message when the id is absent or the view's class does not match the
        // field's type. It plays no part in the lookup itself.
        view = finder.findRequiredView(source, R.id.image_back, "field \'imageBack\'");
        target.imageBack = finder.castView(view, R.id.image_back, "field \'imageBack\'");
        view = finder.findRequiredView(source, R.id.tv_image_detail_text, "field \'tvImageDetailText\'");
        target.tvImageDetailText = finder.castView(view, R.id.tv_image_detail_text, "field \'tvImageDetailText\'");
        // The resource id here is tv_nodata2, but the field and its label are tvNodata. The lookup
        // uses only the id, so renaming either the id or the field means editing this pair and the
        // matching line in reset together.
        view = finder.findRequiredView(source, R.id.tv_nodata2, "field \'tvNodata\'");
        target.tvNodata = finder.castView(view, R.id.tv_nodata2, "field \'tvNodata\'");
        view = finder.findRequiredView(source, R.id.btn_left, "field \'btnLeft\'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field \'btnLeft\'");
        // The nodata field is bound from the id of the same name. It is a separate view from
        // tvNodata above, and each one is looked up independently.
        view = finder.findRequiredView(source, R.id.nodata, "field \'nodata\'");
        target.nodata = finder.castView(view, R.id.nodata, "field \'nodata\'");
        view = finder.findRequiredView(source, R.id.bar_title, "field \'barTitle\'");
        target.barTitle = finder.castView(view, R.id.bar_title, "field \'barTitle\'");
        view = finder.findRequiredView(source, R.id.rl_share, "field \'rlShare\'");
        target.rlShare = finder.castView(view, R.id.rl_share, "field \'rlShare\'");
        view = finder.findRequiredView(source, R.id.rl_him_shop_in_the_buy, "field \'rlHimShopInTheBuy\'");
        target.rlHimShopInTheBuy = finder.castView(view, R.id.rl_him_shop_in_the_buy, "field \'rlHimShopInTheBuy\'");
        view = finder.findRequiredView(source, R.id.rl_collect, "field \'rlCollect\'");
        target.rlCollect = finder.castView(view, R.id.rl_collect, "field \'rlCollect\'");
        // The pager and the dot layout below are bound as separate fields. Each gets its own
        // required lookup, so both ids must exist in the layout even if only one is shown at
        // runtime.
        view = finder.findRequiredView(source, R.id.viewpager_goods_picture, "field \'viewpagerGoodsPicture\'");
        target.viewpagerGoodsPicture = finder.castView(view, R.id.viewpager_goods_picture, "field \'viewpagerGoodsPicture\'");
        view = finder.findRequiredView(source, R.id.ll_dot_layout, "field \'llDotLayout\'");
        target.llDotLayout = finder.castView(view, R.id.ll_dot_layout, "field \'llDotLayout\'");
        view = finder.findRequiredView(source, R.id.ll_tag, "field \'llTag\'");
        target.llTag = finder.castView(view, R.id.ll_tag, "field \'llTag\'");
        view = finder.findRequiredView(source, R.id.fl_view_pager, "field \'flViewPager\'");
        target.flViewPager = finder.castView(view, R.id.fl_view_pager, "field \'flViewPager\'");
        // From here the goods text fields are bound one by one. castView infers its return type
        // from the field being assigned, so changing a field's declared type changes the cast with
        // no edit here.
        view = finder.findRequiredView(source, R.id.tv_goods_name, "field \'tvGoodsName\'");
        target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field \'tvGoodsName\'");
        view = finder.findRequiredView(source, R.id.tv_goods_title, "field \'tvGoodsTitle\'");
        target.tvGoodsTitle = finder.castView(view, R.id.tv_goods_title, "field \'tvGoodsTitle\'");
        // Each activity entry is bound as a label view plus an info view. The two LinearLayouts
        // that group them (llActivityOne, llActivityTwo) come after their children in this order.
        // The order has no effect beyond which field is set first if a later lookup throws.
        view = finder.findRequiredView(source, R.id.tv_activity_one, "field \'tvActivityOne\'");
        target.tvActivityOne = finder.castView(view, R.id.tv_activity_one, "field \'tvActivityOne\'");
        view = finder.findRequiredView(source, R.id.tv_activity_one_info, "field \'tvActivityOneInfo\'");
        target.tvActivityOneInfo = finder.castView(view, R.id.tv_activity_one_info, "field \'tvActivityOneInfo\'");
        view = finder.findRequiredView(source, R.id.tv_activity_two, "field \'tvActivityTwo\'");
        target.tvActivityTwo = finder.castView(view, R.id.tv_activity_two, "field \'tvActivityTwo\'");
        view = finder.findRequiredView(source, R.id.tv_activity_two_info, "field \'tvActivityTwoInfo\'");
        target.tvActivityTwoInfo = finder.castView(view, R.id.tv_activity_two_info, "field \'tvActivityTwoInfo\'");
        view = finder.findRequiredView(source, R.id.ll_activity_one, "field \'llActivityOne\'");
        target.llActivityOne = finder.castView(view, R.id.ll_activity_one, "field \'llActivityOne\'");
        view = finder.findRequiredView(source, R.id.tv_activity_three, "field \'tvActivityThree\'");
        target.tvActivityThree = finder.castView(view, R.id.tv_activity_three, "field \'tvActivityThree\'");
        view = finder.findRequiredView(source, R.id.tv_activity_three_info, "field \'tvActivityThreeInfo\'");
        target.tvActivityThreeInfo = finder.castView(view, R.id.tv_activity_three_info, "field \'tvActivityThreeInfo\'");
        view = finder.findRequiredView(source, R.id.tv_activity_four, "field \'tvActivityFour\'");
        target.tvActivityFour = finder.castView(view, R.id.tv_activity_four, "field \'tvActivityFour\'");
        view = finder.findRequiredView(source, R.id.tv_activity_four_info, "field \'tvActivityFourInfo\'");
        target.tvActivityFourInfo = finder.castView(view, R.id.tv_activity_four_info, "field \'tvActivityFourInfo\'");
        view = finder.findRequiredView(source, R.id.ll_activity_two, "field \'llActivityTwo\'");
        target.llActivityTwo = finder.castView(view, R.id.ll_activity_two, "field \'llActivityTwo\'");
        view = finder.findRequiredView(source, R.id.tv_goods_price, "field \'tvGoodsPrice\'");
        target.tvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field \'tvGoodsPrice\'");
        view = finder.findRequiredView(source, R.id.tv_goods_one_hour_reach, "field \'tvGoodsOneHourReach\'");
        target.tvGoodsOneHourReach = finder.castView(view, R.id.tv_goods_one_hour_reach, "field \'tvGoodsOneHourReach\'");
        view = finder.findRequiredView(source, R.id.tv_postage_rule, "field \'tvPostageRule\'");
        target.tvPostageRule = finder.castView(view, R.id.tv_postage_rule, "field \'tvPostageRule\'");
        view = finder.findRequiredView(source, R.id.iv_store, "field \'ivStore\'");
        target.ivStore = finder.castView(view, R.id.iv_store, "field \'ivStore\'");
        view = finder.findRequiredView(source, R.id.tv_purchase_statistics, "field \'tvPurchaseStatistics\'");
        target.tvPurchaseStatistics = finder.castView(view, R.id.tv_purchase_statistics, "field \'tvPurchaseStatistics\'");
        // rbNumber gets whatever view class the layout holds at rb_number, checked only against
        // the field's declared type by the cast.
        view = finder.findRequiredView(source, R.id.rb_number, "field \'rbNumber\'");
        target.rbNumber = finder.castView(view, R.id.rb_number, "field \'rbNumber\'");
        view = finder.findRequiredView(source, R.id.tv_goods_evaluate, "field \'tvGoodsEvaluate\'");
        target.tvGoodsEvaluate = finder.castView(view, R.id.tv_goods_evaluate, "field \'tvGoodsEvaluate\'");
        // tv_rule and tv_rule_ are distinct ids bound to distinct fields. The same holds for
        // tv_rule_assist and tv_rule_assist_ below. The trailing underscore is part of both the id
        // and the field name.
        view = finder.findRequiredView(source, R.id.tv_rule, "field \'tvRule\'");
        target.tvRule = finder.castView(view, R.id.tv_rule, "field \'tvRule\'");
        view = finder.findRequiredView(source, R.id.tv_rule_, "field \'tvRule_\'");
        target.tvRule_ = finder.castView(view, R.id.tv_rule_, "field \'tvRule_\'");
        view = finder.findRequiredView(source, R.id.tv_rule1, "field \'tvRule1\'");
        target.tvRule1 = finder.castView(view, R.id.tv_rule1, "field \'tvRule1\'");
        view = finder.findRequiredView(source, R.id.tv_rule2, "field \'tvRule2\'");
        target.tvRule2 = finder.castView(view, R.id.tv_rule2, "field \'tvRule2\'");
        view = finder.findRequiredView(source, R.id.tv_rule3, "field \'tvRule3\'");
        target.tvRule3 = finder.castView(view, R.id.tv_rule3, "field \'tvRule3\'");
        view = finder.findRequiredView(source, R.id.tv_rule_assist, "field \'tvRuleAssist\'");
        target.tvRuleAssist = finder.castView(view, R.id.tv_rule_assist, "field \'tvRuleAssist\'");
        view = finder.findRequiredView(source, R.id.tv_rule_assist_, "field \'tvRuleAssist_\'");
        target.tvRuleAssist_ = finder.castView(view, R.id.tv_rule_assist_, "field \'tvRuleAssist_\'");
        view = finder.findRequiredView(source, R.id.tv_rule4, "field \'tvRule4\'");
        target.tvRule4 = finder.castView(view, R.id.tv_rule4, "field \'tvRule4\'");
        view = finder.findRequiredView(source, R.id.tv_rule5, "field \'tvRule5\'");
        target.tvRule5 = finder.castView(view, R.id.tv_rule5, "field \'tvRule5\'");
        view = finder.findRequiredView(source, R.id.tv_rule6, "field \'tvRule6\'");
        target.tvRule6 = finder.castView(view, R.id.tv_rule6, "field \'tvRule6\'");
        // tvEqual is bound here, while the llEqual container is bound much later, after the
        // favorable-gather group. Bindings do not depend on one another, so this order is not
        // required.
        view = finder.findRequiredView(source, R.id.tv_equal, "field \'tvEqual\'");
        target.tvEqual = finder.castView(view, R.id.tv_equal, "field \'tvEqual\'");
        view = finder.findRequiredView(source, R.id.ll_rule_assist, "field \'llRuleAssist\'");
        target.llRuleAssist = finder.castView(view, R.id.ll_rule_assist, "field \'llRuleAssist\'");
        view = finder.findRequiredView(source, R.id.ll_rule, "field \'llRule\'");
        target.llRule = finder.castView(view, R.id.ll_rule, "field \'llRule\'");
        // The buy controls are an image on each side of a count text. Each is a required lookup,
        // so the layout must contain all three ids.
        view = finder.findRequiredView(source, R.id.iv_nobuy, "field \'ivNobuy\'");
        target.ivNobuy = finder.castView(view, R.id.iv_nobuy, "field \'ivNobuy\'");
        view = finder.findRequiredView(source, R.id.tv_buy_number, "field \'tvBuyNumber\'");
        target.tvBuyNumber = finder.castView(view, R.id.tv_buy_number, "field \'tvBuyNumber\'");
        view = finder.findRequiredView(source, R.id.iv_buy, "field \'ivBuy\'");
        target.ivBuy = finder.castView(view, R.id.iv_buy, "field \'ivBuy\'");
        view = finder.findRequiredView(source, R.id.tv_favorable_text, "field \'tvFavorableText\'");
        target.tvFavorableText = finder.castView(view, R.id.tv_favorable_text, "field \'tvFavorableText\'");
        // Each favorable-gather group is bound as an image child, a text child and then its
        // containing layout. Three groups are numbered one to three in both the ids and the field
        // names.
        view = finder.findRequiredView(source, R.id.ll_favorable_gather_one_iv, "field \'llFavorableGatherOneIv\'");
        target.llFavorableGatherOneIv = finder.castView(view, R.id.ll_favorable_gather_one_iv, "field \'llFavorableGatherOneIv\'");
        view = finder.findRequiredView(source, R.id.ll_favorable_gather_one_tv, "field \'llFavorableGatherOneTv\'");
        target.llFavorableGatherOneTv = finder.castView(view, R.id.ll_favorable_gather_one_tv, "field \'llFavorableGatherOneTv\'");
        view = finder.findRequiredView(source, R.id.ll_favorable_gather_one, "field \'llFavorableGatherOne\'");
        target.llFavorableGatherOne = finder.castView(view, R.id.ll_favorable_gather_one, "field \'llFavorableGatherOne\'");
        view = finder.findRequiredView(source, R.id.ll_favorable_gather_two_iv, "field \'llFavorableGatherTwoIv\'");
        target.llFavorableGatherTwoIv = finder.castView(view, R.id.ll_favorable_gather_two_iv, "field \'llFavorableGatherTwoIv\'");
        view = finder.findRequiredView(source, R.id.ll_favorable_gather_two_tv, "field \'llFavorableGatherTwoTv\'");
        target.llFavorableGatherTwoTv = finder.castView(view, R.id.ll_favorable_gather_two_tv, "field \'llFavorableGatherTwoTv\'");
        view = finder.findRequiredView(source, R.id.ll_favorable_gather_two, "field \'llFavorableGatherTwo\'");
        target.llFavorableGatherTwo = finder.castView(view, R.id.ll_favorable_gather_two, "field \'llFavorableGatherTwo\'");
        view = finder.findRequiredView(source, R.id.ll_favorable_gather_three_iv, "field \'llFavorableGatherThreeIv\'");
        target.llFavorableGatherThreeIv = finder.castView(view, R.id.ll_favorable_gather_three_iv, "field \'llFavorableGatherThreeIv\'");
        view = finder.findRequiredView(source, R.id.ll_favorable_gather_three_tv, "field \'llFavorableGatherThreeTv\'");
        target.llFavorableGatherThreeTv = finder.castView(view, R.id.ll_favorable_gather_three_tv, "field \'llFavorableGatherThreeTv\'");
        view = finder.findRequiredView(source, R.id.ll_favorable_gather_three, "field \'llFavorableGatherThree\'");
        target.llFavorableGatherThree = finder.castView(view, R.id.ll_favorable_gather_three, "field \'llFavorableGatherThree\'");
        // rlFavorableGatherTwo is a separate id from llFavorableGatherTwo above, and both fields
        // are filled independently.
        view = finder.findRequiredView(source, R.id.rl_favorable_gather_two, "field \'rlFavorableGatherTwo\'");
        target.rlFavorableGatherTwo = finder.castView(view, R.id.rl_favorable_gather_two, "field \'rlFavorableGatherTwo\'");
        view = finder.findRequiredView(source, R.id.ll_equal, "field \'llEqual\'");
        target.llEqual = finder.castView(view, R.id.ll_equal, "field \'llEqual\'");
        view = finder.findRequiredView(source, R.id.tv_favorable_gather_now_price, "field \'tvFavorableGatherNowPrice\'");
        target.tvFavorableGatherNowPrice = finder.castView(view, R.id.tv_favorable_gather_now_price, "field \'tvFavorableGatherNowPrice\'");
        view = finder.findRequiredView(source, R.id.tv_favorable_gather_original_price, "field \'tvFavorableGatherOriginalPrice\'");
        target.tvFavorableGatherOriginalPrice = finder.castView(view, R.id.tv_favorable_gather_original_price, "field \'tvFavorableGatherOriginalPrice\'");
        view = finder.findRequiredView(source, R.id.ll_favorable_gather, "field \'llFavorableGather\'");
        target.llFavorableGather = finder.castView(view, R.id.ll_favorable_gather, "field \'llFavorableGather\'");
        // The webview field is bound like every other view. Any setup of it is left to the
        // activity after inject returns.
        view = finder.findRequiredView(source, R.id.webview, "field \'webview\'");
        target.webview = finder.castView(view, R.id.webview, "field \'webview\'");
        view = finder.findRequiredView(source, R.id.store_buy_recommend, "field \'storeBuyRecommend\'");
        target.storeBuyRecommend = finder.castView(view, R.id.store_buy_recommend, "field \'storeBuyRecommend\'");
        // The recommendation list and its container storeBuyRecommend are bound as two fields,
        // with no link made between them here.
        view = finder.findRequiredView(source, R.id.lv_recommend, "field \'lvRecommend\'");
        target.lvRecommend = finder.castView(view, R.id.lv_recommend, "field \'lvRecommend\'");
        // Here the resource id and the field share the exact name scrollViewId, unlike the
        // snake_case ids used elsewhere.
        view = finder.findRequiredView(source, R.id.scrollViewId, "field \'scrollViewId\'");
        target.scrollViewId = finder.castView(view, R.id.scrollViewId, "field \'scrollViewId\'");
        view = finder.findRequiredView(source, R.id.iv_shopping_car, "field \'ivShoppingCar\'");
        target.ivShoppingCar = finder.castView(view, R.id.iv_shopping_car, "field \'ivShoppingCar\'");
        view = finder.findRequiredView(source, R.id.iv_shopping_car_red_dot, "field \'ivShoppingCarRedDot\'");
        target.ivShoppingCarRedDot = finder.castView(view, R.id.iv_shopping_car_red_dot, "field \'ivShoppingCarRedDot\'");
        // This is the last binding. Reaching the end of inject means every field listed in reset
        // now holds a view cast to its declared type.
        view = finder.findRequiredView(source, R.id.return_head, "field \'returnHead\'");
        target.returnHead = finder.castView(view, R.id.return_head, "field \'returnHead\'");
    }

    /**
     * Releases the bindings by nulling each field that inject assigns, one to one with the
     * assignments in inject. Nothing is unregistered or detached here. Only the target's
     * references are dropped, so a field added to inject must also be added here or it keeps its
     * view after reset.
     */
    @Override
    public void reset(T target) {
        // Fields are cleared in the same order as in inject. The order is only for easy
        // comparison, since plain null assignments cannot fail partway.
        target.imageBack = null;
        target.tvImageDetailText = null;
        // This clears the field bound from tv_nodata2. The field name, not the id, is what reset
        // refers to.
        target.tvNodata = null;
        target.btnLeft = null;
        target.nodata = null;
        target.barTitle = null;
        target.rlShare = null;
        target.rlHimShopInTheBuy = null;
        target.rlCollect = null;
        target.viewpagerGoodsPicture = null;
        target.llDotLayout = null;
        target.llTag = null;
        target.flViewPager = null;
        target.tvGoodsName = null;
        target.tvGoodsTitle = null;
        target.tvActivityOne = null;
        target.tvActivityOneInfo = null;
        target.tvActivityTwo = null;
        target.tvActivityTwoInfo = null;
        target.llActivityOne = null;
        target.tvActivityThree = null;
        target.tvActivityThreeInfo = null;
        target.tvActivityFour = null;
        target.tvActivityFourInfo = null;
        target.llActivityTwo = null;
        target.tvGoodsPrice = null;
        target.tvGoodsOneHourReach = null;
        target.tvPostageRule = null;
        target.ivStore = null;
        target.tvPurchaseStatistics = null;
        // rbNumber is cleared like the text and layout fields, because reset does not depend on
        // each field's view type.
        target.rbNumber = null;
        target.tvGoodsEvaluate = null;
        target.tvRule = null;
        target.tvRule_ = null;
        target.tvRule1 = null;
        target.tvRule2 = null;
        target.tvRule3 = null;
        target.tvRuleAssist = null;
        target.tvRuleAssist_ = null;
        target.tvRule4 = null;
        target.tvRule5 = null;
        target.tvRule6 = null;
        target.tvEqual = null;
        target.llRuleAssist = null;
        target.llRule = null;
        target.ivNobuy = null;
        target.tvBuyNumber = null;
        target.ivBuy = null;
        target.tvFavorableText = null;
        // The favorable-gather children and their containers are cleared as separate fields,
        // matching their separate bindings in inject.
        target.llFavorableGatherOneIv = null;
        target.llFavorableGatherOneTv = null;
        target.llFavorableGatherOne = null;
        target.llFavorableGatherTwoIv = null;
        target.llFavorableGatherTwoTv = null;
        target.llFavorableGatherTwo = null;
        target.llFavorableGatherThreeIv = null;
        target.llFavorableGatherThreeTv = null;
        target.llFavorableGatherThree = null;
        target.rlFavorableGatherTwo = null;
        target.llEqual = null;
        target.tvFavorableGatherNowPrice = null;
        target.tvFavorableGatherOriginalPrice = null;
        target.llFavorableGather = null;
        // After this the webview field no longer references the view. Whatever the view itself
        // still holds is not touched here.
        target.webview = null;
        target.storeBuyRecommend = null;
        target.lvRecommend = null;
        target.scrollViewId = null;
        target.ivShoppingCar = null;
        target.ivShoppingCarRedDot = null;
        // This is the last field bound by inject. Once it is cleared, none of the target's
        // injected view fields refers to a view.
        target.returnHead = null;
    }
}
