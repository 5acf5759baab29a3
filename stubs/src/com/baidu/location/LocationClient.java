// Stand-in for the unserved Baidu location SDK (com.baidu.location): only the members this app calls;
// there is no location service here: start() reports one result to the registered listeners on the
// main thread, and nothing more. The place is the setting stubs.location (system property
// "province,city,latitude,longitude", e.g. -Dstubs.location=广东省,深圳市,22.54,114.06); without it
// the result has locType TypeServerError.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation result = place(System.getProperty("stubs.location"));
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(result);
                }
            }
        });
    }

    private static BDLocation place(String setting) {
        BDLocation location = new BDLocation();
        String[] parts = setting == null ? new String[0] : setting.split(",");
        if (parts.length != 4) {
            location.setLocType(BDLocation.TypeServerError);
            return location;
        }
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setProvince(parts[0].trim());
        location.setCity(parts[1].trim());
        location.setLatitude(Double.parseDouble(parts[2].trim()));
        location.setLongitude(Double.parseDouble(parts[3].trim()));
        return location;
    }

    public void stop() {
        started = false;
        main.removeCallbacksAndMessages(null);
    }
}
