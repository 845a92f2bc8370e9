/*
 * Room row for the psy_tests table, linking each test to a category through an indexed category_id
 * column and storing its questions and results as JSON text through the database type converter.
 */
package com.zenretra.psytests.data.db.psytests.en

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenretra.psytests.domain.psytests.PsyTest
import com.zenretra.psytests.domain.questions.Question

@Entity(tableName = "psy_tests")
class PsyTestEntity(
    @PrimaryKey
    val id: Long,
    @ColumnInfo(name = "category_id", index = true)
    val categoryId: Long,
    val name: String,
    val description: String,
    val questions: List<Question> = listOf(),
    val results: List<String> = listOf()
) {

    fun toDomainPsyTest() =
        PsyTest(id, categoryId, name, description, questions, results)

}
