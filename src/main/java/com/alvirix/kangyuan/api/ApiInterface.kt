/*
 * Describes the HTTP endpoints of a doctor-facing backend as a Retrofit service, covering
 * prescriptions, medicines, patients and their family members, order payment, the wallet and
 * withdrawals, teacher and student links, credentials, news, shops and express fees, schedules,
 * appointments and messages. Callers get an implementation from a Retrofit instance and call the
 * suspend methods from a coroutine, and each call sends one POST to a path relative to the
 * configured base URL. Request data travels as form fields in the body, while page numbers go in
 * the URL query string. Every reply is unwrapped into BaseBean, and paged lists are further
 * wrapped in BasePageBean.
 */
package com.alvirix.kangyuan.api

import com.alvorio.lib_base.base.BaseBean
import com.alvorio.lib_base.base.BasePageBean
import com.evvara.yola.lib_common.pay.OrderPayOnlineAliBean
import com.evvara.yola.lib_common.pay.OrderPayQrCodeAliBean
import com.evvara.yola.lib_common.pay.OrderPayQrCodeWechatBean
import com.evvara.yola.lib_common.pay.OrderPayWechatBean
import com.alvirix.kangyuan.bean.DoctorAppointBean
import com.alvirix.kangyuan.bean.DoctorAppointCountBean
import com.alvirix.kangyuan.bean.DoctorAppointDetailBean
import com.alvirix.kangyuan.bean.DoctorAuthBean
import com.alvirix.kangyuan.bean.DoctorIdCardBean
import com.alvirix.kangyuan.bean.DoctorInviteBean
import com.alvirix.kangyuan.bean.DoctorScheduleApplyBean
import com.alvirix.kangyuan.bean.DoctorScheduleCalendarBean
import com.alvirix.kangyuan.bean.DoctorScheduleDateInfoBean
import com.alvirix.kangyuan.bean.DoctorScheduleSettingBean
import com.alvirix.kangyuan.bean.ExpressFeeBean
import com.alvirix.kangyuan.bean.MedicineBean
import com.alvirix.kangyuan.bean.MessageBean
import com.alvirix.kangyuan.bean.MessageCountBean
import com.alvirix.kangyuan.bean.MessageSubjectBean
import com.alvirix.kangyuan.bean.NewsBean
import com.alvirix.kangyuan.bean.PatientAddressBean
import com.alvirix.kangyuan.bean.PatientBean
import com.alvirix.kangyuan.bean.PatientMedicalHistoryBean
import com.alvirix.kangyuan.bean.PatientMemberBean
import com.alvirix.kangyuan.bean.PrescribeOrderAddResultBean
import com.alvirix.kangyuan.bean.PrescribeOrderBean
import com.alvirix.kangyuan.bean.PrescribeOrderCheckResultBean
import com.alvirix.kangyuan.bean.PrescribeOrderDetailBean
import com.alvirix.kangyuan.bean.PrescribeOrderPhotoBean
import com.alvirix.kangyuan.bean.PrescribeOrderProcessBean
import com.alvirix.kangyuan.bean.PrescribeOrderStatusBean
import com.alvirix.kangyuan.bean.PrescribeTemplateBean
import com.alvirix.kangyuan.bean.RoomTokenBean
import com.alvirix.kangyuan.bean.ShopBean
import com.alvirix.kangyuan.bean.StockInfoBean
import com.alvirix.kangyuan.bean.TeacherRelationBean
import com.alvirix.kangyuan.bean.UserInfoBean
import com.alvirix.kangyuan.bean.UserStatisticsDataBean
import com.alvirix.kangyuan.bean.WalletIncomeDetailBean
import com.alvirix.kangyuan.bean.WalletIncomeInfo
import com.alvirix.kangyuan.bean.WithdrawTypeBean

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, so the paths, field names and default
 * values here make up the whole request contract. A method marked FormUrlEncoded must carry at
 * least one Field, which is why the parameterless and query-only calls leave that marker off. A
 * Field passed as null is left out of the body, so a defaulted filter such as keyword or date is
 * not sent at all when it is unset. The four payment calls share doctor/order/pay and differ only
 * in their default pay_type and pay_way; for example, getOnlineAliPayInfo("N1") posts
 * order_number=N1, pay_type=app and pay_way=alipay, then parses the reply as
 * OrderPayOnlineAliBean.
 */
