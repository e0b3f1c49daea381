package protobuf;

/** protobuf-lite's Internal.EnumLiteMap, under the name the enums use. */
public abstract class EnumLiteMap extends l8.EnumLiteMap {
}
