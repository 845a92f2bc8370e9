/*
 * Room row in the results_ru table, shaped like ResultEntity: one result string per psyTestId.
 */
package com.zenretra.psytests.data.db.results.ru

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "results_ru")
class ResultEntityRu(
    @PrimaryKey(autoGenerate = false) val psyTestId: Long,
    val result: String
) {
}
