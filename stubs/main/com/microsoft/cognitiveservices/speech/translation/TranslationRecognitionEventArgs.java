// Stand-in for the Microsoft speech SDK's TranslationRecognitionEventArgs: carries one result.
package com.microsoft.cognitiveservices.speech.translation;

public final class TranslationRecognitionEventArgs {

    private final TranslationRecognitionResult result;

    TranslationRecognitionEventArgs(TranslationRecognitionResult result) {
        this.result = result;
    }

    public TranslationRecognitionResult getResult() {
        return result;
    }
}
