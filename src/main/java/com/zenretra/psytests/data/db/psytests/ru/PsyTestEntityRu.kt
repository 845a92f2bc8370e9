package com.zenretra.psytests.data.db.psytests.ru

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenretra.psytests.domain.psytests.PsyTest
import com.zenretra.psytests.domain.questions.Question

@Entity(tableName = "psy_tests_ru")
class PsyTestEntityRu(
    @PrimaryKey(autoGenerate = false) val id: Long,
    @ColumnInfo(name = "category_id", index = true)
    val categoryId: Long,
    val name: String,
    val description: String,
    val questions: List<Question> = listOf(),
    val results : List<String> = listOf()
) {
    fun toDomainPsyTest(): PsyTest {
        // Arguments are positional, so their order must match the PsyTest constructor parameters.
        return PsyTest(id, categoryId, name, description, questions, results)
    }
}
