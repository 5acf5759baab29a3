/*
 * Callbacks that PhotosContentView uses: subclasses must load each image into its view, while
 * overriding click and long-click handling is optional.
 */
package com.alvorio.lib_base.view.photosview

import android.content.Context
import android.widget.ImageView

/**
 * 使用此控件时必须实现 onDisplayImage，用你的图片加载框架来显示图片
 * 点击与长按事件如果不想监听，可以不做处理
 * [T] 为图片数据类型，可以是自定义的数据类，也可以直接是 String
 */
abstract class PhotosContentViewAdapter<T> {

    abstract fun onDisplayImage(context: Context, imageView: ImageView, data: T)

    /*
    * 图片点击事件
    * */

    open fun onItemImageClick(context: Context, imageView: ImageView, imageViews: MutableList<out ImageView>, position: Int, data: T) {

    }

    /**
     * Returning false leaves the long click unconsumed, which matches what the view does when no
     * adapter is set.
     */
    open fun onItemImageLongClick(context: Context, imageView: ImageView, imageViews: MutableList<out ImageView>, position: Int, data: T): Boolean {
        return false
    }
}
