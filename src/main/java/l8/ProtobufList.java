package l8;

/** protobuf-lite's Internal.ProtobufList, under the name the messages use. */
public interface ProtobufList<E> extends l8.d0_2<E> {
}
