/*
 * Defines the Room database for TranslateBean records, with list fields stored through
 * ListTypeConverter, and hands out one shared, lazily built instance.
 */
package com.gq.fyi.db.record

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.gq.fyi.bean.TranslateBean
import com.gq.fyi.db.ListTypeConverter

@Database(entities = [TranslateBean::class], version = 1, exportSchema = false)
@TypeConverters(ListTypeConverter::class)
abstract class RecordDb : RoomDatabase() {
    companion object {
        private var instance: RecordDb? = null

        /**
         * Synchronized so concurrent first calls build only one database; the application context
         * keeps the singleton from holding an Activity.
         */
        @Synchronized
        fun get(context: Context): RecordDb {
            if (instance == null) {
                instance = Room.databaseBuilder(context.applicationContext, RecordDb::class.java, "RecordData")
                    .build()
            }
            return instance!!
        }
    }

    abstract fun recordDao(): RecordDao
}
