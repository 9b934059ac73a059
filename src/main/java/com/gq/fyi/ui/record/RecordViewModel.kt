/*
 * Requests speech-language lists and loads or clears stored records, publishing each result
 * through setDataEvent under a tag the screen matches on.
 */
package com.gq.fyi.ui.record

import com.common.frame.base.BaseViewModel
import com.gq.fyi.bean.LanguageBean
import com.gq.fyi.db.record.RecordManager
import com.gq.fyi.http.NetManager

class RecordViewModel : BaseViewModel() {

    fun getToSpeech(to:String,isSelectLanguage: Boolean) {
        // Codes longer than two characters are cut to their first two, except that a "wy" prefix
        // with at least four characters sends everything from index 3, so "wy_en" gives "en",
        // "zh-CN" gives "zh", and "en" passes unchanged.
        NetManager.getToSpeech( if (to.length > 2 )
            to.substring(0, 2).run {
                if (this == "wy" && to.length >= 4)
                    to.substring(3, to.length)
                else
                    this
            }
        else to).request<List<LanguageBean>> {
            if (isSelectLanguage)
                setDataEvent(it,"getToSpeech")
            else
                setDataEvent(it,"startSpeech")
        }
    }


    fun clearRecordList() = launchUI {
        RecordManager.deleteAll()
        setDataEvent(ArrayList<Any>(),"loadRecordList")
    }

    fun loadRecordList() = launchUI {
        setDataEvent(RecordManager.getAllData()?: ArrayList<Any>(),"loadRecordList")
    }


}
