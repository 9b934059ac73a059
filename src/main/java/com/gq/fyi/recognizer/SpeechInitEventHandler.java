/*
 * Forwards speech SDK events to static SpeechSynthesizerHelper methods, passing the stored helper,
 * the sender and the arguments cast to SpeechSynthesisEventArgs. Any other argument type throws
 * ClassCastException.
 */
package com.gq.fyi.recognizer;

import com.microsoft.cognitiveservices.speech.SpeechSynthesisEventArgs;
import com.microsoft.cognitiveservices.speech.util.EventHandler;

public final class SpeechInitEventHandler implements EventHandler {
    public final int kind;
    public final SpeechSynthesizerHelper helper;

    public SpeechInitEventHandler(SpeechSynthesizerHelper speechSynthesizerHelper, int kind) {
        this.kind = kind;
        this.helper = speechSynthesizerHelper;
    }

    @Override // com.microsoft.cognitiveservices.speech.util.EventHandler
    public final void onEvent(Object sender, Object e) {
        // Kind 0 goes to handleSynthesisStarted, and any other value goes to
        // handleSynthesisCanceled.
        switch (this.kind) {
            case 0:
                SpeechSynthesizerHelper.handleSynthesisStarted(this.helper, sender, (SpeechSynthesisEventArgs) e);
                return;
            default:
                SpeechSynthesizerHelper.handleSynthesisCanceled(this.helper, sender, (SpeechSynthesisEventArgs) e);
                return;
        }
    }
}
