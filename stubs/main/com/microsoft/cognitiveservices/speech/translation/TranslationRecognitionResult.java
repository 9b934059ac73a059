// Stand-in for the Microsoft speech SDK's TranslationRecognitionResult: the text heard and its
// translation per target language.
package com.microsoft.cognitiveservices.speech.translation;

import com.microsoft.cognitiveservices.speech.ResultReason;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionResult;

import java.util.Map;

public final class TranslationRecognitionResult extends SpeechRecognitionResult {

    private final Map<String, String> translations;

    TranslationRecognitionResult(ResultReason reason, String text, String language, Map<String, String> translations) {
        super(reason, text, language);
        this.translations = translations;
    }

    public Map<String, String> getTranslations() {
        return translations;
    }
}
