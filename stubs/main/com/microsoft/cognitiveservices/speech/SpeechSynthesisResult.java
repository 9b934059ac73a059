// Stand-in for the Microsoft speech SDK's SpeechSynthesisResult: the end of one silent synthesis.
package com.microsoft.cognitiveservices.speech;

public final class SpeechSynthesisResult implements AutoCloseable {

    SpeechSynthesisResult() {
    }

    @Override
    public void close() {
    }
}
