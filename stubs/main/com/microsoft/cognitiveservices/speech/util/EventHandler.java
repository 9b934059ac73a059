// Stand-in for the Microsoft speech SDK's EventHandler: one listener of a recognizer/synthesizer event.
package com.microsoft.cognitiveservices.speech.util;

public interface EventHandler<T> {

    void onEvent(Object sender, T e);
}
