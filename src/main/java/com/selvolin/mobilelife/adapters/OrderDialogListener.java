/*
 * Button callbacks for the all-orders confirm dialog. Confirm acts on the stored code through the
 * owning MyAllOrderFragment: 2 cancels the order, 3 deletes it, and other codes do nothing. Both
 * cancel and confirm then dismiss the dialog.
 */
package com.selvolin.mobilelife.adapters;

import com.selvolin.mobilelife.ui.fragment.MyAllOrderFragment;
import com.selvolin.mobilelife.views.ContactSellerDialog;

class OrderDialogListener implements ContactSellerDialog.ClickListenerInterface {
    final MyAllAdapter adapter;
    final int position;
    final String orderId;

    OrderDialogListener(MyAllAdapter adapter, int position, String orderId) {
        this.adapter = adapter;
        this.position = position;
        this.orderId = orderId;
    }
    @Override
    public void doOrder() {

    }
    @Override
    public void doCancel() {
        adapter.dialog.dismiss();
    }
    @Override
    public void doSure() {
        // mContext is cast to MyAllOrderFragment for codes 2 and 3, so any other owner throws
        // ClassCastException there.
        switch (position) {
            case 2:
                ((MyAllOrderFragment) adapter.mContext).cancelOrder(orderId);
                break;
            case 3:
                ((MyAllOrderFragment) adapter.mContext).deleteOrder(orderId);
                break;
        }
        adapter.dialog.dismiss();
    }
}
