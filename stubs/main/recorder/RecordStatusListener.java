// Stands in for the status callbacks of the recorder library behind recorder.AudioRecorder (not served),
// written from the app's callers. AudioRecorder calls them on the main thread.
package recorder;

public interface RecordStatusListener {

    void onStartRecording();

    void onStopRecording();

    void onFileSaveSuccess(String fileUri, long volumeInterval);

    void onFileSaveFailed(String error);

    void onRecordData(short[] data, int length);

    void onVoiceVolume(int volume);

    void onRecordError(int code, String errorMsg);
}
