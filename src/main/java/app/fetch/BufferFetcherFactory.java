package app.fetch;

import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.DataRewinderRegistry;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.nio.ByteBuffer;

/**
 * Picks the data class and fetcher by kind: 0 handles ByteBuffer, 1 reports no data class, and any
 * other value handles ParcelFileDescriptor.
 */
public final class BufferFetcherFactory implements DataRewinder.Factory {
    // Selects which data type this factory handles
    public final int kind;

    public BufferFetcherFactory(int i) {
        kind = i;
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final DataRewinder build(Object obj) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if obj is not a ByteBuffer.
                ByteBuffer buffer = (ByteBuffer) obj;
                return new ByteBufferRewinder(buffer);
            case 1:
                return new DataRewinderRegistry().build(obj);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                return new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }
    }
}
