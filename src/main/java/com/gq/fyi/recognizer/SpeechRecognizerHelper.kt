/*
 * Wraps the Speech SDK's continuous recognizer with two-language auto-detection and passes each
 * interim and final transcript to a single callback supplied by the caller. init builds the
 * config, the language set and the recognizer, then wires the recognizing and recognized events.
 * startRecognition stores the callback and starts continuous recognition, and stopRecognition
 * clears it and stops. The isStartSpeech flag links these calls: resetInit rebuilds for a new
 * language pair and restarts only while a session is running. init must run before
 * startRecognition, because starting does nothing while no recognizer exists.
 */
package com.gq.fyi.recognizer

import com.common.frame.extension.debugLog
import com.microsoft.cognitiveservices.speech.AutoDetectSourceLanguageConfig
import com.microsoft.cognitiveservices.speech.AutoDetectSourceLanguageResult
import com.microsoft.cognitiveservices.speech.PropertyId
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechRecognizer

/**
 * Holds one shared recognizer for the whole process; init replaces it, and release closes it
 * and clears the references, so nothing reaches a closed recognizer until init builds a new one.
 */
object SpeechRecognizerHelper {

    private const val TAG: String = "SpeechRecognizerHelper"

    private var speechRecognizer: SpeechRecognizer? = null
    private var config: SpeechConfig? = null
    private var languageConfig: AutoDetectSourceLanguageConfig? = null

    private var listener: OnRecognitionListener? = null
    private var isStartSpeech = false

    /**
     * Receives the text, the detected language code and a flag that is false for interim
     * hypotheses and true for final results; while null, events are only logged.
     */
    private var callback: ((String, String, Boolean) -> Unit)? = null

    private const val speechSubscriptionKey = "YOUR_SPEECH_SUBSCRIPTION_KEY"
    private const val serviceRegion = "chinanorth3"


    fun init(from: String, to: String) {
        // Blocks until any running session has stopped so the old recognizer is not closed while
        // streaming; before the first init the whole chain is skipped.
        speechRecognizer?.stopContinuousRecognitionAsync()?.get()

        speechRecognizer?.close()
        speechRecognizer = null
        config?.close()
        languageConfig?.close()

        // 创建 SpeechConfig 使用订阅密钥和区域
        config = SpeechConfig.fromSubscription(speechSubscriptionKey, serviceRegion)

        // Continuous mode lets the language be detected again throughout the session rather than
        // only at its start.
        config?.setProperty(PropertyId.SpeechServiceConnection_LanguageIdMode,"Continuous");

        // The candidates are exactly the two given codes, e.g. from = zh-CN and to = en-US tags
        // each utterance with whichever of the two matches.
        languageConfig = AutoDetectSourceLanguageConfig.fromLanguages(listOf(from, to))

        speechRecognizer = SpeechRecognizer(config, languageConfig)

        // Set up a callback to handle speech recognition events and display interim results
        speechRecognizer!!.recognizing.addEventListener { _, e ->
            val autoDetectSourceLanguageResult = AutoDetectSourceLanguageResult.fromResult(e.result)
            val detectedLanguage = autoDetectSourceLanguageResult.language
            val interimText = e.result.text

            // Interim text always carries false, so the receiver can tell it apart from the final
            // text that the recognized handler sends with true.
            callback?.invoke(interimText,detectedLanguage,false)

            // Display the interim recognized text as it changes
            "recognizing: Text = ${e.result.text}".debugLog(TAG)
            "recognizing: Language = $detectedLanguage".debugLog(TAG)
        }




        // Set up a callback to handle speech recognition final results
        speechRecognizer!!.recognized.addEventListener { _, e ->
            val autoDetectSourceLanguageResult = AutoDetectSourceLanguageResult.fromResult(e.result)
            val detectedLanguage = autoDetectSourceLanguageResult.language

            // Only RecognizedSpeech reaches the callback; NoMatch and every other reason, such as
            // a cancellation, are dropped without notice.
            when (e.result.reason) {
                ResultReason.RecognizedSpeech -> {
                    val finalText = e.result.text
                    callback?.invoke(finalText,detectedLanguage,true)

                    // Display the final recognized text and detected language
                    "RECOGNIZED: Text = ${e.result.text}".debugLog(TAG)
                    "RECOGNIZED: Language = $detectedLanguage".debugLog(TAG)
                }
                ResultReason.NoMatch -> {
                }
                else -> {}
            }
        }
    }

    /**
     * Unlike init, this does not stop a session first and leaves isStartSpeech and callback as
     * they are, so a later resetInit still rebuilds and restarts.
     */
    fun release() {
        speechRecognizer?.close()
        speechRecognizer = null
        config?.close()
        config = null
        languageConfig?.close()
        languageConfig = null
    }

    /**
     * Switches the language pair mid-session: while idle nothing happens and the new pair applies
     * only at the next init; while running, init stops the old recognizer and the new one starts
     * with the stored callback still in place.
     */
    fun resetInit(from: String, to: String) {
        if (isStartSpeech) {
            init(from, to)
            speechRecognizer?.startContinuousRecognitionAsync()?.get()
        }
    }


    fun setOnRecognitionListener(listener: OnRecognitionListener) {
        this.listener = listener
    }

    // 开始语音识别
    fun startRecognition(callback: ((String, String, Boolean) -> Unit)? = null) {
        this.callback = callback
        // 开始识别
        isStartSpeech = true
        // The callback is stored before this call so the earliest events are forwarded; get()
        // blocks the caller until starting completes.
        speechRecognizer?.startContinuousRecognitionAsync()?.get()
    }

    // 停止语音识别
    fun stopRecognition() {
        // The callback is cleared before stopping, so events that arrive while the stop completes
        // are logged but not forwarded.
        this.callback = null
        isStartSpeech = false
        speechRecognizer?.stopContinuousRecognitionAsync()?.get()
    }


    // 定义回调接口
    interface OnRecognitionListener {
        fun onRecognizing(text: String, language: String)
        fun onRecognized(text: String, language: String)
    }
}
