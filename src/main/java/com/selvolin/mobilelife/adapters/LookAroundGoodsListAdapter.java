/*
 * Binds nearby-shopping product items to rows of a RecyclerAdapter. Each row shows the product and
 * shop images, title, subtitle, rating, sales count, price and delivery notice, plus tag and
 * coupon strips built by one shared BuildCouponTagCompat. Each bind also wires the add, increment
 * and decrement controls and the shop icon to listener objects. These are given this adapter, the
 * item and, where needed, the holder, count view and position. The item's showAdd flag decides
 * whether the single add button or the quantity stepper is shown. The host registers callbacks for
 * cart increments and shop clicks through the two setters.
 */
package com.selvolin.mobilelife.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.domain.LookAroundGoodsCoupon;
import com.selvolin.mobilelife.domain.OrderConfirmBean;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;
import com.selvolin.mobilelife.util.FlowLayout;

import java.util.List;

/**
 * 周边购 商品列表adapter
 *
 */
public class LookAroundGoodsListAdapter extends RecyclerAdapter<LookAroundGoods> {

	/**
	 * Set through setOnIncrListener. It stays null if the host never registers one.
	 */
	OnIncrCartListener mIncrListener;
	OnShopClickListener mShopListener;

	/**
	 * One builder is reused for every row, and it fills the tag and coupon containers on each
	 * bind.
	 */
	private BuildCouponTagCompat mBuildCompat = new BuildCouponTagCompat();

	public void setOnIncrListener(OnIncrCartListener l) {
		this.mIncrListener = l;
	}

	public void setOnShopClickListener(OnShopClickListener l) {
		this.mShopListener = l;
	}

	public LookAroundGoodsListAdapter() {
		// Every row inflates goods_list_item, and onBind looks up views by id in that layout.
		super(R.layout.goods_list_item);
	}

	@Override
	public void onBind(CommHolder holder, int position, int type, LookAroundGoods data) {
		// icon
		ImageView goodsIcon = (ImageView) holder.getView(R.id.goods_icon);
		// 店铺icon
		ImageView shopIcon = (ImageView) holder.getView(R.id.shop_icon);
		LinearLayout tagContainer = (LinearLayout) holder.getView(R.id.tag_container);
		// 标题
		TextView title = (TextView) holder.getView(R.id.title);
		// 副标题
		TextView subTitle = (TextView) holder.getView(R.id.sub_title);
		RatingBar ratingBar = (RatingBar) holder.getView(R.id.ratingbar);
		TextView buyCount = (TextView) holder.getView(R.id.buy_count);
		// 价格
		TextView price = (TextView) holder.getView(R.id.price);
		// 通知商品用时
		TextView notice = (TextView) holder.getView(R.id.notice);
		FlowLayout prefContainer = (FlowLayout) holder.getView(R.id.pref_container);

		displayImage(goodsIcon, data.getSku_image());

		title.setText(data.getSku_title());
		price.setText("￥" + data.getSku_price());
		notice.setText(data.getSpeed());

		// getShop_info() must be non-null here, because its image is read directly for the shop
		// icon.
		displayImage(shopIcon, data.getShop_info().getShop_image());

		ratingBar.setRating(data.getStarts());
		// Adding an empty string turns the count into text, so setText never treats it as a
		// resource id.
		buyCount.setText("" + data.getBuy_count());

		// The spec and the notice are joined with a space, so "500g" and "fresh" show as "500g
		// fresh". Without a spec, only the notice appears.
		if (TextUtils.isEmpty(data.getSku_spec())) {
			subTitle.setText(data.getSku_notice());
		} else {
			subTitle.setText(data.getSku_spec() + " " + data.getSku_notice());
		}

		mBuildCompat.buildTag(tagContainer, data.getTag_list());

		List<LookAroundGoodsCoupon> couponList = data.getCoupon_list();

		mBuildCompat.buildCoupons(prefContainer, couponList);

		TextView countView = (TextView) holder.getView(R.id.count);
		// String.valueOf keeps the numeric count from being read as a string resource id.
		countView.setText(String.valueOf(data.getSku_count()));

		// The decrement listener receives this bind's item, holder, count view and position.
		holder.getView(R.id.reduce).setOnClickListener(new LookAroundDecreaseClickListener(this, data, countView, holder, position));

		holder.getView(R.id.after_click_add).setOnClickListener(new SkuIncrementClickListener(this, data, countView, position));

		// When showAdd is true, the add button is swapped for the after_click stepper. Both states
		// are set on every bind because rows are recycled.
		if (data.isShowAdd()) {
			holder.getView(R.id.add).setVisibility(View.GONE);
			holder.getView(R.id.after_click).setVisibility(View.VISIBLE);
		} else {
			holder.getView(R.id.add).setVisibility(View.VISIBLE);
			holder.getView(R.id.after_click).setVisibility(View.GONE);
		}

		// 加入购物车
		holder.getView(R.id.add).setOnClickListener(new AddGoodsClickListener(this, data, holder));

		// 店铺点击
		shopIcon.setOnClickListener(new ShopClickListener2(this, data));
	}

	private void displayImage(ImageView imageView, String imgUrl) {
		MobileLifeApplication.getImageLoader().displayImage(imgUrl, imageView, MobileLifeApplication.getLoaderSDImagefang());
	}

	// 增加选中商品
	public interface OnIncrCartListener {

		/**
		 * 增加购物车
		 * 
		 * @param groupPos
		 *            Goods所在分组位置
		 */
		public abstract void onIncr(int groupPos);
	}

	/**
	 * 点击了店铺icon
	 *
	 */
	public interface OnShopClickListener {

		/**
		 * Receives the shop entity of the clicked item.
		 */
		public abstract void onClick(OrderConfirmBean.CartListEntity.ShopInfoEntity info);
	}
}
