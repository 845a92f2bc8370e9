/*
 * Declares a suspending operation with no input and no result that may throw IOException.
 */
package com.zenretra.psytests.domain

import java.io.IOException

interface UseCase {
    @Throws(IOException::class)
    suspend fun execute()
}
