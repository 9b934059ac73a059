/*
 * Gives the rest of the app one entry point to the records table: add, delete, update and
 * deleteAll launch unawaited jobs on the IO dispatcher and return at once, while the suspend
 * methods switch to IO and return the DAO's result.
 */
package com.gq.fyi.db.record

import com.common.frame.utils.Utils
import com.gq.fyi.bean.TranslateBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RecordManager {
    private val dao: RecordDao by lazy { RecordDb.get(Utils.app).recordDao() }

    /**
     * Because insert uses REPLACE, adding a bean whose key already exists overwrites that row.
     */
    fun add(item: TranslateBean) {
        CoroutineScope(Dispatchers.IO).launch { dao.insert(item) }
    }

    fun delete(item: TranslateBean) {
        CoroutineScope(Dispatchers.IO).launch { dao.delete(item) }
    }

    fun update(item: TranslateBean) {
        CoroutineScope(Dispatchers.IO).launch { dao.update(item) }
    }

    fun deleteAll() {
        CoroutineScope(Dispatchers.IO).launch { dao.deleteAll() }
    }

    suspend fun getAllData(): List<TranslateBean> {
        return withContext(Dispatchers.IO) {
            dao.getAll()
        }
    }

    suspend fun getById(id: String): TranslateBean? {
        return withContext(Dispatchers.IO) {
          return@withContext dao.getById(id)
        }
    }

    suspend fun insert(item: TranslateBean): Long {
        return withContext(Dispatchers.IO) {
            return@withContext dao.insert(item)
        }
    }
}
