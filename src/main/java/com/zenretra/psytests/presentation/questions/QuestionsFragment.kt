/*
 * Shows a test's questions one at a time and turns option taps into answers for
 * QuestionsViewModel, which is built from the test id in the navigation arguments. The fragment
 * wires its views first, then observes the view model's LiveData streams: the question, progress
 * bar value, question number, loading flag, errors and the final result. Each new question
 * replaces the text and options behind a fade, and the first one only fades in. When a result
 * arrives, it is stored in the activity-shared ResultSharedViewModel before navigating to the
 * result screen. A back press asks for confirmation before leaving.
 */
package com.zenretra.psytests.presentation.questions

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenretra.psytests.R
import com.zenretra.psytests.base.BaseFragment
import com.zenretra.psytests.base.ToolbarHelper
import com.zenretra.psytests.base.event.EventObserver
import com.zenretra.psytests.domain.questions.Question
import com.zenretra.psytests.presentation.shared.ResultSharedViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuestionsFragment : BaseFragment() {

    private val args: QuestionsFragmentArgs by navArgs()
    /**
     * The test id from the arguments is passed as the view model's construction parameter, so the
     * view model is created only when first accessed, which is in setupViewModel.
     */
    private val viewModel: QuestionsViewModel by viewModel { parametersOf(args.psyTestId) }
    /**
     * Koin's sharedViewModel scopes this to the host activity, so another fragment of the same
     * activity sees the value set here.
     */
    private val resultSharedViewModel: ResultSharedViewModel by sharedViewModel()
    private val decelerateInterpolator = DecelerateInterpolator()
    /**
     * This belongs to the fragment instance rather than its view, so a recreated view takes the
     * cross-fade path for its first question.
     */
    private var isFirstQuestion = true
    private lateinit var adapter: OptionsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_questions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // setupRecycler must run before setupViewModel: observing LiveData can deliver a held
        // question at once, and that calls adapter.add on the lateinit adapter.
        setupRecycler()
        setupOnBackPressed()
        setupViewModel()
    }

    private fun setupToolbar() {
        ToolbarHelper(this, requireView().findViewById(R.id.toolbar))
                .setupToolbar(title = getString(R.string.questions_title), enableBackButton = true)
    }

    private fun setupRecycler() {
        adapter = OptionsAdapter(context = requireContext(), onClickListener = object: OptionsAdapter.OnClickListener {
            // Tapping the third option, at position 2, sends answer 3.
            override fun onItemClick(item: String, position: Int) {
                // Answers are numbered from 1
                viewModel.answerQuestion(position + 1)
            }
        })

        requireView().findViewById<RecyclerView>(R.id.rvOptions).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvOptions).adapter = adapter
    }

    private fun setupOnBackPressed() {
       requireActivity()
           .onBackPressedDispatcher
           .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.questions_alert_dialog_title)
                        .setMessage(R.string.questions_alert_dialog_message)
                        .setPositiveButton(R.string.questions_alert_dialog_positive_button) { _, _ ->
                            this.isEnabled = false
                            // The callback was disabled just above, so this second press skips it
                            // and reaches the next handler instead of reopening the dialog.
                            activity?.onBackPressed()
                        }
                        .setNegativeButton(R.string.questions_alert_dialog_negative_button, null)
                        .show()
                }
            })
    }

    private fun setupViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            showOrHideLoading(isLoading)
        })
        viewModel.questionLiveData.observe(viewLifecycleOwner, Observer { question ->
            if (isFirstQuestion) {
                showFirstQuestion(question)
                isFirstQuestion = false
            }
            else
                showQuestion(question)

        })
        viewModel.progressLiveData.observe(viewLifecycleOwner, Observer {
            showProgress(it)
        })
        viewModel.questionNumberLiveData.observe(viewLifecycleOwner, Observer {
            // The total is read only when a number arrives and falls back to 0 if sizes are not
            // loaded yet; for example, number 3 with 10 questions formats as (3, 10).
            val totalQuestionNumber = viewModel.questionsSizeLiveData.value ?: 0
            requireView().findViewById<TextView>(R.id.tvProgress).text = getString(R.string.questions_number_progress, it, totalQuestionNumber)
        })

        viewModel.resultLiveData.observe(viewLifecycleOwner, Observer {
            // The result goes into the shared view model before navigating, so it is already set
            // when the destination starts.
            resultSharedViewModel.setResultChangedLiveData(it)
            navController.navigate(QuestionsFragmentDirections.actionQuestionsFragmentToResultFragment(it))
        })

        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver {
            showError(it)
        })
    }

    /**
     * With no earlier question to hide, this only fades the text and list up to full opacity over
     * 200 ms.
     */
    private fun showFirstQuestion(question: Question) {
        requireView().findViewById<TextView>(R.id.tvQuestion).text = question.question
        requireView().findViewById<TextView>(R.id.tvQuestion)
                .animate()
                .alpha(1f)
                .setDuration(200)
                .setInterpolator(decelerateInterpolator)
                .start()

        adapter.add(question.options)

        requireView().findViewById<RecyclerView>(R.id.rvOptions)
                .animate()
                .alpha(1f)
                .setDuration(200)
                .setInterpolator(decelerateInterpolator)
                .start()
    }

    /**
     * Each view fades to 0 over 200 ms, and its content is swapped in the end action while
     * invisible, then faded back in, so a full swap takes about 400 ms.
     */
    private fun showQuestion(question: Question) {
        requireView().findViewById<TextView>(R.id.tvQuestion)
                .animate()
                .alpha(0f)
                .setDuration(200)
                .setInterpolator(decelerateInterpolator)
                .withEndAction {
                    requireView().findViewById<TextView>(R.id.tvQuestion).text = question.question

                    requireView().findViewById<TextView>(R.id.tvQuestion)
                            .animate()
                            .alpha(1f)
                            .setDuration(200)
                            .setInterpolator(decelerateInterpolator)
                            .start()
                }
                .start()

        requireView().findViewById<RecyclerView>(R.id.rvOptions)
                .animate()
                .alpha(0f)
                .setDuration(200)
                .setInterpolator(decelerateInterpolator)
                .withEndAction {
                    // New options are applied only after the list is fully transparent, so the old
                    // list never visibly changes.
                    adapter.add(question.options)

                    requireView().findViewById<RecyclerView>(R.id.rvOptions)
                            .animate()
                            .alpha(1f)
                            .setDuration(200)
                            .setInterpolator(decelerateInterpolator)
                            .start()
                }
                .start()
    }

    private fun showProgress(progress: Int) {
        // The animation starts from the bar's current value and sets "progress" through its
        // setter; moving from 30 to 40 takes 400 ms and slows near the end.
        ObjectAnimator.ofInt(requireView().findViewById<ProgressBar>(R.id.progressLine), "progress", requireView().findViewById<ProgressBar>(R.id.progressLine).progress, progress).apply {
            duration = 400
            interpolator = decelerateInterpolator
        }.start()
    }
}
