// Stand-in for the Microsoft speech SDK's SpeechSynthesizer: there is no speaker, so speaking a
// text completes without sound, firing SynthesisStarted then SynthesisCompleted on a worker thread.
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.util.EventHandlerImpl;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class SpeechSynthesizer implements AutoCloseable {

    public final EventHandlerImpl<SpeechSynthesisEventArgs> SynthesisStarted = new EventHandlerImpl<>();
    /**
     * This stub never fires Synthesizing or SynthesisCanceled; the real synthesizer fires
     * Synthesizing as audio chunks arrive.
     */
    public final EventHandlerImpl<SpeechSynthesisEventArgs> Synthesizing = new EventHandlerImpl<>();
    public final EventHandlerImpl<SpeechSynthesisEventArgs> SynthesisCompleted = new EventHandlerImpl<>();
    public final EventHandlerImpl<SpeechSynthesisEventArgs> SynthesisCanceled = new EventHandlerImpl<>();

    public SpeechSynthesizer(SpeechConfig config) {
    }

    public Future<SpeechSynthesisResult> SpeakTextAsync(String text) {
        return CompletableFuture.supplyAsync(() -> {
            SynthesisStarted.fireEvent(this, new SpeechSynthesisEventArgs());
            SynthesisCompleted.fireEvent(this, new SpeechSynthesisEventArgs());
            return new SpeechSynthesisResult();
        });
    }

    public Future<Void> StopSpeakingAsync() {
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public void close() {
    }
}
