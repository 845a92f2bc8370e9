/*
 * Builds the navigation action from the questions screen to the result screen. The action carries
 * the result text as a bundle argument under the key "result".
 */
package com.zenretra.psytests.presentation.questions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenretra.psytests.R

class QuestionsFragmentDirections private constructor() {
  private data class ActionQuestionsFragmentToResultFragment(
    val result: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_questionsFragment_to_resultFragment

    override fun getArguments(): Bundle {
        val result : Bundle = Bundle()
        // Each call builds a fresh Bundle, so changes to one returned Bundle do not reach later
        // calls.
        result.putString("result", this.result)
         return result
    }
  }

  companion object {
    fun actionQuestionsFragmentToResultFragment(result: String): NavDirections =
        ActionQuestionsFragmentToResultFragment(result)
  }
}
