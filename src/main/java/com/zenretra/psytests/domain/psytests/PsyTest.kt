package com.zenretra.psytests.domain.psytests

import com.zenretra.psytests.domain.questions.Question

/**
 * Holds one test's ids, name, description, Question list and result strings, each as a read-only
 * property.
 */
class PsyTest(
    val id: Long,
    val categoryId: Long,
    val name: String,
    val description: String,
    val questions: List<Question>,
    val results: List<String>
)
