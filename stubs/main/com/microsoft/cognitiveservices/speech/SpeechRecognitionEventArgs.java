// Stand-in for the Microsoft speech SDK's SpeechRecognitionEventArgs: carries one result.
package com.microsoft.cognitiveservices.speech;

public final class SpeechRecognitionEventArgs {

    private final SpeechRecognitionResult result;

    SpeechRecognitionEventArgs(SpeechRecognitionResult result) {
        this.result = result;
    }

    public SpeechRecognitionResult getResult() {
        return result;
    }
}
