package j1;

import java.nio.ByteBuffer;

/**
 * emoji2's flatbuffers table (MetadataItem) as the merged code names it: the table starts at a in
 * the buffer d; used only by library-copy cases.
 */
public class c_2 {
    public int a;
    public Object d;

    /** The offset of a field from the table start (its vtable slot), 0 when the field is absent. */
    public int a(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) d;
        int vtable = a - bb.getInt(a);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    /** The start of the vector that the field at offset points to (after its length int). */
    public int vector(int offset) {
        int at = offset + a;
        return at + ((ByteBuffer) d).getInt(at) + 4;
    }

    /** The length of the vector that the field at offset points to. */
    public int vectorLength(int offset) {
        int at = offset + a;
        return ((ByteBuffer) d).getInt(at + ((ByteBuffer) d).getInt(at));
    }
}
