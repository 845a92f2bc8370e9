/*
 * Robolectric tests that go from the categories screen into a category and on to a test's
 * description. They check the English and Russian tables and when the import runs again. Each test
 * starts MainActivity, runs the main looper until the Room-backed lists fill, and reads text from
 * the rows. The data comes from the bundled tests file, plus rows written straight into the
 * database to tell imported content from later changes.
 */
package com.zenretra.psytests

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenretra.psytests.data.db.AppDatabase
import com.zenretra.psytests.data.db.categories.en.CategoryEntity
import com.zenretra.psytests.data.db.psytests.en.PsyTestEntity
import com.zenretra.psytests.di.APP_PREFS_NAME
import com.zenretra.psytests.presentation.main.MainActivity
import com.zenretra.psytests.presentation.psytests.description.PsyTestDescriptionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Import, categories, a category's tests and a test's description, in English and Russian. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class BrowseTest : AppTest() {

    /**
     * Taken from Koin's global context, so it is the same instance the app uses; AppTest stops
     * Koin after each test.
     */
    private fun database() = GlobalContext.get().get<AppDatabase>()

    private fun categoryNames(activity: MainActivity): List<String> {
        val rv = activity.categories()
        // Reads the first eight rows, which is the number of categories the tests file has in each
        // language.
        return (0 until 8).map { rv.row(it).findViewById<TextView>(R.id.tvCategory).text.toString() }
    }

    /** Opens a category and one of its tests; returns the names the category's list shows. */
    private fun openTest(activity: MainActivity, categoryRow: Int, testRow: Int): List<String> {
        val tests = activity.openCategory(categoryRow)
        // Names are read before the tap, while the category's list is still on screen.
        val names = (0 until tests.adapter!!.itemCount).map { tests.row(it).findViewById<TextView>(R.id.tvTest).text.toString() }
        tap(tests.row(testRow))
        return names
    }

    private fun description(activity: MainActivity): List<String> {
        val view = activity.waitForScreen<PsyTestDescriptionFragment>().requireView()
        // The description's view exists before its data loads, so waiting for a non-empty name
        // avoids reading blank text.
        waitUntil { view.findViewById<TextView>(R.id.tvName).text.isNotEmpty() }
        return listOf(R.id.tvName, R.id.tvQuestionNumber, R.id.tvDescription).map { view.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun categoryListsItsTestsByNameAndTheDescriptionShowsATest() {
        val activity = startMainActivity()
        assertEquals("Category 11", categoryNames(activity)[0])
        // Adds test 1100, named "A test", to category 11 after the import; it is expected first in
        // the list, ahead of Test 1101 to 1107.
        runBlocking(Dispatchers.IO) { database().psyTestDao().insert(listOf(PsyTestEntity(1100, 11, "A test", ""))) }

        // Row 1 is tapped, which after the insert is Test 1101 and not the inserted test.
        assertEquals(listOf("A test") + (1101..1107).map { "Test $it" }, openTest(activity, 0, 1))
        assertEquals(listOf("Test 1101", "79 questions", "Description of test 1101."), description(activity))
    }

    @Test
    @Config(qualifiers = "ru-w360dp-h800dp")
    fun russianLocaleReadsTheRussianTables() {
        val activity = startMainActivity()
        // With the ru qualifier the locale language is RU, so the same start shows the Russian
        // category names.
        assertEquals((11..18).map { "Категория $it" }, categoryNames(activity))

        // Category row 5 is category 16, whose six Russian tests are 1601 to 1606.
        assertEquals((1601..1606).map { "Тест $it" }, openTest(activity, 5, 0))
        assertEquals(listOf("Тест 1601", "5 вопросов", "Описание теста 1601."), description(activity))
    }

    @Test
    fun secondStartImportsAgainOnlyWhenTheFileChanged() {
        assertEquals("Category 11", categoryNames(startMainActivity())[0])
        // Overwrites category 11 after the first import; the next start keeps the change because
        // the asset hash still matches.
        runBlocking(Dispatchers.IO) { database().categoryDao().insert(listOf(CategoryEntity(11, "Renamed", 7))) }

        assertTrue("Renamed" in categoryNames(startMainActivity()))

        // Clearing the preferences removes the saved hash, so the next start treats the file as
        // changed and imports it again, restoring the original names.
        RuntimeEnvironment.getApplication().getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit()
        assertEquals((11..18).map { "Category $it" }, categoryNames(startMainActivity()))
    }
}
