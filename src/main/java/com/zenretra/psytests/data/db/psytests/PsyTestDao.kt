/*
 * Room queries for the default and Russian test tables: bulk upsert, lookup by category or by id,
 * and full clear, each as a pair in which every method touches one table.
 */
package com.zenretra.psytests.data.db.psytests

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zenretra.psytests.data.db.psytests.en.PsyTestEntity
import com.zenretra.psytests.data.db.psytests.ru.PsyTestEntityRu

@Dao
interface PsyTestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tests: List<PsyTestEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRu(tests: List<PsyTestEntityRu>)

    /**
     * Tests come back sorted by name, and an unknown categoryId yields an empty list.
     */
    @Query("SELECT * FROM psy_tests WHERE category_id == :categoryId ORDER BY name ASC")
    fun getByCategoryId(categoryId: Long): List<PsyTestEntity>

    @Query("SELECT * FROM psy_tests_ru WHERE category_id == :categoryId ORDER BY name ASC")
    fun getByCategoryIdRu(categoryId: Long): List<PsyTestEntityRu>

    /**
     * Looks up one test by primary key in the default table only; getRu is the Russian
     * counterpart.
     */
    @Query("SELECT * FROM psy_tests WHERE id == :id")
    fun get(id: Long): PsyTestEntity

    @Query("SELECT * FROM psy_tests_ru WHERE id == :id")
    fun getRu(id: Long): PsyTestEntityRu

    @Query("DELETE FROM psy_tests")
    fun clear()

    @Query("DELETE FROM psy_tests_ru")
    fun clearRu()

}
