/*
 * Declares a suspending operation that takes one non-null input and returns nothing.
 */
package com.zenretra.psytests.domain

interface InputUseCase<in InputT : Any> {
    suspend fun execute(params: InputT)
}
