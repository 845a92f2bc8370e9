/*
 * Converts the description screen's single required argument, psyTestId, between a navigation
 * Bundle and a typed value. toBundle writes it under the "psyTestId" key and fromBundle reads it
 * back, so both sides must use the same key.
 */
package com.zenretra.psytests.presentation.psytests.description

import android.os.Bundle

import androidx.navigation.NavArgs

data class PsyTestDescriptionFragmentArgs(
        val psyTestId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("psyTestId", this.psyTestId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PsyTestDescriptionFragmentArgs {
            bundle.setClassLoader(PsyTestDescriptionFragmentArgs::class.java.classLoader)
            val __psyTestId : Long
            // A missing key throws instead of falling back to 0, because no default value is
            // declared for this argument.
            if (bundle.containsKey("psyTestId")) {
                __psyTestId = bundle.getLong("psyTestId")
            } else {
                throw IllegalArgumentException("Required argument \"psyTestId\" is missing and does not have an android:defaultValue")
            }
            return PsyTestDescriptionFragmentArgs(__psyTestId)
        }
    }
}
