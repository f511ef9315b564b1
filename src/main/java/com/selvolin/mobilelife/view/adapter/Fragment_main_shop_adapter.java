/*
 * Fills shop rows from Contacts_model items. Each row shows two images loaded through the
 * application's image loader, title, price, coupon badges, distance, description, delivery text,
 * neighbourhood text, a star rating, a flowing row of tag labels and a quantity counter. getView
 * inflates a row once and keeps its views in a ShopViewHolder stored as the view tag. It then
 * clears the coupon views, tag labels and counter a recycled row could carry over before filling
 * them from the item. Clicks go to listener objects built on every bind from this adapter and
 * either the item or the holder.
 */
package com.selvolin.mobilelife.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.Contacts_model;
import com.selvolin.mobilelife.domain.GoodsDetailCoupon;
import com.selvolin.mobilelife.util.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment_main 中的 listview 的适配器了
 */
public class Fragment_main_shop_adapter extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    private List<Contacts_model> myRatings;
    /**
     * Reused across rows: it holds the tags of the item bound most recently, and tvNav below holds
     * the last tag label built.
     */
    private String[] pingjia = new String[0];
    private TextView tvNav;


    public Fragment_main_shop_adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        myRatings = new ArrayList<Contacts_model>();
    }

    /**
     * setContacts and setMyRatings both keep the given list itself, so addConstacts afterwards
     * appends into that list.
     */
    public void setContacts(List<Contacts_model> myRatings) {
        this.myRatings = myRatings;
    }

    public void addConstacts(List<Contacts_model> myRatings) {
        this.myRatings.addAll(myRatings);

    }

    public List<Contacts_model> getMyRatings() {
        return myRatings;
    }

    public void setMyRatings(List<Contacts_model> myRatings) {
        this.myRatings = myRatings;
    }

    @Override
    public int getCount() {

        return myRatings.size();
    }

    @Override
    public Object getItem(int position) {

        return myRatings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Contacts_model cd = myRatings.get(position);
        ShopViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.fragment_main_food_right_listviewitem_tz2, null);
            holder = new ShopViewHolder();
            holder.headImage = (ImageView) convertView
                    .findViewById(R.id.life_iv_head1);
            holder.tipsImage = (ImageView) convertView
                    .findViewById(R.id.life_tv_tips2);
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.life_tv_title);
            holder.money1View = (TextView) convertView
                    .findViewById(R.id.life_tv_money1);
            holder.mianView = (TextView) convertView
                    .findViewById(R.id.life_tv_mian);
            holder.jianView = (TextView) convertView
                    .findViewById(R.id.life_tv_jian);
            holder.money2View = (TextView) convertView
                    .findViewById(R.id.life_tv_money2);
            holder.three1View = (TextView) convertView
                    .findViewById(R.id.life_tv_three1);
            holder.three2View = (TextView) convertView
                    .findViewById(R.id.life_tv_three2);
            holder.three3View = (TextView) convertView
                    .findViewById(R.id.life_tv_three3);
            holder.three4View = (TextView) convertView
                    .findViewById(R.id.life_tv_three4);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingbar);
            holder.pingjiaLayout = (LinearLayout) convertView.findViewById(R.id.ll_pingjia);
            holder.flowLayout = (FlowLayout) convertView.findViewById(R.id.layou23);


            // 点击商品图片出现数量选择
            holder.afterClickAdd = (ImageView)convertView.findViewById(R.id.after_click_add);
            holder.addView = (ImageView)convertView.findViewById(R.id.add);
            holder.reduceView = (ImageView)convertView.findViewById(R.id.reduce);
            holder.countView = (TextView)convertView.findViewById(R.id.count);
            holder.afterClickLayout = (RelativeLayout)convertView.findViewById(R.id.after_click);

            convertView.setTag(holder);




        } else {
            holder = (ShopViewHolder) convertView.getTag();
        }

        // Both images load through the application-wide image loader, each with its own option
        // set. The head image uses the item's image and the tips image uses the shop's image.
        MobileLifeApplication.getImageLoader().displayImage(
                cd.getImage_id(), holder.headImage,
                MobileLifeApplication.getLoaderOptionsFace2222());
        MobileLifeApplication.getImageLoader().displayImage(
                cd.getShop_image_id(),
                holder.tipsImage,
                MobileLifeApplication.getLoaderOptionsFace22221());
        holder.titleView.setText(cd.getTitle());
        holder.money1View.setText(cd.getPrice() + "");

        //商户的优惠信息及优惠形式
        holder.mianView.setVisibility(View.GONE);
        holder.jianView.setVisibility(View.GONE);
        holder.three2View.setVisibility(View.GONE);
        // The coupon list must not be null. When a type repeats, the last entry's name stays: two
        // 103 entries leave the second one's name in three2View. Types other than 101, 102 and 103
        // are ignored.
        for (int i = 0; i < cd.getCoupon_list().size(); i++) {
            // A 102 entry hides the 101 view, whichever of the two comes first.
            GoodsDetailCoupon clm = cd.getCoupon_list().get(i);
            if (clm.getCoupon_type() == 101) {// 满送
                holder.mianView.setText(clm.getCoupon_name());
                holder.mianView.setVisibility(holder.jianView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else if (clm.getCoupon_type() == 102) {// 满减
                holder.jianView.setText(clm.getCoupon_name());
                holder.jianView.setVisibility(View.VISIBLE);
                if(holder.mianView.getVisibility()==View.VISIBLE){
                    holder.mianView.setVisibility(View.GONE);
                }
            } else if (clm.getCoupon_type() == 103) {// 优惠
                holder.three2View.setText(clm.getCoupon_name());
                holder.three2View.setVisibility(View.VISIBLE);
            }
        }
        //商户距离
        holder.money2View.setText(cd.getDistance() + "m");
        //商户的信息
        holder.three1View.setText(cd.getDesc());
        //派送方式
        if (cd.getDelivery() == 101) {
            holder.three3View
                    .setText(context.getResources().getString(
                            R.string.main_delivery1));
        } else if (cd.getDelivery() == 102) {
            holder.three3View
                    .setText(context.getResources().getString(
                            R.string.main_delivery1));
        } else if (cd.getDelivery() == 103) {
            holder.three3View
                    .setText(context.getResources().getString(
                            R.string.main_delivery1));
        } else if (cd.getDelivery() == 104) {
            holder.three3View
                    .setText(context.getResources().getString(
                            R.string.main_delivery1));
        }
        // 商户附近
        holder.three4View.setText(cd.getNeighbor() + context.getResources().getString(R.string.main_neighbor));

        // 如果要显示整数可以除以2
        // 如果是要显示half star 0.5  就不用除以2了
        // 即  一个半星就等于1
        holder.ratingBar.setProgress((int) (cd.getScore() * 2));
        Log.v("-----ratingBar-------", cd.getScore() + "");

        // A null tag array hides the whole tag area. An empty array leaves the area visible with
        // no labels, since removeAllViews still runs and the loop adds nothing.
        pingjia = cd.getTags();
        // 评价标签
        if (pingjia != null) {
            holder.pingjiaLayout.setVisibility(View.VISIBLE);
            // One LayoutParams object is shared by every label in the row, and the margins written
            // at even indices are always the same values. Every label, odd ones included,
            // therefore gets a top and right margin of R.dimen.x10.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            // Clearing first stops a recycled row from keeping the previous item's labels
            // alongside the new ones.
            holder.flowLayout.removeAllViews();
            for (int i = 0; i < pingjia.length; i++) {
                tvNav = new TextView(context);
                tvNav.setTextSize(8);// 设置字体大小
                tvNav.setText(pingjia[i]);
                if (i % 2 == 0) {
                    params.setMargins(
                            0,
                            context.getResources().getDimensionPixelOffset(
                                    R.dimen.x10),
                            context.getResources().getDimensionPixelOffset(
                                    R.dimen.x10), 0);// 四个参数按顺序分别是左上右下
                }
                // 设置边框样式
                tvNav.setBackgroundResource(R.drawable.activity_main_head2_middle033);
                tvNav.setTag(false);

                tvNav.setTextColor(context.getResources().getColor(
                        R.color.orange_color));
                holder.flowLayout.addView(tvNav, params);

            }
        } else {
            holder.pingjiaLayout.setVisibility(View.GONE);
        }


        // The whole row gets a listener built only from the adapter, holding no item.
        convertView.setOnClickListener(new FragmentShopEmptyClickListener(Fragment_main_shop_adapter.this));

        // A recycled row starts again as a new one: counter shown at 1, add hidden.
        holder.addView.setVisibility(View.GONE);
        holder.afterClickLayout.setVisibility(View.VISIBLE);
        holder.countView.setText("1");
        // The increase and decrease listeners get the holder rather than the item, so they act on
        // this row's own counter views. A new pair is built on each bind because the holder stays
        // with the view when the row is recycled.
        holder.afterClickAdd.setOnClickListener(new FragmentShopIncreaseClickListener(Fragment_main_shop_adapter.this, holder));
        holder.reduceView.setOnClickListener(new FragmentShopDecreaseClickListener(Fragment_main_shop_adapter.this, holder));
        // The shop image opens the shop detail for the item, while the title and the goods image
        // each get a goods-detail listener bound to the same item.
        holder.tipsImage.setOnClickListener(new ShopDetailClickListener(Fragment_main_shop_adapter.this, cd));
        holder.titleView.setOnClickListener(new FragmentShopGoodsDetailClickListener(Fragment_main_shop_adapter.this, cd));
        holder.headImage.setOnClickListener(new FragmentShopGoodsDetailTapListener(Fragment_main_shop_adapter.this, cd));

        return convertView;
    }

    /**
     * Views looked up once when a row is inflated and kept in its tag. The private constructor
     * still lets the enclosing adapter create it.
     */
    class ShopViewHolder {
        ImageView headImage;
        ImageView tipsImage;
        TextView titleView;
        TextView money1View;
        TextView mianView;
        TextView jianView;
        TextView money2View;
        TextView three1View;
        TextView three2View;
        TextView three3View;
        TextView three4View;
        RatingBar ratingBar;
        LinearLayout pingjiaLayout;
        FlowLayout flowLayout;

        // 点击添加之后显示数量的 layout
        ImageView afterClickAdd;
        ImageView addView;
        ImageView reduceView;
        TextView countView;
        RelativeLayout afterClickLayout;

        private ShopViewHolder() {}
    }
}
