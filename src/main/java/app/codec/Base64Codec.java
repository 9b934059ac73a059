/*
 * Converts between byte arrays and standard Base64 text, using the alphabet A–Z, a–z, 0–9, '+',
 * '/' with '=' padding. A static initializer fills two lookup tables once. encode indexes
 * encodeTable with 6-bit values, while decode and isBase64Char read decodeTable, where -1 marks
 * any ASCII character outside the alphabet. encode produces one unbroken line. decode skips
 * spaces, tabs and line breaks, and signals any other malformed input by returning null rather
 * than throwing.
 */
package app.codec;

public final class Base64Codec {
    /**
     * Indexed by ASCII code 0–127; holds each alphabet character's 6-bit value, or -1 for every
     * other character, '=' included.
     */
    public static final byte[] decodeTable = new byte[128];
    public static final char[] encodeTable = new char[64];

    static {
        int i;
        int i2;
        for (i = 0; i < 128; i++) {
            // Every slot starts as -1, so any character not assigned below is treated as invalid.
            decodeTable[i] = (byte) -1;
        }
        for (i2 = 90; i2 >= 65; i2--) {
            // Uppercase letters take values 0–25, lowercase 26–51 and digits 52–61; e.g. 'Q' (81)
            // becomes 16.
            decodeTable[i2] = (byte) (i2 - 65);
        }
        for (i2 = 122; i2 >= 97; i2--) {
            decodeTable[i2] = (byte) ((i2 - 97) + 26);
        }
        for (i2 = 57; i2 >= 48; i2--) {
            decodeTable[i2] = (byte) ((i2 - 48) + 52);
        }
        decodeTable[43] = (byte) 62;
        decodeTable[47] = (byte) 63;
        for (i2 = 0; i2 <= 25; i2++) {
            encodeTable[i2] = (char) (65 + i2);
        }
        i2 = 26;
        i = 0;
        while (i2 <= 51) {
            encodeTable[i2] = (char) (97 + i);
            i2++;
            i++;
        }
        i2 = 52;
        i = 0;
        while (i2 <= 61) {
            encodeTable[i2] = (char) (48 + i);
            i2++;
            i++;
        }
        encodeTable[62] = (char) 43;
        encodeTable[63] = (char) 47;
    }

