/*
 * Sends java.util.logging records from a named logger to Android's logcat. A static initializer
 * registers the logger, sets its level to FINE and attaches LogcatHandler. The handler's publish
 * maps each record's level to a logcat priority and writes the message, plus any stack trace,
 * under a fixed tag. logError logs at SEVERE with the exception attached.
 */
package app.request;

import android.util.Log;

import java.util.HashMap;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class SdkLog {
    public static final Logger logger = Logger.getLogger("com.youdao");

    static {
        LogcatHandler logcatHandler = new LogcatHandler();
        LogManager.getLogManager().addLogger(logger);
        logger.addHandler(logcatHandler);
        // The logger itself drops FINER and FINEST records before they reach the handler.
        logger.setLevel(Level.FINE);
    }

    public static void logError(String str, Exception exc) {
        logger.log(Level.SEVERE, str, exc);
    }

    public static final class LogcatHandler extends Handler {

        // java.util.logging level -> android.util.Log priority
        public static final HashMap<Level, Integer> levelMap = new HashMap<>(7);

        static {
            levelMap.put(Level.FINEST, Log.VERBOSE);
            levelMap.put(Level.FINER, Log.VERBOSE);
            levelMap.put(Level.FINE, Log.VERBOSE);
            levelMap.put(Level.CONFIG, Log.DEBUG);
            levelMap.put(Level.INFO, Log.INFO);
            levelMap.put(Level.WARNING, Log.WARN);
            levelMap.put(Level.SEVERE, Log.ERROR);
        }

        /**
         * publish writes straight to logcat, so there is nothing to release or flush.
         */
        @Override
        public final void close() {
        }

        @Override
        public final void flush() {
        }

        @Override
        public final void publish(LogRecord logRecord) {
            if (isLoggable(logRecord)) {
                // Levels missing from the map, such as custom levels, fall back to VERBOSE.
                int priority = levelMap.containsKey(logRecord.getLevel()) ? levelMap.get(logRecord.getLevel()).intValue() : Log.VERBOSE;
                // The raw message is used without a Formatter, so {0}-style parameters are not
                // substituted.
                String message = logRecord.getMessage() + "\n";
                Throwable thrown = logRecord.getThrown();
                if (thrown != null) {
                    message = new StringBuilder(message).append(Log.getStackTraceString(thrown)).toString();
                }
                Log.println(priority, "YouDao", message);
            }
        }
    }
}
