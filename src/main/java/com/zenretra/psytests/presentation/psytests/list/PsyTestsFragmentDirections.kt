/*
 * Builds the navigation action to the description screen. The private constructor leaves the
 * companion function as the only way to get one.
 */
package com.zenretra.psytests.presentation.psytests.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenretra.psytests.R

class PsyTestsFragmentDirections private constructor() {
  private data class ActionPsyTestsFragmentToPsyTestDescriptionFragment(
    val psyTestId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_psyTestsFragment_to_psyTestDescriptionFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The id travels under the key psyTestId, together with the action id above.
      result.putLong("psyTestId", this.psyTestId)
      return result
    }
  }

  companion object {
    fun actionPsyTestsFragmentToPsyTestDescriptionFragment(psyTestId: Long): NavDirections =
        ActionPsyTestsFragmentToPsyTestDescriptionFragment(psyTestId)

  }
}
