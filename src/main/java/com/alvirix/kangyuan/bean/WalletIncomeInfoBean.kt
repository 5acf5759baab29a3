/*
 * Holds wallet income amounts as nullable strings; extending LitePalSupport lets LitePal store
 * instances in its database.
 */
package com.alvirix.kangyuan.bean

import org.litepal.crud.LitePalSupport

data class WalletIncomeInfoBean(    //收入信息
    val total_amount:String?,           //累计收益
    val all_amount:String?,              //可提现金额
    val month_amount:String?,            //当月收益
    val allow_amount:String?,            //实际可提余额
    val limit_amount:String?     //是否面额下限
):LitePalSupport()
