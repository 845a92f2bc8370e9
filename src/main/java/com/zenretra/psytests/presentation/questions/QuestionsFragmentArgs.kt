/*
 * Carries the test id between destinations as a Long under the key "psyTestId". toBundle writes
 * it, and fromBundle reads it back or throws if it is absent.
 */
package com.zenretra.psytests.presentation.questions

import android.os.Bundle

import androidx.navigation.NavArgs

data class QuestionsFragmentArgs(
  val psyTestId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putLong("psyTestId", this.psyTestId)
    return __outBundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuestionsFragmentArgs {
      bundle.setClassLoader(QuestionsFragmentArgs::class.java.classLoader)
      val __psyTestId : Long
      // This check is needed because getLong returns 0 for a missing key, which would be
      // indistinguishable from a real id of 0.
      if (bundle.containsKey("psyTestId")) {
        __psyTestId = bundle.getLong("psyTestId")
      } else {
        throw IllegalArgumentException("Required argument \"psyTestId\" is missing and does not have an android:defaultValue")
      }
      return QuestionsFragmentArgs(__psyTestId)
    }
  }
}
