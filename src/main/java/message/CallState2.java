package message;

import com.google.protobuf.Internal;

/** protobuf-lite's Internal.ListAdapter.Converter, under the name the messages use. */
public interface CallState2<F, T> extends Internal.ListAdapter.Converter<F, T> {
}
