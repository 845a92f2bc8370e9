/*
 * Loads categories for the categories screen and clears stored test results, running every domain
 * call on Dispatchers.IO inside viewModelScope. Loading starts once from init, so a screen
 * recreated with the same view model gets the earlier results instead of a new load. Results, the
 * loading flag and failures reach the UI through three LiveData fields, all written with postValue
 * because the writes come from background threads.
 */
package com.zenretra.psytests.presentation.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenretra.psytests.base.event.Event
import com.zenretra.psytests.domain.categories.Category
import com.zenretra.psytests.domain.categories.GetCategories
import com.zenretra.psytests.domain.psytests.CheckIsFileChanged
import com.zenretra.psytests.domain.psytests.UpdateAllFromFile
import com.zenretra.psytests.domain.results.ClearPsyTestsResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CategoriesViewModel(
    private val checkIsFileChanged: CheckIsFileChanged,
    private val updateAllFromFile: UpdateAllFromFile,
    private val getCategories: GetCategories,
    private val clearPsyTestsResults: ClearPsyTestsResults
) : ViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _categoriesLiveData = MutableLiveData<List<Category>>()
    val categoriesLiveData: LiveData<List<Category>> = _categoriesLiveData

    private val _errorLiveData = MutableLiveData<Event<String?>>()
    val errorLiveData: LiveData<Event<String?>> = _errorLiveData

    init {
        loadCategories()
    }

    fun clearPsyTestsResults() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                clearPsyTestsResults.execute()
            } catch (t: Throwable) {
                Timber.e(t)
                FirebaseCrashlytics.getInstance().recordException(t)
                emitError(t)
            }
        }
    }

    private fun loadCategories() {
        emitLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Refreshes stored data from the file only when it reports a change, then reads
                // categories either way, so an unchanged file costs just the check.
                if (checkIsFileChanged.execute()) {
                    updateAllFromFile.execute()
                }
                emitCategories(getCategories.execute())
            } catch (t: Throwable) {
                Timber.e(t)
                FirebaseCrashlytics.getInstance().recordException(t)
                emitError(t)
            }
            // Sits after the try/catch so the loading flag is cleared on both success and failure.
            emitLoading(false)
        }
    }

    private fun emitLoading(isLoading: Boolean) {
        _loadingLiveData.postValue(isLoading)
    }

    private fun emitCategories(items: List<Category>) {
        _categoriesLiveData.postValue(items.toMutableList())
    }

    private fun emitError(t: Throwable) {
        // t.message can be null, which is why the event carries String?.
        _errorLiveData.postValue(Event(t.message))
    }
}
