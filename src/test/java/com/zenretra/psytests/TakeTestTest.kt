/*
 * Robolectric tests that take test 1601 from its description to the result screen. The helpers
 * wait until each question is shown at full alpha before tapping an option, so no tap lands during
 * an animation, and they read the result text from ResultFragment. The scores in the comments add
 * up per chosen option, and the test's handler maps the total to a result band. The last test
 * inserts a test that has no handler and expects the error in a toast.
 */
package com.zenretra.psytests

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zenretra.psytests.data.db.AppDatabase
import com.zenretra.psytests.data.db.psytests.en.PsyTestEntity
import com.zenretra.psytests.domain.questions.Question
import com.zenretra.psytests.presentation.main.MainActivity
import com.zenretra.psytests.presentation.psytests.description.PsyTestDescriptionFragment
import com.zenretra.psytests.presentation.questions.QuestionsFragment
import com.zenretra.psytests.presentation.result.ResultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Test 1601 (5 questions, 3 options): taking it, its result screen, the Result button and a retake. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TakeTestTest : AppTest() {

    private fun MainActivity.descriptionButton(id: Int): View {
        val view = waitForScreen<PsyTestDescriptionFragment>().requireView().findViewById<View>(id)
        // Start and Result stay hidden until the description's data and any saved result have
        // loaded.
        waitUntil { view.visibility == View.VISIBLE }
        return view
    }

    private fun MainActivity.questionsView(number: Int): View {
        val view = waitForScreen<QuestionsFragment>().requireView()
        val question = view.findViewById<TextView>(R.id.tvQuestion)
        val options = view.findViewById<RecyclerView>(R.id.rvOptions)
        waitUntil {
            // Progress and question text together identify the question; alpha 1 on both views
            // means its fade-in has finished.
            view.findViewById<TextView>(R.id.tvProgress).text == "$number of 5" &&
                question.text == "Question $number" && question.alpha == 1f && options.alpha == 1f
        }
        return view
    }

    /** From the description: Start, one tap per question, and the text the result screen shows. */
    private fun MainActivity.takeTest(options: List<Int>, beforeQuestion: (Int) -> Unit = {}): String {
        // After Start, each answer waits for the next question's number before it taps.
        tap(descriptionButton(R.id.vgStart))
        options.forEachIndexed { i, option ->
            beforeQuestion(i + 1)
            // Options are given 1-based, so option 1 is row 0.
            tap(questionsView(i + 1).findViewById<RecyclerView>(R.id.rvOptions).row(option - 1))
        }
        return resultText()
    }

    private fun MainActivity.resultText(): String =
        waitForScreen<ResultFragment>().requireView().findViewById<TextView>(R.id.tvResult).text.toString()

    private fun MainActivity.savedResultButtonText(): String {
        // Back from the result goes to the description, whose Result button must then show the
        // saved text.
        onBackPressed()
        tap(descriptionButton(R.id.vgResult))
        return resultText()
    }

    @Test
    fun answeringEveryQuestionShowsTheHandlersResult() {
        val activity = startMainActivity()
        // Category row 5 is category 16, and its row 0 is test 1601.
        tap(activity.openCategory(5).row(0))

        // 15 + 10 + 10 + 10 + 10 = 55: the top band
        assertEquals("Result 3", activity.takeTest(listOf(1, 2, 3, 1, 2)))
        assertEquals("Result 3", activity.savedResultButtonText())
    }

    @Test
    fun retakeAsksBeforeLeavingAndReplacesTheResult() {
        val activity = startMainActivity()
        tap(activity.openCategory(5).row(0))
        // A first run stores Result 3, so the retake has a result to replace.
        assertEquals("Result 3", activity.takeTest(listOf(1, 1, 1, 1, 1)))
        // Back leaves the result for the description, where Start begins the retake.
        activity.onBackPressed()

        // 5 + 15 + 10 + 5 + 5 = 40: the middle band
        val result = activity.takeTest(listOf(3, 3, 3, 3, 3)) { number ->
            if (number == 3) {
                // Back on question 3 shows a dialog; its negative button keeps the test open at
                // that question.
                activity.onBackPressed()
                val dialog = ShadowDialog.getLatestDialog() as AlertDialog
                tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
                assertTrue(activity.screen() is QuestionsFragment && !dialog.isShowing)
            }
        }

        assertEquals("Result 2", result)
        assertEquals("Result 2", activity.savedResultButtonText())
        // The stored row for 1601 must hold the retake's result, not the first run's result.
        val saved = runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().resultsDao().get(1601) }
        assertEquals("Result 2", saved?.result)
    }

    @Test
    fun aSecondTapOnTheLastQuestionIsNotCounted() {
        val activity = startMainActivity()
        tap(activity.openCategory(5).row(0))
        tap(activity.descriptionButton(R.id.vgStart))
        // Four answers of option 3 make 35 points before the last question.
        listOf(3, 3, 3, 3).forEachIndexed { i, option ->
            tap(activity.questionsView(i + 1).findViewById<RecyclerView>(R.id.rvOptions).row(option - 1))
        }

        // The second tap lands before the main thread opens the result; 35 + 15 = 50 is the middle band, 65 the top
        val option = activity.questionsView(5).findViewById<RecyclerView>(R.id.rvOptions).row(0)
        // Each click waits out the 400 ms click guard, so only the handling of the final answer
        // can keep the second click from counting.
        repeat(2) { Thread.sleep(450); option.performClick() }

        assertEquals("Result 2", activity.resultText())
        assertEquals("Result 2", activity.savedResultButtonText())
    }

    @Test
    fun aTestWithoutAHandlerShowsTheErrorInAToast() {
        val activity = startMainActivity()
        // Waits for the import to fill the categories first; an import that ran later would clear
        // the row inserted next.
        activity.categories()
        runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<AppDatabase>().psyTestDao()
                .insert(listOf(PsyTestEntity(1108, 11, "A test", "", listOf(Question("Question 1", listOf("Yes", "No"))))))
        }
        // Test 1108, named "A test", is expected at row 0 of category 11, ahead of the imported
        // tests.
        tap(activity.openCategory(0).row(0))
        tap(activity.descriptionButton(R.id.vgStart))

        // The toast names the id of the test that has no handler.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Not found handler for psy test = 1108" }
    }
}