interface ApiInterface {

    // ----------------------------------------- 处方相关 ------------------------------------------


    /**
     * 获取处方单列表
     */
    @FormUrlEncoded
    @POST("doctor/order/list")
    suspend fun getPrescribeOrderList(
        @Query("page") page: Int,
        @Field("keyword") keyword: String? = null,
        @Field("begin_date") beginDate: String? = null,
        @Field("end_date") endDate: String? = null,
        @Field("status") status: String? = null,
    ): BaseBean<BasePageBean<PrescribeOrderBean>>

    /**
     * 获取处方单状态
     */
    @FormUrlEncoded
    @POST("doctor/order/status")
    suspend fun getPrescribeOrderStatus(
        @Field("order_id") orderId: String,
    ): BaseBean<PrescribeOrderStatusBean>

    /**
     * 获取处方单详情
     */
    @FormUrlEncoded
    @POST("doctor/order/detail")
    suspend fun getPrescribeOrderDetail(
        @Field("order_id") orderId: String?,
    ): BaseBean<PrescribeOrderDetailBean>

    /**
     * 获取处方单拍照列表
     */
    @FormUrlEncoded
    @POST("doctor/doctorphoto/list")
    suspend fun getPrescribeOrderPhotoList(
        @Query("page") page: Int,
        @Field("keyword") keyword: String? = null,
    ): BaseBean<BasePageBean<PrescribeOrderPhotoBean>>

    /**
     * 拍照开方提交
     */
    @FormUrlEncoded
    @POST("doctor/doctorphoto/save")
    suspend fun addOrderWithPhoto(
        @Field("photo") photoUrl: String?,
        @Field("username") username: String?,
        @Field("gender") gender: String?,
        @Field("age") age: String?,
        @Field("mobile") mobile: String?,
        @Field("address") address: String?,
    ): BaseBean<Any>

    /**
     * 获取处方单流程
     */
    @FormUrlEncoded
    @POST("doctor/order/process")
    suspend fun getPrescribeOrderProcess(
        @Field("order_id") orderId: String?,
    ): BaseBean<PrescribeOrderProcessBean>

    /**
     * 获取常用处方
     */
    @FormUrlEncoded
    @POST("doctor/prescription/tpl")
    suspend fun getPrescribeTemplate(
        @Query("page") page: Int,
        @Field("doctor_id") doctorId: String?,
        @Field("keyword") keyword: String?,
        @Field("from") from: String,
    ): BaseBean<BasePageBean<PrescribeTemplateBean>>

    /**
     * 处方单自存模板列表
     */
    @FormUrlEncoded
    @POST("doctor/order/prescription")
    suspend fun getPrescribeHistory(
        @Query("page") page: Int,
        @Field("keyword") keyword: String,
    ): BaseBean<BasePageBean<PrescribeTemplateBean>>

    /**
     * 保存处方模板
     */
    @FormUrlEncoded
    @POST("doctor/prescriptiontpl/save")
    suspend fun savePrescribeTemplate(
        @Field("title") title: String?,
        @Field("medical_list") jsonData: String?,
        @Field("tags") tags: String?,
    ): BaseBean<Any>

    /**
     * 处方单模板修改
     */
    @FormUrlEncoded
    @POST("doctor/prescriptiontpl/update")
    suspend fun updatePrescribeTemplate(
        @Field("p_id") pId: String?,
        @Field("title") title: String?,
        @Field("medical_list") jsonData: String?,
        @Field("tags") tags: String?,
    ): BaseBean<Any>

