/*
 * Event carrying a remote count, zero when created without one.
 */
package com.alvorio.lib_base.event

data class MessageUpdateEvent(val remoteCount: Int = 0)
