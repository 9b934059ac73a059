/*
 * Adapts the speech SDK's EventHandler to static callbacks on SpeechSynthesizerHelper, so one
 * class can serve two synthesis events. The kind chosen at construction picks which helper method
 * gets the sender and the event arguments.
 */
package com.gq.fyi.recognizer;

import com.microsoft.cognitiveservices.speech.SpeechSynthesisEventArgs;
import com.microsoft.cognitiveservices.speech.util.EventHandler;

public final class SpeechCompletedEventHandler implements EventHandler {
    public final int kind;
    public final SpeechSynthesizerHelper helper;

    public SpeechCompletedEventHandler(SpeechSynthesizerHelper speechSynthesizerHelper, int kind) {
        this.kind = kind;
        this.helper = speechSynthesizerHelper;
    }

    @Override // com.microsoft.cognitiveservices.speech.util.EventHandler
    public final void onEvent(Object sender, Object e) {
        // Kind 0 routes to handleSynthesizing; every other value, not just 1, routes to
        // handleSynthesisCompleted.
        switch (this.kind) {
            case 0:
                SpeechSynthesizerHelper.handleSynthesizing(this.helper, sender, (SpeechSynthesisEventArgs) e);
                return;
            default:
                SpeechSynthesizerHelper.handleSynthesisCompleted(this.helper, sender, (SpeechSynthesisEventArgs) e);
                return;
        }
    }
}
