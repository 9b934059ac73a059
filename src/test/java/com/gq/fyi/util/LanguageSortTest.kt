/*
 * Checks that LanguageComparator sorts Chinese names by pinyin, then Latin names, then a name that
 * starts with a digit. PinyinUtil gives the upper-case first letter, or "#" when the name does not
 * start with a letter.
 */
package com.gq.fyi.util

import com.gq.fyi.bean.LanguageBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class LanguageSortTest {
    /**
     * Every argument but the name is 0, "" or null, since the test looks only at names.
     */
    private fun lang(name: String) = LanguageBean(0, "", name, "", "", null, "", "")

    @Test
    fun languagesSortByPinyinAndIndexUnderTheirFirstLetter() {
        val list = mutableListOf("英语", "德语", "阿拉伯语", "Zulu", "法语", "1x", "俄语").map(::lang).toMutableList()
        Collections.sort(list, LanguageComparator())
        assertEquals(listOf("阿拉伯语", "德语", "俄语", "法语", "英语", "Zulu", "1x"), list.map { it.name })
        // For example, 阿拉伯语 files under A and 俄语 under E, while 1x gets "#".
        assertEquals(listOf("A", "D", "E", "F", "Y", "Z", "#"), list.map { PinyinUtil.getFirstLetter(it.name) })
        // a surname character with several readings is read by its substitute: 单 as shan, not dan
        assertEquals("S", PinyinUtil.getFirstLetter("单"))
        assertEquals("ZENG", PinyinUtil.toPinyin("曾"))
    }
}
