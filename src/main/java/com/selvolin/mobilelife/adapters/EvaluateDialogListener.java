/*
 * Button callbacks for the adapter's confirm dialog on the evaluate-order list. Cancel only
 * dismisses the dialog. Confirm first runs the action chosen by the stored code, then dismisses.
 */
package com.selvolin.mobilelife.adapters;

import com.selvolin.mobilelife.ui.fragment.MyEvaluateOrderFragment;
import com.selvolin.mobilelife.views.ContactSellerDialog;

class EvaluateDialogListener implements ContactSellerDialog.ClickListenerInterface {
    final MyEvaluateAdapter adapter;
    final int position;
    final String orderId;

    EvaluateDialogListener(MyEvaluateAdapter adapter, int position, String orderId) {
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
        // Only code 1 has an action; any other code just closes the dialog.
        switch (position) {
            case 1:
                // mContext is cast to the fragment, so an adapter held by anything other than a
                // MyEvaluateOrderFragment throws ClassCastException here.
                MyEvaluateOrderFragment my2Fragment = (MyEvaluateOrderFragment) adapter.mContext;
                my2Fragment.deleteOrder(orderId);
                break;
        }
        adapter.dialog.dismiss();
    }
}
