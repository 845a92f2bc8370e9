/*
 * Room access to two result tables of the same shape, results and results_ru, each holding one
 * result string per psyTestId. The plain methods touch results and the Ru methods touch
 * results_ru, and each set has its own insert, lookup and clear.
 */
package com.zenretra.psytests.data.db.results

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenretra.psytests.data.db.results.en.ResultEntity
import com.zenretra.psytests.data.db.results.ru.ResultEntityRu

@Dao
interface ResultsDao {

    /**
     * REPLACE overwrites the saved result of the same psyTestId, so a retake keeps the latest.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: ResultEntity)

    /**
     * Returns null when no row exists; psyTestId is the primary key, so at most one row can match.
     */
    @Query("SELECT * FROM results WHERE psyTestId == :psyTestId LIMIT 1")
    fun get(psyTestId: Long): ResultEntity?

    @Query("DELETE FROM results")
    fun clear()

    /**
     * Same replace-on-conflict rule as insert, but only for results_ru rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRu(entity: ResultEntityRu)

    @Query("SELECT * FROM results_ru WHERE psyTestId == :psyTestId LIMIT 1")
    fun getRu(psyTestId: Long): ResultEntityRu?

    @Query("DELETE FROM results_ru")
    fun clearRu()

}
