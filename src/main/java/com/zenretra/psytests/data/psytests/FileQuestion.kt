package com.zenretra.psytests.data.psytests

import com.zenretra.psytests.domain.questions.Question

/**
 * A question as read from a JSON asset.
 */
class FileQuestion(
    val question: String,
    val options: List<String>
) {
    fun toDomainQuestion() = Question(question, options)
}
