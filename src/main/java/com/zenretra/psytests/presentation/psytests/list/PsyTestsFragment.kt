/*
 * Screen listing the psy tests of one category. The category id from the navigation arguments goes
 * to the view model, whose loading, list and error LiveData drive the loader, the adapter and the
 * error display. onViewCreated sets up the RecyclerView before the observers, because showPsyTests
 * writes to the lateinit adapter, and then sets the toolbar title. Tapping a row navigates to the
 * description screen with that test's id.
 */
package com.zenretra.psytests.presentation.psytests.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenretra.psytests.R
import com.zenretra.psytests.base.BaseFragment
import com.zenretra.psytests.base.ToolbarHelper
import com.zenretra.psytests.base.event.EventObserver
import com.zenretra.psytests.domain.psytests.PsyTest
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PsyTestsFragment : BaseFragment() {
    private lateinit var adapter: PsyTestsAdapter

    private val args: PsyTestsFragmentArgs by navArgs()
    /**
     * Koin builds the view model with the category id as its parameter, so args must be readable
     * the first time viewModel is accessed.
     */
    private val viewModel: PsyTestsViewModel by viewModel {
        parametersOf(args.categoryId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tests, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupViewModel()
        setupToolbar()
    }

    private fun setupRecycler() {
        adapter = PsyTestsAdapter(
            context = requireContext(),
            onClickListener = object : PsyTestsAdapter.OnClickListener {
                override fun onItemClick(item: PsyTest) {
                    navController.navigate(
                        PsyTestsFragmentDirections.actionPsyTestsFragmentToPsyTestDescriptionFragment(
                            item.id
                        )
                    )
                }
            }
        )
        requireView().findViewById<RecyclerView>(R.id.rvTests).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified name is needed because inside apply a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@PsyTestsFragment.adapter
        }
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).let {
            ToolbarHelper(this, it).setupToolbar(
                getString(R.string.tests_title),
                true
            )
        }
    }

    private fun setupViewModel() {
        // The observers are bound to viewLifecycleOwner, so they stop with the view rather than
        // with the fragment.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { isLoading -> showOrHideLoading(isLoading) })
        viewModel.psyTestsLiveData.observe(viewLifecycleOwner, Observer(::showPsyTests))
        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver(::showError))
    }

    private fun showPsyTests(psyTests: List<PsyTest>) {
        // Each emitted list is appended to the rows already shown.
        adapter.add(psyTests)
    }

}
