/*
 * Room row for the categories table, keyed by id, which maps directly to the domain Category.
 */
package com.zenretra.psytests.data.db.categories.en

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenretra.psytests.domain.categories.Category

@Entity(tableName = "categories")
class CategoryEntity(
    @PrimaryKey
    val id: Long,
    val name: String,
    val testsNumber: Int
) {

    fun toDomainCategory() =
        Category(id, name, testsNumber)

}
