/*
 * Copies demo.myRatingsListItem into the adapter and redraws the list. It runs as a Runnable,
 * wherever it is posted.
 */
package com.selvolin.mobilelife.ui.activities;

class DemoContactsRefreshRunnable implements Runnable{
    final NewListViewActivityDemo demo;

    DemoContactsRefreshRunnable(NewListViewActivityDemo newListViewActivityDemo) {this.demo = newListViewActivityDemo;}

    @Override
    public void run() {
        demo.mAdaptor.setContacts(demo.myRatingsListItem);
        demo.mAdaptor.notifyDataSetChanged();
    }

}
