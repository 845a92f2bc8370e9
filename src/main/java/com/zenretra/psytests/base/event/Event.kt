package com.zenretra.psytests.base.event

/**
 * Content for a LiveData that is handed out once: a second observer, or the same one after a
 * configuration change, gets nothing.
 */
class Event<T>(private val content: T) {

    private var hasBeenHandled = false

    fun handleOnce(handler: (T) -> Unit) {
        if (!hasBeenHandled) {
            hasBeenHandled = true
            handler(content)
        }
    }
}
