/*
 * Holds one prescription order's amounts, patient member details, shop, user case and prescription
 * list in a single data class. The class extends LitePal's LitePalSupport for local storage and is
 * Parcelable so it can be passed between Android components.
 */
package com.alvirix.kangyuan.bean

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.android.parcel.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * Parcelize generates the parcel code from the constructor properties, so a new field must be
 * added to this list to survive parcelling. The operation amount, express amount, is_fuzhen and
 * is_fan default to the string "0" rather than null. The two flags fix their fastjson key names
 * through getter annotations.
 */
@Parcelize
data class PrescribeDataBean(
        var id: Long = 0,
        var order_zh_amount: String? = null,
        var order_goods_amount: String? = null,
        var order_op_amount: String? = "0",
        var order_express_amount: String? = "0",
        var order_amount: String? = null,
        var order_secret: Int = 0,
        var order_visit_days: Int = 0,
        var doctor_id: String? = null,
        var user_id: String? = null,
        var user_name: String? = null,
        var member_id: String? = null,
        var member_name: String? = null,
        var member_mobile: String? = null,
        var member_relation: String? = null,
        var member_gender: String? = null,
        var member_age: String? = null,
        var member_marry: String? = null,
        var member_month: String? = null,
        var user_address_id: String? = null,
        var shop_id: String? = null,
        var shop_name: String? = null,
        var shop_city: String? = null,
        var order_give: String? = null,
        @get:JSONField(name = "is_fuzhen") var is_fuzhen: String? = "0",
        @get:JSONField(name = "is_fan") var is_fan: String? = "0",
        var user_case: UserCaseBean? = null,
        var prescriptions: List<PrescriptionsBean>? = null
) : LitePalSupport(), Parcelable
