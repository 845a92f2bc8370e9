/*
 * Shows a list of psy tests as rows with a round image and a name, and hands the tapped row's
 * PsyTest to an OnClickListener. Items come in only through add, which appends to the held list
 * and rebinds every row. Each holder's layout is inflated once, and each bind loads the image
 * through Glide and sets the name and the margins.
 */
package com.zenretra.psytests.presentation.psytests.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenretra.psytests.R
import com.zenretra.psytests.base.PsyTestImageQualifier
import com.zenretra.psytests.base.extensions.getDp
import com.zenretra.psytests.base.extensions.onSingleClick
import com.zenretra.psytests.base.extensions.topBottomMargin
import com.zenretra.psytests.domain.psytests.PsyTest
import de.hdodenhof.circleimageview.CircleImageView

class PsyTestsAdapter(private val context: Context, private val onClickListener: OnClickListener) :
    RecyclerView.Adapter<PsyTestsAdapter.TestsHolder>() {
    /**
     * Backing list for getItemCount and onBindViewHolder; only add changes it.
     */
    private val items: MutableList<PsyTest> = mutableListOf()
    private val layoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestsHolder {
        val rootView = layoutInflater.inflate(R.layout.item_test, parent, false)
        val holder = TestsHolder(rootView)
        rootView.onSingleClick {
            // The position is read when the click happens, not when the holder is made, because a
            // holder is reused for other rows.
            val position = holder.adapterPosition
            // While the list is rebound after notifyDataSetChanged the row has no position yet.
            if (position == RecyclerView.NO_POSITION) return@onSingleClick
            items[position].let(onClickListener::onItemClick)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TestsHolder, position: Int) {
        // The image resource is looked up from the test's id, not from its position in the list.
        val imageResId = items[position].id.let { PsyTestImageQualifier.get(it) }

        Glide.with(context).load(imageResId).into(holder.ivImage)
        holder.tvTest.text = items[position].name

        // The margins take the row's position and the item count, so they are set again on every
        // bind. Because add calls notifyDataSetChanged, every row gets fresh margins when the
        // count grows.
        holder.itemView.topBottomMargin(
            getDp(16f),
            getDp(16f),
            getDp(6f),
            holder.adapterPosition,
            itemCount
        )
    }

    class TestsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTest: TextView = itemView.findViewById(R.id.tvTest)
        val ivImage: CircleImageView = itemView.findViewById(R.id.ivImage)
    }

    fun add(tests: List<PsyTest>) {
        items.addAll(tests)
        notifyDataSetChanged()
    }

    interface OnClickListener {
        fun onItemClick(item: PsyTest)
    }

}
