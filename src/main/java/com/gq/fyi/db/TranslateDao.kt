/*
 * Room DAO for the main screen's translation list; every call suspends, so it must run from a
 * coroutine.
 */
package com.gq.fyi.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.gq.fyi.bean.TranslateBean

@Dao
interface TranslateDao {

    /**
     * Ascending timestamp: oldest first.
     */
    @Query("SELECT * FROM TranslateBean ORDER BY timestamp")
    suspend fun getAll(): List<TranslateBean>

    @Query("SELECT * FROM TranslateBean WHERE id=:id")
    suspend fun getById(id: String): TranslateBean

    /**
     * REPLACE: a row with the same primary key is removed and the new one written; the result is
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: TranslateBean): Long

    @Update
    suspend fun update(vararg info: TranslateBean): Int

    @Delete
    suspend fun delete(vararg info: TranslateBean)

    @Query("DELETE FROM TranslateBean")
    suspend fun deleteAll()
}
