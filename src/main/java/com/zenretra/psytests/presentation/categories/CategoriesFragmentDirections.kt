/*
 * Builds the navigation action from the categories screen to the tests screen, carrying the chosen
 * category id in a Bundle.
 */
package com.zenretra.psytests.presentation.categories

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenretra.psytests.R

class CategoriesFragmentDirections private constructor() {
  private data class ActionCategoriesFragmentToPsyTestsFragment(
    val categoryId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoriesFragment_to_psyTestsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination must read the argument under this same key, or it will not find the id.
      result.putLong("categoryId", this.categoryId)
      return result
    }
  }

  companion object {
    fun actionCategoriesFragmentToPsyTestsFragment(categoryId: Long): NavDirections =
        ActionCategoriesFragmentToPsyTestsFragment(categoryId)
  }
}
