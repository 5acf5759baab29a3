package com.alvorio.lib_base.binding

import androidx.databinding.BindingAdapter
import com.alvorio.lib_base.view.MultipleStatusView

@BindingAdapter("status")
fun setStatus(statusView: MultipleStatusView, state: MultipleStatusView.Status?) {
    // A null state leaves the view as it is. Empty and error views get a
    // null first argument.
    when (state) {
        is MultipleStatusView.Status.StatusLoading -> statusView.showLoading()
        is MultipleStatusView.Status.StatusEmpty -> statusView.showEmpty(null, state.emptyText)
        is MultipleStatusView.Status.StatusNoNetwork -> statusView.showNoNetwork()
        is MultipleStatusView.Status.StatusError -> statusView.showError(null, state.errorMsg)
        is MultipleStatusView.Status.StatusContent -> statusView.showContent()
        null -> {}
    }
}
