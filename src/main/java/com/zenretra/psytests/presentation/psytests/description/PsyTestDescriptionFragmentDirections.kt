/*
 * Builds typed navigation actions out of the description screen: one to the questions screen
 * carrying the test id, and one to the result screen carrying a result string. The companion
 * factories return them as plain NavDirections, which keeps the concrete classes private. Each
 * getArguments call packs its value into a new Bundle.
 */
package com.zenretra.psytests.presentation.psytests.description

import android.os.Bundle

import androidx.navigation.NavDirections

import com.zenretra.psytests.R

/**
 * The private constructor means callers only ever use the companion factories.
 */
class PsyTestDescriptionFragmentDirections private constructor() {
    private data class ActionPsyTestDescriptionFragmentToQuestionsFragment(
      val psyTestId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_psyTestDescriptionFragment_to_questionsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("psyTestId", this.psyTestId)
            return result
        }
    }

    private data class ActionPsyTestDescriptionFragmentToResultFragment(
      val result: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_psyTestDescriptionFragment_to_resultFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The local Bundle shadows the property name, so this.result is needed to reach the
            // string.
            result.putString("result", this.result)
            return result
        }
    }

    companion object {
        fun actionPsyTestDescriptionFragmentToQuestionsFragment(psyTestId: Long): NavDirections =
                ActionPsyTestDescriptionFragmentToQuestionsFragment(psyTestId)

        fun actionPsyTestDescriptionFragmentToResultFragment(result: String): NavDirections =
                ActionPsyTestDescriptionFragmentToResultFragment(result)
    }
}
