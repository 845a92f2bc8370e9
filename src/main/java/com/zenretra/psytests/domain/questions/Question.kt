package com.zenretra.psytests.domain.questions

/**
 * One question of a test and its answer options, in the order they are shown.
 */
class Question(
    val question: String,
    val options: List<String>
)
