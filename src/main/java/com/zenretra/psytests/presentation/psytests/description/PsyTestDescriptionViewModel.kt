/*
 * Loads one test and its saved result as soon as the view model is created, then exposes loading,
 * result, test and error state as read-only LiveData. The work runs on the IO dispatcher, so every
 * update goes through postValue instead of setValue. The loading flag is raised before the launch
 * and lowered after the try/catch, on both success and failure.
 */
package com.zenretra.psytests.presentation.psytests.description

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenretra.psytests.base.event.Event
import com.zenretra.psytests.domain.psytests.GetPsyTest
import com.zenretra.psytests.domain.psytests.PsyTest
import com.zenretra.psytests.domain.results.GetSavedPsyTestResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class PsyTestDescriptionViewModel(
        private val psyTestId: Long,
        private val getSavedPsyTestResult: GetSavedPsyTestResult,
        private val getPsyTest: GetPsyTest
) : ViewModel() {

    private val _loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _resultLiveData: MutableLiveData<String> = MutableLiveData()
    val resultLiveData: LiveData<String> = _resultLiveData

    private val _psyTestLiveData: MutableLiveData<PsyTest> = MutableLiveData()
    val psyTestLiveData: LiveData<PsyTest> = _psyTestLiveData

    private val _errorLiveData: MutableLiveData<Event<String?>> = MutableLiveData()
    val errorLiveData: LiveData<Event<String?>> = _errorLiveData

    /**
     * Loading runs once per view-model instance, so a screen that reattaches to the same instance
     * does not reload.
     */
    init {
        loadPsyTest()
    }

    /**
     * Replaces the shown result without reloading the test.
     */
    fun updateResult(result: String) {
        emitResult(result)
    }

    private fun loadPsyTest() {
        emitLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The saved result is posted before the test is fetched. If the fetch throws,
                // observers may get both a result and an error.
                emitResult(getSavedPsyTestResult.execute(GetSavedPsyTestResult.Params(psyTestId)))
                val test = getPsyTest.execute(GetPsyTest.Params(psyTestId))
                emitPsyTest(test)
            } catch (e: Throwable) {
                Timber.e(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                emitError(e)
            }
            emitLoading(false)
        }
    }

    private fun emitLoading(isLoading: Boolean) {
        _loadingLiveData.postValue(isLoading)
    }

    private fun emitResult(result: String?) {
        _resultLiveData.postValue(result)
    }

    private fun emitPsyTest(psyTest: PsyTest) {
        _psyTestLiveData.postValue(psyTest)
    }

    private fun emitError(t: Throwable) {
        // The message can be null, so observers must handle an error event with no text.
        _errorLiveData.postValue(Event(t.message))
    }
}
