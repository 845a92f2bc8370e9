/*
 * Base fragment that gives subclasses lazy navigation and helpers for toggling a progress bar and
 * toasting errors.
 */
package com.zenretra.psytests.base

import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.zenretra.psytests.R
import com.zenretra.psytests.base.extensions.hide
import com.zenretra.psytests.base.extensions.show

abstract class BaseFragment : Fragment() {
    /**
     * Resolved on first access, which must come after the fragment sits in a NavHost; earlier
     * access throws.
     */
    protected val navController: NavController by lazy { findNavController() }

    /**
     * Does nothing before the view exists or when no ProgressBar with resId is found.
     */
    protected fun showOrHideLoading(isLoading: Boolean, resId: Int = R.id.progressBar) {
        if (isLoading) {
            view?.findViewById<ProgressBar>(resId)?.show()
        } else {
            view?.findViewById<ProgressBar>(resId)?.hide()
        }
    }


    /**
     * A null message falls back to the unknown-error string.
     */
    protected fun showError(message: String?) {
        Toast.makeText(
            requireContext(),
            message ?: getString(R.string.error_unknown),
            Toast.LENGTH_LONG
        ).show()
    }
}
