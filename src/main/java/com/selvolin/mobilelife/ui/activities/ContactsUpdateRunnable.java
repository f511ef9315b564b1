package com.selvolin.mobilelife.ui.activities;

/**
 * When run, puts the activity's contacts_list2 into its adapter and redraws the list; view changes
 * like this must run on the UI thread.
 */
class ContactsUpdateRunnable implements Runnable {
    final SuggestActivity activity;

    ContactsUpdateRunnable(SuggestActivity activity) { super(); this.activity = activity; }

    @Override
    public void run() {
        activity.mAdaptor.setContacts(activity.contacts_list2);
        activity.mAdaptor.notifyDataSetChanged();
    }
}
