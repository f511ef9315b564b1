/*
 * Task that closes the shop fragment's shapeLoadingDialog when run; the dialog must be non-null by
 * then.
 */
package com.selvolin.mobilelife.ui.fragment;

class ShopDismissDialogRunnable implements Runnable{
    final Fragment_main_shop fragment;
    ShopDismissDialogRunnable( Fragment_main_shop fragment){
        this.fragment=fragment;
    }
    @Override
    public void run() {
        fragment.shapeLoadingDialog.dismiss();
    }
}
