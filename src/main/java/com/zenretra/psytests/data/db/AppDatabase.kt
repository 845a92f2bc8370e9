/*
 * Declares the Room database that holds paired default and Russian tables for categories, tests
 * and results, and exposes one DAO for each kind of data. Callers build it through create and then
 * get DAOs from it. Question and result lists are stored as text through QuestionsTypeConverter.
 */
package com.zenretra.psytests.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.zenretra.psytests.data.db.categories.CategoryDao
import com.zenretra.psytests.data.db.categories.en.CategoryEntity
import com.zenretra.psytests.data.db.categories.ru.CategoryEntityRu
import com.zenretra.psytests.data.db.psytests.PsyTestDao
import com.zenretra.psytests.data.db.psytests.en.PsyTestEntity
import com.zenretra.psytests.data.db.psytests.ru.PsyTestEntityRu
import com.zenretra.psytests.data.db.results.ResultsDao
import com.zenretra.psytests.data.db.results.en.ResultEntity
import com.zenretra.psytests.data.db.results.ru.ResultEntityRu

@Database(
    entities = [CategoryEntity::class, CategoryEntityRu::class, PsyTestEntity::class, PsyTestEntityRu::class,
        ResultEntity::class, ResultEntityRu::class],
    version = 2,
    exportSchema = false
)
@TypeConverters(QuestionsTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun categoryDao(): CategoryDao
    abstract fun psyTestDao(): PsyTestDao
    abstract fun resultsDao(): ResultsDao

    companion object {

        private const val ROOM_DB_NAME = "room_db"

        fun create(context: Context): AppDatabase {
            // fallbackToDestructiveMigration drops and recreates every table when the stored
            // schema version differs from 2 and no migration covers the change, so cached rows are
            // lost on upgrade.
            return Room.databaseBuilder(context, AppDatabase::class.java, ROOM_DB_NAME)
                .fallbackToDestructiveMigration()
                .build()
        }

    }

}
