package com.gq.fyi.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.gq.fyi.bean.TranslateBean

/**
 * The translation list of the main screen; same entity as RecordDb, kept in its own file so that
 * clearing this list leaves the history records alone.
 */
@Database(entities = [TranslateBean::class], version = 1, exportSchema = false)
@TypeConverters(ListTypeConverter::class)
abstract class TranslateDb : RoomDatabase() {
    companion object {
        private var instance: TranslateDb? = null

        @Synchronized
        fun get(context: Context): TranslateDb {
            if (instance == null) {
                // applicationContext keeps the singleton from holding an activity. The file name
                // TranslateData keeps this list apart from RecordDb's file.
                instance = Room.databaseBuilder(context.applicationContext, TranslateDb::class.java, "TranslateData")
                    .build()
            }
            return instance!!
        }
    }

    abstract fun translateDao(): TranslateDao
}