    /**
     * 删除处方单模板
     */
    @FormUrlEncoded
    @POST("doctor/prescriptiontpl/delete")
    suspend fun deletePrescribeTemplate(
        @Field("p_id") id: String,
    ): BaseBean<Any>

    /**
     * 开处方
     */
    @FormUrlEncoded
    @POST("doctor/order/check")
    suspend fun checkOrder(
        @Field("data") jsonData: String,
    ): BaseBean<PrescribeOrderCheckResultBean?>

    /**
     * 提交处方
     */
    @FormUrlEncoded
    @POST("doctor/order/add")
    suspend fun addOrder(
        @Field("data") jsonData: String,
    ): BaseBean<PrescribeOrderAddResultBean>



    // ----------------------------------------- 药品相关 ------------------------------------------


    /**
     * 获取药品列表
     */
    @FormUrlEncoded
    @POST("doctor/medical/list")
    suspend fun getMedicineList(
        @Query("page") page: Int,
        @Field("keyword") keyword: String?,
    ): BaseBean<BasePageBean<MedicineBean>>

    /**
     * 获取药品详情
     */
    @FormUrlEncoded
    @POST("doctor/medical/detail")
    suspend fun getMedicineDetail(
        @Field("m_id") id: String?,
    ): BaseBean<MedicineBean>

    /**
     * 获取药品数据
     */
    @FormUrlEncoded
    @POST("doctor/medical/data")
    suspend fun getMedicineData(
        @Field("is_force") isForce: Int,
    ): BaseBean<List<MedicineBean>>

    /**
     * 药品反馈提交
     */
    @FormUrlEncoded
    @POST("doctor/medical/feedback")
    suspend fun medicineFeedback(
        @Field("feedback_type") type: String?,
        @Field("feedback_content") content: String?,
        @Field("m_name") name: String?,
    ): BaseBean<Any>

    /**
     * 获取药品库存信息
     */
    @FormUrlEncoded
    @POST("doctor/medical/stockinfo")
    suspend fun getStockInfo(
        @Field("m_ids") ids: String?,
        @Field("shop_id") shopId: String?,
    ): BaseBean<List<StockInfoBean>>



    // ----------------------------------------- 患者相关 ------------------------------------------


    /**
     * 获取患者列表
     */
    @FormUrlEncoded
    @POST("doctor/user/list")
    suspend fun getPatientList(
        @Query("page") page: Int,
        @Field("keyword") keyword: String?,
    ): BaseBean<BasePageBean<PatientBean>>

    /**
     * 获取患者详情
     */
    @FormUrlEncoded
    @POST("doctor/user/detail")
    suspend fun getPatientDetail(
        @Field("user_id") userId: String?,
    ): BaseBean<PatientBean?>

    /**
     * 保存或修改患者
     */
    @FormUrlEncoded
    @POST("doctor/user/save")
    suspend fun saveOrUpdatePatient(
        @Field("user_nickname") nickname: String?,
        @Field("user_realname") realName: String?,
        @Field("user_avatar") avatar: String?,
        @Field("user_gender") gender: Int?,
        @Field("user_marital_status") marital: Int?,
        @Field("user_mobile") mobile: String?,
        @Field("user_age") age: String?,
        @Field("user_remark") remark: String?,
        @Field("user_id") userId: String? = null,
    ): BaseBean<Any>

    /**
     * 添加患者收货地址
     */
    @FormUrlEncoded
    @POST("doctor/user/saveaddress")
    suspend fun addPatientAddress(
        @Field("user_id") userId: String?,
        @Field("reciver_name") receiverName: String?,
        @Field("reciver_mobile") receiverMobile: String?,
        @Field("province_code") provinceCode: String?,
        @Field("province_name") provinceName: String?,
        @Field("city_code") cityCode: String?,
        @Field("city_name") cityName: String?,
        @Field("district_code") districtCode: String?,
        @Field("district_name") districtName: String?,
        @Field("address_detail") addressDetail: String?,
        @Field("user_address_id") userAddressId: String? = null,
    ): BaseBean<PatientAddressBean>

