// Helper of the channel-reader stand-ins (VasDolly's ChannelReaderUtil, ByteDance's HumeSDK): reads an
// ID-value pair of an APK's Signing Block (the block just before the zip central directory) and the
// zip comment. Null when the file is no APK or holds no such value.
package apkchannel;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ApkSigningBlock {

    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_SIZE = 22;
    private static final byte[] MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    private ApkSigningBlock() {
    }

    /** The value stored under id in the Signing Block of apk, or null. */
    private static byte[] value(File apk, int id) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            ByteBuffer eocd = endOfCentralDirectory(file);
            if (eocd == null) return null;
            long centralDirectory = eocd.getInt(16) & 0xFFFFFFFFL;
            if (centralDirectory < 32) return null;
            ByteBuffer footer = read(file, centralDirectory - 24, 24);
            if (!Arrays.equals(Arrays.copyOfRange(footer.array(), 8, 24), MAGIC)) return null;
            long blockSize = footer.getLong(0);
            if (blockSize < 24 || blockSize > centralDirectory - 8) return null;
            ByteBuffer pairs = read(file, centralDirectory - blockSize, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                if (length < 4 || length > pairs.remaining()) return null;
                int pairId = pairs.getInt();
                byte[] value = new byte[(int) length - 4];
                pairs.get(value);
                if (pairId == id) return value;
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return null;
    }

    /** The zip comment of apk, or null when there is none. */
    private static byte[] comment(File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            ByteBuffer eocd = endOfCentralDirectory(file);
            if (eocd == null || eocd.limit() == EOCD_SIZE) return null;
            return Arrays.copyOfRange(eocd.array(), eocd.arrayOffset() + EOCD_SIZE, eocd.arrayOffset() + eocd.limit());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * The text of the installed APK's first Signing Block value under ids, else of its zip comment,
     * trimmed; "" when there is none.
     */
    public static String text(Context context, int... ids) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        if (sourceDir == null) return "";
        File apk = new File(sourceDir);
        byte[] text = null;
        for (int i = 0; i < ids.length && text == null; i++) {
            text = value(apk, ids[i]);
        }
        if (text == null) text = comment(apk);
        return text == null ? "" : new String(text, StandardCharsets.UTF_8).trim();
    }

    /** The end-of-central-directory record with the comment after it, or null. */
    private static ByteBuffer endOfCentralDirectory(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < EOCD_SIZE) return null;
        int scan = (int) Math.min(length, EOCD_SIZE + 0xFFFF);
        ByteBuffer tail = read(file, length - scan, scan);
        for (int i = scan - EOCD_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE && (tail.getShort(i + 20) & 0xFFFF) == scan - EOCD_SIZE - i) {
                return ByteBuffer.wrap(tail.array(), i, scan - i).slice().order(ByteOrder.LITTLE_ENDIAN);
            }
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
