// Stand-in for the Microsoft speech SDK's PropertyId: the property names the app sets and reads.
package com.microsoft.cognitiveservices.speech;

public enum PropertyId {
    SpeechServiceConnection_LanguageIdMode,
    SpeechServiceConnection_AutoDetectSourceLanguageResult
}
