/*
 * Turns request outcomes into UI state or callbacks. Thrown exceptions go through
 * handlingExceptions, which sets a MultipleStatusView status: no-network for connect and
 * unknown-host failures, and error text for the rest. Parsed BaseBean replies go through one of
 * three handlingHttpResponse variants. Each variant calls convertHttpRes to split on status, then
 * hands the data to the success block or the error text to the failure block. When no failure
 * block is given, the error is logged through defaultErrorBlock.
 */
package com.alvorio.lib_base.net

import android.util.Log
import androidx.databinding.ObservableField
import com.google.gson.JsonParseException
import com.alvorio.lib_base.base.BaseBean
import com.alvorio.lib_base.view.MultipleStatusView
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException

/**
 * 默认的failureBlock
 */
private val defaultErrorBlock: (String) -> Unit = { error: String ->
    Log.e("request error：", error)
}

/**
 * 处理网络请求错误
 */
fun handlingExceptions(statusView: ObservableField<MultipleStatusView.Status>, e: Throwable) {
    // Only the first matching branch runs, and any exception not listed here ends in the
    // unknown-error text with its class name, for example an IOException of another kind.
    when (e) {
        is SocketTimeoutException -> statusView.set(
            MultipleStatusView.Status.StatusError(
                "服务器响应超时,${e.message}"
            )
        )
        is JsonParseException, is JSONException, is ParseException -> statusView.set(
            MultipleStatusView.Status.StatusError(
                "解析错误(${e::class.java.name}),${e.message}"
            )
        )
        is ConnectException -> statusView.set(MultipleStatusView.Status.StatusNoNetwork)
        is UnknownHostException -> statusView.set(MultipleStatusView.Status.StatusNoNetwork)
        is HttpException -> statusView.set(
            MultipleStatusView.Status.StatusError(
                "服务器错误(${e.message})"
            )
        )
        is SSLHandshakeException -> statusView.set(
            MultipleStatusView.Status.StatusError(
                "SSL证书无效(${e.message})"
            )
        )
        else -> statusView.set(
            MultipleStatusView.Status.StatusError(
                "未知错误(${e::class.java.name}), ${e.message}"
            )
        )
    }
}


/**
 * 处理接口返回值，接口返回status非0时回调failureBlock,为0时回调successBlock
 */
fun <T> BaseBean<T>.handlingHttpResponse(
    successBlock: ((T) -> Unit)? = null,
    failureBlock: ((error: String) -> Unit)? = null
) {
    // A missing success block means a successful reply is ignored silently.
    val httpRes = convertHttpRes()
    when (httpRes) {
        is HttpResponse.Success<*> -> successBlock?.invoke(httpRes.data as T)
        is HttpResponse.Failure<*> -> {
            if (null == failureBlock) {//failureBlock为空
                defaultErrorBlock.invoke(httpRes.error)
            } else if (null == failureBlock(httpRes.error)) {//failureBlock最后一行的返回值为空
                defaultErrorBlock.invoke(httpRes.error)
            }
        }
    }
}
/**
 * Same routing as handlingHttpResponse, but the success block also receives the server message, so
 * a status-0 reply hands over both its data and its message.
 */
fun <T> BaseBean<T>.handlingHttpResponseWithMessage(
    successBlock: ((T,String) -> Unit)? = null,
    failureBlock: ((error: String) -> Unit)? = null
) {
    val httpRes = convertHttpRes()
    when (httpRes) {
        is HttpResponse.Success<*> -> successBlock?.invoke(httpRes.data as T,httpRes.message)
        is HttpResponse.Failure<*> -> {
            if (null == failureBlock) {//failureBlock为空
                defaultErrorBlock.invoke(httpRes.error)
            } else if (null == failureBlock(httpRes.error)) {//failureBlock最后一行的返回值为空
                defaultErrorBlock.invoke(httpRes.error)
            }
        }
    }
}
/**
 * Variant whose failure block also receives the data field of a failed reply, for replies that
 * carry a payload alongside a non-zero status.
 */
fun <T> BaseBean<T?>.handlingHttpResponseWithErrorData(
    successBlock: ((T?, String) -> Unit)? = null,
    failureBlock: ((data: T?, error: String) -> Unit)? = null
) {
    val httpRes = convertHttpRes()
    when (httpRes) {
        is HttpResponse.Success<*> -> successBlock?.invoke(httpRes.data as T?, httpRes.message)
        is HttpResponse.Failure<*> -> {
            if (null == failureBlock) {//failureBlock为空
                defaultErrorBlock.invoke(httpRes.error)
            } else if (null == failureBlock(httpRes.data as T?, httpRes.error)) {//failureBlock最后一行的返回值为空
                defaultErrorBlock.invoke(httpRes.error)
            }
        }
    }
}

/**
 * Any non-zero status, negative values included, counts as a failure. For example, status 1 with
 * message "expired" yields a Failure whose error is "expired", while status 0 yields a Success
 * carrying the same message.
 */
private fun <T> BaseBean<T>.convertHttpRes(): HttpResponse = when (status != 0) {
    true -> HttpResponse.Failure(this.data, this.message)
    false -> HttpResponse.Success(this.data, this.message)
}