    /**
     * 删除患者收货地址
     */
    @FormUrlEncoded
    @POST("doctor/user/deladdress")
    suspend fun deletePatientAddress(
        @Field("user_address_id") userAddressId: String?,
    ): BaseBean<Any>

    /**
     * 获取患者地址列表
     */
    @FormUrlEncoded
    @POST("doctor/user/addresslist")
    suspend fun getPatientAddressList(
        @Query("page") page: Int,
        @Field("user_id") userId: String?,
    ): BaseBean<BasePageBean<PatientAddressBean>>

    /**
     * 患者历史病例列表
     */
    @FormUrlEncoded
    @POST("doctor/user/caselist")
    suspend fun getPatientMedicalHistoryList(
        @Query("page") page: Int,
        @Field("user_id") userId: String?,
    ): BaseBean<BasePageBean<PatientMedicalHistoryBean>>



    // ----------------------------------------- 患者家庭成员 ---------------------------------------



    /**
     * 获取患者家庭成员列表
     */
    @FormUrlEncoded
    @POST("doctor/member/list")
    suspend fun getPatientMemberList(
        @Query("page") page: Int,
        @Field("user_id") userId: String?,
    ): BaseBean<BasePageBean<PatientMemberBean>>

    /**
     * 编辑或增加家庭成员
     */
    @FormUrlEncoded
    @POST("doctor/member/save")
    suspend fun saveOrUpdatePatientMember(
        @Field("member_id") memberId: String?,
        @Field("user_id") userId: String?,
        @Field("member_name") memberName: String?,
        @Field("member_avatar") memberAvatar: String?,
        @Field("member_gender") memberGender: String?,
        @Field("member_marital_status") marital: String?,
        @Field("member_age") memberAge: String?,
        @Field("member_month") memberMonth: String?,
        @Field("member_mobile") memberMobile: String?,
        @Field("member_address") memberAddress: String?,
        @Field("member_relation") memberRelation: String?,
    ): BaseBean<Any>

    /**
     * 删除患者家庭成员
     */
    @FormUrlEncoded
    @POST("doctor/member/delete")
    suspend fun deletePatientMember(
        @Field("member_id") memberId: String?,
    ): BaseBean<Any>


    // ----------------------------------------- 支付相关 ------------------------------------------


    /**
     * 获取微信支付二维码信息
     */
    @FormUrlEncoded
    @POST("doctor/order/pay")
    suspend fun getQrCodeWechatPayInfo(
        @Field("order_number") orderNumber: String,
        @Field("pay_type") payType: String = "qrcode",
        @Field("pay_way") payWay: String = "wechat",
    ): BaseBean<OrderPayQrCodeWechatBean>


    /**
     * 获取支付宝支付二维码信息
     */
    @FormUrlEncoded
    @POST("doctor/order/pay")
    suspend fun getQrCodeAliPayInfo(
        @Field("order_number") orderNumber: String,
        @Field("pay_type") payType: String = "qrcode",
        @Field("pay_way") payWay: String = "alipay",
    ): BaseBean<OrderPayQrCodeAliBean>

    /**
     * 获取微信支付唤起参数
     */
    @FormUrlEncoded
    @POST("doctor/order/pay")
    suspend fun getOnlineWeChatPayInfo(
        @Field("order_number") orderNumber: String,
        @Field("pay_type") payType: String = "app",
        @Field("pay_way") payWay: String = "wechat",
    ): BaseBean<OrderPayWechatBean>

    /**
     * 获取支付宝支付唤起参数
     */
    @FormUrlEncoded
    @POST("doctor/order/pay")
    suspend fun getOnlineAliPayInfo(
        @Field("order_number") orderNumber: String,
        @Field("pay_type") payType: String = "app",
        @Field("pay_way") payWay: String = "alipay",
    ): BaseBean<OrderPayOnlineAliBean>


    /**
     * 获取用户信息
     */
    @POST("doctor/doctor/info")
    suspend fun getUserInfo(): BaseBean<UserInfoBean>

