/*
 * Room row for the categories_ru table, with the same shape as CategoryEntity and mapping to the
 * same domain Category.
 */
package com.zenretra.psytests.data.db.categories.ru

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenretra.psytests.domain.categories.Category

@Entity(tableName = "categories_ru")
class CategoryEntityRu(
    @PrimaryKey
    val id: Long,
    val name: String,
    val testsNumber: Int
) {

    fun toDomainCategory() =
        Category(id, name, testsNumber)

}
