package l8;

/** protobuf-lite's Internal.EnumLiteMap, under the name the enums use. */
public abstract class z extends l8.EnumLiteMap {
}
