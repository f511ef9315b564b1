/*
 * Binds purchasable SKUs to list rows, each with an image carrying a speed tag, a title, notice
 * and price, coupon badges and text tags. Rows are inflated once and reused through a holder in
 * the view's tag. Each bind clears and refills the two flow layouts and replaces every click
 * listener. The increase and decrease listeners receive this adapter, the row's holder and its
 * bean, while the image and row listeners receive only the position. getSkuModify wraps a single
 * SKU change in a list for callers.
 */
package com.selvolin.mobilelife.view.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.LookAroundGoodsCoupon;
import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;
import com.selvolin.mobilelife.domain.TagBeanNew;
import com.selvolin.mobilelife.util.DataFormatUtil;
import com.selvolin.mobilelife.util.FlowLayout;
import com.selvolin.mobilelife.views.SimpleTagImageView;

import java.util.ArrayList;
import java.util.List;

public class PayGuessULikeAdapter extends BaseAdapter
{
    protected Context                    context;

    protected LayoutInflater             inflater;

    /**
     * Package-private and replaced wholesale by setContacts, so it may be the caller's own list.
     */
    List<PackageOneKeyBuyBeanNew>                    mratings;

    public PayGuessULikeAdapter(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mratings = new ArrayList<PackageOneKeyBuyBeanNew>();
    }

    public void setContacts(List<PackageOneKeyBuyBeanNew> fetchContacts)
    {

        // Keeps the caller's list itself; observers are not notified.
        mratings = fetchContacts;
    }

    public void addConstacts(List<PackageOneKeyBuyBeanNew> fetchConstacts)
    {
        mratings.addAll(fetchConstacts);
    }

    public List<PackageOneKeyBuyBeanNew> getMratings()
    {
        return mratings;
    }

