/*
 * Drives the translation screen's network and database calls and posts each result as a keyed data
 * event, which the observer tells apart by its string key. Word lookups run Azure detection, then
 * one translation; row translations go straight to Azure. Non-members have a free-use counter
 * incremented after each usable result. The record list is read from or cleared through
 * TranslateManager, and the sorted language list goes out through languageData instead.
 */
package com.gq.fyi.ui.main

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.SingleLiveEvent
import com.common.frame.extension.flowIO
import com.gq.fyi.bean.LanguageData
import com.gq.fyi.bean.TranslateBean
import com.gq.fyi.constant.freeTimes
import com.gq.fyi.constant.isMember
import com.gq.fyi.constant.wordFreeTimes
import com.gq.fyi.db.TranslateManager
import com.gq.fyi.http.NetManager
import com.gq.fyi.http.azure.AzureRequest
import com.gq.fyi.util.LanguageComparator
import java.util.Collections
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

class MainViewModel : BaseViewModel() {

    val languageData: SingleLiveEvent<LanguageData> by lazy { SingleLiveEvent() }

    /**
     * Keeps only the two-letter prefix, so "en-US" gives "en", except codes starting "wy" with at
     * least four characters, which keep everything after the third character: "wy-ab" gives "ab".
     * Codes of two or fewer characters are returned unchanged.
     */
    private fun getSubLanguage(language: String): String {
        return if (language.length > 2) {
            val subLanguage = language.substring(0, 2)
            if (subLanguage == "wy"&&language.length>=4) {
                 language.substring(3, language.length)
            } else subLanguage
        } else language
    }

    fun detect(text: String, fromLanguage: String, toLanguage: String) = launchUI {
        (flow {
            // Each Azure call is limited to 15 seconds.
            withTimeout(15000L) {
                emit(AzureRequest.detect(text))
            }
        }.flatMapConcat {
            // An empty detection result becomes an empty list, which the collector ignores without
            // counting a use.
            if (it.isNullOrEmpty()) flowOf(arrayListOf())
            else {
                val detectLanguage = getSubLanguage(it[0].language)
                var targetLanguage = getSubLanguage(fromLanguage)
                // If the text is already in the source language, it is translated into toLanguage;
                // otherwise it goes back into the source language. For example, with from
                // "zh-Hans" and to "en", detected "zh" targets "en", and detected "en" targets
                // "zh".
                if (detectLanguage == targetLanguage) {
                    targetLanguage = toLanguage
                }
                flowOf(AzureRequest.translate(text, detectLanguage, targetLanguage))
            }
        }).flowIO().showLoad().collect {
            if (it.isNullOrEmpty()) return@collect
            if (it[0].translations.isNullOrEmpty()) return@collect
            if (!isMember) {
                wordFreeTimes++
            }
            val translation = it[0].translations?.get(0)
            val resultLanguage = getSubLanguage(translation!!.to)
            val aimLanguage = getSubLanguage(toLanguage)
            var newFromLanguage = aimLanguage
            var type = 3
            // A result already in the target language gets type 4 and keeps the original
            // fromLanguage; otherwise it gets type 3 with aimLanguage as its source.
            if (resultLanguage == aimLanguage) {
                newFromLanguage = fromLanguage
                type = 4
            }
            val bean = TranslateBean(
                text,
                translation.text,
                type,
                newFromLanguage,
                resultLanguage,
                true
            )
            setDataEvent(bean, "wordTranslate")
        }
    }

    fun getToSpeech(to: String, isSelectLanguage: Boolean) {
        // The same request serves both language selection and starting speech, so only the event
        // key differs.
        NetManager.getToSpeech(getSubLanguage(to)).request(success = {
            if (isSelectLanguage) setDataEvent(it, "getToSpeech")
            else setDataEvent(it, "startSpeech")
        })
    }


    fun translate(text: String, from: String, to: String, row: TranslateBean) = launchUI {
        (flow {
            withTimeout(15000L) {
                emit(AzureRequest.translate(text, from, to))
            }
        }).flowIO().collect {
            if (it.isNullOrEmpty()) return@collect
            if (it[0].translations.isNullOrEmpty()) return@collect
            // Full translations count against freeTimes, not wordFreeTimes. The row is paired with
            // the first translation, or null.
            if (!isMember) freeTimes++
            setDataEvent(it[0].translations?.get(0)?.let { translation -> row to translation }, "translate")
        }
    }

    fun clearRecordList() = launchUI {
        TranslateManager.deleteAll()
        // An empty list goes out under the load key, so the same observer clears the view.
        setDataEvent(arrayListOf<Any>(), "loadRecordList")
    }

    fun getLanguageSort() {
        // The common languages are sorted with LanguageComparator before they are published.
        NetManager.getLanguageSort("2").request(success = {
            Collections.sort(it.comm, LanguageComparator())
            languageData.value = it
        })
    }

    fun loadRecordList() = launchUI {
        val list = TranslateManager.getAllData()
        // A null result from the database is posted as an empty list.
        setDataEvent(list ?: arrayListOf<TranslateBean>(), "loadRecordList")
    }

}
