/*
 * Wraps a TranslationRecognizer that listens to the default microphone. init builds the endpoint
 * config, both target languages and the auto-detect config, then attaches recognizing and
 * recognized listeners. Each listener picks a translation not in the detected source language and
 * passes it to the stored callback. init must run before startRecognition, which only acts on an
 * existing recognizer. The start and stop calls set the callback and the started flag, which
 * resetInit reads to decide whether to rebuild and restart with new languages.
 */
package com.gq.fyi.recognizer

import com.common.frame.extension.debugLog
import com.gq.fyi.constant.speechTranslateKey
import com.gq.fyi.constant.speechTranslateServiceRegion
import com.microsoft.cognitiveservices.speech.AutoDetectSourceLanguageConfig
import com.microsoft.cognitiveservices.speech.AutoDetectSourceLanguageResult
import com.microsoft.cognitiveservices.speech.PropertyId
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import com.microsoft.cognitiveservices.speech.translation.SpeechTranslationConfig
import com.microsoft.cognitiveservices.speech.translation.TranslationRecognizer
import java.net.URI

/**
 * 语音识别帮助类
 */
object SpeechTranslationHelper {

    //音频流配置，从麦克风录取的语音
    private val audioConfig: AudioConfig by lazy {
        // Created once on first use and reused by every recognizer that init builds; init never
        // closes it.
        AudioConfig.fromDefaultMicrophoneInput()
    }
    private var speechTranslationConfig: SpeechTranslationConfig? = null
    private var languageConfig: AutoDetectSourceLanguageConfig? = null
    //语音识别器
    private var translationRecognizer: TranslationRecognizer? = null
    private var callback: ((source: String, text: String, language: String, recognized: Boolean) -> Unit)? = null

    /**
     * Set by startRecognition and cleared by stopRecognition; resetInit only rebuilds while it is
     * true.
     */
    private var isStartSpeech = false

    //获取语言的前缀部分，"wy" 开头且长度足够时取第 4 位之后的部分
    fun getSubLanguage(language: String): String {
        // Example: "en-US" gives "en", "wy-abc" gives "abc", "wyx" gives "wy" because it is
        // shorter than four, and a code of two or fewer characters is returned unchanged.
        return if (language.length > 2) {
            val subLanguage = language.substring(0, 2)
            if (subLanguage == "wy" && language.length >= 4) {
                language.substring(3, language.length)
            } else {
                subLanguage
            }
        } else {
            language
        }
    }

    /**
     * 初始化
     *
     * @param from 源语言
     * @param to 目标语言
     */
    fun init(from: String, to: String) {
        // Waits for the previous session to stop before closing it, so calling init again releases
        // the old recognizer and configs before new ones replace them.
        translationRecognizer?.stopContinuousRecognitionAsync()?.get()
        translationRecognizer?.close()
        translationRecognizer = null
        speechTranslationConfig?.close()
        languageConfig?.close()

        //创建语音翻译配置
        //这里的 key、serviceRegion 对应 azure 语音翻译服务中得到
        val url = String.format("wss://%s.stt.speech.azure.cn/speech/universal/v2", speechTranslateServiceRegion)
        speechTranslationConfig = SpeechTranslationConfig.fromEndpoint(URI(url), speechTranslateKey)
        //设置需要翻译的目标语言
        speechTranslationConfig?.addTargetLanguage(from)
        // Both languages are targets, so the translations map can hold the source language too;
        // the listeners below filter it out.
        speechTranslationConfig?.addTargetLanguage(to)


        //设置语言识别模式为连续模式
        speechTranslationConfig?.setProperty(PropertyId.SpeechServiceConnection_LanguageIdMode, "Continuous")

        //源语言识别配置
        languageConfig = AutoDetectSourceLanguageConfig.fromLanguages(listOf(to, from))
        //创建语音识别器
        translationRecognizer = TranslationRecognizer(speechTranslationConfig, languageConfig, audioConfig)

        //添加句子识别完成事件（句尾有停顿）
        translationRecognizer?.recognized?.addEventListener { _, e ->
            //根据语言配置获取探测到当前语言的结果
            val autoDetectSourceLanguageResult = AutoDetectSourceLanguageResult.fromResult(e.result)

            "recognized: result=${e.result}".debugLog("SpeechTranslationHelper")
            "recognized: Text=${e.result.text}".debugLog("SpeechTranslationHelper")
            "recognized: language=${autoDetectSourceLanguageResult.language}".debugLog("SpeechTranslationHelper")

            val sourceLanguage = e.result.properties.getProperty(PropertyId.SpeechServiceConnection_AutoDetectSourceLanguageResult)
            var targetText = ""
            e.result.translations.forEach {
                val language = it.key
                val text = it.value
                ("recognized: language=$language,text=$text").debugLog("SpeechTranslationHelper")

                //去除源语言文本
                if (!language.startsWith(sourceLanguage)) {
                    // If several entries pass the filter, the last one visited wins; if none
                    // passes, the callback gets an empty string.
                    targetText = text
                }
            }

            // The flag is true here for a finished sentence; the recognizing listener sends the
            // same fields with false for partial text.
            callback?.invoke(e.result.text, targetText, sourceLanguage, true)
        }

        //添加句子识别中事件（句尾无停顿）
        translationRecognizer?.recognizing?.addEventListener { _, e ->
            "recognizing: result=${e.result}".debugLog("SpeechTranslationHelper")
            "recognizing: Text=${e.result.text}".debugLog("SpeechTranslationHelper")
            val autoDetectSourceLanguageResult = AutoDetectSourceLanguageResult.fromResult(e.result)
            "recognizing: language=${autoDetectSourceLanguageResult.language}".debugLog("SpeechTranslationHelper")

            val sourceLanguage = e.result.properties.getProperty(PropertyId.SpeechServiceConnection_AutoDetectSourceLanguageResult)
            var targetText = ""
            e.result.translations.forEach {
                val language = it.key
                val text = it.value
                ("recognizing: language=$language,text=$text").debugLog("SpeechTranslationHelper")

                //去除源语言文本
                if (!language.startsWith(sourceLanguage)) {
                    targetText = text
                }
            }

            callback?.invoke(e.result.text, targetText, sourceLanguage, false)
        }
    }

    fun resetInit(from: String, to: String) {
        if (isStartSpeech) {
            init(from, to)
            // Starts the new recognizer at once so a language change keeps an active session
            // running; the stored callback is kept.
            translationRecognizer?.startContinuousRecognitionAsync()?.get()
        }
    }

    /**
     * 开始识别
     */
    fun startRecognition(callback: ((source: String, text: String, language: String, recognized: Boolean) -> Unit)? = null) {
        this.callback = callback
        isStartSpeech = true
        // Blocks until the start completes; if init has not run, the recognizer is null and only
        // the callback and flag change.
        translationRecognizer?.startContinuousRecognitionAsync()?.get()
    }

    /**
     * 停止识别
     */
    fun stopRecognition() {
        // With the callback cleared, events that arrive while the stop completes are dropped.
        callback = null
        isStartSpeech = false
        translationRecognizer?.stopContinuousRecognitionAsync()?.get()
    }
}
