package com.evvara.yola.lib_common.image_picker

import com.ypx.imagepicker.presenter.IPickerPresenter

/**
 * 图片选择器的微信样式presenter，传给 ImagePicker.withMulti
 */
class WeChatPresenter : IPickerPresenter
