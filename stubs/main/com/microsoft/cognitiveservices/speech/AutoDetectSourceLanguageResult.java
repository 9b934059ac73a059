// Stand-in for the Microsoft speech SDK's AutoDetectSourceLanguageResult: the language detected
// for a recognition result.
package com.microsoft.cognitiveservices.speech;

public final class AutoDetectSourceLanguageResult {

    private final String language;

    private AutoDetectSourceLanguageResult(String language) {
        this.language = language;
    }

    public static AutoDetectSourceLanguageResult fromResult(SpeechRecognitionResult result) {
        return new AutoDetectSourceLanguageResult(
                result.getProperties().getProperty(PropertyId.SpeechServiceConnection_AutoDetectSourceLanguageResult));
    }

    public String getLanguage() {
        return language;
    }
}
