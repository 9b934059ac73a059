/*
 * Sends form-encoded POST requests over HttpURLConnection and reports the outcome. postRequest
 * runs postRequestSync on a new thread. It then gives the listener either an error code, when no
 * response could be built, or the body decoded as a UTF-8 string through HttpResponses. The two
 * nested classes forward every check to the platform's default X.509 trust manager and default
 * HTTPS hostname verifier. Their constructors are private, so only code inside this class can
 * create them.
 */
package com.youdao.zhiyun.sdk.common.network;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpHelper {
    private static final String LOG_TAG = "youdao_sdk";

    /**
     * Callback for postRequest. Both methods are invoked on the background thread that performed
     * the request, not on the caller's thread.
     */
    public interface HttpJsonListener {
        void onResult(String response);

        void onError(HttpErrorCode errorCode);
    }

    public static class DefaultTrustManager implements X509TrustManager {
        /**
         * Platform trust manager that every check is forwarded to. It is fixed at construction.
         */
        private final X509TrustManager delegate;

        private DefaultTrustManager() {
            delegate = platformTrustManager();
        }

        /**
         * Initialising the factory with a null KeyStore makes it use the system's default trusted
         * certificates, and the first X509TrustManager among its managers is returned. A
         * GeneralSecurityException, or the absence of any X509 manager, becomes an
         * IllegalStateException, so construction fails instead of producing a manager with no
         * delegate.
         */
        private static X509TrustManager platformTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager available");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            delegate.checkClientTrusted(x509Certificates, s);
        }
        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            delegate.checkServerTrusted(x509Certificates, s);
        }
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }

    public static class DefaultHostnameVerifier implements HostnameVerifier {
        private DefaultHostnameVerifier() { }

        @Override
        public boolean verify(String s, SSLSession sslSession) {
            // Looks up the current default verifier on every call, so a later change made through
            // HttpsURLConnection.setDefaultHostnameVerifier is picked up.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    }

    /**
     * Returns immediately, and each call starts its own thread. timeout is in milliseconds and is
     * applied to both connecting and reading.
     */
    public static void postRequest(final String url, final String content, final HttpJsonListener listener, final int timeout) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadResponse response = postRequestSync(url, content, timeout);
                // A null response means postRequestSync caught an exception, so every specific
                // cause is reduced to REQUEST_ERROR here.
                if (response == null) {
                    listener.onError(HttpErrorCode.REQUEST_ERROR);
                } else {
                    listener.onResult(HttpResponses.asResponseString(response));
                }
            }
        }).start();
    }

    /**
     * Returns null instead of throwing when any exception occurs, including a malformed URL or an
     * I/O failure, so callers must treat null as failure. On success the status code and headers
     * are captured together with the body stream.
     */
    public static DownloadResponse postRequestSync(String urlStr, String content, int timeout) {
        URL url = null;
        HttpURLConnection connection = null;
        DownloadResponse serverResponse = null;
        try {
            url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setConnectTimeout(timeout);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            connection.setReadTimeout(timeout);
            connection.connect();
            // The body is written as UTF-8 to match the charset declared in Content-Type. Closing
            // the writer flushes the buffered content to the connection's output stream before the
            // response is read.
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "utf-8"));
            writer.write(content);
            writer.close();
            serverResponse = new DownloadResponse(connection.getInputStream(),
                    connection.getResponseCode(), connection.getHeaderFields());
        } catch (MalformedURLException e) {
            Log.e(LOG_TAG, "postRequestSync MalformedURLException: " + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            Log.e(LOG_TAG, "postRequestSync exception: " + e.getMessage());
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, after the DownloadResponse has been built from
            // the connection.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return serverResponse;
    }
}
