/*
 * Encodes text as quoted-printable and back: encode turns text into bytes in the configured
 * charset, keeps bytes found in SAFE_CHARS and writes every other byte as '=' plus two uppercase
 * hex digits. decode reads the input as US-ASCII, turns each '=' and two hex digits back into one
 * byte, and rebuilds text from the bytes in the same charset.
 */
package net.alvotec;

import com.github.mangstadt.vinnie.codec.DecoderException;
import com.github.mangstadt.vinnie.codec.EncoderException;

import app.core2.ValueUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.BitSet;

public final class QuotedPrintableCodec {
    public static final BitSet SAFE_CHARS;
    public final String charset;

    // Printable ASCII except '=', plus tab and space
    static {
        BitSet bitSet = new BitSet(256);
        SAFE_CHARS = bitSet;
        int i = 33;
        while (i <= 60) {
            bitSet.set(i);
            i++;
        }
        int i2 = 62;
        while (i2 <= 126) {
            SAFE_CHARS.set(i2);
            i2++;
        }
        SAFE_CHARS.set(9);
        SAFE_CHARS.set(32);
    }

    /**
     * Character.digit accepts upper- and lower-case hex, so both =3d and =3D decode; any other
     * byte gives -1 and a DecoderException that includes the byte's value.
     */
    public static int decodeHexDigit(byte b) throws DecoderException {
        int digit = Character.digit((char) b, 16);
        if (digit != -1) {
            return digit;
        }
        throw new DecoderException(ValueUtils.concatIntString(b, "Invalid URL encoding: not a valid digit (radix 16): "));
    }

    public final String decode(String str) throws DecoderException {
        byte[] bArr;
        try {
            // Any non-ASCII character in the input becomes '?' here, since US-ASCII cannot map it.
            bArr = str.getBytes("US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new DecoderException(e);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        for (int i = 0; i < bArr.length; i++) {
            byte b = bArr[i];
            // Byte 61 is '='; the next two bytes must be hex digits, for example =41 gives (4 <<
            // 4) + 1 = 65, the letter A.
            if (b == 61) {
                int i2 = i + 1;
                try {
                    int decodeHexDigit = (decodeHexDigit(bArr[i2]) << 4) + decodeHexDigit(bArr[i + 2]);
                    // Skips both hex digits; with the loop's own increment, i ends up three past
                    // the '='.
                    i = i2 + 1;
                    byteArrayOutputStream.write((char) decodeHexDigit);
                } catch (ArrayIndexOutOfBoundsException e2) {
                    // A trailing '=' or '=4' reads past the array end and is reported as a
                    // malformed encoding.
                    throw new DecoderException("Invalid quoted-printable encoding", e2);
                }
            } else {
                byteArrayOutputStream.write(b);
            }
        }
        try {
            // Bytes are read back in the configured charset, for example =C3=A9 in UTF-8 gives é.
            return new String(byteArrayOutputStream.toByteArray(), this.charset);
        } catch (UnsupportedEncodingException e3) {
            throw new DecoderException(e3);
        }
    }

    public final String encode(String str) throws EncoderException {
        byte[] bArr;
        try {
            bArr = str.getBytes(this.charset);
        } catch (UnsupportedEncodingException e) {
            throw new EncoderException(e);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        for (byte b : bArr) {
            int i = b;
            // Java bytes are signed, so values above 127 come in negative; -61 becomes 195 before
            // the lookup.
            if (b < 0) {
                i = b + 256;
            }
            if (SAFE_CHARS.get(i)) {
                byteArrayOutputStream.write(i);
            } else {
                byteArrayOutputStream.write(61);
                // Character.forDigit returns lower-case letters, hence the upper-casing; 195 has
                // nibbles 12 and 3, which gives =C3.
                char upperCase = Character.toUpperCase(Character.forDigit((i >> 4) & 15, 16));
                char upperCase2 = Character.toUpperCase(Character.forDigit(i & 15, 16));
                byteArrayOutputStream.write(upperCase);
                byteArrayOutputStream.write(upperCase2);
            }
        }
        try {
            // Every byte written is ASCII, so decoding the output as US-ASCII loses nothing.
            return new String(byteArrayOutputStream.toByteArray(), "US-ASCII");
        } catch (UnsupportedEncodingException e2) {
            throw new EncoderException(e2);
        }
    }

    /**
     * An unknown charset name is not rejected here; it surfaces later as an EncoderException or
     * DecoderException.
     */
    public QuotedPrintableCodec(String str) {
        this.charset = str;
    }
}
