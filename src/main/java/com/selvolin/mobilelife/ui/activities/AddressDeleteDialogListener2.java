package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.model.IAlertDialogButtonListener;

class AddressDeleteDialogListener2 implements IAlertDialogButtonListener{
    final AddressDeleteClickListener2 holder;

    AddressDeleteDialogListener2(AddressDeleteClickListener2 addressDeleteClickListener) {
        holder = addressDeleteClickListener;
    }

    @Override
    public void onClick(int adressId, String confirm, String cancle) {
        // The button text is compared with resource strings. Cancel, or any other text, leaves the
        // list untouched.
        if (confirm.equals(holder.adapter.context.getResources().getString(
                R.string.dialog_confirm))) {
            // 发送网络请求删除指定数据
            ((MyPocketRecordActivity) holder.adapter.context).requestUI1(adressId);
            // 删除数据对应的界面
            holder.adapter.mratings.remove(holder.position);
            // The checked row keeps its address: a row removed above it moves it up by one, and
            // removing the checked row itself leaves none checked or chosen.
            if (holder.position < holder.adapter.index) {
                holder.adapter.index--;
            } else if (holder.position == holder.adapter.index) {
                holder.adapter.index = -1;
                holder.adapter.activity.addId = -1;
            }
            // The row is removed locally right after requestUI1, by the position captured at bind
            // time.
            holder.adapter.notifyDataSetChanged();
        } else if (confirm.equals(holder.adapter.context.getResources().getString(
                R.string.dialog_cancle))) {
        }
    }
}
