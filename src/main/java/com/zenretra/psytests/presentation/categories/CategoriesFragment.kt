/*
 * Shows categories in a RecyclerView, opens the tests screen for a tapped category, and offers a
 * toolbar info item whose bottom sheet clears stored test results. The fragment only renders what
 * the three LiveData streams of CategoriesViewModel push, and it passes the clear request back to
 * that view model.
 */
package com.zenretra.psytests.presentation.categories

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenretra.psytests.R
import com.zenretra.psytests.base.BaseFragment
import com.zenretra.psytests.base.ToolbarHelper
import com.zenretra.psytests.base.event.EventObserver
import com.zenretra.psytests.domain.categories.Category
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoriesFragment : BaseFragment() {

    /**
     * Assigned in setupRecycler; reading it before then throws, so showCategories relies on
     * setupRecycler having run first.
     */
    private lateinit var adapter: CategoriesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_categories, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the observers are attached, because a category list
        // delivered to showCategories writes straight into it.
        setupRecycler()
        setupViewModel()
        setupToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_categories, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.info -> {
                val fragment = BottomSheetFragment(
                    object : BottomSheetFragment.OnClickListener {
                        override fun onClear() {
                            // Only clears results through the view model; the category list on
                            // screen is not reloaded afterwards.
                            viewModel.clearPsyTestsResults()
                        }
                    }
                )
                fragment.show(requireActivity().supportFragmentManager, fragment.tag)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupRecycler() {
        val context: Context = requireContext()
        adapter = CategoriesAdapter(
            context,
            object : CategoriesAdapter.OnClickListener {
                override fun onItemClick(item: Category) {
                    // Passes the tapped category's id as the navigation argument, which
                    // CategoriesFragmentDirections stores under the key categoryId.
                    navController.navigate(CategoriesFragmentDirections.actionCategoriesFragmentToPsyTestsFragment(item.id))
                }
            }
        )
        requireView().findViewById<RecyclerView>(R.id.rvCategories).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvCategories).adapter = adapter
    }

    private fun setupToolbar() {
        ToolbarHelper(this, requireView().findViewById<Toolbar>(R.id.toolbar))
            .setupToolbar(getString(R.string.categories_title))
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment, so the info item would not appear.
        setHasOptionsMenu(true)
    }

    /**
     * Koin resolves it lazily on first access in setupViewModel, so declaring it below its uses is
     * harmless.
     */
    private val viewModel: CategoriesViewModel by viewModel()

    private fun setupViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            showOrHideLoading(isLoading)
        })

        viewModel.categoriesLiveData.observe(viewLifecycleOwner, Observer { categories ->
            showCategories(categories)
        })

        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver { message ->
            showError(message)
        })
    }

    private fun showCategories(items: List<Category>) {
        adapter.add(items)
    }
}
