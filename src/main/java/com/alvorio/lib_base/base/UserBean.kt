/*
 * Keeps the doctor's profile stored as a LitePal row keyed by doctor_id, while also passing it to
 * setUserBean and updating Umeng sign-in state. Saving upserts the row and signs in; deleting
 * clears the bean, removes matching rows and signs off.
 */
package com.alvorio.lib_base.base

import com.alvorio.lib_base.constant.setUserBean
import com.alvorio.lib_base.event.LogoutSuccessEvent
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

/**
 * 用户信息
 */
data class UserBean(val check_time: Any?,
                    val create_time: String?,
                    val doctor_avatar: String?,
                    val doctor_birth: Any?,//出生日期
                    val doctor_desc: Any?,
                    val doctor_fee: Int?,//医生接诊费用
                    val doctor_gender: Int?,//医生性别
                    val doctor_grade: Int?,//评分
                    val doctor_id: Int?,
                    val doctor_level: Any?,//分级
                    val doctor_mobile: String?,
                    val doctor_name: String?,
                    val doctor_qrcode: Any?,//二维码
                    val doctor_remark: String?,
                    val doctor_sign: Any?,//标签
                    val doctor_skills: Any?,//技能
                    var doctor_status: Int?,//状态
                    val doctor_title: Any?,//职位
                    val doctor_token: String?,
                    val doctor_visited_num: Int?,//接诊量
                    val is_newuser: Int?
                    ) : LitePalSupport(){

}
fun UserBean.saveUserBean(){
    setUserBean(this)
    // Updates the row whose doctor_id matches, else inserts one; a null doctor_id is sent as the
    // text null.
    this.saveOrUpdate("doctor_id = ?",doctor_id.toString())
    MobclickAgent.onProfileSignIn("KY",doctor_id.toString())
}
fun UserBean.deleteUserBean(){

    // Cleared before the delete, so it happens even when no row matches.
    setUserBean(null)
    // deleteAll returns how many rows it removed; at zero no LogoutSuccessEvent is posted, yet
    // sign-off below still runs.
    if(LitePal.deleteAll(UserBean::class.java,"doctor_id = ?",doctor_id.toString())>0){
        EventBus.getDefault().post(LogoutSuccessEvent())
    }
    MobclickAgent.onProfileSignOff()
}