    /**
     * 上传设备信息
     */
    @FormUrlEncoded
    @POST("doctor/doctor/device")
    suspend fun uploadDeviceInfo(
        @Field("device_system") deviceSystem: String? = null,
        @Field("device_system_version") deviceSystemVersion: String? = null,
        @Field("device_app_version") deviceAppVersion: String? = null,
        @Field("device_model") deviceModel: String? = null,
        @Field("device_brand") deviceBrand: String? = null,
        @Field("device_channel") deviceChannel: String? = null,
        @Field("device_token") deviceToken: String? = null,
    ): BaseBean<NewsBean>




    // ----------------------------------------- 用户钱包相关 ------------------------------------------

    /**
     * 获取钱包信息
     */
    @POST("doctor/account/info")
    suspend fun getWalletIncomeInfo(): BaseBean<WalletIncomeInfo>

    /**
     * 获取钱包明细
     */
    @POST("doctor/account/detail")
    suspend fun getWalletIncomeDetail(
        @Query("page") page: Int,
    ): BaseBean<BasePageBean<WalletIncomeDetailBean>>

    /**
     * 获取钱包提现方式
     */
    @POST("doctor/account/cashway")
    suspend fun getWalletWithdrawType(): BaseBean<WithdrawTypeBean>

    /**
     * 钱包提现申请
     */
    @FormUrlEncoded
    @POST("doctor/account/cashout")
    suspend fun walletWithdraw(
        @Field("cashout_way") way: String? = null,
        @Field("cashout_amount") amount: String? = null,
    ): BaseBean<Any>


    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("doctor/doctor/update")
    suspend fun updateUserInfo(
        @FieldMap map: Map<String, String>,
    ): BaseBean<Any>

    /**
     * 添加老师
     */
    @FormUrlEncoded
    @POST("doctor/doctor/addmaster")
    suspend fun addTeacherRelationMaster(
        @Field("mobile") mobile: String,
    ): BaseBean<Any>


    /**
     * 删除老师关系
     */
    @FormUrlEncoded
    @POST("doctor/doctor/delmaster")
    suspend fun deleteTeacherRelation(
        @Field("doctor_master_id") masterId: String,
    ): BaseBean<Any>

    /**
     * 获取师傅列表
     */
    @POST("doctor/doctor/master")
    suspend fun getTeacherRelationMaster(
        @Query("page") page: Int,
    ): BaseBean<BasePageBean<TeacherRelationBean>>

    /**
     * 设置默认师傅
     * 参数为需要变为默认师父的记录ID
     */
    @FormUrlEncoded
    @POST("doctor/doctor/setmaster")
    suspend fun setTeacherRelationDefault(
        @Field("doctor_master_id") masterId: String,
    ): BaseBean<Any>

    /**
     * 获取徒弟列表
     */
    @POST("doctor/doctor/student")
    suspend fun getTeacherRelationStudent(
        @Query("page") page: Int,
    ): BaseBean<BasePageBean<TeacherRelationBean>>

    /**
     * 添加徒弟
     */
    @FormUrlEncoded
    @POST("doctor/doctor/addstudent")
    suspend fun addTeacherRelationStudent(
        @Field("mobile") mobile: String,
    ): BaseBean<Any>

    /**
     * 同意或拒绝老师关系
     */
    @FormUrlEncoded
    @POST("doctor/doctor/agreemaster")
    suspend fun agreementTeacherRelation(
        @Field("doctor_master_id") masterId: String,
        @Field("status") status: String,
    ): BaseBean<Any>

    /**
     * 获取用户行医权限
     */
    @POST("doctor/doctor/permit")
    suspend fun getDoctorAuth(): BaseBean<DoctorAuthBean>

    /**
     * 提交行医权限证书
     */
    @FormUrlEncoded
    @POST("doctor/doctor/permitup")
    suspend fun submitDoctorAuth(
        @Field("permit_type") permitType: Int,
        @Field("permit_img") permitImg: String,
    ): BaseBean<Any>




