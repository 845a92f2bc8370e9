/*
 * Declares a suspending operation with no input that returns one result and may throw IOException.
 */
package com.zenretra.psytests.domain

import java.io.IOException

interface OutputUseCase<out OutputT : Any> {
    @Throws(IOException::class)
    suspend fun execute(): OutputT
}
