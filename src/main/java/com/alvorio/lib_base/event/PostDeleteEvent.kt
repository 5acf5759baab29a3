/*
 * Event carrying the list position of a post that was deleted.
 */
package com.alvorio.lib_base.event

data class PostDeleteEvent(val position :Int)
