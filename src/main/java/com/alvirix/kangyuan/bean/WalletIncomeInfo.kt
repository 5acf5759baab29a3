/*
 * Wraps a nullable WalletIncomeInfoBean in its single account field.
 */
package com.alvirix.kangyuan.bean

data class WalletIncomeInfo(
    val account: WalletIncomeInfoBean?
)
