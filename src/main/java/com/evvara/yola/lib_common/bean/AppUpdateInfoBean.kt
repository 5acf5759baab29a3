/*
 * Carries the app update response and makes it Parcelable by hand. writeToParcel writes the ten
 * string fields in declaration order, and Creator reads them back positionally in the same order,
 * so the two lists must change together. The companion's CREATOR field exposes Creator to the
 * Android framework.
 */
package com.evvara.yola.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 版本更新实体
 */
data class AppUpdateInfoBean(val version_platform: String,//平台
                             val version_number: String,//版本号（名称）
                             val version_xs_number: String,//版本号
                             val version_appname: String,//文件名称
                             val version_package: String,//文件包名
                             val version_status: String,//是否发布
                             val version_must: String,//是否强制更新
                             val version_url: String,//应用地址
                             val version_created: String,//添加时间
                             val version_changelog: String//版本说明

) : Parcelable {

    override fun describeContents(): Int {
        // No special objects such as file descriptors are written, so the flag mask is zero.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order is the parcel layout that createFromParcel depends on.
        parcel.writeString(version_platform)
        parcel.writeString(version_number)
        parcel.writeString(version_xs_number)
        parcel.writeString(version_appname)
        parcel.writeString(version_package)
        parcel.writeString(version_status)
        parcel.writeString(version_must)
        parcel.writeString(version_url)
        parcel.writeString(version_created)
        parcel.writeString(version_changelog)
    }

    companion object {
        /**
         * JvmField turns CREATOR into a public static field, which Android's Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppUpdateInfoBean> = Creator()
    }

    class Creator : Parcelable.Creator<AppUpdateInfoBean> {
        override fun createFromParcel(parcel: Parcel): AppUpdateInfoBean {
            // Each readString must line up with the matching writeString above.
            return AppUpdateInfoBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AppUpdateInfoBean?> {
            // Returns an array of the requested size, filled with nulls.
            return arrayOfNulls(size)
        }
    }
}
