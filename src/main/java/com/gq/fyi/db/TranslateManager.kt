/*
 * Keeps two DAOs behind one singleton; add and update write to both, while delete and deleteAll
 * touch only the translate DAO. Writes launch on the IO dispatcher and return at once, and reads
 * suspend until the result arrives.
 */
package com.gq.fyi.db

import com.common.frame.utils.Utils
import com.gq.fyi.bean.TranslateBean
import com.gq.fyi.db.record.RecordDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TranslateManager {
    /**
     * Built on first access, so no database is opened until a method runs.
     */
    private val dao: TranslateDao by lazy {
        TranslateDb.get(Utils.app).translateDao()
    }

    private val recordDao by lazy {
        RecordDb.get(Utils.app).recordDao()
    }

    fun add(item: TranslateBean, isAddRecord: Boolean = true) {
        // Launched without being awaited, so a read right after add may not yet see the item.
        CoroutineScope(Dispatchers.IO).launch {
            dao.insert(item)
            if (isAddRecord) recordDao.insert(item)
        }
    }

    fun delete(item: TranslateBean) {
        CoroutineScope(Dispatchers.IO).launch {
            // The record DAO is not touched here.
            dao.delete(item)
        }
    }

    fun update(item: TranslateBean) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.update(item)
            recordDao.update(item)
        }
    }

    fun deleteAll() {
        CoroutineScope(Dispatchers.IO).launch {
            dao.deleteAll()
        }
    }

    suspend fun getAllData(): List<TranslateBean> {
        return withContext(Dispatchers.IO) {
            dao.getAll()
        }
    }

    suspend fun getById(id: String): TranslateBean {
        return withContext(Dispatchers.IO) {
            dao.getById(id)
        }
    }

    /**
     * Unlike add, this suspends, returns the DAO's Long result and skips the record DAO.
     */
    suspend fun insert(item: TranslateBean): Long {
        return withContext(Dispatchers.IO) {
            dao.insert(item)
        }
    }
}
