// Stand-in for the Microsoft speech SDK's SpeechRecognizer: recognizes the phrases given to the
// microphone stand-in (see Recognizer, AudioConfig.sayIntoMicrophone).
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import com.microsoft.cognitiveservices.speech.util.EventHandlerImpl;

public final class SpeechRecognizer extends Recognizer {

    public final EventHandlerImpl<SpeechRecognitionEventArgs> recognizing = new EventHandlerImpl<>();
    public final EventHandlerImpl<SpeechRecognitionEventArgs> recognized = new EventHandlerImpl<>();

    public SpeechRecognizer(SpeechConfig config, AutoDetectSourceLanguageConfig languages) {
        super(languages, AudioConfig.fromDefaultMicrophoneInput());
    }

    @Override
    protected void onPhrase(String text, String language, boolean done) {
        SpeechRecognitionResult result = new SpeechRecognitionResult(
                done ? ResultReason.RecognizedSpeech : ResultReason.RecognizingSpeech, text, language);
        (done ? recognized : recognizing).fireEvent(this, new SpeechRecognitionEventArgs(result));
    }
}
