/*
 * Installs a fragment's toolbar as its activity's action bar, setting the title and an optional up
 * arrow.
 */
package com.zenretra.psytests.base

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

class ToolbarHelper(
    private val fragment: Fragment,
    private val toolbar: Toolbar
) {
    /**
     * Does nothing unless the host activity is an AppCompatActivity; the navigation click always
     * runs the activity's back handling.
     */
    fun setupToolbar(
        title: String,
        enableBackButton: Boolean = false
    ) {
        (fragment.activity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.let {
                it.title = title
                it.setDisplayHomeAsUpEnabled(enableBackButton)
            }
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }
}