    /**
     * 保存微信绑定信息
     */
    @FormUrlEncoded
    @POST("doctor/doctor/bindwx")
    suspend fun bindWx(
        @Field("openid") openId: String? = null,
        @Field("unionid") unionid: String = "",
    ): BaseBean<Any>




    // ----------------------------------------- 首页相关 ------------------------------------------

    /**
     * 获取资讯列表
     */
    @POST("doctor/news/list")
    suspend fun getNewsList(
        @Query("page") page: Int,
        @Query("per-page") perPage: Int = 15,
    ): BaseBean<BasePageBean<NewsBean>>

    /**
     * 获取资讯详情
     */
    @FormUrlEncoded
    @POST("doctor/news/html")
    suspend fun getNewsDetail(
        @Field("article_id") newsId: String? = null,
    ): BaseBean<NewsBean>

    /**
     * 获取统计数据
     */
    @POST("doctor/doctor/count")
    suspend fun getUserStatisticsData(): BaseBean<UserStatisticsDataBean>

    /**
     * 获取医生的身份证信息
     */
    @POST("doctor/doctor/card")
    suspend fun getDoctorIdCard(): BaseBean<DoctorIdCardBean>

    /**
     * 获取直播的房间信息
     */
    @POST("doctor/live/roomtoken")
    suspend fun getRoomToken(): BaseBean<RoomTokenBean>

    /**
     * 提交电子签名图片
     */
    @FormUrlEncoded
    @POST("doctor/doctor/signup")
    suspend fun submitDoctorSignature(
        @Field("doctor_sign") signImg: String,
    ): BaseBean<Any>

    /**
     * 提交医生的基本信息
     */
    @FormUrlEncoded
    @POST("doctor/doctor/cardup")
    suspend fun submitDoctorIdCard(
        @Field("card_front_img") frontImg: String,
        @Field("card_back_img") backImg: String,
        @Field("card_number") cardNumber: String?,
        @Field("card_valid_date") cardValidDate: String?,
        @Field("card_expire_date") cardExpireDate: String?,
        @Field("card_police") cardPolice: String?,
        @Field("card_address") cardAddress: String?,
    ): BaseBean<Any>


    /**
     * 获取邀请注册信息
     */
    @POST("doctor/share/invite")
    suspend fun shareInviteDoctor(): BaseBean<DoctorInviteBean>

    /**
     * 获取邀请用户信息
     */
    @POST("doctor/share/user")
    suspend fun shareInviteUser(): BaseBean<DoctorInviteBean>




    // ----------------------------------------- 开方权限设置 ------------------------------------------

    /**
     * 获取网点列表
     */
    @FormUrlEncoded
    @POST("doctor/shop/list")
    suspend fun getShopList(
        @Query("page") page: Int,
        @Field("type") type: String? = null,
    ): BaseBean<BasePageBean<ShopBean>>

    /**
     * 获取快递费用
     */
    @FormUrlEncoded
    @POST("doctor/express/fee")
    suspend fun getExpressFee(
        @Field("user_address_id") addressId: String?,
    ): BaseBean<ExpressFeeBean>



    // ----------------------------------------- 排班设置 ------------------------------------------


    /**
     * 获取排班信息
     */
    @POST("doctor/schedule/getset")
    suspend fun getDoctorScheduleSetting(): BaseBean<DoctorScheduleSettingBean?>

    /**
     * 提交排班设置
     */
    @FormUrlEncoded
    @POST("doctor/schedule/saveset")
    suspend fun setDoctorScheduleSetting(
        @Field("am_start_time") amStartTime: String? = null,
        @Field("am_end_time") amEndTime: String? = null,
        @Field("pm_start_time") pmStartTime: String? = null,
        @Field("pm_end_time") pmEndTime: String? = null,
        @Field("time_interval") timeInterval: String? = null,
        @Field("total_num") totalNum: String? = null,
    ): BaseBean<Any>

