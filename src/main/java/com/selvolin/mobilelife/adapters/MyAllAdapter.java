/*
 * Binds a list of OrderInfo records to an expandable list, with one group row per order and its
 * child rows drawn from sku_list (items) and meal_list (meals). Children are numbered with items
 * first and meals after, and getChildrenCount, getChild and getChildView each repeat the same
 * null/empty case checks so those indexes agree. The group row shows shop name, status text, total
 * and a set of controls chosen by order_status. Each control gets a listener object built from
 * this adapter and the group position. showDialog opens a ContactSellerDialog whose click listener
 * carries an int id and a string.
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
import com.selvolin.mobilelife.util.DataFormatUtil;
import com.selvolin.mobilelife.views.ContactSellerDialog;

import java.util.ArrayList;
import java.util.List;

public class MyAllAdapter extends BaseExpandableListAdapter {

    public static final int CANTENTUS = 1;
    public static final int CANCELORDER = 2;
    public static final int DELETEORDER = 3;
    /**
     * Host fragment; its getActivity() is the inflater context, so rows can only be built while
     * the fragment is attached to an activity.
     */
    BaseFragment mContext;
    /**
     * Holds the dialog from the latest showDialog call; each call replaces it with a new instance.
     */
    ContactSellerDialog dialog;
    public static final String TAG = MyAllAdapter.class.getSimpleName();
    /**
     * Starts as an empty list so the counts are 0 before setList. A null passed to setList makes
     * getGroupCount throw NullPointerException.
     */
    List<OrderInfo> orderData;
    /**
     * Number of items in the group getChildView is binding in the mixed items-and-meals case; it
     * is written and read within that one call, and meal indexes are found by subtracting it.
     */
    private int skuNumber;
    private int mealNumber;

    public MyAllAdapter(BaseFragment context) {

        mContext = context;
        orderData = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference without copying it and does not call notifyDataSetChanged,
     * so the caller must refresh the list view.
     */
    public void setList(List<OrderInfo> data) {
        orderData = data;
    }

    @Override
    public int getGroupCount() {
        return orderData.size();
    }

    // 获得某个父项的子项数目
    @Override
    public int getChildrenCount(int groupPosition) {
        // Child count rules. With only items (meal_list null or empty), the count is the number of
        // items. With both items and meals, it is the items plus the number of meals. With only
        // meals, it is the number of meals. Example: 2 items and 2 meals gives 2 + 2 = 4.
        // Any other mix, such as both lists null, gives 0.
        int skuCount = 0;
        if ((orderData.get(groupPosition).getMeal_list() == null || orderData.get(groupPosition).getMeal_list().size() == 0) && orderData.get(groupPosition).getSku_list() != null && orderData.get(groupPosition).getSku_list().size() != 0) {//只有单品
            skuCount = orderData.get(groupPosition).getSku_list().size();
        } else if (orderData.get(groupPosition).getSku_list() != null && orderData.get(groupPosition).getSku_list().size() != 0 && orderData.get(groupPosition).getMeal_list() != null && orderData.get(groupPosition).getMeal_list().size() != 0) {//既有单品又有套餐
            skuCount = orderData.get(groupPosition).getSku_list().size() + orderData.get(groupPosition).getMeal_list().size();
        } else if (orderData.get(groupPosition).getSku_list() == null && orderData.get(groupPosition).getMeal_list() != null && orderData.get(groupPosition).getMeal_list().size() != 0) {//只有套餐
            skuCount = orderData.get(groupPosition).getMeal_list().size();

        }
        return skuCount;
    }

    // 获得某个父项
    @Override
    public Object getGroup(int groupPosition) {
        return orderData.get(groupPosition);
    }

    // 获得某个父项的某个子项
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Uses the same three cases as getChildrenCount. Example with 2 items and 2 meals:
        // childPosition 3 is greater than 2 - 1, so meal index 3 - 2 = 1 is returned.
        if ((orderData.get(groupPosition).getMeal_list() == null || orderData.get(groupPosition).getMeal_list().size() == 0) && orderData.get(groupPosition).getSku_list() != null && orderData.get(groupPosition).getSku_list().size() != 0) {//只有单品
            return orderData.get(groupPosition).getSku_list().get(childPosition);
        } else if (orderData.get(groupPosition).getSku_list() != null && orderData.get(groupPosition).getSku_list().size() != 0 && orderData.get(groupPosition).getMeal_list() != null && orderData.get(groupPosition).getMeal_list().size() != 0) {//既有单品又有套餐
            if (childPosition > orderData.get(groupPosition).getSku_list().size() - 1) {//显示套餐
                return orderData.get(groupPosition).getMeal_list().get(childPosition - orderData.get(groupPosition).getSku_list().size());
            } else {//显示单品
                return orderData.get(groupPosition).getSku_list().get(childPosition);
            }
        } else if (orderData.get(groupPosition).getSku_list() == null && orderData.get(groupPosition).getMeal_list() != null && orderData.get(groupPosition).getMeal_list().size() != 0) {//只有套餐
            return orderData.get(groupPosition).getMeal_list().get(childPosition);
        }


        // Any mix not covered above returns the boxed Integer 0 rather than a list element;
        // getChildrenCount gives 0 children for those mixes.
        return 0;
    }

    // 获得父项的ID
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, so they change when the list changes; hasStableIds returning
        // false matches that.
        return groupPosition;
    }

    // 获得某个父项的某个子项ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    // 设置父项的view视图
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // View holder pattern: views are looked up once on inflate and cached in the row's tag,
        // and recycled rows reuse them.
        if (convertView == null) {
            holder = new GroupViewHolder();
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params while leaving attachment to the list.
            convertView = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.fragment_all_order_item_group,
                    parent, false);
            holder.shopIcon = (ImageView) convertView.findViewById(R.id.iv_all_order_item_shop_icon);
            holder.shopName = (TextView) convertView.findViewById(R.id.tv_all_order_item_shop_name);
            holder.orderState = (TextView) convertView.findViewById(R.id.tv_all_order_item_state_2);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_all_order_item_delete_icon);
            holder.totalMoney = (TextView) convertView.findViewById(R.id.tv_all_order_item_total_money_2);
            holder.toDoButton = (Button) convertView.findViewById(R.id.bt_all_order_item_to_do);
            holder.toEvaluateButton = (Button) convertView.findViewById(R.id.bt_all_order_item_to_evaluate);
            holder.toSignButton = (Button) convertView.findViewById(R.id.bt_all_order_item_to_sign);

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.shopName.setText(orderData.get(groupPosition).getShop_name());

        holder.orderState.setText(orderData.get(groupPosition).getOrder_status_desc());
        // The order total is shown with a yen sign and its raw value, without the price formatting
        // used on child rows.
        holder.totalMoney.setText("￥" + orderData.get(groupPosition).getOrder_money());
        // order_status decides which controls are shown. Codes 5, 47 and 50 show delete. Code 1
        // shows pay. Code 20 shows sign. Code 40 shows delete and evaluate. A recycled row first
        // hides what its earlier order showed.
        holder.deleteIcon.setVisibility(View.GONE);
        holder.toDoButton.setVisibility(View.GONE);
        holder.toEvaluateButton.setVisibility(View.GONE);
        holder.toSignButton.setVisibility(View.GONE);
        if (orderData.get(groupPosition).getOrder_status() == 5 || orderData.get(groupPosition).getOrder_status() == 47 || orderData.get(groupPosition).getOrder_status() == 50) {
            //可删除的状态
            holder.deleteIcon.setVisibility(View.VISIBLE);
            // A new listener is made on every bind so that it captures this row's current
            // groupPosition, since a recycled row may have shown a different order.
            holder.deleteIcon.setOnClickListener(new DeleteOrderClickListener(MyAllAdapter.this, groupPosition));

        } else if (orderData.get(groupPosition).getOrder_status() == 1) {
            //未支付 去支付
            holder.deleteIcon.setVisibility(View.GONE);
            holder.toDoButton.setVisibility(View.VISIBLE);
            holder.toDoButton.setOnClickListener(new PayOrderListener(MyAllAdapter.this, groupPosition));
        } else if (orderData.get(groupPosition).getOrder_status() == 20) {
            //去签收
            holder.toSignButton.setVisibility(View.VISIBLE);
            holder.toSignButton.setOnClickListener(new SignDetailOpenListener(MyAllAdapter.this, groupPosition));
        } else if (orderData.get(groupPosition).getOrder_status() == 40) {
            //去评价
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.toEvaluateButton.setVisibility(View.VISIBLE);
            // Status 40 uses DeleteConfirmListener for the delete icon, unlike the other deletable
            // statuses, which use DeleteOrderClickListener.
            holder.deleteIcon.setOnClickListener(new DeleteConfirmListener(MyAllAdapter.this, groupPosition));
            holder.toEvaluateButton.setOnClickListener(new EvaluateOrderClickListener(MyAllAdapter.this, groupPosition));
        }

        // The shop icon listener is set for every status, including statuses that show no buttons.
        holder.shopIcon.setOnClickListener(new ShopDetailOrderClickListener(MyAllAdapter.this, groupPosition));
        return convertView;
    }

    // 设置子项的view视图
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Same holder caching as getGroupView, using the child layout.
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.fragment_all_order_item_child,
                    parent, false);
            holder.topLayout = (RelativeLayout) convertView.findViewById(R.id.rl_all_order_item_child_top);
            holder.image = (ImageView) convertView.findViewById(R.id.all_order_item_child_image);
            holder.mealTitleLayout = (RelativeLayout) convertView.findViewById(R.id.rl_order_tao_can_tittle);
            holder.mealTitle = (TextView) convertView.findViewById(R.id.tv_order_tao_can_tittle);
            holder.title = (TextView) convertView.findViewById(R.id.tv_tittle_one);
            holder.price = (TextView) convertView.findViewById(R.id.tv_goods_price);
            holder.desc = (TextView) convertView.findViewById(R.id.tv_tittle_desc);
            holder.count = (TextView) convertView.findViewById(R.id.tv_goods_count);


            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Items-only case. If sku_list is non-null but empty, nothing is bound and the row keeps
        // whatever an earlier bind left; getChildrenCount gives 0 children then, so such a row is
        // not requested.
        if ((orderData.get(groupPosition).getMeal_list() == null || orderData.get(groupPosition).getMeal_list().size() == 0) && orderData.get(groupPosition).getSku_list() != null) {//只有单品
            if (orderData.get(groupPosition).getSku_list().size() != 0) {
                holder.mealTitleLayout.setVisibility(View.GONE);
                holder.title.setVisibility(View.VISIBLE);
                holder.price.setVisibility(View.VISIBLE);
                holder.desc.setVisibility(View.VISIBLE);
                holder.title.setText(orderData.get(groupPosition).getSku_list().get(childPosition).getSku_title());
                // The price arrives as a string and is parsed before formatting; a non-numeric
                // string throws NumberFormatException and a null one throws NullPointerException.
                double stuPrice = Double.parseDouble(orderData.get(groupPosition).getSku_list().get(childPosition).getSku_price());
                holder.price.setText("￥" + DataFormatUtil.formatPrice2(stuPrice));
                holder.desc.setText(orderData.get(groupPosition).getSku_list().get(childPosition).getSku_notice());
                holder.count.setText("×" + orderData.get(groupPosition).getSku_list().get(childPosition).getSku_count());
                // The image is loaded through the application-wide image loader with its shared
                // display options.
                MobileLifeApplication.getImageLoader().displayImage(orderData.get(groupPosition).getSku_list().get(childPosition).getSku_image(), holder.image, MobileLifeApplication.getLoaderSDImagefang());
            }

        } else if (orderData.get(groupPosition).getMeal_list() != null || orderData.get(groupPosition).getSku_list() != null) {//如果有单品或套餐
            if (orderData.get(groupPosition).getSku_list() != null && orderData.get(groupPosition).getSku_list().size() != 0 && orderData.get(groupPosition).getMeal_list() != null && orderData.get(groupPosition).getMeal_list().size() != 0) { // 如果两个都有
                // Example: 2 items and 1 meal give children 0 and 1 as items, and child 2 as meal
                // 2 - 2 = 0.
                skuNumber = orderData.get(groupPosition).getSku_list().size();
                if (childPosition > skuNumber - 1) {//展示套餐子项的逻辑
                    // Meal rows hide the item title and notice and show the meal title bar
                    // instead; the layout is shared, so each branch sets visibility again.
                    holder.title.setVisibility(View.GONE);
                    holder.desc.setVisibility(View.GONE);
                    holder.mealTitleLayout.setVisibility(View.VISIBLE);

                    // Only the meal whose index equals childPosition - skuNumber is bound; an
                    // index outside the meal list binds nothing.
                    for (int i = 0; i < orderData.get(groupPosition).getMeal_list().size(); i++) {
                        if (i != childPosition - skuNumber) continue;
                        holder.mealTitle.setText(orderData.get(groupPosition).getMeal_list().get(i).getMeal_title());
                        double mealPrice = Double.parseDouble(orderData.get(groupPosition).getMeal_list().get(i).getMeal_price());
                        holder.price.setText("￥" + DataFormatUtil.formatPrice2(mealPrice));
                        holder.count.setText("×" + String.valueOf(orderData.get(groupPosition).getMeal_list().get(i).getMeal_count()));
                        MobileLifeApplication.getImageLoader().displayImage(orderData.get(groupPosition).getMeal_list().get(i).getMeal_image(), holder.image, MobileLifeApplication.getLoaderSDImagefang());
                    }
                } else {//展示单品子项的逻辑
                    // Visibility is restored here because a recycled row may last have shown a
                    // meal.
                    holder.mealTitleLayout.setVisibility(View.GONE);
                    holder.title.setVisibility(View.VISIBLE);
                    holder.price.setVisibility(View.VISIBLE);
                    holder.desc.setVisibility(View.VISIBLE);
                    holder.title.setText(orderData.get(groupPosition).getSku_list().get(childPosition).getSku_title());
                    double skuPrice = Double.parseDouble(orderData.get(groupPosition).getSku_list().get(childPosition).getSku_price());
                    holder.price.setText("￥" + DataFormatUtil.formatPrice2(skuPrice));
                    holder.desc.setText(orderData.get(groupPosition).getSku_list().get(childPosition).getSku_notice());
                    holder.count.setText("×" + orderData.get(groupPosition).getSku_list().get(childPosition).getSku_count());
                    MobileLifeApplication.getImageLoader().displayImage(orderData.get(groupPosition).getSku_list().get(childPosition).getSku_image(), holder.image, MobileLifeApplication.getLoaderSDImagefang());
                }


            } else if (orderData.get(groupPosition).getSku_list() == null && orderData.get(groupPosition).getMeal_list() != null && orderData.get(groupPosition).getMeal_list().size() != 0) {//如果只有套餐
                // Binds only the meal at childPosition; other indexes are skipped.
                for (int i = 0; i < orderData.get(groupPosition).getMeal_list().size(); i++) {
                    if (i != childPosition) continue;
                    holder.title.setVisibility(View.GONE);
                    holder.desc.setVisibility(View.GONE);
                    holder.mealTitleLayout.setVisibility(View.VISIBLE);
                    holder.mealTitle.setText(orderData.get(groupPosition).getMeal_list().get(i).getMeal_title());
                    // In this case the meal price string is shown as given, without parsing or
                    // formatPrice2.
                    holder.price.setText("￥" + orderData.get(groupPosition).getMeal_list().get(i).getMeal_price());
                    holder.count.setText("×" + orderData.get(groupPosition).getMeal_list().get(i).getMeal_count());
                    MobileLifeApplication.getImageLoader().displayImage(orderData.get(groupPosition).getMeal_list().get(i).getMeal_image(), holder.image, MobileLifeApplication.getLoaderSDImagefang());
                }

            }
        }
        // The top area opens with the group position only, so every child of an order leads to the
        // same listener target.
        holder.topLayout.setOnClickListener(new OrderDetailLogClickListener(MyAllAdapter.this, groupPosition));
        return convertView;
    }


    // 当选择子节点的时候，调用该方法
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps are handled only through the listeners set on views
        // inside the rows.
        return false;
    }

    /**
     * Cached child-row views; mealTitleLayout and the title/desc pair are toggled between item and
     * meal display.
     */
    class ChildViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView desc;
        TextView count;
        TextView mealTitle;
        RelativeLayout topLayout;
        RelativeLayout mealTitleLayout;
    }

    /**
     * Cached group-row views; the three buttons and the delete icon are hidden at each bind and
     * then shown by status.
     */
    class GroupViewHolder {
        ImageView shopIcon;
        ImageView deleteIcon;
        TextView shopName;
        TextView totalMoney;
        TextView orderState;
        Button toDoButton;
        Button toEvaluateButton;
        Button toSignButton;

    }

    /**
     * Builds and shows a new dialog, then sets its click listener, which receives this adapter
     * together with id and nums. The status flag goes to the dialog's constructor.
     */
    final void showDialog(String msg, int id, boolean status, String nums) {
        dialog = new ContactSellerDialog(mContext.getActivity(), msg, status);
        dialog.show();
        dialog.setClicklistener(new OrderDialogListener(MyAllAdapter.this, id, nums));
    }
}
