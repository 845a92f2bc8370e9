/*
 * Shows a list of strings as RecyclerView rows inflated from item_option and reports each tap to a
 * listener with the row's text and position. add replaces the whole list and redraws every row.
 * The click handler is attached once per holder and reads the position at tap time, so it stays
 * correct after rows are rebound.
 */
package com.zenretra.psytests.presentation.questions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenretra.psytests.R
import com.zenretra.psytests.base.extensions.onSingleClick

class OptionsAdapter(
        private val context: Context,
        private val onClickListener: OnClickListener
): RecyclerView.Adapter<OptionsAdapter.OptionHolder>() {

    private val items = ArrayList<String>()

    private val layoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
        val view = layoutInflater.inflate(R.layout.item_option, parent, false)
        val holder = OptionHolder(view)

        view.onSingleClick {
            val pos = holder.adapterPosition
            // adapterPosition is NO_POSITION while a holder is being removed or before layout
            // catches up with a data change, so such taps are dropped.
            if (pos == RecyclerView.NO_POSITION) return@onSingleClick
            val item = items[pos]
            onClickListener.onItemClick(item, pos)
        }

        return holder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        holder.tvOption.text = items[position]
    }

    /**
     * Clears before adding, so this replaces the list instead of appending, and an empty list
     * empties the adapter.
     */
    fun add(options: List<String>) {
        items.clear()
        items.addAll(options)

        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    class OptionHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val tvOption: TextView = itemView.findViewById(R.id.tvOption)
    }

    interface OnClickListener {
        fun onItemClick(item: String, position: Int)
    }
}
