/*
 * A base ViewModel whose coroutines run in viewModelScope. launchOnMain starts a coroutine on the
 * main thread and passes failures to error. launchOnIO moves a block onto the IO dispatcher and
 * returns its result, so it is called inside launchOnMain's block.
 */
package com.alvorio.lib_base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel 基类：协程都跑在 viewModelScope，页面销毁时一并取消。
 * uiState、statusViewGlobal、refreshLayout 由各子类按自己的数据类型声明。
 */
open class BaseViewModel : ViewModel() {

    /**
     * 在主线程启动协程。block 抛出的异常交给 error，取消不算异常。
     */
    fun launchOnMain(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit = {}
    ): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation working, for example when the scope is cancelled;
            // catching it below would pass it to error instead.
            throw e
        } catch (e: Throwable) {
            // error runs in the same coroutine; an exception thrown from error escapes the launch.
            error(e)
        }
    }

    /**
     * 切到 IO 线程执行 block（一般是网络请求），返回它的结果。
     */
    suspend fun <T> launchOnIO(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.IO, block)
}
