/*
 * A read-only List with two modes chosen by constructor. Kind 0 exposes the capture groups of the
 * Matcher held in an ActionDispatcher's primary field. Kind 1 shows a list of Strings back to
 * front. Reads go through getSize and get, and the search and iterator overrides defer to
 * AbstractList, which walks get.
 */
package app.text2;

import app.core2.ValueUtils;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

import app.dispatch5.ActionDispatcher;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;


public final class MatchGroupList extends AbstractList {

    public final Object source;

    public final int kind; // 0 = groups of a matcher, 1 = a list read in reverse order

    public MatchGroupList(ActionDispatcher matcherHolder) {
        this.kind = 0;
        this.source = matcherHolder;
    }

    public MatchGroupList(List<? extends String> list) {
        this.kind = 1;
        this.source = list;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Group 0 is the whole match, hence groupCount() + 1; a pattern with two groups
                // gives size 3.
                return ((Matcher) ((ActionDispatcher) this.source).primary).groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Groups are Strings, so a non-String can never be found. It is rejected before
                // the scan, and indexOf and lastIndexOf do the same.
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                String group = ((Matcher) ((ActionDispatcher) this.source).primary).group(i);
                // A group that took no part in the match reads as an empty string rather than
                // null.
                return group == null ? "" : group;
            default:
                // Indices are mirrored. For [x, y, z] the last index is 2, so get(0) returns z and
                // get(2) returns x. An empty list gives the range 0..-1, so every index throws.
                kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(0, CollectionsKt.getLastIndex(this));
                if (i < 0 || i > range.getLast()) {
                    throw new IndexOutOfBoundsException(ValueUtils.newBuilderWithParts(i, "Element index ", " must be in range [").append(new kotlin.ranges.IntRange(0, CollectionsKt.getLastIndex(this))).append("].").toString());
                }
                return ((List) this.source).get(CollectionsKt.getLastIndex(this) - i);
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return super.iterator();
            default:
                // Plain iteration also runs through a list iterator over get, so it yields the
                // reversed order.
                return super.listIterator(0);
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return super.listIterator();
            default:
                return super.listIterator(0);
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                return super.listIterator(i);
            default:
                return super.listIterator(i);
        }
    }

}
