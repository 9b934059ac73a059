// Stand-in for the Microsoft speech SDK's SpeechSynthesisEventArgs: a synthesis event (the app
// reads nothing from it).
package com.microsoft.cognitiveservices.speech;

public final class SpeechSynthesisEventArgs {

    SpeechSynthesisEventArgs() {
    }
}