    /**
     * 获取排班日历
     */
    @FormUrlEncoded
    @POST("doctor/schedule/calendar")
    suspend fun getDoctorScheduleCalendar(
        @Field("begin_date") beginDate: String? = null,
        @Field("end_date") endDate: String? = null,
    ): BaseBean<DoctorScheduleCalendarBean>

    /**
     * 获取某一天的排班信息
     * @param date 排班日期
     */
    @FormUrlEncoded
    @POST("doctor/schedule/dateinfo")
    suspend fun getDoctorScheduleDateInfo(
        @Field("schedule_date") date: String? = null,
    ): BaseBean<DoctorScheduleDateInfoBean>

    /**
     * 修改某一天的排班信息
     * @param date 排班日期
     * @param type 排班类型
     */
    @FormUrlEncoded
    @POST("doctor/schedule/dateset")
    suspend fun setDoctorScheduleDateInfo(
        @Field("schedule_date") date: String? = null,
        @Field("schedule_type") type: String? = null,
    ): BaseBean<Any>

    /**
     * 获取开方扩展权限
     */
    @POST("doctor/schedule/apply")
    suspend fun getDoctorScheduleApply(): BaseBean<DoctorScheduleApplyBean>

    /**
     * 获取申请详情
     */
    @POST("doctor/schedule/check")
    suspend fun getDoctorScheduleApplyStatus(): BaseBean<DoctorScheduleApplyBean?>



    // ----------------------------------------- 问诊相关 ------------------------------------------

    /**
     * 获取预约列表
     * @param date 预约日期
     */
    @FormUrlEncoded
    @POST("doctor/appoint/list")
    suspend fun getDoctorAppointList(
        @Query("page") page: Int,
        @Field("date") date: String? = null,
    ): BaseBean<BasePageBean<DoctorAppointBean>>

    /**
     * 获取预约数量
     * @param date 预约日期 可不填
     */
    @FormUrlEncoded
    @POST("doctor/appoint/count")
    suspend fun getDoctorAppointCountBean(
        @Field("date") date: String? = null,
    ): BaseBean<DoctorAppointCountBean>

    /**
     * 完成预约
     * @param appointId 预约id
     */
    @FormUrlEncoded
    @POST("doctor/appoint/finish")
    suspend fun setDoctorAppointFinish(
        @Field("appoint_id") appointId: String? = null,
    ): BaseBean<Any?>

    /**
     * 获取预约详情
     * @param appointId 预约id
     */
    @FormUrlEncoded
    @POST("doctor/appoint/detail")
    suspend fun getDoctorAppointDetail(
        @Field("appoint_id") appointId: String? = null,
    ): BaseBean<DoctorAppointDetailBean>

    /**
     * 添加预约日志
     * @param appointId 预约id
     * @param logType 日志类型
     * @param logDesc 日志描述
     */
    @FormUrlEncoded
    @POST("doctor/appoint/addlog")
    suspend fun addDoctorAppointLog(
        @Field("appoint_id") appointId: String? = null,
        @Field("log_type") logType: String? = null,
        @Field("log_desc") logDesc: String? = null,
    ): BaseBean<Any>



    // ----------------------------------------- 消息相关 ------------------------------------------

    /**
     * 获取消息数量
     */
    @FormUrlEncoded
    @POST("doctor/message/count")
    suspend fun getMessageCount(
        @Field("last_msg_time") lastMsgTime: String? = null,
    ): BaseBean<MessageCountBean>

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("doctor/message/pull")
    suspend fun getMessageList(
        @Query("page") page: Int,
        @Field("last_msg_time") lastMsgTime: String? = null,
    ): BaseBean<BasePageBean<MessageBean>>

    /**
     * 获取消息主题
     */
    @FormUrlEncoded
    @POST("doctor/message/subject")
    suspend fun getMessageSubject(
        @Field("subject_ids") subjectIds: String? = null,
    ): BaseBean<List<MessageSubjectBean>>


}
