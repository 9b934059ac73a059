/*
 * Checks TranslateManager, whose writes run in the background and can reach two tables: the
 * conversation, read by getAllData, and the history, read by RecordManager. Each test first
 * empties both tables, since they outlive a test. It then uses waitUntil for its writes to show
 * up.
 */
package com.gq.fyi.db

import com.gq.fyi.bean.TranslateBean
import com.gq.fyi.db.record.RecordManager
import com.gq.fyi.emptyTables
import com.gq.fyi.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslateManagerTest {
    private fun translations() = runBlocking { TranslateManager.getAllData() }
    private fun records() = runBlocking { RecordManager.getAllData() }

    @Before
    fun empty() = emptyTables()

    @Test
    fun rowsGoToBothTablesInTimeOrderAndUpdateBoth() {
        val later = TranslateBean("你好", "", timestamp = 2000)
        val earlier = TranslateBean("早上好", "", timestamp = 1000)
        // later is added first, yet both tables list rows by timestamp, so 1000 comes before 2000.
        TranslateManager.add(later)
        TranslateManager.add(earlier)
        waitUntil { translations().size == 2 && records().size == 2 }
        assertEquals(listOf("早上好", "你好"), translations().map { it.fromText })
        assertEquals(listOf("早上好", "你好"), records().map { it.fromText })

        // One update changes the row with that id in both the conversation and the history.
        TranslateManager.update(later.copy(toText = "[en] 你好"))
        waitUntil { records().last().toText == "[en] 你好" }
        assertEquals("[en] 你好", runBlocking { TranslateManager.getById(later.id) }.toText)
    }

    @Test
    fun clearingTheConversationKeepsTheHistory() {
        val row = TranslateBean("谢谢", "[en] 谢谢")
        TranslateManager.add(row)
        // The false argument adds the row to the conversation only, which gives two rows there
        // against one in the history.
        TranslateManager.add(TranslateBean("不客气", ""), false)
        waitUntil { translations().size == 2 && records().size == 1 }

        // deleteAll clears only the conversation; the history keeps its row until RecordManager
        // deletes it.
        TranslateManager.deleteAll()
        waitUntil { translations().isEmpty() }
        assertEquals(listOf(row), records())

        RecordManager.delete(row)
        waitUntil { records().isEmpty() }
    }
}
