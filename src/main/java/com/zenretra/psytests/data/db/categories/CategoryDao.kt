/*
 * Room queries for the two category tables, with each operation in a default and a Russian variant
 * that touches only its own table.
 */
package com.zenretra.psytests.data.db.categories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zenretra.psytests.data.db.categories.en.CategoryEntity
import com.zenretra.psytests.data.db.categories.ru.CategoryEntityRu

@Dao
interface CategoryDao {

    /**
     * REPLACE overwrites any existing row with the same id, so re-inserting a list updates those
     * rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(category: List<CategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRu(category: List<CategoryEntityRu>)

    @Query("DELETE FROM categories")
    fun clear()

    @Query("DELETE FROM categories_ru")
    fun clearRu()

    @Query("SELECT * FROM categories")
    fun getAll(): List<CategoryEntity>

    @Query("SELECT * FROM categories_ru")
    fun getAllRu(): List<CategoryEntityRu>

}
