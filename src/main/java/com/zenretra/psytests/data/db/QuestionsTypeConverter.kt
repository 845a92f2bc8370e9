/*
 * Converts question lists and string lists to and from JSON text for Room columns, using one Gson
 * instance. Reading is lenient: malformed JSON is logged, reported to Crashlytics and replaced by
 * an empty list instead of being thrown, so a corrupt row loads as a test with no questions or
 * results.
 */
package com.zenretra.psytests.data.db

import androidx.room.TypeConverter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenretra.psytests.domain.questions.Question

import timber.log.Timber

class QuestionsTypeConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromQuestionsList(questions: List<Question>): String {
        return gson.toJson(questions)
    }

    @TypeConverter
    fun toQuestionsList(value: String): List<Question> {
        return try {
            // The anonymous TypeToken keeps the generic element type, so Gson builds Question
            // objects rather than generic maps.
            gson.fromJson(value, object : TypeToken<List<Question>>() {}.type)
        } catch (e: Exception) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList()
        }
    }

    @TypeConverter
    fun fromResultsList(results: List<String>): String {
        return gson.toJson(results)
    }

    @TypeConverter
    fun toResultsList(value: String): List<String> {
        return try {
            gson.fromJson(value, object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList()
        }
    }
}
