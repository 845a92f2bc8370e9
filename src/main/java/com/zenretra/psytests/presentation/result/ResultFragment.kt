/*
 * Inflates the result layout, sets up the toolbar with the result title and puts the result string
 * from the navigation arguments into the text view.
 */
package com.zenretra.psytests.presentation.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.zenretra.psytests.R
import com.zenretra.psytests.base.BaseFragment
import com.zenretra.psytests.base.ToolbarHelper

/**
 * Shows a finished test's result text.
 */
class ResultFragment : BaseFragment() {

    /**
     * navArgs builds ResultFragmentArgs from the fragment's arguments on first access, which
     * happens in onViewCreated; a missing or null result throws at that point.
     */
    private val args: ResultFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarHelper(this, view.findViewById(R.id.toolbar))
            .setupToolbar(getString(R.string.result_title), true)
        view.findViewById<TextView>(R.id.tvResult).text = args.result
    }
}
