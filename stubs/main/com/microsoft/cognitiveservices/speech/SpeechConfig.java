// Stand-in for the Microsoft speech SDK's SpeechConfig: keeps the settings; no service is reached
// (recognition hears the microphone stand-in, synthesis is silent), so the key is not checked.
package com.microsoft.cognitiveservices.speech;

public class SpeechConfig implements AutoCloseable {

    private final PropertyCollection properties = new PropertyCollection();
    private String speechSynthesisLanguage;

    protected SpeechConfig() {
    }

    public static SpeechConfig fromSubscription(String subscriptionKey, String region) {
        return new SpeechConfig();
    }

    public void setProperty(PropertyId id, String value) {
        properties.setProperty(id, value);
    }

    public void setSpeechSynthesisLanguage(String language) {
        speechSynthesisLanguage = language;
    }

    @Override
    public void close() {
    }
}
