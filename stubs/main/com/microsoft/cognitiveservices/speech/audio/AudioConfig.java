// Stand-in for the Microsoft speech SDK's AudioConfig, and the microphone stand-in: there is no
// audio device, so a test or a run hands in what is "said" with sayIntoMicrophone, and a started
// recognizer hears those phrases in order.
package com.microsoft.cognitiveservices.speech.audio;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class AudioConfig {

    /**
     * Shared queue: each phrase reaches only the first recognizer polling.
     */
    private static final BlockingQueue<String> MICROPHONE = new LinkedBlockingQueue<>();

    private AudioConfig() {
    }

    public static AudioConfig fromDefaultMicrophoneInput() {
        return new AudioConfig();
    }

    /** Hands phrases to the default microphone; the next started recognizer recognizes them in order. */
    public static void sayIntoMicrophone(String... phrases) {
        Collections.addAll(MICROPHONE, phrases);
    }

    /** The next phrase heard within timeoutMs, or null (read by the recognizers). */
    public String read(long timeoutMs) throws InterruptedException {
        return MICROPHONE.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }
}
