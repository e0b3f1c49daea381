package z1;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * The media library's ParsableByteArray under its minified name: a byte array read from a
 * position up to a limit (a data, b position, c limit), with the reads the parsers make.
 */
public final class m_2 {
    public byte[] a;
    public int b;
    public int c;

    public m_2() {
        this.a = t.f;
    }

    /** reset(limit): a fresh zeroed array of that size. */
    public void C(int limit) {
        byte[] data = this.a.length < limit ? new byte[limit] : this.a;
        D(limit, data);
    }

    /** reset(data, limit). */
    public void D(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
        this.b = 0;
    }

    /** bytesLeft. */
    public int a() {
        return this.c - this.b;
    }

    /** setPosition. */
    public void F(int position) {
        if (position < 0 || position > this.c) {
            throw new IllegalArgumentException();
        }
        this.b = position;
    }

    /** skipBytes. */
    public void G(int count) {
        F(this.b + count);
    }

    /** readBytes into buffer. */
    public void e(byte[] buffer, int offset, int length) {
        System.arraycopy(this.a, this.b, buffer, offset, length);
        this.b += length;
    }

    /** readUnsignedByte. */
    public int t() {
        return this.a[this.b++] & 0xff;
    }

    /** readUnsignedShort. */
    public int z() {
        return (t() << 8) | t();
    }

    /** readUnsignedInt24. */
    public int w() {
        return (t() << 16) | (t() << 8) | t();
    }

    /** readInt. */
    public int g() {
        return (t() << 24) | (t() << 16) | (t() << 8) | t();
    }

    /** readString(length, charset). */
    public String r(int length, Charset charset) {
        String value = new String(this.a, this.b, length, charset);
        this.b += length;
        return value;
    }

    /**
     * readLine(charset) for single-byte line ends: the text up to "\n", "\r" or "\r\n" (a byte
     * order mark at the start is skipped), or null when nothing is left.
     */
    public String h(Charset charset) {
        if (a() == 0) {
            return null;
        }
        if (this.b == 0 && a() >= 3 && (this.a[0] & 0xff) == 0xEF && (this.a[1] & 0xff) == 0xBB && (this.a[2] & 0xff) == 0xBF) {
            this.b = 3;
        }
        int end = this.b;
        while (end < this.c && this.a[end] != '\n' && this.a[end] != '\r') {
            end++;
        }
        String line = new String(this.a, this.b, end - this.b, charset);
        this.b = end;
        if (this.b < this.c && this.a[this.b] == '\r') {
            this.b++;
        }
        if (this.b < this.c && this.a[this.b] == '\n') {
            this.b++;
        }
        return line;
    }

    /** Util.inflate: inflates this array's remaining bytes into output; false when that fails. */
    public boolean inflateTo(m_2 output, Inflater inflater) {
        if (a() <= 0) {
            return false;
        }
        if (output.a.length < a()) {
            output.a = new byte[a() * 2];
        }
        inflater.setInput(this.a, this.b, a());
        try {
            int outputSize = 0;
            while (true) {
                outputSize += inflater.inflate(output.a, outputSize, output.a.length - outputSize);
                if (inflater.finished()) {
                    output.D(outputSize, output.a);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (outputSize == output.a.length) {
                    output.a = Arrays.copyOf(output.a, output.a.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
