/*
 * Shows the description screen for the test whose id arrives in the navigation arguments: image,
 * name, question count, estimated time, description and the Start/Result buttons. The view model
 * is built with that id, and its LiveData streams drive the loading state, the buttons, the
 * content and the errors. When the activity-scoped ResultSharedViewModel reports a finished test,
 * the result is handed to the view model through updateResult.
 */
package com.zenretra.psytests.presentation.psytests.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenretra.psytests.R
import com.zenretra.psytests.base.BaseFragment
import com.zenretra.psytests.base.PsyTestImageQualifier
import com.zenretra.psytests.base.ToolbarHelper
import com.zenretra.psytests.base.event.EventObserver
import com.zenretra.psytests.base.extensions.dp
import com.zenretra.psytests.base.extensions.screenWidth
import com.zenretra.psytests.base.extensions.onSingleClick
import com.zenretra.psytests.base.extensions.show
import com.zenretra.psytests.domain.psytests.PsyTest
import com.zenretra.psytests.presentation.shared.ResultSharedViewModel
import kotlinx.android.synthetic.main.fragment_psytest_description.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PsyTestDescriptionFragment : BaseFragment() {

    private val args: PsyTestDescriptionFragmentArgs by navArgs()
    /**
     * parametersOf passes the test id to the Koin factory that builds PsyTestDescriptionViewModel.
     */
    private val viewModel: PsyTestDescriptionViewModel by viewModel {
        parametersOf(args.psyTestId)
    }
    /**
     * Scoped to the activity, so result events posted from other fragments reach this fragment.
     */
    private val resultSharedViewModel: ResultSharedViewModel by sharedViewModel()

    /**
     * Computed lazily on first use, when the fragment has a context. For example, with screenWidth
     * 1080 and the two dp values coming to 144 and 48, each button is (1080 - 144 - 48) / 2 = 444
     * wide.
     */
    private val buttonWidth: Int by lazy {
        val buttonsPadding: Int = 48f.dp
        val spacing: Int = 16f.dp
        (requireContext().screenWidth - buttonsPadding - spacing) / 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_psytest_description,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupViewModel()
        setupToolbar()
    }

    private fun setupViews() {
        // Start opens the questions screen for the same test id.
        vgStart.onSingleClick {
            navController.navigate(
                PsyTestDescriptionFragmentDirections
                    .actionPsyTestDescriptionFragmentToQuestionsFragment(args.psyTestId)
            )
        }

        vgResult.onSingleClick {
            // If no result has been loaded yet, the value is null and the click does nothing.
            viewModel.resultLiveData.value?.let { testResult ->
                navController.navigate(
                    PsyTestDescriptionFragmentDirections
                        .actionPsyTestDescriptionFragmentToResultFragment(testResult)
                )
            }
        }
    }

    private fun setupToolbar() {
        ToolbarHelper(this, toolbar).setupToolbar(
            getString(R.string.test_description_title),
            true
        )
    }

    private fun setupViewModel() {
        viewModel.let { vm ->
            vm.loadingLiveData.observe(viewLifecycleOwner) { isLoading: Boolean ->
                showOrHideLoading(isLoading)
            }

            vm.resultLiveData.observe(viewLifecycleOwner) { testResult: String ->
                showButtons(testResult)
            }

            vm.psyTestLiveData.observe(viewLifecycleOwner) { psyTest: PsyTest ->
                showPsyTest(psyTest)
            }

            vm.errorLiveData.observe(viewLifecycleOwner, EventObserver { error: String? ->
                showError(error)
            })

            // Observed with viewLifecycleOwner like the others, so the observer is removed when
            // the view is destroyed.
            resultSharedViewModel.resultChangedLiveData.observe(
                viewLifecycleOwner,
                EventObserver { finishedPsyTest: String ->
                    vm.updateResult(finishedPsyTest)
                }
            )
        }
    }

    private fun showButtons(result: String) {
        // A blank result means the test was not finished, so only Start is shown and it keeps its
        // layout width.
        if (result.isBlank()) {
            vgStart.show()
        } else {
            // The params are assigned back so the new width takes effect; both buttons get the
            // same width to sit side by side.
            vgStart.layoutParams = vgStart.layoutParams.apply {
                width = buttonWidth
            }
            vgResult.layoutParams = vgResult.layoutParams.apply {
                width = buttonWidth
            }

            vgStart.show()
            vgResult.show()
        }
    }

    private fun showPsyTest(psyTest: PsyTest) {
        // The image is picked from the test id, not from the loaded PsyTest.
        val psyTestImage = PsyTestImageQualifier.get(args.psyTestId)
        Glide
            .with(this)
            .load(psyTestImage)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(16f.dp)))
            .into(ivImage)
        tvName.text = psyTest.name

        val numberOfQuestions = psyTest.questions.size
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        tvQuestionNumber.text = resources.getQuantityString(
            R.plurals.test_description_questions,
            numberOfQuestions,
            numberOfQuestions
        )

        // Integer division assumes eight questions per minute: 20 questions give 2 minutes, while
        // 7 give 0.
        val minutes = numberOfQuestions / 8
        // A zero result, under eight questions, is shown as 1 minute rather than 0.
        tvTime.text = if (minutes != 0) {
            resources.getQuantityString(
                R.plurals.test_description_minutes,
                minutes,
                minutes
            )
        } else {
            resources.getQuantityString(
                R.plurals.test_description_minutes,
                1,
                1
            )
        }

        tvDescription.text = psyTest.description
    }
}
