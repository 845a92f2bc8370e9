/*
 * One test's id, name, description, questions and result strings.
 */
package com.zenretra.psytests.data.psytests

class FileTest(
    val id: Long,
    val name: String,
    val description: String,
    val questions: List<FileQuestion>,
    val results: List<String>
) {
}
