/*
 * Loads a PsyTest and its PsyTestHandler on an IO coroutine as soon as the view model is created.
 * It then steps the screen through the test's questions, one answer per tap. Every change reaches
 * the screen through LiveData with postValue, since all work runs off the main thread.
 * answerQuestion records each tap as an Answer and advances questionNumber. After the last
 * question it scores the answers with the handler, saves the result and emits it.
 */
package com.zenretra.psytests.presentation.questions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenretra.psytests.base.event.Event
import com.zenretra.psytests.domain.psytests.GetPsyTest
import com.zenretra.psytests.domain.psytests.PsyTest
import com.zenretra.psytests.domain.questions.Answer
import com.zenretra.psytests.domain.questions.Question
import com.zenretra.psytests.domain.results.GetPsyTestHandler
import com.zenretra.psytests.domain.results.SavePsyTestResult
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class QuestionsViewModel(
    private val psyTestId: Long,
    private val getPsyTest: GetPsyTest,
    private val getPsyTestHandler: GetPsyTestHandler,
    private val savePsyTestResult: SavePsyTestResult
) : ViewModel() {

    /**
     * These are set only by loadPsyTest. answerQuestion reads them only once questions is filled,
     * because an empty list makes it return early.
     */
    private lateinit var psyTestHandler: PsyTestHandler
    private lateinit var psyTest: PsyTest

    private val _loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _questionLiveData: MutableLiveData<Question> = MutableLiveData()
    val questionLiveData: LiveData<Question> = _questionLiveData

    private val _progressLiveData: MutableLiveData<Int> = MutableLiveData()
    val progressLiveData: LiveData<Int> = _progressLiveData

    private val _questionNumberLiveData: MutableLiveData<Int> = MutableLiveData()
    val questionNumberLiveData: LiveData<Int> = _questionNumberLiveData

    private val _questionsSizeLiveData: MutableLiveData<Int> = MutableLiveData()
    val questionsSizeLiveData: LiveData<Int> = _questionsSizeLiveData

    private val _resultLiveData: MutableLiveData<String> = MutableLiveData()
    val resultLiveData: LiveData<String> = _resultLiveData

    private val _errorLiveData: MutableLiveData<Event<String?>> = MutableLiveData()
    val errorLiveData: LiveData<Event<String?>> = _errorLiveData

    private val questions: MutableList<Question> = mutableListOf()

    private val answers: MutableList<Answer> = mutableListOf()

    /** Answers are taken one at a time, in the order of the taps. */
    private val answerMutex = Mutex()

    /**
     * The 1-based number of the question on screen. It also counts the questions shown so far, so
     * answerQuestion uses it as the index of the next question.
     */
    private var questionNumber = 1

    init {
        loadPsyTest()
    }

    fun answerQuestion(optionPosition: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each tap launches its own coroutine. The lock makes one tap's read and increment of
            // questionNumber finish before another tap reads it.
            answerMutex.withLock {
                // A tap after the last question has been answered is not counted.
                if (answers.size == questions.size) return@withLock
                answers.add(Answer(questionNumber, optionPosition))
                // With 5 questions, the fourth tap has questionNumber 4. It shows questions[4],
                // labels it 5 and sets progress to 800. The fifth tap takes the else branch.
                if (questionNumber < questions.size) {
                    emitQuestion(questions[questionNumber])
                    emitQuestionNumber(questionNumber + 1)
                    emitProgress(calculateProgress())
                    questionNumber++
                } else {
                    // Progress runs on a 0 to 1000 scale, so 1000 marks the test as complete.
                    emitProgress(1000)
                    // Scoring and saving both finish before emitResult, so the result is posted
                    // only after the save call returns.
                    val result = psyTestHandler.process(answers, psyTest.results)
                    savePsyTestResult.execute(SavePsyTestResult.Params(psyTestId, result))
                    emitResult(result)
                }
            }
        }
    }

    private fun calculateProgress(): Int {
        // Float math avoids integer division, which would give 0 before the last question. With 3
        // questions and questionNumber 1, the value is 333.33, and toInt truncates it to 333.
        return (questionNumber.toFloat() / questions.size.toFloat() * 1000.0f).toInt()
    }

    private fun loadPsyTest() {
        emitLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If either call throws, the rest of the try block is skipped and questions stays
                // empty.
                psyTestHandler = getPsyTestHandler.execute(GetPsyTestHandler.Params(psyTestId))
                psyTest = getPsyTest.execute(GetPsyTest.Params(psyTestId))
                questions.addAll(psyTest.questions)
                emitQuestionsSize(psyTest.questions.size)
                emitQuestionNumber(questionNumber)
                // On a test with no questions, first() throws NoSuchElementException, and the
                // catch below reports it through errorLiveData.
                emitQuestion(questions.first())
            } catch (exception: Throwable) {
                Timber.e(exception)
                FirebaseCrashlytics.getInstance().recordException(exception)
                emitError(exception)
            }
            // This sits outside the try, so loading is cleared after both success and failure.
            emitLoading(false)
        }
    }

    private fun emitLoading(isLoading: Boolean) {
        // postValue is required because callers run on Dispatchers.IO. Only the last value posted
        // before the main thread runs reaches observers.
        _loadingLiveData.postValue(isLoading)
    }

    private fun emitQuestion(question: Question) {
        _questionLiveData.postValue(question)
    }

    private fun emitQuestionNumber(questionNumber: Int) {
        _questionNumberLiveData.postValue(questionNumber)
    }

    private fun emitQuestionsSize(questionsSize: Int) {
        _questionsSizeLiveData.postValue(questionsSize)
    }

    private fun emitProgress(progress: Int) {
        _progressLiveData.postValue(progress)
    }

    private fun emitResult(result: String) {
        _resultLiveData.postValue(result)
    }

    private fun emitError(t: Throwable) {
        _errorLiveData.postValue(Event(t.message))
    }

}
