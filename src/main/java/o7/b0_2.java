package o7;

/** protobuf-lite's Internal.EnumLiteMap, under the name the enums use. */
public abstract class b0_2 extends l8.EnumLiteMap {
}
