package com.evvara.yola.lib_common.location

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.alvorio.lib_base.constant.CITY
import com.alvorio.lib_base.constant.PROVINCE

/**
 *获取当前位置
 */
fun getLocation(context: Context, block: (location: BDLocation) -> Unit){
    // Each call builds its own client, so concurrent calls run independent location requests.
    val mLocationClient = LocationClient(context)
    //声明LocationClient类
    val option = LocationClientOption()
    /**
     * 设置打开gps
     */
    option.isOpenGps = true
    /**
     * 设置返回的定位结果坐标系
     */
    option.setCoorType("bd09ll")
    /**
     * 设置发起连续定位请求的间隔
     */
    option.setScanSpan(1000)
    /**
     * 设置是否需要地址信息
     */
    option.setIsNeedAddress(true)
    mLocationClient.setLocOption(option)
    mLocationClient.registerLocationListener(object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {  //定位结果
            // Server errors are skipped; with the 1000 ms scan span the client keeps requesting
            // until another result arrives, then stops itself. Only a successful fix sets the
            // globals and reaches block.
            if (location.locType != BDLocation.TypeServerError) {
                if (location.locType == BDLocation.TypeGpsLocation
                    || location.locType == BDLocation.TypeNetWorkLocation
                    || location.locType == BDLocation.TypeOffLineLocation
                    || location.locType == BDLocation.TypeCacheLocation
                ) {
                    // The globals are set before the callback, so block can already read them.
                    PROVINCE = location.province
                    CITY = location.city
                    block.invoke(location)
                }
                mLocationClient.unRegisterLocationListener(this)
                mLocationClient.stop()
            }
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
        }
    })
    mLocationClient.start()
}
