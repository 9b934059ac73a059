/*
 * Keeps app-wide settings and counters as top-level properties stored through DataStoreConfig
 * delegates, each with a default passed in. Plain values use property, while the record list and
 * the permission map use jsonProperty with a Gson TypeToken so their generic types can be rebuilt
 * from JSON. The appInfo default is an AppInfo parsed from an embedded JSON string. The helper
 * functions read or reassign these properties, and canShowAd combines the server flag with a user
 * setting.
 */
package com.gq.fyi.constant

import com.common.frame.cache.DataStoreConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gq.fyi.bean.AppInfo
import com.gq.fyi.bean.TranslateBean
import com.gq.fyi.bean.UserBean
import com.gq.fyi.db.TranslateManager

/**
 * Created on first use; building the appInfo default below already uses it, so it is created when
 * this file's properties are initialized.
 */
val gson by lazy {
    Gson()
}

var oaid by DataStoreConfig.property("")
var umPid by DataStoreConfig.property("")
var loginMode by DataStoreConfig.property("")
var isFirstStart by DataStoreConfig.property(true)
var isShowAgreement by DataStoreConfig.property(false)
var isMember by DataStoreConfig.property(false)
/**
 * The parsed AppInfo is only the default handed to the delegate; addGreetingRecord and canShowAd
 * read its dataDictionary.
 */
var appInfo by DataStoreConfig.property(
    gson.fromJson(
        """{"applicationId":"","dataDictionary":{"wxpay":true,"alipay":true,"autoAgree":"https://app.example/translate/gqfyi/autoazssfy.html","botdesc":"无需暂停自动识别双方语音并翻译","zhdesc":"欢迎使用安卓实时翻译，@点击上方按钮切换语言，支持小语种实时同步翻译，您可以试试讲两种语言查看效果","autotips":false,"showad":true,"endesc":"Welcome to use Android real-time translation, @click the button above to switch languages, support real-time synchronous translation of small languages, you can try to speak two languages to see the effect","prelogin":false,"topdesc":"试试前一句讲中文后一句讲英文","userAgree":"https://app.example/translate/gqfyi/userAgree.html","paymentAgree":"https://app.example/translate/gqfyi/memberAgree.html","unlockurl":"https://app.example/translate/gqfyi/dist/memberlock.html","shareContent":"安卓实时翻译App支持把实时语音翻译成多国语言文字，实现边说边翻译边出字幕。","texttimes":2,"privateAgree":"https://app.example/translate/gqfyi/privateAgree.html","shareTitle":"边说边译，留学工作生活会议必备的语言助手","freetimes":6,"shareUrl":"https://sj.qq.com/appdetail/com.gq.fyi","photoimes":2,"appDomainUrl":"https://app.example"},"popPage":true,"paymendId":null,"iosPaymentId":null,"isAdvert":false,"maxSiTimes":0}""",
        AppInfo::class.java
    )
)
var userInfo by DataStoreConfig.property(UserBean())
var isLogin by DataStoreConfig.property(false)
var isCloseIndividuation by DataStoreConfig.property(false)
var loginShowDialog by DataStoreConfig.property(false)
var isFirstStartApp by DataStoreConfig.property(true)
var androidId by DataStoreConfig.property("")
var mac by DataStoreConfig.property("")
var imei by DataStoreConfig.property("")
var isFirstOpenPay by DataStoreConfig.property(true)
var countDownTime by DataStoreConfig.property(-1L)
/**
 * The anonymous TypeToken subclass keeps the MutableMap<String, Int> type arguments, which Gson
 * needs to rebuild the map from JSON.
 */
var permissionDenyList by DataStoreConfig.jsonProperty(
    object : TypeToken<MutableMap<String, Int>>() {},
    LinkedHashMap<String, Int>()
)
var translateRecordList by DataStoreConfig.jsonProperty(
    object : TypeToken<MutableList<TranslateBean>>() {},
    arrayListOf()
)
var isFirstRequestStartData by DataStoreConfig.property(true)
var freeTimes by DataStoreConfig.property(0)
var isFirstGrantedAudioPermission by DataStoreConfig.property(true)
var lastSpeechItem by DataStoreConfig.property(TranslateBean())
var isShowNewUser by DataStoreConfig.property(true)

const val speechTranslateKey = "YOUR_SPEECH_TRANSLATE_KEY"
const val speechTranslateServiceRegion = "chinanorth3"

//翻译选择记录
var fromLanguageCode by DataStoreConfig.property("zh-CN")
var toLanguageCode by DataStoreConfig.property("en-US")
var fromLanguageText by DataStoreConfig.property("中文")
var toLanguageText by DataStoreConfig.property("英文")

//免费次数与翻译计数
var pictureFreeTimes by DataStoreConfig.property(0)
var wordFreeTimes by DataStoreConfig.property(0)
var translateCount by DataStoreConfig.property(0)
var pictureTranslateTipsCount by DataStoreConfig.property(0)

/**
 * The list is read, appended to, then assigned back. The assignment runs the delegate's setter, so
 * the longer list is the value that gets stored.
 */
fun addTranslateRecord(item: TranslateBean) {
    translateRecordList = translateRecordList.also {
        it.add(item)
    }
}

fun addGreetingRecord() {
    // Any "@" in either description becomes a pointing-up emoji, for example "@click" becomes
    // "👆click".
    val zhGreeting = appInfo.dataDictionary.zhdesc.replace("@", "👆")
    val enGreeting = appInfo.dataDictionary.endesc.replace("@", "👆")
    // Adds a greeting record in Chinese and English; the false flag is passed through to
    // TranslateManager.add.
    TranslateManager.add(
        TranslateBean(
            zhGreeting,
            enGreeting,
            1,
            "zh-CN",
            "en-US",
            isCustom = true
        ),
        false
    )
}

/**
 * Only the login-related values are reset; device ids, free-use counters and records are left as
 * they are.
 */
fun logout() {
    loginMode = ""
    isMember = false
    userInfo = UserBean()
    isLogin = false
}

/**
 * Recomputed on every read, for example showad true with isCloseIndividuation true gives false.
 */
val canShowAd: Boolean
    get() = appInfo.dataDictionary.showad && !isCloseIndividuation
