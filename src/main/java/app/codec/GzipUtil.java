/*
 * Compresses and decompresses whole byte arrays in memory using the gzip format from
 * java.util.zip. Both methods pump data through a 4096-byte buffer between a ByteArrayInputStream
 * and a ByteArrayOutputStream. Compression wraps the output side in GZIPOutputStream, and
 * decompression wraps the input side in GZIPInputStream. Each method closes its three streams
 * whether it succeeds or fails, ignores errors from close, and on failure rethrows the original
 * exception.
 */
package app.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipUtil {
    public static byte[] compressGzip(byte[] data) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPOutputStream gZIPOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(data);
            byteArrayOutputStream = new ByteArrayOutputStream();
            gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = byteArrayInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                gZIPOutputStream.write(buffer, 0, read);
            }
            gZIPOutputStream.flush();
            // finish() writes the remaining deflated data and the gzip trailer, so toByteArray
            // must come after it or the result would be cut short.
            gZIPOutputStream.finish();
            data = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception e) {
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                }
            }
            if (gZIPOutputStream != null) {
                try {
                    gZIPOutputStream.close();
                } catch (Exception e) {
                }
            }
            throw th;
        }
        // On success every stream is non-null, so these closes need no null checks.
        try {
            byteArrayInputStream.close();
        } catch (Exception e2) {
        }
        try {
            byteArrayOutputStream.close();
        } catch (Exception e3) {
        }
        try {
            gZIPOutputStream.close();
        } catch (Exception e4) {
        }
        return data;
    }

    public static byte[] decompressGzip(byte[] data) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPInputStream gZIPInputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(data);
            // The GZIPInputStream constructor reads the gzip header immediately, so input without
            // a valid header fails here with an IOException.
            gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
            byte[] buffer = new byte[4096];
            byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                // A read shorter than 4096 bytes is normal; only -1, at the end of the compressed
                // data, ends the loop.
                int read = gZIPInputStream.read(buffer, 0, 4096);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e4) {
                }
            }
            if (gZIPInputStream != null) {
                try {
                    gZIPInputStream.close();
                } catch (Exception e5) {
                }
            }
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception e6) {
                }
            }
            throw th;
        }
        try {
            byteArrayOutputStream.close();
        } catch (Exception e) {
        }
        try {
            gZIPInputStream.close();
        } catch (Exception e2) {
        }
        try {
            byteArrayInputStream.close();
        } catch (Exception e3) {
        }
        return data;
    }
}
