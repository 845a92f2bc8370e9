package com.zenretra.psytests.domain.questions

/**
 * Pairs a questionNumber with the chosen optionPosition, both immutable integers.
 */
class Answer(
    val questionNumber: Int,
    val optionPosition: Int
)
