/*
 * Callbacks a preview page sends its host while its enter or exit animation runs.
 */
package com.alvorio.lib_base.components.imagepreview

interface AnimationListener {

    fun alphaChange(alpha: Float)

    fun animationStart(isReverse: Boolean)

    fun animationEnd(isReverse: Boolean)

}
