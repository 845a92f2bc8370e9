/*
 * Robolectric tests for the info item on the categories toolbar and the bottom sheet it opens.
 * openSheet waits for the toolbar menu to exist, triggers the item and waits for the sheet's view;
 * sheet finds the sheet among the activity's fragments. The tests check the store intents from
 * Rate and Other apps, that recreating the activity leaves no sheet open, and that Clear results
 * empties both results tables, so a test's description then shows Start without Result.
 */
package com.zenretra.psytests

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zenretra.psytests.data.db.AppDatabase
import com.zenretra.psytests.data.db.results.en.ResultEntity
import com.zenretra.psytests.data.db.results.ru.ResultEntityRu
import com.zenretra.psytests.presentation.categories.BottomSheetFragment
import com.zenretra.psytests.presentation.categories.CategoriesFragment
import com.zenretra.psytests.presentation.main.MainActivity
import com.zenretra.psytests.presentation.psytests.description.PsyTestDescriptionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The categories toolbar's info item and its sheet: Rate, Other apps, Clear results. */
@RunWith(RobolectricTestRunner::class)
class InfoSheetTest : AppTest() {

    /**
     * Looks only in the activity's own fragment manager and gives null when no sheet is shown.
     */
    private fun MainActivity.sheet() = supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().firstOrNull()

    private fun MainActivity.openSheet(): View {
        val toolbar = waitForScreen<CategoriesFragment>().requireView().findViewById<Toolbar>(R.id.toolbar)
        // The menu may not be inflated yet when the fragment's view appears, so the item can be
        // missing at first.
        waitUntil { toolbar.menu.findItem(R.id.info) != null }
        toolbar.menu.performIdentifierAction(R.id.info, 0)
        waitUntil { sheet()?.view != null }
        return sheet()!!.requireView()
    }

    @Test
    fun rateAndOtherAppsOpenTheStorePages() {
        val activity = startMainActivity()

        // The sheet is opened afresh for each item, and nextStartedActivity takes the intent that
        // this tap started.
        val opened = listOf(R.id.vRate, R.id.vOther).map {
            tap(activity.openSheet().findViewById(it))
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), opened.map { it.action })
        // These match openMarketURL and openMarketDeveloperURL: the app's package name, and the
        // developer name from resources.
        assertEquals(listOf("market://details?id=com.zenretra.psytests", "market://search?q=pub:Zenretra"), opened.map { it.dataString })
    }

    @Test
    fun aConfigurationChangeWithTheSheetOpenClosesIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().openSheet()

        // recreate destroys the activity and builds a new one, as a configuration change does.
        controller.recreate()

        val activity = controller.get()
        // The new activity must show no sheet, and opening it again checks that the info item
        // still works.
        waitUntil { activity.sheet() == null }
        activity.openSheet()
    }

    @Test
    fun clearResultsEmptiesBothLanguagesResults() {
        val dao = GlobalContext.get().get<AppDatabase>().resultsDao()
        // Results for test 1101 are stored in both languages before start, so the clear has a row
        // to remove in each table.
        runBlocking(Dispatchers.IO) {
            dao.insert(ResultEntity(1101, "Result 3"))
            dao.insertRu(ResultEntityRu(1101, "Результат 3"))
        }
        val activity = startMainActivity()

        tap(activity.openSheet().findViewById(R.id.vClear))

        // The clear completes asynchronously, so the wait polls both DAO reads until each returns
        // null and the sheet has closed.
        waitUntil { activity.sheet() == null && runBlocking(Dispatchers.IO) { dao.get(1101) == null && dao.getRu(1101) == null } }
        // Row 0 of category 0 is test 1101, whose stored result would otherwise make the Result
        // button visible.
        tap(activity.openCategory(0).row(0))
        val description = activity.waitForScreen<PsyTestDescriptionFragment>().requireView()
        waitUntil { description.findViewById<View>(R.id.vgStart).visibility == View.VISIBLE }
        assertEquals(View.GONE, description.findViewById<View>(R.id.vgResult).visibility)
    }
}
