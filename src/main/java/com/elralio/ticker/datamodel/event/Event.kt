package com.elralio.ticker.datamodel.event

/** A value delivered once: the first getContentIfNotHandled() returns it, later calls null. */
open class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }
}
