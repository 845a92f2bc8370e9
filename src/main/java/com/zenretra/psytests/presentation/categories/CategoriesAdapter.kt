/*
 * RecyclerView adapter that shows categories as rows with a rounded image, a name and a
 * plural-aware test count, and passes row taps to the listener. Data enters only through add,
 * which appends to the in-memory list and rebinds every row; nothing here removes items. Each
 * holder's click handler is attached once, at creation, and reads the item through adapterPosition
 * when tapped, so it follows whichever category the holder currently shows.
 */
package com.zenretra.psytests.presentation.categories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenretra.psytests.R
import com.zenretra.psytests.base.extensions.getDp
import com.zenretra.psytests.base.extensions.onSingleClick
import com.zenretra.psytests.base.extensions.topBottomMargin
import com.zenretra.psytests.domain.categories.Category

class CategoriesAdapter(
    private val context: Context,
    private val onClickListener: OnClickListener
): RecyclerView.Adapter<CategoriesAdapter.CategoriesHolder>() {

    /**
     * Backing list in display order; positions from RecyclerView index straight into it, and it
     * only ever grows.
     */
    private val items: MutableList<Category> = mutableListOf()

    private val layoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesHolder {
        return CategoriesHolder(layoutInflater.inflate(R.layout.item_category, parent, false)).apply {
            // Attached here rather than in onBindViewHolder, so a recycled holder keeps a single
            // handler.
            itemView.onSingleClick {
                // While the list is rebound after notifyDataSetChanged the row has no position yet.
                if (adapterPosition == RecyclerView.NO_POSITION) return@onSingleClick
                onClickListener.onItemClick(items[adapterPosition])
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CategoriesHolder, position: Int) {

        // The image comes from the category id through CategoryImageQualifier, with its corners
        // rounded by 16 dp.
        Glide
            .with(context)
            .load(CategoryImageQualifier.get(items[position].id))
            .apply(RequestOptions.bitmapTransform(RoundedCorners(getDp(16F))))
            .into(holder.ivImage)

        holder.tvCategory.text = items[position].name

        val testsNumber = items[position].testsNumber

        // testsNumber is passed twice: first to choose the plural form, then as the format
        // argument, so 1 and 5 can pick different wordings.
        holder.tvTestsNumber.text = context.resources.getQuantityString(
            R.plurals.categories_tests_number,
            testsNumber,
            testsNumber
        )

        // Receives the row's position and itemCount together with the 16, 16 and 6 dp values.
        holder.itemView.apply {
            topBottomMargin(
                getDp(16F),
                getDp(16F),
                getDp(6F),
                holder.adapterPosition,
                itemCount
            )
        }
    }

    /**
     * Appends rather than replaces, so adding the same list twice shows every category twice;
     * notifyDataSetChanged then rebinds all rows.
     */
    fun add(categories: List<Category>) {
        items.addAll(categories)
        notifyDataSetChanged()
    }

    /**
     * Looks up the three views once per holder so that binding does not search the layout again.
     */
    class CategoriesHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val tvCategory: TextView = itemView.findViewById(R.id.tvCategory)
        val ivImage: ImageView = itemView.findViewById(R.id.ivImage)
        val tvTestsNumber: TextView = itemView.findViewById(R.id.tvTestsNumber)
    }

    interface OnClickListener {
        fun onItemClick(item: Category)
    }
}
