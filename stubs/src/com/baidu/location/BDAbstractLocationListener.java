// Stand-in for the unserved Baidu location SDK (com.baidu.location): only the members this app calls; receives location results.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
