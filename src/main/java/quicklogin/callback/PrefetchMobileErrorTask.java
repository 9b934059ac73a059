/*
 * Delivers a failed mobile-number prefetch as a Runnable. It builds a message from a fixed prefix
 * plus the exception's message and passes it with the request id to the listener when one is set.
 * It then reports the same message to the shared ErrorReporter under the stored key and flushes
 * it.
 */
package quicklogin.callback;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import quicklogin.util.ErrorReporter;

/**
 * Reports a failed Unicom mobile number prefetch to the listener and to the error reporter.
 */
public final class PrefetchMobileErrorTask implements Runnable {
    public final UnicomLoginHandler session;
    public final QuickLoginPreMobileListener listener;
    public final String requestId;
    public final Exception exception;
    public final String key;

    public PrefetchMobileErrorTask(UnicomLoginHandler session, QuickLoginPreMobileListener listener, String requestId, Exception exception, String key) {
        this.session = session;
        this.listener = listener;
        this.requestId = requestId;
        this.exception = exception;
        this.key = key;
    }

    @Override
    public final void run() {
        final String key = this.key;
        // Dereferencing session throws NullPointerException when it is null, before any callback
        // or report happens.
        this.session.getClass();
        QuickLoginPreMobileListener listener = this.listener;
        String requestId = this.requestId;
        Exception error = this.exception;

        String msg;
        // A null listener skips only the callback, and the report below still runs.
        if (listener != null) {
            msg = "联通 prefetchMobileNumber [error]" + error.getMessage();
            listener.onGetMobileNumberError(requestId, msg);
        }

        msg = "联通 prefetchMobileNumber [error]" + error.getMessage();
        // The report code is the fixed value -2, and the stored key fills the slot that the token
        // task uses for request data.
        ErrorReporter.getInstance().report("parseErr", "JSON_ENCRYPT_ERROR", "cuPrefetchMobileNumber", -2, msg, key, "");
        ErrorReporter.getInstance().flush();
    }
}
