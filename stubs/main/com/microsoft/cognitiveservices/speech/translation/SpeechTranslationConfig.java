// Stand-in for the Microsoft speech SDK's SpeechTranslationConfig: the endpoint settings and the
// target languages; no service is reached.
package com.microsoft.cognitiveservices.speech.translation;

import com.microsoft.cognitiveservices.speech.SpeechConfig;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class SpeechTranslationConfig extends SpeechConfig {

    private final List<String> targetLanguages = new ArrayList<>();

    private SpeechTranslationConfig() {
    }

    public static SpeechTranslationConfig fromEndpoint(URI endpoint, String subscriptionKey) {
        return new SpeechTranslationConfig();
    }

    public void addTargetLanguage(String language) {
        targetLanguages.add(language);
    }

    List<String> getTargetLanguages() {
        return targetLanguages;
    }
}
