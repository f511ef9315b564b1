/*
 * Pushes the shop fragment's parents and childs lists into viewAdapter and contacts_list2 into
 * mAdaptor, notifying each adapter so its views redraw.
 */
package com.selvolin.mobilelife.ui.fragment;

class ShopDataAdapterRunnable implements Runnable{
    final Fragment_main_shop fragment;
    ShopDataAdapterRunnable( Fragment_main_shop fragment){
        this.fragment=fragment;
    }
    @Override
    public void run() {
        fragment.viewAdapter.setData(fragment.parents, fragment.childs);
        fragment.viewAdapter.notifyDataSetChanged();
        fragment.mAdaptor.setContacts(fragment.contacts_list2);
        fragment.mAdaptor.notifyDataSetChanged();
    }
}
