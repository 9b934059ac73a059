/*
 * Delivers a failed token request as a Runnable. The listener gets the numeric code parsed from
 * the raw response data together with the session's errorMessage. The ErrorReporter gets the same
 * code with this task's own error and description plus the session's requestData, and is then
 * flushed.
 */
package quicklogin.callback;

import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import quicklogin.util.ErrorReporter;
import quicklogin.util.ResultUtils;

/**
 * Reports a failed Unicom token request to the listener and to the error reporter.
 */
public final class TokenErrorTask implements Runnable {
    public final UnicomLoginHandler session;
    public final QuickLoginTokenListener listener;
    public final String requestId;
    public final String data;
    public final String error;
    public final String errorDesc;

    public TokenErrorTask(UnicomLoginHandler session, QuickLoginTokenListener listener, String requestId, String data, String error, String errorDesc) {
        this.session = session;
        this.listener = listener;
        this.requestId = requestId;
        this.data = data;
        this.error = error;
        this.errorDesc = errorDesc;
    }

    @Override
    public final void run() {
        String error = this.error;
        String errorDesc = this.errorDesc;
        UnicomLoginHandler session = this.session;
        // Forces a NullPointerException on a null session before session.errorMessage and
        // session.requestData are read.
        session.getClass();
        QuickLoginTokenListener listener = this.listener;
        String data = this.data;
        String msg;

        // With no listener, only the report is sent.
        if (listener != null) {
            int errorCode = ResultUtils.parseCode(data);
            msg = "联通 getToken [error]" + session.errorMessage;
            listener.onGetTokenError(this.requestId, errorCode, msg);
        }

        // The code is parsed again here because the first parse happens only inside the listener
        // branch.
        int errorCode = ResultUtils.parseCode(data);
        String requestData = session.requestData;
        ErrorReporter.getInstance().report("apiErr", "RETURN_DATA_ERROR", "cuGetToken", errorCode, error, requestData, errorDesc);
        ErrorReporter.getInstance().flush();
    }
}
