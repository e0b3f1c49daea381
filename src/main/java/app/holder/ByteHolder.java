/*
 * Mutable holder for a single byte array reference, null until someone assigns it.
 */
package app.holder;

public final class ByteHolder {
    public byte[] data;
}
