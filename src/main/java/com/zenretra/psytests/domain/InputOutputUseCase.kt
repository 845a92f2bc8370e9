/*
 * Declares a suspending operation that turns one non-null input into one result.
 */
package com.zenretra.psytests.domain

interface InputOutputUseCase<in InputT : Any, out OutputT : Any> {
    suspend fun execute(params: InputT): OutputT
}
