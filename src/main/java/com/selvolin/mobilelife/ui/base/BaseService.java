package com.selvolin.mobilelife.ui.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BaseService extends Service {

	/**
	 * The runtime subclass's simple name, so each service class tags its requests with its own
	 * name.
	 */
	public final String TAG = getClass().getSimpleName().toString();
	@Override
	public IBinder onBind(Intent intent) {
		// TODO: Return the communication channel to the service.
		throw new UnsupportedOperationException("Not yet implemented");
	}
}