    @Override
    public int getCount()
    {
        return mratings.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mratings.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    /**
     * The JELLY_BEAN target covers View.setBackground(Drawable), which needs API 16 and is used
     * for the coupon badges.
     */
    @SuppressLint("InflateParams")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
    	PackageOneKeyBuyBeanNew pokbbn=mratings.get(position);
        GuessItemHolder holder;
        if(convertView==null){
            convertView=inflater.inflate(R.layout.yijiangou_item1, null);
            holder=new GuessItemHolder();
            holder.productImage = (SimpleTagImageView) convertView.findViewById(R.id.iv_geek1);
            holder.productTitle = (TextView) convertView.findViewById(R.id.tv_content1);
            holder.productNotice = (TextView) convertView.findViewById(R.id.tv_content2);
            holder.productPrice = (TextView) convertView.findViewById(R.id.tv_content3);
            holder.productDetail = (TextView) convertView.findViewById(R.id.tv_content20);
            holder.reduceButton = (ImageView) convertView.findViewById(R.id.ivSkuReduce);
            holder.quantityText = (TextView) convertView.findViewById(R.id.tvSkuNum);
            holder.addButton = (ImageView) convertView.findViewById(R.id.ivSkuAdd);
            holder.couponContainer=(LinearLayout) convertView.findViewById(R.id.ll_pingjia1);
            holder.couponLayout=(FlowLayout) convertView.findViewById(R.id.layou231);
            holder.tagContainer=(LinearLayout) convertView.findViewById(R.id.ll_pingjia);
            holder.tagLayout=(FlowLayout) convertView.findViewById(R.id.layou23);
            convertView.setTag(holder);
        }else{
            holder=(GuessItemHolder)convertView.getTag();
        }

        MobileLifeApplication.getImageLoader().displayImage(pokbbn.getSku_image(),
                holder.productImage, MobileLifeApplication.getLoaderOptionsFace2222());

        // The SKU's speed value is passed to the image view as its tag text.
        holder.productImage.setTagText(pokbbn.getSpeed());

        holder.productTitle.setText(pokbbn.getSku_title());

        holder.productNotice.setText(pokbbn.getSku_notice());

        // The price text is the rmb string resource followed by the price as formatted by
        // DataFormatUtil.formatPrice2.
        holder.productPrice.setText(context.getResources().getString(R.string.rmb)
            + DataFormatUtil.formatPrice2(pokbbn.getSku_price()));

        // Both quantity listeners get the holder as well as the bean. They are replaced on every
        // bind so they never act on the SKU that a recycled row showed before.
        holder.addButton.setOnClickListener(new PayGuessULikeIncreaseClickListener(this, holder, pokbbn));
        holder.reduceButton.setOnClickListener(new PayGuessULikeDecreaseClickListener(this, holder, pokbbn));
        if(pokbbn.getCoupon_list()!=null&&pokbbn.getCoupon_list().size()>0){
            holder.couponContainer.setVisibility(View.VISIBLE);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            // Old badges are removed first so that recycled rows show only this SKU's coupons.
            holder.couponLayout.removeAllViews();
            for(int i=0;i<pokbbn.getCoupon_list().size();i++){
                LookAroundGoodsCoupon cbn=pokbbn.getCoupon_list().get(i);
                tvNav1=new TextView(context);
                tvNav1.setTextSize(15);
                tvNav1.setText(cbn.getCoupon_info());
                // All badges share this one params object, so margins set at an even index (x30 on
                // the top and right) apply to every badge in the row.
                if (i % 2 == 0)
                {
                    params.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.x30), context
                        .getResources().getDimensionPixelOffset(R.dimen.x30), 0);
                }

                tvNav1.setBackground(context.getResources().getDrawable(R.drawable.hongbao_color));
                tvNav1.setTag(false);
                // Padding values are raw pixels, unlike the text size, which setTextSize reads as
                // scaled pixels.
                tvNav1.setPadding(15, 1, 15, 1);
                tvNav1.setTextColor(context.getResources().getColor(R.color.white));
                
                
                
                String color = cbn.getCoupon_color();

                // Drops the first character, so "#FF5500" becomes "FF5500", which parseInt with
                // radix 16 reads as 0xFF5500.
                color = color.substring(1);

                int pwColor = Integer.parseInt(color, 16);

                // 加上不透明的 alpha 通道
                int lastColor = pwColor + 0XFF000000;
                // Adding 0xFF000000 fills the alpha byte, turning 0xFF5500 into 0xFFFF5500, which
                // is fully opaque. SRC_IN then paints the badge background's shape in that color.
                tvNav1.getBackground().setColorFilter(new PorterDuffColorFilter(lastColor,Mode.SRC_IN));
                holder.couponLayout.addView(tvNav1, params);
                
            }
        }else{
            // INVISIBLE keeps the coupon area's space when there are no coupons, while a missing
            // tag list below uses GONE.
            holder.couponContainer.setVisibility(View.INVISIBLE);
        }
        
        
        
        

        // 标签
        tags = pokbbn.getTag_list();
        // Only null hides the tag area; an empty list leaves it visible with no children.
        if (tags != null)
        {
            holder.tagContainer.setVisibility(View.VISIBLE);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            holder.tagLayout.removeAllViews();
            for (int i = 0; i < tags.size(); i++)
            {
                TagBeanNew tbn = tags.get(i);
                tvNav = new TextView(context);
                tvNav.setTextSize(15);
                tvNav.setText(tbn.getTag_name());
                // Tags follow the same shared-params pattern with the smaller x10 margins.
                if (i % 2 == 0)
                {
                    params.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.x10), context
                        .getResources().getDimensionPixelOffset(R.dimen.x10), 0);
                }
                tvNav.setBackgroundResource(R.drawable.activity_main_head2_middle033);
                tvNav.setTag(false);
                tvNav.setTextColor(context.getResources().getColor(R.color.orange_color));
                holder.tagLayout.addView(tvNav, params);
            }
        }
        else
        {
            holder.tagContainer.setVisibility(View.GONE);
        }
        
       //点击图片
        holder.productImage.setOnClickListener(new PayGuessULikeItemClickListener(PayGuessULikeAdapter.this,position));
        //点击item
        convertView.setOnClickListener(new PayGuessULikeItemTapListener(PayGuessULikeAdapter.this,position));

        return convertView;
    }
    /**
     * Returns a new one-element list holding a CartNumModify with the given SKU id and count; the
     * type and state arguments are also copied onto it.
     */
    public List<CartNumModify> getSkuModify(String skuId, int count, int type, int state)
    {
        List<CartNumModify> skuModifyList = new ArrayList<CartNumModify>();
        CartNumModify cnm = new CartNumModify();
        cnm.setSku_id(skuId);
        cnm.setType(state);
        cnm.setState(type);
        cnm.setCount(count);
        skuModifyList.add(cnm);
        return skuModifyList;
    }

    class GuessItemHolder
    {
        private SimpleTagImageView productImage;


        private TextView           productTitle;

        private TextView           productNotice;

        private TextView           productPrice;

        private TextView           productDetail;

        /**
         * reduceButton and quantityText are package-private, so other classes in this package can
         * reach them through the holder.
         */
        ImageView          reduceButton;

        TextView           quantityText;

        private ImageView        addButton;

        private LinearLayout    couponContainer;
        
        private FlowLayout        couponLayout;
        
        private LinearLayout    tagContainer;
        
        private FlowLayout  tagLayout;

        private GuessItemHolder()
        {
        }
        
    }

    /**
     * tvNav and tvNav1 hold only the most recently created tag view and coupon view; each bind
     * overwrites them.
     */
    private TextView             tvNav;

    private TextView             tvNav1;

    /**
     * Reassigned to the current SKU's tag list on every bind, so after the first bind it no longer
     * holds the initial empty list.
     */
    private List<TagBeanNew>     tags     = new ArrayList<TagBeanNew>();

}
