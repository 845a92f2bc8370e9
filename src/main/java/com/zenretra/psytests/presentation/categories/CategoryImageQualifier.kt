/*
 * Maps a category id to its icon: ids 11 through 18 each have their own drawable, and any other id
 * gets the launcher background.
 */
package com.zenretra.psytests.presentation.categories

import com.zenretra.psytests.R

class CategoryImageQualifier {
    companion object {
        fun get(categoryId: Long): Int {
            // toInt keeps only the low 32 bits, so 4294967307 (2^32 + 11) also picks
            // ic_category_11.
            return when (categoryId.toInt()) {
                11 -> R.drawable.ic_category_11
                12 -> R.drawable.ic_category_12
                13 -> R.drawable.ic_category_13
                14 -> R.drawable.ic_category_14
                15 -> R.drawable.ic_category_15
                16 -> R.drawable.ic_category_16
                17 -> R.drawable.ic_category_17
                18 -> R.drawable.ic_category_18
                else -> R.drawable.ic_launcher_background
            }
        }
    }
}
