/*
 * Declares the Retrofit endpoints shared across the app. They cover ad and device logging,
 * location upload, IM accounts, sharing, SMS codes, area lookups, app updates and settings, image
 * upload, payment orders and login. Each response is wrapped in BaseBean. Methods that return Call
 * must be executed or enqueued by the caller, while suspend methods return the decoded body
 * directly and must run inside a coroutine. Area lookups form a chain: a province code from
 * getProvince is the input to getCity, and a city code from getCity is the input to getDistrict.
 */
package com.evvara.yola.lib_common.api

import com.alvorio.lib_base.base.BaseBean
import com.alvorio.lib_base.base.UserBean
import com.alvorio.lib_base.constant.UM_KEY
import com.evvara.yola.lib_common.bean.AppSettingInfoBean
import com.evvara.yola.lib_common.bean.AppUpdateInfoBean
import com.evvara.yola.lib_common.bean.IMAccountBean
import com.evvara.yola.lib_common.bean.ShareInfoBean
import com.evvara.yola.lib_common.bean.UploadImageBean
import com.evvara.yola.lib_common.city_picker.CityBean
import com.evvara.yola.lib_common.city_picker.DistrictBean
import com.evvara.yola.lib_common.city_picker.ProvinceBean
import com.evvara.yola.lib_common.pay.OrderPayOnlineAliBean
import com.evvara.yola.lib_common.pay.OrderPayWechatBean
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterfaceCommon {

    /**
     * 广告统计
     */
    @FormUrlEncoded
    @POST("v1/ad/addlog")
    fun adAddLog(
        @Field("ad_id") adId: String,
        @Field("ad_ignored") ignored: String
    ): Call<BaseBean<Any>>

    /**
     * 设备上传
     */
    @FormUrlEncoded
    @POST("v1/device/save")
    fun uploadDeviceInfo(@FieldMap map: Map<String, String>): Call<BaseBean<Any>>

    /**
     * 获取IM帐号
     */
    @POST("v1/user/imaccount")
    fun getIMAccount(): Call<BaseBean<IMAccountBean>>

    /**
     * 地址上传
     */
    @FormUrlEncoded
    @POST("v1/user/location")
    fun uploadLocation(@FieldMap map: Map<String, String>): Call<BaseBean<Any>>

    /**
     * 获取分享信息
     */
    @FormUrlEncoded
    @POST("v1/share/info")
    suspend fun getShareInfo(
        @Field("url") url: String
    ): BaseBean<ShareInfoBean>

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("common/sms/code")
    suspend fun getCaptcha(
            @Field("mobile") mobile: String,
            @Field("nation_code") nationCode: String
    ): BaseBean<Any>

    /**
     * 获取省级
     */
    @GET("common/area/province")
    suspend fun getProvince(): BaseBean<ArrayList<ProvinceBean>>

    /**
     * 获取市级
     */
    @GET("common/area/city")
    suspend fun getCity(
            @Query("province_code") provinceCode: String
    ): BaseBean<ArrayList<CityBean>>

    /**
     * 获取区县级
     */
    @GET("common/area/county")
    suspend fun getDistrict(
            @Query("city_code") cityCode: String
    ): BaseBean<ArrayList<DistrictBean>>

    /**
     * 获取 App 更新信息
     */
    @FormUrlEncoded
    @POST("doctor/site/version")
    fun getAppUpdate(
            @Field("version_number") versionNumber: String,
            @Field("type") type: String = "android"
    ): Call<BaseBean<AppUpdateInfoBean>>


    /******************* 上传 ***************************/

    /**
     * 单个图片上传
     */
    @POST("common/image/upload")
    fun uploadImageWithCall(
        @Body body: MultipartBody
    ): Call<BaseBean<UploadImageBean>>

    /**
     * 单个图片上传
     *
     * @param body
     */
    @POST("common/image/upload")
    suspend fun uploadImage(
        @Body body: MultipartBody
    ): BaseBean<UploadImageBean>

    /******************* 支付 ***************************/

    /**
     * 获取支付宝支付信息
     *
     * @param orderNumber 商户订单号
     * @param payType 支付类型 2->支付宝支付
     */
    @FormUrlEncoded
    @POST("shop/pay/createorder")
    suspend fun getOrderPayAli(
        @Field("order_number") orderNumber: String,
        @Field("pay_type") payType: String = "2"
    ): BaseBean<OrderPayOnlineAliBean>

    /**
     * 获取微信订单支付信息
     *
     * @param orderNumber 商户订单号
     * @param payType 支付类型 1->微信支付
     */
    @FormUrlEncoded
    @POST("shop/pay/createorder")
    suspend fun getOrderPayWechat(
        @Field("order_number") orderNumber: String,
        @Field("pay_type") payType: String = "1"
    ): BaseBean<OrderPayWechatBean>

    /**
     * 获取服务器配置信息
     *
     * @param param 配置名称
     */
    @FormUrlEncoded
    @POST("v3/app/setting")
    suspend fun getAppSetting(
            @Field("setting_param") param: String
    ): BaseBean<AppSettingInfoBean>


    /**
     * 获取服务器配置信息
     *
     * @param param 配置名称
     */
    @FormUrlEncoded
    @POST("v3/app/setting")
    fun getAppSettingInfo(
            @Field("setting_param") param: String = "tutorial_scan_url,tutorial_line_url,ad_show,baidai_type,symptom_words"
    ): Call<BaseBean<AppSettingInfoBean>>


    /******************* 登录相关 ***************************/
    /**
     * 帐号登录
     */
    @FormUrlEncoded
    @POST("v1/site/loginbypass")
    suspend fun loginWithPassword(
            @Field("username") username: String,
            @Field("password") password: String,
            @Field("nation_id") nation_id: String = "1",
            @Field("nation_name") nation_name: String = "中国",
            @Field("from") from: String = "android"
    ): BaseBean<UserBean>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("doctor/site/login")
    suspend fun loginWithCode(
            @Field("mobile") mobile: String,
            @Field("code") code: String,
            @Field("from") from: String = "android"
    ): BaseBean<UserBean>

    /**
     * Token 登录
     */
    @FormUrlEncoded
    @POST("v1/site/loginbytoken")
    suspend fun loginWithToken(
            @Field("token") token: String,
            @Field("appkey") key: String = UM_KEY
    ): BaseBean<UserBean>
}
