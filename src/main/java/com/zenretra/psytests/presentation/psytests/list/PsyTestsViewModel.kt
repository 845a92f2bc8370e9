/*
 * Loads the list for one category once, when the view model is created, and exposes the loading
 * flag, the result and any error through three LiveData streams. init calls loadTests, which
 * raises the loading flag, runs the use case on the IO dispatcher inside viewModelScope, and posts
 * either the list or the wrapped error message. Every update goes through postValue because it
 * comes from a background thread.
 */
package com.zenretra.psytests.presentation.psytests.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenretra.psytests.base.event.Event
import com.zenretra.psytests.domain.psytests.GetPsyTests
import com.zenretra.psytests.domain.psytests.PsyTest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class PsyTestsViewModel(private val categoryId: Long, private val getPsyTests: GetPsyTests) : ViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _psyTestsLiveData = MutableLiveData<List<PsyTest>>()
    val psyTestsLiveData: LiveData<List<PsyTest>> = _psyTestsLiveData

    private val _errorLiveData = MutableLiveData<Event<String?>>()
    val errorLiveData: LiveData<Event<String?>> = _errorLiveData

    init {
        loadTests()
    }

    private fun loadTests() {
        emitLoading(true)
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                emitTests(getPsyTests.execute(GetPsyTests.Params(categoryId)))
            } catch (t: Throwable){
                Timber.e(t)
                FirebaseCrashlytics.getInstance().recordException(t)
                // The message inside the Event can be null when the throwable carries none.
                emitError(t)
            }
            // Reached after both success and a caught failure, so the flag is lowered either way.
            emitLoading(false)
        }
    }

    private fun emitLoading(isLoading: Boolean) {
        _loadingLiveData.postValue(isLoading)
    }

    private fun emitTests(items: List<PsyTest>) {
        // toMutableList posts a new list, so observers don't share the use case's list instance.
        _psyTestsLiveData.postValue(items.toMutableList())
    }

    private fun emitError(t: Throwable){
        _errorLiveData.postValue(Event(t.message))
    }
}
