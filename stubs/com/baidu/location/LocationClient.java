/*
 * Stand-in for the Baidu location SDK's LocationClient (a device: the positioning service). The
 * position comes from the setting "mobilelife.location" (system property, "latitude,longitude");
 * once started, the client hands that fix to its listeners on the main thread. With the setting
 * unset there is no fix, as on a device without a position.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        final String setting = System.getProperty("mobilelife.location");
        if (setting == null) {
            return;
        }
        String[] parts = setting.split(",");
        final BDLocation location = new BDLocation(Double.parseDouble(parts[0].trim()),
                Double.parseDouble(parts[1].trim()), 10f, null);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                        listener.onReceiveLocation(location);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
