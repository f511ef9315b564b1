package com.selvolin.mobilelife.ui.fragment;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.android.volley.RequestQueue;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.support.base.SupportRecyclerFragment;
import com.selvolin.mobilelife.ui.activities.MobileMainActivity;


import java.time.Duration;

/** Finding a tab's page and a list's row, waiting for a list's answers, stopping the requests. */
public final class HomeTabsSupport {
    private HomeTabsSupport() {
    }

    /**
     * Cancels the requests still on their way and stops the queue, so that no answer reaches a
     * screen of this test after it has ended (the next test runs on the same main looper).
     */
    public static void stopRequests() {
        RequestQueue queue = MobileLifeApplication.getRequestQueue();
        queue.cancelAll(request -> true);
        queue.stop();
    }

    /** Taps the bottom tab and waits until its page is the one shown (a switch back may wait up to 500 ms). */
    static <F extends Fragment> F openTab(MobileMainActivity main, int tabId, Class<F> page) {
        main.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        idleUntil(() -> page.isInstance(main.getCurrentFragment()) && main.getCurrentFragment().getView() != null);
        return page.cast(main.getCurrentFragment());
    }

    /** The row at the adapter position, scrolled into view. */
    public static View row(AdapterView<?> list, int position) {
        list.setSelection(position);
        idleUntil(() -> list.getChildCount() > position - list.getFirstVisiblePosition());
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static void tapItem(AdapterView<?> list, int position) {
        list.performItemClick(row(list, position), position, position);
    }

    /**
     * Waits until the paged list's footer has gone with rows shown (its page is in), then a moment
     * longer, so that a later answer to a second request would show too.
     */
    static void settle(SupportRecyclerFragment<?> page) {
        idleUntil(() -> page.getFooterView().getVisibility() == View.GONE && !page.getAdapter().getAll().isEmpty());
        long end = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > end);
    }
}
