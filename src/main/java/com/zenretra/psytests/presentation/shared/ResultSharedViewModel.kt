/*
 * Shares a result string between observers of this ViewModel: setResultChangedLiveData wraps it in
 * an Event, and observers read resultChangedLiveData.
 */
package com.zenretra.psytests.presentation.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenretra.psytests.base.event.Event

class ResultSharedViewModel : ViewModel() {
    private val onResultChangedLiveData = MutableLiveData<Event<String>>()
    val resultChangedLiveData: LiveData<Event<String>>
        get() = onResultChangedLiveData

    fun setResultChangedLiveData(result: String) {
        // postValue can be called from any thread, but if several posts arrive before the main
        // thread runs, observers get only the last one.
        onResultChangedLiveData.postValue(Event(result))
    }
}
