/*
 * Groups a category id and name with the tests it holds.
 */
package com.zenretra.psytests.data.psytests

class FileCategory(
    val id: Long,
    val name: String,
    val tests: List<FileTest>
)
