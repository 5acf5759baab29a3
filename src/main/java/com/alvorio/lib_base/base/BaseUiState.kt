/*
 * Describes one UI update: a loading flag, a success payload, failure or error text, refresh and
 * load-more flags, and an extra string.
 */
package com.alvorio.lib_base.base

open class BaseUiState<T>(
    //控制加载框
    val isShowLoading: Boolean = false,
    val isSuccess: T? = null,
    val isFailed: String? = null,
    val isError: String? = null,
    val isRefresh: Boolean = false,
    val isLoadMoreEnd: Boolean = false,
    val isLoadMoreFail: Boolean = false,
    var extra: String? = null
)
