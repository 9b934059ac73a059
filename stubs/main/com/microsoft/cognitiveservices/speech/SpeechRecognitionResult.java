// Stand-in for the Microsoft speech SDK's SpeechRecognitionResult: the text heard, its reason, and
// the detected language as a property.
package com.microsoft.cognitiveservices.speech;

public class SpeechRecognitionResult {

    private final ResultReason reason;
    private final String text;
    private final PropertyCollection properties = new PropertyCollection();

    protected SpeechRecognitionResult(ResultReason reason, String text, String language) {
        this.reason = reason;
        this.text = text;
        properties.setProperty(PropertyId.SpeechServiceConnection_AutoDetectSourceLanguageResult, language);
    }

    public ResultReason getReason() {
        return reason;
    }

    public String getText() {
        return text;
    }

    public PropertyCollection getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return "ResultReason:" + reason + " Recognized text:<" + text + ">";
    }
}
