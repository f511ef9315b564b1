/*
 * Does no work of its own off the main thread: it sends empty message 1 to the activity's
 * mHandler, and that handler acts on it.
 */
package com.selvolin.mobilelife.ui.activities.personal;

class MyCollectRefreshThread extends Thread
{
	MyCollectRefreshThread(final MyCollectActivity activity) {
		this.activity = activity;
	}
	
	// The parent activity.
	protected final MyCollectActivity activity;
	@Override
	public void run()
	{
	    super.run();
	    activity.mHandler.sendEmptyMessage(1);
	}
}
