/*
 * Holds the categories listed under one language value.
 */
package com.zenretra.psytests.data.psytests

class FileItem(
    val language: String,
    val categories: List<FileCategory>
) {
}
