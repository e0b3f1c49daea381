/*
 * An immutable snapshot of four memory numbers, with value equality and a slash-separated text
 * form.
 */
package app.memory;

/** Memory use of the process split into dalvik, native and other, with their total (in kB). */
public final class MemoryBreakdown {
    /**
     * A shared all-zero value; it equals any other breakdown built from four zeros.
     */
    public static final MemoryBreakdown EMPTY = new MemoryBreakdown(0, 0, 0, 0);

    public final int dalvik;
    public final int nativeHeap;
    public final int other;
    public final int total;

    public MemoryBreakdown(int dalvik, int nativeHeap, int other, int total) {
        this.dalvik = dalvik;
        this.nativeHeap = nativeHeap;
        this.other = other;
        this.total = total;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MemoryBreakdown)) {
            return false;
        }
        MemoryBreakdown o = (MemoryBreakdown) obj;
        return dalvik == o.dalvik && nativeHeap == o.nativeHeap && other == o.other && total == o.total;
    }

    @Override
    public int hashCode() {
        // Applies the multiplier 31 over the fields in declaration order. For example, (1,2,3,4)
        // gives 1*31+2=33, then 33*31+3=1026, then 1026*31+4=31810; large values wrap silently on
        // overflow.
        return ((dalvik * 31 + nativeHeap) * 31 + other) * 31 + total;
    }

    @Override
    public String toString() {
        // For example, (1,2,3,4) prints "1 / 2 / 3 / 4", with no units added.
        return dalvik + " / " + nativeHeap + " / " + other + " / " + total;
    }
}
