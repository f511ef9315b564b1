/*
 * Displays orders in an expandable list, with one group row per order showing its shop name,
 * status and total, and child rows showing the order's items. An order can hold plain skus, meals
 * that each carry their own skus, or both. getChildrenCount, getChild and getChildView use the
 * same null and size tests to choose among these cases, and they must stay in step, since the
 * count decides which positions the other two are asked for. In the mixed case the children form
 * one flat run: plain skus first, then each meal's skus in meal order. Both row types cache their
 * views in a holder kept in the row's tag, and click listeners are rebound on every bind.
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

import java.util.ArrayList;
import java.util.List;

public class MySignAdapter extends BaseExpandableListAdapter {

    /**
     * Scratch counters shared by getChildrenCount and getChildView; each value that is read is set
     * earlier in the same call, so nothing carries over between calls.
     */
    private int tempNumber, mealNumber, skuNumber;
    static final private String TAG = MyPayAdapter.class.getSimpleName();

    /**
     * 父容器与子容器的数据
     */
    List<OrderInfo> data;

    /**
     * Rows are inflated from this fragment's activity, which must be available whenever the list
     * binds rows.
     */
    BaseFragment mContext;

    /**
     * Stores the given list itself, not a copy; every method reads it without a null check, so it
     * must not be null, and the list redraws only after the adapter is notified of the change.
     */
    public void setList(List<OrderInfo> data) {
        this.data = data;
    }

    /**
     * Starts with an empty list, so the adapter reports no groups until setList is called.
     */
    public MySignAdapter(BaseFragment context) {
        super();
        this.mContext = context;
        data = new ArrayList<OrderInfo>();

    }

    /**
     * 获取分组中的个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // There are three cases. With skus only, the count is the number of skus. With both lists
        // non-empty, it is the number of skus plus the number of skus inside every meal: 2 skus
        // and meals holding 3 and 1 skus give 6. With meals only, it is the number of meals, not
        // their skus. An empty meal_list counts as absent, so skus beside it give the number of
        // skus.
        int count = 0;
        if (((data.get(groupPosition).getMeal_list() == null) || (data.get(groupPosition).getMeal_list().size() == 0)) && (data.get(groupPosition).getSku_list() != null) && (data.get(groupPosition).getSku_list().size() != 0)) {
            return data.get(groupPosition).getSku_list().size();
        } else if ((data.get(groupPosition).getSku_list() != null) && (data.get(groupPosition).getSku_list().size() != 0) && (data.get(groupPosition).getMeal_list() != null) && (data.get(groupPosition).getMeal_list().size() != 0)) {
            // Reset before summing, because the field still holds the total from the previous
            // call.
            tempNumber = 0;
            for (int i = 0; i < data.get(groupPosition).getMeal_list().size(); i++) {
                // The sum reads every meal's sku_list, so each meal in this case needs a non-null
                // sku_list.
                tempNumber += data.get(groupPosition).getMeal_list().get(i).getSku_list().size();
            }
            count = data.get(groupPosition).getSku_list().size() + tempNumber;
        } else if ((data.get(groupPosition).getSku_list() == null) && (data.get(groupPosition).getMeal_list() != null) && (data.get(groupPosition).getMeal_list().size() != 0)) {
            count = data.get(groupPosition).getMeal_list().size();
        }
        return count;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are simply positions within the group, which fits hasStableIds returning
        // false.
        return childPosition;
    }

    /**
     * 取得指定分组的数据对象
     *
     * @param groupPosition 分组视图的位置
     * @return 分组视图对应的对象
     */
    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }
    /**
     * 取得指定分组的ID, 这个ID必须是唯一的
     *
     * @param groupPosition 分组视图的位置
     * @return 分组对应的ID
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public int getGroupCount() {
        return data.size();
    }

    /**
     * 取得显示给定分组给定子位置的数据用的视图
     *
     * @param groupPosition 分组视图的位置
     * @param childPosition 子视图的位置
     * @param isLastChild   该子视图是否为最后的子视图
     * @param convertView   重用已有的视图对象
     * @param parent        返回的视图对象始终依附于的视图组
     * @return 子视图对应的视图
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            holder = new ChildViewHolder();
            // Inflated against the parent for its layout params but not attached, because the list
            // view attaches the returned rows itself.
            convertView = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.fragment_sign_order_item_child, parent, false);
            holder.topLayout = (RelativeLayout) convertView.findViewById(R.id.rl_sign_order_item_child_top);
            holder.image = (ImageView) convertView.findViewById(R.id.sign_order_item_child_image);
            holder.title = (TextView) convertView.findViewById(R.id.tv_sign_tittle_one);
            holder.price = (TextView) convertView.findViewById(R.id.tv_sign_goods_price);
            holder.desc = (TextView) convertView.findViewById(R.id.tv_sign_tittle_desc);
            holder.count = (TextView) convertView.findViewById(R.id.tv_sign_goods_count);
            // The holder kept in the tag lets a recycled row skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Sku-only case: child positions map straight onto sku_list indexes, matching the count
        // that getChildrenCount returns for this case.
        if ((((data.get(groupPosition).getMeal_list() == null) || (data.get(groupPosition).getMeal_list().size() == 0)) && (data.get(groupPosition).getSku_list() != null))) {
            if ((data.get(groupPosition).getSku_list().size() != 0)) {
                holder.title.setText(data.get(groupPosition).getSku_list().get(childPosition).getSku_title());
                holder.price.setText("￥" + data.get(groupPosition).getSku_list().get(childPosition).getSku_price());
                holder.desc.setText(data.get(groupPosition).getSku_list().get(childPosition).getSku_notice());
                holder.count.setText(String.valueOf(data.get(groupPosition).getSku_list().get(childPosition).getSku_count()));
                MobileLifeApplication.getImageLoader().displayImage(data.get(groupPosition).getSku_list().get(childPosition).getSku_image(), holder.image, MobileLifeApplication.getLoaderSDImagefang());

            }
        }
        else if ((data.get(groupPosition).getMeal_list() == null) && (data.get(groupPosition).getSku_list() == null)) {
            // Neither list present: no view is filled, and getChildrenCount gives 0 for such an
            // order.
            mealNumber = 0;
            skuNumber = 0;

        }
        else if ((data.get(groupPosition).getSku_list() != null) && (data.get(groupPosition).getSku_list().size() != 0) && (data.get(groupPosition).getMeal_list() != null) && (data.get(groupPosition).getMeal_list().size() != 0)) {

            skuNumber = data.get(groupPosition).getSku_list().size();
            // Positions 0 to skuNumber-1 are plain skus; later positions are the meals' skus, meal by meal.
            if (childPosition > skuNumber - 1) {
                int tempPosition = childPosition - skuNumber;
                int meal = 0;
                // Subtracts each meal's sku count until the remainder falls inside one meal. With
                // 2 plain skus and meals of 3 and 1 skus, child 5 gives tempPosition 3; meal 0
                // holds 3, so the loop leaves 0 and moves to meal 1, whose first sku is shown.
                while (tempPosition >= data.get(groupPosition).getMeal_list().get(meal).getSku_list().size()) {
                    tempPosition -= data.get(groupPosition).getMeal_list().get(meal++).getSku_list().size();
                }
                //skuNumber = 5 sku=1 sku=2 sku=3 sku=4 meal=0 meal=1 meal=2
                //适配器child从0开始跟循环的i不一样,所以当child为5的时候要去显示meal的数据一定要-skuNumber，得到的结果是0，1，2 而不是5,6,7
                holder.title.setText(data.get(groupPosition).getMeal_list().get(meal).getSku_list().get(tempPosition).getSku_title());
                holder.price.setText("￥" + data.get(groupPosition).getMeal_list().get(meal).getSku_list().get(tempPosition).getSku_price());
                // No notice is shown for a meal's sku, and clearing the text keeps a recycled row
                // from showing an earlier notice.
                holder.desc.setText("");
                holder.count.setText(String.valueOf(data.get(groupPosition).getMeal_list().get(meal).getSku_list().get(tempPosition).getSku_count()));
                MobileLifeApplication.getImageLoader().displayImage(data.get(groupPosition).getMeal_list().get(meal).getSku_list().get(tempPosition).getSku_image(), holder.image, MobileLifeApplication.getLoaderSDImagefang());
            } else {
                holder.title.setText(data.get(groupPosition).getSku_list().get(childPosition).getSku_title());
                holder.price.setText("￥" + data.get(groupPosition).getSku_list().get(childPosition).getSku_price());
                holder.desc.setText(data.get(groupPosition).getSku_list().get(childPosition).getSku_notice());
                holder.count.setText(String.valueOf(data.get(groupPosition).getSku_list().get(childPosition).getSku_count()));
                MobileLifeApplication.getImageLoader().displayImage(data.get(groupPosition).getSku_list().get(childPosition).getSku_image(), holder.image, MobileLifeApplication.getLoaderSDImagefang());
            }

        }
        else if (((data.get(groupPosition).getSku_list() == null) && (data.get(groupPosition).getMeal_list() != null))) {
            if ((data.get(groupPosition).getMeal_list().size() != 0)) {
                // Each row shows the meal at childPosition itself, not its skus.
                holder.title.setText(data.get(groupPosition).getMeal_list().get(childPosition).getMeal_title());
                holder.price.setText("￥" + data.get(groupPosition).getMeal_list().get(childPosition).getMeal_price());
                holder.count.setText(String.valueOf(data.get(groupPosition).getMeal_list().get(childPosition).getMeal_count()));
                MobileLifeApplication.getImageLoader().displayImage(data.get(groupPosition).getMeal_list().get(childPosition).getMeal_image(), holder.image, MobileLifeApplication.getLoaderSDImagefang());

            }
        }


        // A new listener is bound on every call because rows are recycled across groups; it
        // carries this adapter and the group the row now shows.
        holder.topLayout.setOnClickListener(new MySignOrderClickListener(this, groupPosition));

        return convertView;
    }

    /**
     * 为给定的分组视图创建和返回视图对象
     *
     * @param groupPosition 分组视图的位置
     * @param isExpanded    分组视图是否已经被展开.
     * @param convertView   重用已有的视图对象
     * @param parent        返回的视图对象始终依附于的视图组
     * @return 分组视图对应的视图对象
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.fragment_sign_order_group, parent, false);
            holder.shopIcon = (ImageView) convertView.findViewById(R.id.iv_sign_order_item_shop_icon);
            holder.shopName = (TextView) convertView.findViewById(R.id.tv_sign_order_item_shop_name);
            holder.state = (TextView) convertView.findViewById(R.id.tv_sign_order_item_state_2);
            holder.totalMoney = (TextView) convertView.findViewById(R.id.tv_sign_order_item_total_money_2);
            holder.todoButton = (Button) convertView.findViewById(R.id.bt_sign_order_item_to_do);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.shopName.setText(data.get(groupPosition).getShop_name());
        holder.state.setText(data.get(groupPosition).getOrder_status_desc());
        holder.totalMoney.setText("￥" + data.get(groupPosition).getOrder_money());
        // Rebound on each bind so that a recycled group row's button acts on the order it
        // currently shows.
        holder.todoButton.setOnClickListener(new SignDetailClickListener(this, groupPosition));
        return convertView;
    }

    /**
     * Views of a group row, found once in getGroupView and kept in the row's tag.
     */
    class GroupViewHolder {
        ImageView shopIcon;//商家图标
        TextView shopName;//商家名称
        TextView totalMoney;//总金额
        TextView state;//订单状态
        Button todoButton;//待办
    }

    /**
     * Views of a child row; topLayout receives the click listener that getChildView binds.
     */
    class ChildViewHolder {
        ImageView image;//图片
        TextView title;//标题
        TextView price;//价格
        TextView desc;//描述
        TextView count;//数量
        RelativeLayout topLayout;//子目录头部

    }

    /**
     * 指定位置上的子元素是否可选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so clicks on a child are handled by the listener on its top
        // layout rather than by the list.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which change whenever the list does, so they are not stable.
        return false;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Follows the same three cases and the same index walk as getChildView, returning the sku
        // or meal object shown at that position.
        if (((data.get(groupPosition).getMeal_list() == null) || (data.get(groupPosition).getMeal_list().size() == 0)) && (data.get(groupPosition).getSku_list() != null) && (data.get(groupPosition).getSku_list().size() != 0)) {
            return data.get(groupPosition).getSku_list().get(childPosition);
        } else if ((data.get(groupPosition).getSku_list() != null) && (data.get(groupPosition).getSku_list().size() != 0) && (data.get(groupPosition).getMeal_list() != null) && (data.get(groupPosition).getMeal_list().size() != 0)) {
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
        } else if ((data.get(groupPosition).getSku_list() == null) && (data.get(groupPosition).getMeal_list() != null) && (data.get(groupPosition).getMeal_list().size() != 0)) {
            return data.get(groupPosition).getMeal_list().get(childPosition);
        }
        // When no case matches, the boxed Integer 0 is returned, so callers must check the type
        // before casting.
        return 0;
    }

}
