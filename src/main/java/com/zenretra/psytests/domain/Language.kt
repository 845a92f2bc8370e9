/*
 * Maps language codes to enum values; parse("ru") gives RU, while any unknown or differently-cased
 * code such as "RU" falls back to EN.
 */
package com.zenretra.psytests.domain

enum class Language(val value: String) {
    EN("en"),
    RU("ru");

    companion object {
        fun parse(value: String): Language {
            return values().firstOrNull { it.value == value } ?: EN
        }
    }
}
