/*
 * A Spannable wrapper that forwards each span and character method unchanged to the Spannable it
 * holds. Reads and span edits therefore act on that one object, and the wrapper keeps no state
 * beyond the reference.
 */
package i1;

import android.text.Spannable;

/** Stands in for emoji2's UnprecomputeTextOnModificationSpannable (package-private there): a Spannable handed on to the wrapped one. */
public final class w_2 implements Spannable {
    /**
     * The wrapped text; every method of this class calls it, and it is never replaced after
     * construction.
     */
    public final Spannable a;

    public w_2(Spannable spannable) {
        this.a = spannable;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        a.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        a.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return a.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return a.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return a.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return a.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return a.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return a.length();
    }

    @Override
    public char charAt(int index) {
        return a.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return a.subSequence(start, end);
    }

    /**
     * Returns the wrapped text's string, so the wrapper prints the same as the text it holds.
     */
    @Override
    public String toString() {
        return a.toString();
    }
}
