/*
 * Feeds an expandable list where each group is an OrderInfo and its children are the order's goods
 * rows. Children are laid out by one three-way rule applied alike in getChildrenCount, getChild
 * and getChildView: only skus gives one row per sku; skus and meals gives the order's skus first
 * and then every meal's skus, meal by meal; meals with a null sku list gives one row per meal.
 * Group and child rows get listeners that receive this adapter and the group position, and
 * showDialog opens a contact-seller dialog whose clicks go to an EvaluateDialogListener.
 * skuNumber, mealNumber and tempNumber are scratch values shared by all calls, not kept per group.
 */
package com.selvolin.mobilelife.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.OrderInfo;
import com.selvolin.mobilelife.ui.base.BaseFragment;
import com.selvolin.mobilelife.views.ContactSellerDialog;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateAdapter extends BaseExpandableListAdapter {

    private static final String TAG = MyPayAdapter.class.getSimpleName();

    /**
     * Its getActivity() supplies the context for inflating rows and building the dialog, so the
     * adapter is used while the fragment is attached.
     */
    BaseFragment mContext;

    /**
     * Starts empty so getGroupCount works before setList; setList keeps the caller's list, which
     * must not be null because getGroupCount calls size() on it.
     */
    List<OrderInfo> data;

    ContactSellerDialog dialog;

    /** 删除订单 */
    public static final int DELETEORDER = 1;

    /**
     * Overwritten on each getChildrenCount or getChildView call; none of them holds a value tied
     * to a particular group.
     */
    private int skuNumber, mealNumber, tempNumber;

    public MyEvaluateAdapter(BaseFragment context) {
        this.mContext = context;
        this.data = new ArrayList<OrderInfo>();
    }

    public void setList(List<OrderInfo> list) {
        this.data = list;
    }

    class GroupViewHolder {
        ImageView shopIcon;
        ImageView deleteIcon;
        TextView shopName;
        TextView totalMoney;
        TextView orderState;
        Button toDoButton;
    }

    class ChildViewHolder {
        ImageView childImage;
        TextView childTitle;
        TextView childPrice;
        TextView childDesc;
        TextView childCount;
        RelativeLayout childTopLayout;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // num stays 0 when no case matches, e.g. both lists null or empty, or an empty but
        // non-null sku list beside meals; such a group shows no children.
        int num = 0;
        if ((data.get(groupPosition).getMeal_list() == null || data.get(groupPosition).getMeal_list().size() == 0)
            && data.get(groupPosition).getSku_list() != null
            && data.get(groupPosition).getSku_list().size() != 0) {
            num = data.get(groupPosition).getSku_list().size();
        } else if (data.get(groupPosition).getSku_list() != null && data.get(groupPosition).getSku_list().size() != 0
            && data.get(groupPosition).getMeal_list() != null && data.get(groupPosition).getMeal_list().size() != 0) {
            // Sums the sku counts of all meals; for 2 order skus and meals of 3 and 1 skus this
            // gives 4, and num becomes 6.
            tempNumber = 0;
            for (int i = 0; i < data.get(groupPosition).getMeal_list().size(); i++) {
                tempNumber += data.get(groupPosition).getMeal_list().get(i).getSku_list().size();
            }

            // A local that shadows the field, so the field skuNumber is left untouched here.
            int skuNumber = data.get(groupPosition).getSku_list().size();
            num = tempNumber + skuNumber;
        } else if (data.get(groupPosition).getSku_list() == null && data.get(groupPosition).getMeal_list() != null
            && data.get(groupPosition).getMeal_list().size() != 0) {
            // Counts the meals themselves, not the skus inside them, matching the meal-per-row
            // layout in getChildView.
            num = data.get(groupPosition).getMeal_list().size();
        }
        return num;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Uses the same three cases as getChildrenCount so a child position maps to the same item
        // that is counted and drawn.
        if ((data.get(groupPosition).getMeal_list() == null || data.get(groupPosition).getMeal_list().size() == 0)
            && data.get(groupPosition).getSku_list() != null
            && data.get(groupPosition).getSku_list().size() != 0) {
            return data.get(groupPosition).getSku_list().get(childPosition);
        } else if (data.get(groupPosition).getSku_list() != null && data.get(groupPosition).getSku_list().size() != 0
            && data.get(groupPosition).getMeal_list() != null && data.get(groupPosition).getMeal_list().size() != 0) {
            // Positions past the order's own skus are walked through the meals; with 2 skus and
            // meals of 3 and 1 skus, child 5 gives tempPosition 3, which steps past meal 0 to
            // tempPosition 0 in meal 1.
            if (childPosition > data.get(groupPosition).getSku_list().size() - 1) {
                int tempPosition = childPosition - data.get(groupPosition).getSku_list().size();
                int meal = 0;
                while (tempPosition >= data.get(groupPosition).getMeal_list().get(meal).getSku_list().size()) {
                    tempPosition -= data.get(groupPosition).getMeal_list().get(meal++).getSku_list().size();
                }
                return data.get(groupPosition).getMeal_list().get(meal).getSku_list().get(tempPosition);
            } else {
                return data.get(groupPosition).getSku_list().get(childPosition);
            }
        } else if (data.get(groupPosition).getSku_list() == null && data.get(groupPosition).getMeal_list() != null
            && data.get(groupPosition).getMeal_list().size() != 0) {
            return data.get(groupPosition).getMeal_list().get(childPosition);
        }
        // Fallback Integer 0 for groups where getChildrenCount reports no children.
        return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only unique within a group; hasStableIds returning false tells the list not to
        // rely on it.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they change whenever the data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            // Inflating with the parent but without attaching lets the row's layout parameters
            // apply while the list attaches it itself.
            convertView =
                LayoutInflater.from(mContext.getActivity()).inflate(R.layout.fragment_evaluate_order_item_group, parent,
                    false);
            holder.shopIcon = (ImageView) convertView.findViewById(R.id.iv_evaluate_order_item_shop_icon);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_evaluate_order_item_delete_icon);
            holder.shopName = (TextView) convertView.findViewById(R.id.tv_evaluate_order_item_shop_name);
            holder.orderState = (TextView) convertView.findViewById(R.id.tv_evaluate_order_item_state_2);
            holder.totalMoney = (TextView) convertView.findViewById(R.id.tv_evaluate_order_item_total_money_2);
            holder.toDoButton = (Button) convertView.findViewById(R.id.bt_evaluate_order_item_to_do);
            convertView.setTag(holder);
        }
        else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.shopName.setText(data.get(groupPosition).getShop_name());
        holder.orderState.setText(data.get(groupPosition).getOrder_status_desc());
        // The amount is appended to a yuan sign as text, with no number formatting.
        holder.totalMoney.setText("￥" + data.get(groupPosition).getOrder_money());
        // Listeners are recreated on each bind so a recycled group row acts on its current group
        // position.
        holder.toDoButton.setOnClickListener(new EvaluateShopOrderClickListener(this, groupPosition));
        holder.deleteIcon.setOnClickListener(new EvaluateDeleteClickListener(this, groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView =
                LayoutInflater.from(mContext.getActivity()).inflate(R.layout.fragment_evaluate_order_item_child, parent,
                    false);
            holder.childTopLayout = (RelativeLayout) convertView.findViewById(R.id.rl_evaluate_order_item_child_top);
            holder.childImage = (ImageView) convertView.findViewById(R.id.evaluate_order_item_child_image);
            holder.childTitle = (TextView) convertView.findViewById(R.id.tv_evaluate_tittle_one);
            holder.childPrice = (TextView) convertView.findViewById(R.id.tv_evaluate_goods_price);
            holder.childDesc = (TextView) convertView.findViewById(R.id.tv_evaluate_tittle_desc);
            holder.childCount = (TextView) convertView.findViewById(R.id.tv_evaluate_goods_count);
            convertView.setTag(holder);

        }
        else {
            holder = (ChildViewHolder) convertView.getTag();

        }

        // Sku-only case; a non-null but empty sku list draws nothing here and leaves the recycled
        // row's content as it was.
        if ((data.get(groupPosition).getMeal_list() == null || data.get(groupPosition).getMeal_list().size() == 0)
            && data.get(groupPosition).getSku_list() != null) {
            if (data.get(groupPosition).getSku_list().size() != 0) {
                holder.childTitle.setText(data.get(groupPosition).getSku_list().get(childPosition).getSku_title());
                holder.childPrice
                    .setText("￥" + data.get(groupPosition).getSku_list().get(childPosition).getSku_price());
                holder.childDesc.setText(data.get(groupPosition).getSku_list().get(childPosition).getSku_notice());
                holder.childCount.setText(data.get(groupPosition).getSku_list().get(childPosition).getSku_count() + "");
                MobileLifeApplication.getImageLoader().displayImage(
                    data.get(groupPosition).getSku_list().get(childPosition).getSku_image(), holder.childImage,
                    MobileLifeApplication.getLoaderSDImagefang());

            }
        } else if (data.get(groupPosition).getMeal_list() == null && data.get(groupPosition).getSku_list() == null) {
            // When both lists are null only the scratch counters are reset; no view text or image
            // is set.
            mealNumber = 0;
            skuNumber = 0;
        } else if (data.get(groupPosition).getSku_list() != null && data.get(groupPosition).getSku_list().size() != 0
            && data.get(groupPosition).getMeal_list() != null && data.get(groupPosition).getMeal_list().size() != 0) {

            skuNumber = data.get(groupPosition).getSku_list().size();
            // The first skuNumber children are the order's own skus, and later positions are the
            // meals' skus, meal by meal. For example, with 2 skus and a meal of 3, child 3 is its sku 1.
            if (childPosition > skuNumber - 1) {
                int tempPosition = childPosition - skuNumber;
                int meal = 0;
                // Subtracts each meal's sku count in turn until tempPosition falls inside the
                // current meal.
                while (tempPosition >= data.get(groupPosition).getMeal_list().get(meal).getSku_list().size()) {
                    tempPosition -= data.get(groupPosition).getMeal_list().get(meal++).getSku_list().size();
                }

                holder.childTitle.setText(data.get(groupPosition).getMeal_list().get(meal)
                    .getSku_list().get(tempPosition).getSku_title());
                holder.childPrice.setText("￥" + data.get(groupPosition).getMeal_list().get(meal)
                    .getSku_list().get(tempPosition).getSku_price());
                holder.childDesc.setText(data.get(groupPosition).getMeal_list().get(meal)
                    .getSku_list().get(tempPosition).getSku_notice());
                holder.childCount.setText(data.get(groupPosition).getMeal_list().get(meal)
                    .getSku_list().get(tempPosition).getSku_count() + "");
                MobileLifeApplication.getImageLoader().displayImage(
                    data.get(groupPosition).getMeal_list().get(meal).getSku_list()
                        .get(tempPosition).getSku_image(), holder.childImage,
                    MobileLifeApplication.getLoaderSDImagefang());
            }
            else {
                holder.childTitle.setText(data.get(groupPosition).getSku_list().get(childPosition).getSku_title());
                holder.childPrice
                    .setText("￥" + data.get(groupPosition).getSku_list().get(childPosition).getSku_price());
                holder.childDesc.setText(data.get(groupPosition).getSku_list().get(childPosition).getSku_notice());
                holder.childCount.setText(data.get(groupPosition).getSku_list().get(childPosition).getSku_count() + "");
                MobileLifeApplication.getImageLoader().displayImage(
                    data.get(groupPosition).getSku_list().get(childPosition).getSku_image(), holder.childImage,
                    MobileLifeApplication.getLoaderSDImagefang());
            }

        } else if (data.get(groupPosition).getSku_list() == null && data.get(groupPosition).getMeal_list() != null
            && data.get(groupPosition).getMeal_list().size() != 0) {
            // Each row shows the meal at childPosition itself, not its skus.
            holder.childTitle.setText(data.get(groupPosition).getMeal_list().get(childPosition).getMeal_title());
            holder.childPrice.setText("￥"
                + data.get(groupPosition).getMeal_list().get(childPosition).getMeal_price());
            // Cleared because meals show no notice, and a recycled row would otherwise keep a
            // sku's notice text.
            holder.childDesc.setText("");
            holder.childCount
                .setText(data.get(groupPosition).getMeal_list().get(childPosition)
                    .getMeal_count()
                    + "");
            MobileLifeApplication.getImageLoader().displayImage(
                data.get(groupPosition).getMeal_list().get(childPosition).getMeal_image(),
                holder.childImage,
                MobileLifeApplication.getLoaderSDImagefang());

        }

        // Carries only the group position, so every child of an order leads to the same order.
        holder.childTopLayout.setOnClickListener(new EvaluateOrderDetailClickListener(this, groupPosition));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; clicks are handled through the childTopLayout listener
        // instead.
        return false;
    }

    /**
     * 显示dialog
     */
    final void showDialog(String name, int index, boolean isShow, String orderId) {

        // A new dialog is built on each call and replaces the one held in the field.
        dialog = new ContactSellerDialog(mContext.getActivity(), name, isShow);
        dialog.show();
        // The index and orderId are handed to the listener so its actions refer to the order the
        // dialog was opened for.
        dialog.setClicklistener(new EvaluateDialogListener(this, index, orderId));
    }

}
