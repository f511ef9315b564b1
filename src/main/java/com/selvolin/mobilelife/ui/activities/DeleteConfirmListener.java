package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.model.IAlertDialogButtonListener;

/**
 * 删除指定地址的监听器
 */
class DeleteConfirmListener implements IAlertDialogButtonListener {
    final AddressBaseDeleteClickListener holder;

    DeleteConfirmListener(AddressBaseDeleteClickListener holder) {this.holder = holder;}

    @Override
    public void onClick(int button_id, String text, String url) {


        // The pressed button is recognised by its label, so the text must match the dialog_confirm
        // string exactly.
        if (text.equals(holder.adapter.context.getResources().getString(R.string.dialog_confirm))) {
            //点击确定，以确认删除
            //删除此地址
            ((AddressActivityBase) holder.adapter.context).requestUI1(button_id);
            // The row is removed locally as soon as requestUI1 returns; cancel leaves the list
            // unchanged.
            holder.adapter.mratings.remove(holder.position);
            // The checked row keeps its address: a row removed above it moves it up by one, and
            // removing the checked row itself leaves none checked or chosen.
            if (holder.position < holder.adapter.index) {
                holder.adapter.index--;
            } else if (holder.position == holder.adapter.index) {
                holder.adapter.index = -1;
                holder.adapter.activity.addId = -1;
            }
            holder.adapter.notifyDataSetChanged();
        } else if (text.equals(holder.adapter.context.getResources().getString(R.string.dialog_cancle))) {

        }
    }
}
