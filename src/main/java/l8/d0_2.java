package l8;

import com.google.protobuf.Internal;

/** protobuf-lite's Internal.ProtobufList, under the name the messages use. */
public interface d0_2<E> extends Internal.ProtobufList<E> {
}
