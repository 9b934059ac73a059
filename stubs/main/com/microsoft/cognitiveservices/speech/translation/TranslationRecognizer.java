// Stand-in for the Microsoft speech SDK's TranslationRecognizer: recognizes the phrases given to the
// microphone stand-in (see Recognizer). No translation service is reachable, so each target language
// gets the text as the project's translation stand-in gives it: unchanged in its own language, else
// marked with the target language, e.g. "[en] 你好".
package com.microsoft.cognitiveservices.speech.translation;

import com.microsoft.cognitiveservices.speech.AutoDetectSourceLanguageConfig;
import com.microsoft.cognitiveservices.speech.Recognizer;
import com.microsoft.cognitiveservices.speech.ResultReason;
import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import com.microsoft.cognitiveservices.speech.util.EventHandlerImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TranslationRecognizer extends Recognizer {

    public final EventHandlerImpl<TranslationRecognitionEventArgs> recognizing = new EventHandlerImpl<>();
    public final EventHandlerImpl<TranslationRecognitionEventArgs> recognized = new EventHandlerImpl<>();

    private final SpeechTranslationConfig config;

    public TranslationRecognizer(SpeechTranslationConfig config, AutoDetectSourceLanguageConfig languages, AudioConfig audio) {
        super(languages, audio);
        this.config = config;
    }

    @Override
    protected void onPhrase(String text, String language, boolean done) {
        Map<String, String> translations = new LinkedHashMap<>();
        String source = language.split("-")[0];
        for (String target : config.getTargetLanguages()) {
            translations.put(target, target.split("-")[0].equals(source) ? text : "[" + target + "] " + text);
        }
        // The SDK gives TranslatingSpeech and TranslatedSpeech here, but this stub gives
        // RecognizingSpeech and RecognizedSpeech.
        TranslationRecognitionResult result = new TranslationRecognitionResult(
                done ? ResultReason.RecognizedSpeech : ResultReason.RecognizingSpeech, text, language, translations);
        (done ? recognized : recognizing).fireEvent(this, new TranslationRecognitionEventArgs(result));
    }
}
