/*
 * Room row in the results table: one result string per psyTestId.
 */
package com.zenretra.psytests.data.db.results.en

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "results")
class ResultEntity(
    @PrimaryKey(autoGenerate = false) val psyTestId: Long,
    val result: String
) {
}
