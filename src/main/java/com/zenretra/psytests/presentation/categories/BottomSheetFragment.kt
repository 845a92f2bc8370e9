/*
 * Bottom sheet with three actions: rating the app in the store, opening the developer's page
 * there, and clearing, which is handed to the listener the caller passes in. onCreateView inflates
 * the layout, then onViewCreated attaches the click handlers through onSingleClick. A sheet
 * recreated without a listener closes itself in onCreate.
 */
package com.zenretra.psytests.presentation.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenretra.psytests.R
import com.zenretra.psytests.base.extensions.onSingleClick
import com.zenretra.psytests.base.extensions.openMarketDeveloperURL
import com.zenretra.psytests.base.extensions.openMarketURL
import kotlinx.android.synthetic.main.fragment_bottom_sheet.view.*

class BottomSheetFragment(
    private val onClickListener: OnClickListener? = null
): BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment manager re-creates the sheet without its listener after a configuration
        // change or process death; it is closed then, so that Clear never silently does nothing.
        if (onClickListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    // Only called from onViewCreated, so view is already set when the non-null assertions run.
    private fun setupViews() {

        view!!.vRate.onSingleClick {
            // When the sheet is no longer attached, context is null and the tap does nothing.
            context?.openMarketURL()
        }

        view!!.vOther.onSingleClick {
            context?.openMarketDeveloperURL()
        }

        // Clear first notifies the listener and then closes the sheet; the rate and other actions
        // leave it open.
        view!!.vClear.onSingleClick {
            onClickListener?.onClear()
            dismiss()
        }
    }

    // Implemented by the caller to perform the clear action chosen in the sheet.
    interface OnClickListener {
        fun onClear()
    }
}
