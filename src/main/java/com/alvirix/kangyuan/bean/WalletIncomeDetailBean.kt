package com.alvirix.kangyuan.bean

/**
 * detail_status codes describe withdrawal progress; detail_type says whether detail_amount was
 * spent, earned or withdrawn.
 */
data class WalletIncomeDetailBean(
    val account_detail_id:Int?,
    val create_time:String?,
    val detail_amount:Int?,      //收益金额
    val detail_remark:String?,   //收益备注
    val detail_status:Int?,      //提现状态（1：申请提现 2：审核通过 3：审核失败 4：提现成功  5：提现失败 6：提现驳回 7：提现撤销）
    val detail_title:String?,    //收益标题
    val detail_trade_no:String?, //收益编号
    val detail_type:Int?,        //0：支出 1：收益 2：提现（账户实际金额-预估金额）
    val doctor_account_id:Int?,  //账户id
    val doctor_id:Int?           //医生id
)
