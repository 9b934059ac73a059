/*
 * Speaks text through the Speech SDK and reports the end of each synthesis to a listener set for
 * that call. init creates a fresh config and synthesizer for a language and attaches handlers that
 * route every event into the static companion functions, passing this helper in. speak stores a
 * listener built by a DSL block and then blocks until synthesis ends. Both completion and
 * cancellation end in the listener's onSynthesisCompleted. Cancellation also stops, closes and
 * drops the synthesizer, so init must run again before the next speak.
 */
package com.gq.fyi.recognizer

import com.common.frame.extension.debugLog
import com.common.frame.extension.tryCatch
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechSynthesisEventArgs
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import com.microsoft.cognitiveservices.speech.util.EventHandler

class SpeechSynthesizerHelper {

    private val TAG: String = "SpeechSynthesizerHelper"

    companion object {

        /**
         * The handlers take the helper as a parameter, so each event lambda only forwards this
         * together with the SDK arguments.
         */
        @JvmStatic
        fun handleSynthesisStarted(
            helper: SpeechSynthesizerHelper, sender: Any?, speechSynthesisEventArgs: SpeechSynthesisEventArgs
        ) {
            "SynthesisStarted ".debugLog(helper.TAG)
        }

        @JvmStatic
        fun handleSynthesizing(
            helper: SpeechSynthesizerHelper,
            sender: Any?,
            speechSynthesisEventArgs: SpeechSynthesisEventArgs
        ) {
            "Synthesizing ".debugLog(helper.TAG)
        }

        @JvmStatic
        fun handleSynthesisCanceled(
            helper: SpeechSynthesizerHelper,
            sender: Any?,
            speechSynthesisEventArgs: SpeechSynthesisEventArgs
        ) {
            // Releases the synthesizer from inside its own cancel event; afterwards speak finds
            // null and does nothing until init runs.
            helper.synthesizer?.StopSpeakingAsync()
            helper.synthesizer?.close()
            helper.synthesizer = null
            // Cancellation is reported through the same onSynthesisCompleted callback as success.
            helper.listener?.onSynthesisCompleted?.invoke()
            "SynthesisCanceled ".debugLog(helper.TAG)
        }

        @JvmStatic
        fun handleSynthesisCompleted(
            helper: SpeechSynthesizerHelper,
            sender: Any?,
            speechSynthesisEventArgs: SpeechSynthesisEventArgs
        ) {
            helper.listener?.onSynthesisCompleted?.invoke()
            "SynthesisCompleted ".debugLog(helper.TAG)
        }

    }

    var synthesizer: SpeechSynthesizer? = null
    var speechConfig: SpeechConfig? = null

    private val speechSubscriptionKey = "YOUR_SPEECH_SUBSCRIPTION_KEY"
    private val serviceRegion = "chinanorth3"

    private var listener: OnSpeechSynthesizerListener? = null

    /**
     * This is one lazily created instance, so the exact object added in init can be removed again
     * on the next init.
     */
    private val onCompletedListener by lazy {
        EventHandler<SpeechSynthesisEventArgs> { sender, speechSynthesisEventArgs ->
            handleSynthesisCompleted(this, sender, speechSynthesisEventArgs)
        }
    }


    fun init(voiceName: String) {
        tryCatch {

            "voiceName：${voiceName} ".debugLog(TAG)

            // Detaches the completion handler from the previous synthesizer before it is closed,
            // so a late completion cannot reach the listener.
            synthesizer?.SynthesisCompleted  ?.removeEventListener(onCompletedListener)

            stopSpeak()

            // Drops the previous speak's listener so nothing set for the old language runs after
            // the switch.
            listener = null;

            speechConfig = SpeechConfig.fromSubscription(speechSubscriptionKey, serviceRegion)
            // voiceName is applied as the synthesis language setting, e.g. en-US.
            speechConfig?.setSpeechSynthesisLanguage(voiceName)

            // No audio config is given, so output goes to the default speaker.
            synthesizer = SpeechSynthesizer(speechConfig)

            synthesizer?.SynthesisStarted?.addEventListener { sender, speechSynthesisEventArgs ->
                handleSynthesisStarted(this, sender, speechSynthesisEventArgs)
            }

            synthesizer?.Synthesizing?.addEventListener { sender, speechSynthesisEventArgs ->
                handleSynthesizing(this, sender, speechSynthesisEventArgs)


            }

            synthesizer?.SynthesisCompleted  ?.addEventListener(onCompletedListener)

            synthesizer?.SynthesisCanceled?.addEventListener { sender, speechSynthesisEventArgs ->
                handleSynthesisCanceled(this, sender, speechSynthesisEventArgs)
            }
        }
    }


    fun speak(text: String, listener: OnSpeechSynthesizerListener.() -> Unit) {
        tryCatch {
            // Each call builds a new listener and runs the block on it, e.g. speak(text) {
            // onSynthesisCompleted { ... } } sets only that field and leaves the others null.
            val synthesisListener = OnSpeechSynthesizerListener();

            listener(synthesisListener)

            // The listener is stored before synthesis starts because the completed event can fire
            // before get() returns.
            this.listener = synthesisListener

            // get() blocks until the whole text is synthesized or canceled; with a null
            // synthesizer the result is null and nothing is played.
            val speechSynthesisResult = synthesizer?.SpeakTextAsync(text)?.get()

            speechSynthesisResult?.close()
        }
    }

    fun stopSpeak() {
        "stopSpeak ".debugLog(TAG)
        tryCatch {
            // The fields still reference the closed objects afterwards; init replaces them.
            synthesizer?.StopSpeakingAsync()
            synthesizer?.close()
            speechConfig?.close()
        }
    }


    /**
     * Collects the callbacks set in the speak block; each field stays null unless its setter
     * function is called.
     */
    class OnSpeechSynthesizerListener {

        var onSynthesisCompleted: (() -> Unit)? = null
        var onSynthesisCanceled: (() -> Unit)? = null
        var onSynthesisStarted: (() -> Unit)? = null


        fun onSynthesisCanceled(action: () -> Unit) {
            this.onSynthesisCanceled = action;
        }

        fun onSynthesisCompleted(action: () -> Unit) {
            this.onSynthesisCompleted = action;
        }

        fun onSynthesisStarted(action: () -> Unit) {
            this.onSynthesisStarted = action;
        }

    }


}
