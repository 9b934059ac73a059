// Stand-in for the Microsoft speech SDK's ResultReason: what a recognition result is.
package com.microsoft.cognitiveservices.speech;

public enum ResultReason {
    NoMatch,
    RecognizingSpeech,
    RecognizedSpeech
}
