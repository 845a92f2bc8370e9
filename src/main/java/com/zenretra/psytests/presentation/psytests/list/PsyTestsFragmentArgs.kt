/*
 * Reads and writes the Long categoryId argument under the key "categoryId"; toBundle and
 * fromBundle must use the same key.
 */
package com.zenretra.psytests.presentation.psytests.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class PsyTestsFragmentArgs(
  val categoryId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle().apply {
      putLong("categoryId", this@PsyTestsFragmentArgs.categoryId)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PsyTestsFragmentArgs {
      bundle.setClassLoader(PsyTestsFragmentArgs::class.java.classLoader)
      val __categoryId : Long
      // getLong returns 0 for an absent key, so the key is checked first, and a missing id throws
      // instead of becoming 0.
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getLong("categoryId")
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      return PsyTestsFragmentArgs(__categoryId)
    }
  }
}
