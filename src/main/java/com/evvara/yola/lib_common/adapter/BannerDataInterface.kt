package com.evvara.yola.lib_common.adapter

/**
 * Banner 图列表数据接口
 */
interface BannerDataInterface {
    /**
     * BannerAdapter reads this when it binds each page.
     */
    fun getImageUrl(): String?
}
