/*
 * Groups ShopBean entries under a nullable city name; the list is non-null.
 */
package com.alvirix.kangyuan.bean

data class CityShopBean(val city: String?, val list: List<ShopBean>)
