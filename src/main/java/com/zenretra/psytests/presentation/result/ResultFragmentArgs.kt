/*
 * Carries the single result string to ResultFragment inside a Bundle under the key "result".
 * toBundle writes that key, and fromBundle reads it back, rejecting a missing key or a null value
 * with IllegalArgumentException.
 */
package com.zenretra.psytests.presentation.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResultFragmentArgs(
  val result: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("result", this.result)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResultFragmentArgs {
      // Sets the class loader before any read, so values in the bundle are unmarshalled with the
      // app's loader.
      bundle.setClassLoader(ResultFragmentArgs::class.java.classLoader)
      val __result : String?
      if (bundle.containsKey("result")) {
        __result = bundle.getString("result")
        if (__result == null) {
          throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
      }
      return ResultFragmentArgs(__result)
    }
  }
}