    public static String encode(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        // Works in bits: each 24-bit group (3 bytes) yields 4 characters, so the remainder i is 0,
        // 8 or 16.
        int length = bArr.length * 8;
        if (length == 0) {
            return "";
        }
        byte b;
        byte b2;
        byte b3;
        byte b4;
        byte b5;
        int i = length % 24;
        int i2 = length / 24;
        // Output rounds up to whole 4-character groups; e.g. 4 bytes is 32 bits, so i2 = 1, i = 8
        // and the result has 8 characters.
        char[] cArr = new char[((i != 0 ? i2 + 1 : i2) * 4)];
        int i3 = 0;
        int i4 = 0;
        // From here `length` serves as the input byte index. Inside the loop it briefly doubles as
        // an output index, then is restored from i5.
        length = 0;
        while (i3 < i2) {
            int i5 = length + 1;
            b = bArr[length];
            length = i5 + 1;
            b2 = bArr[i5];
            i5 = length + 1;
            b3 = bArr[length];
            b5 = (byte) (b2 & 15);
            b4 = (byte) (b & 3);
            byte b6 = (byte) (b >> 2);
            // Java bytes are signed, so >> copies the sign bit into the top bits. XOR with 192
            // clears those two bits, giving the unsigned shift: byte -1 yields 63 rather than -1,
            // which would be an invalid array index.
            if ((b & 128) != 0) {
                b6 = (byte) (b6 ^ 192);
            }
            b = (byte) (b2 >> 4);
            if ((b2 & 128) != 0) {
                b = (byte) (b ^ 240);
            }
            b2 = (byte) (b3 >> 6);
            if ((b3 & 128) != 0) {
                b2 = (byte) (b2 ^ 252);
            }
            b3 = (byte) (b3 & 63);
            length = i4 + 1;
            cArr[i4] = encodeTable[b6];
            i4 = length + 1;
            // The middle characters join the low bits of one byte with the high bits of the next,
            // as 2+4 and then 4+2 bits.
            cArr[length] = encodeTable[(b4 << 4) | b];
            length = i4 + 1;
            cArr[i4] = encodeTable[(b5 << 2) | b2];
            i4 = length + 1;
            cArr[length] = encodeTable[b3];
            i3++;
            length = i5;
        }
        int i6;
        // One leftover byte gives two characters and '=='. E.g. byte 77 gives 77 >> 2 = 19 ('T')
        // and (77 & 3) << 4 = 16 ('Q'), so the output is TQ==.
        if (i == 8) {
            b3 = bArr[length];
            byte b7 = (byte) (b3 & 3);
            b = (byte) (b3 >> 2);
            if ((b3 & 128) != 0) {
                b = (byte) (b ^ 192);
            }
            length = i4 + 1;
            cArr[i4] = encodeTable[b];
            i6 = length + 1;
            cArr[length] = encodeTable[b7 << 4];
            cArr[i6] = '=';
            cArr[i6 + 1] = '=';
        } else if (i == 16) {
            b3 = bArr[length];
            length += 1;
            i6 = bArr[length];
            b5 = (byte) (b3 & 3);
            b4 = (byte) (i6 & 15);
            b = (byte) (b3 >> 2);
            if ((b3 & 128) != 0) {
                b = (byte) (b ^ 192);
            }
            b2 = (byte) (i6 >> 4);
            if ((i6 & 128) != 0) {
                b2 = (byte) (b2 ^ 240);
            }
            i6 = i4 + 1;
            cArr[i4] = encodeTable[b];
            i4 = i6 + 1;
            cArr[i6] = encodeTable[b2 | (b5 << 4)];
            i6 = i4 + 1;
            cArr[i4] = encodeTable[b4 << 2];
            cArr[i6] = '=';
        }
        return new String(cArr);
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        int length;
        if (chars == null) {
            length = 0;
        } else {
            // strip whitespace by compacting the array in place
            length = 0;
            for (char c : chars) {
                if (!(c == ' ' || c == '\r' || c == '\n' || c == '\t')) {
                    chars[length] = c;
                    length++;
                }
            }
        }
        // The length is checked after whitespace is removed, so line-wrapped Base64 still decodes.
        if (length % 4 != 0) {
            return null;
        }
        int quadCount = length / 4;
        if (quadCount == 0) {
            return new byte[0];
        }
        byte[] decoded = new byte[(quadCount * 3)];
        int i = 0;
        int charIndex = 0;
        int outIndex = 0;
        // every group except the last one carries no padding
        while (i < quadCount - 1) {
            char c1 = chars[charIndex++];
            // '=' has decodeTable value -1, so padding in any group but the last makes the input
            // invalid.
            if (!isBase64Char(c1)) {
                return null;
            }
            char c2 = chars[charIndex++];
            if (!isBase64Char(c2)) {
                return null;
            }
            char c3 = chars[charIndex++];
            if (!isBase64Char(c3)) {
                return null;
            }
            char c4 = chars[charIndex++];
            if (!isBase64Char(c4)) {
                return null;
            }
            byte b1 = decodeTable[c1];
            byte b2 = decodeTable[c2];
            byte b3 = decodeTable[c3];
            byte b4 = decodeTable[c4];
            decoded[outIndex++] = (byte) ((b1 << 2) | (b2 >> 4));
            decoded[outIndex++] = (byte) (((b2 & 15) << 4) | ((b3 >> 2) & 15));
            decoded[outIndex++] = (byte) ((b3 << 6) | b4);
            i++;
        }
        // Only the final group may carry padding, and its first two characters must still come
        // from the alphabet.
        char c1 = chars[charIndex];
        if (!isBase64Char(c1)) {
            return null;
        }
        char c2 = chars[charIndex + 1];
        if (!isBase64Char(c2)) {
            return null;
        }
        byte b1 = decodeTable[c1];
        byte b2 = decodeTable[c2];
        char c3 = chars[charIndex + 2];
        char c4 = chars[charIndex + 3];
        if (isBase64Char(c3) && isBase64Char(c4)) {
            byte b3 = decodeTable[c3];
            byte b4 = decodeTable[c4];
            decoded[outIndex] = (byte) ((b1 << 2) | (b2 >> 4));
            decoded[outIndex + 1] = (byte) (((b2 & 15) << 4) | ((b3 >> 2) & 15));
            decoded[outIndex + 2] = (byte) (b4 | (b3 << 6));
            return decoded;
        }
        // With '==' the group holds one byte, so b2's low 4 bits must be zero. E.g. TQ== gives (19
        // << 2) | (16 >> 4) = 77, while TR== is rejected because 17 & 15 is 1.
        if (c3 == '=' && c4 == '=') {
            if ((b2 & 15) != 0) {
                return null;
            }
            // outIndex equals i * 3 here, so the final byte lands right after the copied full
            // groups.
            int copied = i * 3;
            byte[] result = new byte[copied + 1];
            System.arraycopy(decoded, 0, result, 0, copied);
            result[outIndex] = (byte) ((b1 << 2) | (b2 >> 4));
            return result;
        }
        // With one '=' the group holds two bytes, and the third value's low 2 bits must be zero.
        if (isBase64Char(c3) && c4 == '=') {
            byte b3 = decodeTable[c3];
            if ((b3 & 3) != 0) {
                return null;
            }
            int copied = i * 3;
            byte[] result = new byte[copied + 2];
            System.arraycopy(decoded, 0, result, 0, copied);
            result[outIndex] = (byte) ((b1 << 2) | (b2 >> 4));
            result[outIndex + 1] = (byte) (((b3 >> 2) & 15) | ((b2 & 15) << 4));
            return result;
        }
        // Reached when '=' is followed by an alphabet character, or when either position holds a
        // character outside the alphabet.
        return null;
    }

    public static boolean isBase64Char(char c) {
        // The c < 128 test comes first, so non-ASCII characters return false instead of indexing
        // past the table.
        return c < 128 && decodeTable[c] != (byte) -1;
    }
}
