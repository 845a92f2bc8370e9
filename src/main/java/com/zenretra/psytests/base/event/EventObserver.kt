package com.zenretra.psytests.base.event

import androidx.lifecycle.Observer

/**
 * Calls the handler with an event's content, null content included, the first time it is seen.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.handleOnce(onEventUnhandledContent)
    }
}
