/*
 * Builds the goods rows of one shop's nested list, inflating a new view for every position instead
 * of recycling one. Each row shows a SKU's image, title, price, rating, sales and tags, plus a
 * quantity stepper. The stepper's count and open state are written back onto the LookAroundGoods,
 * so they survive a rebuild. The add button opens the stepper, plus and minus change the count and
 * report through OnIncrCartListener, and minus at count 1 fades the stepper shut instead. Row
 * clicks and the more button on the last row go to the other two listeners.
 */
package com.selvolin.mobilelife.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.support.utils.ViewHelper;
import com.selvolin.mobilelife.util.FlowLayout;
import com.selvolin.mobilelife.views.LinearListView;

import java.util.ArrayList;
import java.util.List;

public class QuickHomeGoodsAdapter extends LinearListView.Adapter {
    /**
     * A single helper fills the tag and coupon containers for every row.
     */
    private BuildCouponTagCompat mBuildCompat = new BuildCouponTagCompat();
    private List<LookAroundGoods> mData = new ArrayList<>();
    private boolean mCanMore;
    /**
     * Copies the items into its own list, so later changes to the caller's list are not seen, and
     * a null list throws in addAll. canMore only chooses the icon of the last row's more button.
     */
    public void setData(List<LookAroundGoods> l, boolean canMore) {
        mCanMore = canMore;
        mData.clear();
        mData.addAll(l);
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        return mData.size();
    }

    /**
     * No convertView is offered, so each call inflates and wires a new view whose listeners
     * capture this view, position and goods.
     */
    @Override public View getView(final ViewGroup parent, final int position) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_goods_list_item, parent, false);
        final LookAroundGoods goods = mData.get(position);

        final ImageView goodsIcon = ViewHelper.f(view, R.id.goods_icon);
        ImageView shopIcon = ViewHelper.f(view, R.id.shop_icon);
        LinearLayout tagContainer = ViewHelper.f(view, R.id.tag_container);
        TextView title = ViewHelper.f(view, R.id.title);
        TextView subTitle = ViewHelper.f(view, R.id.sub_title);
        RatingBar ratingBar = ViewHelper.f(view, R.id.ratingbar);
        TextView buyCount = ViewHelper.f(view, R.id.buy_count);
        TextView price = ViewHelper.f(view, R.id.price);
        TextView notice = ViewHelper.f(view, R.id.notice);
        FlowLayout prefContainer = ViewHelper.f(view, R.id.pref_container);
        ImageView moreButton = ViewHelper.f(view, R.id.more);

        // Only the last row shows the more button, using more_down when canMore is true and
        // more_up otherwise. Its click reaches the more listener either way.
        if (position == mData.size()-1){
            moreButton.setVisibility(View.VISIBLE);
            moreButton.setImageResource(mCanMore?R.drawable.more_down:R.drawable.more_up);
        } else {
            moreButton.setVisibility(View.GONE);
        }

        //商品图片
        displayImage(goodsIcon, goods.getSku_image());
        //商品名称
        title.setText(goods.getSku_title());
        //商品价格
        price.setText("￥"+goods.getSku_price());
        //配送速度
        notice.setText(goods.getSpeed());
        //shopIcon
        displayImage(shopIcon, goods.getShop_info().getShop_image());
        //服务星级
        ratingBar.setRating(goods.getStarts());
        //已卖出的件数
        buyCount.setText("" + goods.getBuy_count());
        // With an empty spec the subtitle is only the notice; otherwise the spec and notice are
        // joined by one space.
        if (TextUtils.isEmpty(goods.getSku_spec())) {
            subTitle.setText(goods.getSku_notice());
        } else {
            subTitle.setText(goods.getSku_spec() + " " + goods.getSku_notice());
        }

        mBuildCompat.buildTag(tagContainer, goods.getTag_list());
        mBuildCompat.buildCoupons(prefContainer, goods.getCoupon_list());


        final TextView countView = ViewHelper.f(view, R.id.count);
        countView.setText(String.valueOf(goods.getSku_count()));

        // Above 1, minus decrements the count and reports it. At 1, the count stays at 1, nothing
        // is reported, and the stepper closes after a 200 ms fade of the count.
        ViewHelper.f(view, R.id.reduce).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // For example, a count of 3 becomes 2 and onIncr receives the goods now holding 2.
                if (goods.getSku_count() > 1) {
                    goods.setSku_count(goods.getSku_count()-1);
                    countView.setText(String.valueOf(goods.getSku_count()));
                    if (mIncrListener != null) {
                        mIncrListener.onIncr(position, goods);
                    }
                } else {
                    countView.setText(1 + "");
                    goods.setSku_count(1);
                    goods.setShowAdd(false);
                    ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(countView, "alpha", 1f, 0f).setDuration(200);
                    alphaAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ViewHelper.f(view, R.id.add).setVisibility(View.VISIBLE);
                            ViewHelper.f(view, R.id.after_click).setVisibility(View.GONE);
                            ViewHelper.f(view, R.id.reduce).setClickable(true);
                        }
                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }
                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    // Minus is disabled during the fade so repeated taps cannot start another
                    // animation. onAnimationEnd enables it again after swapping the stepper for
                    // the add button.
                    ViewHelper.f(view, R.id.reduce).setClickable(false);
                    alphaAnimator.start();
                }
            }
        });

        // Plus changes the count only when an increment listener is set, so without one the tap
        // does nothing.
        ViewHelper.f(view, R.id.after_click_add).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mIncrListener != null) {
                    goods.setSku_count(goods.getSku_count()+1);
                    countView.setText(String.valueOf(goods.getSku_count()));
                    mIncrListener.onIncr(position, goods);
                }
            }
        });

        // The starting stepper state comes from the goods flag, which the add and minus handlers
        // keep matched to what is shown.
        if (goods.isShowAdd()) {
            ViewHelper.f(view, R.id.add).setVisibility(View.GONE);
            ViewHelper.f(view, R.id.after_click).setVisibility(View.VISIBLE);
        } else {
            ViewHelper.f(view, R.id.add).setVisibility(View.VISIBLE);
            ViewHelper.f(view, R.id.after_click).setVisibility(View.GONE);
        }

        ViewHelper.f(view, R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The flag is set first so the stepper stays open if the row is rebuilt. The count
                // fades in from 0 because a previous close on this view left its alpha at 0.
                goods.setShowAdd(true);
                ViewHelper.f(view, R.id.add).setVisibility(View.GONE);
                ViewHelper.f(view, R.id.after_click).setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(ViewHelper.f(view, R.id.count), "alpha", 0f, 1f).setDuration(200).start();
            }
        });

        // A tap on the row body reports this row's position and goods.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position, goods);
                }
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mMoreListener != null) {
                    mMoreListener.more();
                }
            }
        });
        return view;
    }

    private void displayImage(ImageView imageView, String sku_image) {
        MobileLifeApplication.getImageLoader().displayImage(sku_image, imageView, MobileLifeApplication.getLoaderSDImagefang());
    }

    public interface OnIncrCartListener {
        void onIncr(int position, LookAroundGoods goods);
    }
    public interface OnItemClickListener {
        void onItemClick(int position, LookAroundGoods data);
    }

    public interface OnMoreListener {
        void more();
    }

    /**
     * The owning adapter sets these fields, and each is null-checked when its click happens.
     */
    OnIncrCartListener mIncrListener;
    OnItemClickListener mListener;
    OnMoreListener mMoreListener;
    public void setOnIncrListener(OnIncrCartListener l) {
        mIncrListener = l;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setOnMoreListener(OnMoreListener moreListener) {
        mMoreListener = moreListener;
    }
}
