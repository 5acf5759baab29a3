/*
 * Carries one ControlEventType plus three untyped payload slots; reading an unset slot throws
 * IllegalStateException.
 */
package com.alvirix.kangyuan.service

import kotlin.properties.Delegates

class ControlEvent(
        val type: ControlEventType
){
    var obj1: Any by Delegates.notNull()
    var obj2: Any by Delegates.notNull()
    var obj3: Any by Delegates.notNull()
}
