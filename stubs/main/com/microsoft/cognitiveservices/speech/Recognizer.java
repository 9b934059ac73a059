// Stand-in for the Microsoft speech SDK's Recognizer base: continuous recognition listens to the
// microphone stand-in (AudioConfig) on a worker thread and, for each phrase heard, reports it as
// recognizing and then recognized, with the candidate language its script points to.
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public abstract class Recognizer implements AutoCloseable {

    private final AutoDetectSourceLanguageConfig languages;
    private final AudioConfig audio;
    private volatile Thread worker;

    protected Recognizer(AutoDetectSourceLanguageConfig languages, AudioConfig audio) {
        this.languages = languages;
        this.audio = audio;
    }

    /** Reports one phrase: recognized false for the interim event, true for the final one. */
    protected abstract void onPhrase(String text, String language, boolean recognized);

    public synchronized Future<Void> startContinuousRecognitionAsync() {
        if (worker == null) {
            worker = new Thread(this::listen, "speech-recognizer");
            worker.setDaemon(true);
            worker.start();
        }
        return CompletableFuture.completedFuture(null);
    }

    public Future<Void> stopContinuousRecognitionAsync() {
        Thread stopped;
        synchronized (this) {
            stopped = worker;
            worker = null;
        }
        if (stopped != null && stopped != Thread.currentThread()) {
            try {
                stopped.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return CompletableFuture.completedFuture(null);
    }

    private void listen() {
        Thread self = Thread.currentThread();
        while (worker == self) {
            String phrase;
            try {
                phrase = audio.read(50);
            } catch (InterruptedException e) {
                return;
            }
            if (phrase == null) continue;
            String language = languages.detect(phrase);
            // The interim event repeats the whole phrase, whereas SDK recognizing events carry
            // growing partial text.
            onPhrase(phrase, language, false);
            onPhrase(phrase, language, true);
        }
    }

    @Override
    public void close() {
        stopContinuousRecognitionAsync();
    }
}
