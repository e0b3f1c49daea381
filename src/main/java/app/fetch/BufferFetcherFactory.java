/*
 * Builds objects for the data kind chosen by the int kind: kind 0 handles ByteBuffer input and
 * wraps it in a ByteBufferFetcher, while kind 1 and any other value wrap the input in h_2. a()
 * reports the handled class and b() builds the object for one input, both switching on the same
 * kind.
 */
package app.fetch;

import app.buffer.ByteBufferFetcher;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.load.data.h_2;

import java.nio.ByteBuffer;

public final class BufferFetcherFactory implements f_2 {
    // Selects which data type this factory handles
    public final int kind;

    public BufferFetcherFactory(int i) {
        kind = i;
    }

    @Override
    public final Class a() {
        switch (kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // For kind 1, a() has no class to report and throws, although b() still accepts
                // kind 1.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final g_2 b(Object obj) {
        switch (kind) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) obj;
                return new ByteBufferFetcher(4, buffer);
            case 1:
                return new h_2(obj);
            default:
                // The cast fails with ClassCastException if a non-ParcelFileDescriptor reaches a
                // factory of this kind.
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                return new h_2(parcelFileDescriptor);
        }
    }
}
