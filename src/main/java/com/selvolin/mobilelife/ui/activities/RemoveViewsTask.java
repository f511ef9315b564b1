/*
 * UI-thread step that removes all child views from the layout held by the RemoveViewsDelayTask
 * that posted it.
 */
package com.selvolin.mobilelife.ui.activities;

class RemoveViewsTask implements Runnable {
    final RemoveViewsDelayTask task;

    RemoveViewsTask(RemoveViewsDelayTask removeViewsDelayTask) {
        this.task = removeViewsDelayTask;
    }

    @Override
    public void run() {
        task.layout.removeAllViews();
    }
}
