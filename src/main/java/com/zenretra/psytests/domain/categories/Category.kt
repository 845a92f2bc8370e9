/*
 * Holds a category's id, name and testsNumber as read-only values.
 */
package com.zenretra.psytests.domain.categories

class Category(
    val id: Long,
    val name: String,
    val testsNumber: Int
)
