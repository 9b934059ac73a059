// Stand-in for the Microsoft speech SDK's SpeechConfig: no service is reached (recognition hears the
// microphone stand-in, synthesis is silent), so the key is not checked and the settings go unread.
package com.microsoft.cognitiveservices.speech;

public class SpeechConfig implements AutoCloseable {

    protected SpeechConfig() {
    }

    public static SpeechConfig fromSubscription(String subscriptionKey, String region) {
        return new SpeechConfig();
    }

    public void setProperty(PropertyId id, String value) {
    }

    public void setSpeechSynthesisLanguage(String language) {
    }

    @Override
    public void close() {
    }
}
