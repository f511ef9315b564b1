/*
 * Shows recommended SKUs from a list of GoodsDetailRecommendSkuBean as rows with an image, title,
 * formatted price and spec. The list is supplied after construction through setmList, and getCount
 * treats a null list as empty. getView inflates rows without attaching them to the parent, stores
 * a ViewHolder as the row's tag, and reuses that holder when a row is recycled.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.GoodsDetailRecommendSkuBean;

import java.text.DecimalFormat;
import java.util.List;

public class GoodsDetailRecommentListViewAdapter extends BaseAdapter {

    private List<GoodsDetailRecommendSkuBean> mList;

    public List<GoodsDetailRecommendSkuBean> getmList() {
        return mList;
    }

    public void setmList(List<GoodsDetailRecommendSkuBean> mList) {
        // This only swaps the reference. The host must call notifyDataSetChanged for the list to
        // redraw.
        this.mList = mList;
    }

    private Context mContext;

    /**
     * Always prints two decimal places, so 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    DecimalFormat decimalFormat=new DecimalFormat("0.00");

    public GoodsDetailRecommentListViewAdapter(Context context) {
        mContext = context;
    }


    @Override
    public int getCount() {
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this does not check for a null list, so it throws if setmList was never
        // called.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This new holder is used only when a row is inflated. A recycled row replaces it with the
        // holder from its tag.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing the parent with attachToRoot false resolves the root's layout params against
            // the list without adding the row to it.
            convertView = inflater.inflate(
                    R.layout.activity_goods_detail_recomment_listview_item, parent,false);
            holder.mSkuImage = (ImageView) convertView.findViewById(R.id.iv_sku);
            holder.mSkuTitle = (TextView) convertView.findViewById(R.id.tv_sku_title);
            holder.mSkuPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.mSkuSpec = (TextView) convertView.findViewById(R.id.tv_weight);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MobileLifeApplication.getImageLoader().displayImage(mList.get(position).getSku_image(),holder.mSkuImage);
        holder.mSkuTitle.setText(mList.get(position).getSku_title());
        // Prefixes a currency sign to the two-decimal price, so 9.9 shows as "￥9.90".
        holder.mSkuPrice.setText("￥" + decimalFormat.format(mList.get(position).getSku_price()));
        holder.mSkuSpec.setText(mList.get(position).getSku_spec());

        return convertView;
    }

    public class ViewHolder {
        private ImageView mSkuImage;
        private TextView mSkuTitle;
        private TextView mSkuPrice;
        private TextView mSkuSpec;
    }

}
