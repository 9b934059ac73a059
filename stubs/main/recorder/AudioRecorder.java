// Stands in for recorder.AudioRecorder, a modified copy of an outside recorder library (not served), written
// from the app's callers: records 16-bit PCM from the microphone through android.media.AudioRecord on its own
// thread, reports the sound level (dB) every volumeInterval ms, optionally writes a WAV file to
// fileWriter.savePath, and stops at maxRecordTime or when recorder.isRecording is cleared. Callbacks run on
// the main thread. Its state is in public fields because the callers read and set them directly.
package recorder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * startRecording lets only one session run at a time through isStarted. It reports a permission
 * error when a context is set but lacks RECORD_AUDIO. Otherwise it copies the config, path, time
 * limit and interval before the worker thread runs record. That thread sends each chunk it reads
 * to the listener, averages the squared samples into a decibel level once per interval, and writes
 * WAV data after an empty header that is filled in at the end, once the length is known. Its
 * finally block clears both isRecording and isStarted, and deliver posts every callback to the
 * main thread, reading statusListener only when the post runs.
 */
public class AudioRecorder {

    private static final int ERROR_PERMISSION = 1;
    private static final int ERROR_START = 2;
    private static final int ERROR_READ = 3;
    private static final int WAV_HEADER_SIZE = 44;

    public static class Holder {
        public static final AudioRecorder instance = new AudioRecorder();
    }

    public static AudioRecorder getInstance() {
        return Holder.instance;
    }

    /** Microphone, 16 kHz, mono; samples are always 16-bit PCM. */
    public static class RecordConfig {
        public int audioSource = MediaRecorder.AudioSource.MIC;
        public int sampleRate = 16000;
        public int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    }

    public static class AudioFileWriter {
        public String savePath;
        public RecordConfig config;
    }

    public static class Recorder {
        public RecordConfig config;
        public volatile boolean isRecording;
        public volatile Thread recordThread;
    }

    public Context context;
    public final AudioFileWriter fileWriter = new AudioFileWriter();
    public boolean saveToFile;
    public final Recorder recorder = new Recorder();
    public RecordConfig recordConfig;
    public long maxRecordTime = 60_000L;
    public long volumeInterval = 200L;
    public RecordStatusListener statusListener;
    public final AtomicBoolean isStarted = new AtomicBoolean(false);

    private Handler mainHandler;

    public void startRecording() {
        if (!isStarted.compareAndSet(false, true)) {
            return;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (context != null && context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            isStarted.set(false);
            deliver(l -> l.onRecordError(ERROR_PERMISSION, "RECORD_AUDIO permission not granted"));
            return;
        }
        RecordConfig config = recorder.config != null ? recorder.config
                : recordConfig != null ? recordConfig : new RecordConfig();
        String path = saveToFile ? fileWriter.savePath : null;
        long maxTime = maxRecordTime;
        long interval = volumeInterval;
        recorder.isRecording = true;
        Thread thread = new Thread(() -> record(config, path, maxTime, interval), "AudioRecorder");
        recorder.recordThread = thread;
        thread.start();
    }

    private void record(RecordConfig config, String path, long maxTime, long interval) {
        int channels = config.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int minBuffer = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = null;
        try {
            if (minBuffer <= 0) {
                throw new IllegalStateException("unsupported record config");
            }
            // At least 100 ms per read.
            int bufferBytes = Math.max(minBuffer, config.sampleRate * channels * 2 / 10);
            audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig,
                    AudioFormat.ENCODING_PCM_16BIT, bufferBytes);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("AudioRecord not initialized");
            }
            audioRecord.startRecording();
            short[] buffer = new short[bufferBytes / 2];
            RandomAccessFile file = null;
            String saveError = null;
            if (path != null) {
                try {
                    file = new RandomAccessFile(path, "rw");
                    file.setLength(0);
                    file.write(new byte[WAV_HEADER_SIZE]);
                } catch (IOException e) {
                    saveError = e.getMessage();
                    file = null;
                }
            }
            deliver(RecordStatusListener::onStartRecording);
            long start = System.nanoTime();
            long volumeStart = start;
            double sumSquares = 0;
            long sampleCount = 0;
            long dataBytes = 0;
            while (recorder.isRecording) {
                long readStart = System.nanoTime();
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    deliver(l -> l.onRecordError(ERROR_READ, "AudioRecord read failed: " + read));
                    break;
                }
                if (read > 0) {
                    short[] chunk = Arrays.copyOf(buffer, read);
                    deliver(l -> l.onRecordData(chunk, read));
                    for (int i = 0; i < read; i++) {
                        sumSquares += (double) buffer[i] * buffer[i];
                    }
                    sampleCount += read;
                    if (file != null) {
                        ByteBuffer bytes = ByteBuffer.allocate(read * 2).order(ByteOrder.LITTLE_ENDIAN);
                        bytes.asShortBuffer().put(buffer, 0, read);
                        try {
                            file.write(bytes.array());
                            dataBytes += read * 2L;
                        } catch (IOException e) {
                            saveError = e.getMessage();
                            closeQuietly(file);
                            file = null;
                        }
                    }
                }
                long now = System.nanoTime();
                if ((now - volumeStart) / 1_000_000 >= interval && sampleCount > 0) {
                    double meanSquare = sumSquares / sampleCount;
                    int volume = meanSquare < 1 ? 0 : (int) (10 * Math.log10(meanSquare));
                    deliver(l -> l.onVoiceVolume(volume));
                    volumeStart = now;
                    sumSquares = 0;
                    sampleCount = 0;
                }
                if ((now - start) / 1_000_000 >= maxTime) {
                    break;
                }
                // Keeps reads at the real-time pace even when the source answers at once.
                long expectedMs = read * 1000L / ((long) config.sampleRate * channels);
                long sleepMs = expectedMs - (now - readStart) / 1_000_000;
                if (sleepMs > 0) {
                    Thread.sleep(sleepMs);
                }
            }
            audioRecord.stop();
            deliver(RecordStatusListener::onStopRecording);
            if (file != null) {
                try {
                    file.seek(0);
                    file.write(wavHeader(dataBytes, config.sampleRate, channels));
                    file.close();
                    deliver(l -> l.onFileSaveSuccess(path, interval));
                } catch (IOException e) {
                    saveError = e.getMessage();
                    closeQuietly(file);
                }
            }
            if (saveError != null) {
                String error = saveError;
                deliver(l -> l.onFileSaveFailed(error));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            deliver(l -> l.onRecordError(ERROR_START, String.valueOf(e.getMessage())));
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
            }
            recorder.isRecording = false;
            isStarted.set(false);
        }
    }

    private static byte[] wavHeader(long dataBytes, int sampleRate, int channels) {
        ByteBuffer header = ByteBuffer.allocate(WAV_HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt((int) (36 + dataBytes)).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels);
        header.putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((short) (channels * 2))
                .putShort((short) 16);
        header.put("data".getBytes()).putInt((int) dataBytes);
        return header.array();
    }

    private static void closeQuietly(RandomAccessFile file) {
        try {
            file.close();
        } catch (IOException ignored) {
        }
    }

    private interface Call {
        void on(RecordStatusListener listener);
    }

    private void deliver(Call call) {
        mainHandler.post(() -> {
            RecordStatusListener listener = statusListener;
            if (listener != null) {
                call.on(listener);
            }
        });
    }
}
