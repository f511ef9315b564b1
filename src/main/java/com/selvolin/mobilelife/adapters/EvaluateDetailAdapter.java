/*
 * Shows a strip of product images for an order, one per SKU, loaded through the application's
 * shared image loader. setData flattens the order's own SKU list, followed by each meal's SKU
 * list, into mData. getItemCount and onBindViewHolder index that flattened list.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.OrderDetailInfo;
import com.selvolin.mobilelife.domain.SkuInfo;

import java.util.ArrayList;

public class EvaluateDetailAdapter extends RecyclerView.Adapter<EvaluateDetailAdapter.ImageViewHolder> {
    private Context mContext;
    private ArrayList<SkuInfo> mData = new ArrayList<>();
    private OrderDetailInfo data;
    private int tempNumber;
    private int skuNumber;

    public EvaluateDetailAdapter(Context context) {
        mContext = context;
        data = new OrderDetailInfo();
    }

    /**
     * For an order with 2 SKUs and one meal of 3, mData ends with 5 entries: positions 0-1 come
     * from the order and 2-4 from the meal. The adapter is not notified, so the caller refreshes
     * afterwards. getSku_list must not be null, while a null meal list is skipped.
     */
    public void setData(OrderDetailInfo orderDetailInfo) {
        data = orderDetailInfo;
        mData.clear();
        mData.addAll(orderDetailInfo.getSku_list());
        if (orderDetailInfo.getMeal_list() != null) {
            for (OrderDetailInfo.MealListEntity item : orderDetailInfo.getMeal_list()) {
                mData.addAll(item.getSku_list());
            }
        }

    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.evaluate_detail_image_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder viewHolder, final int i) {
        MobileLifeApplication.getImageLoader().displayImage(mData.get(i).getSku_image(), viewHolder.image, MobileLifeApplication.getLoaderSDImagefang());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_evaluate_image_view);
        }
    }
}
