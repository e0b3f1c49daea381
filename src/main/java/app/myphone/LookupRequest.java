/*
 * Describes one contact lookup sent to the server so that it can serve as a map key. All fields
 * are public, final and set once by the constructor. equals and hashCode both compare the same
 * fifteen values through fields(), so they always agree.
 */
package app.myphone;

import com.telvafen.myphone.proto.SortContactsBy;

import java.util.Arrays;

/** A server contact lookup as a cache key: two requests with equal fields share one response. */
public final class LookupRequest {
    public final String input;
    public final boolean mustHaveEmail;
    public final boolean mustHaveMobile;
    public final int offset;
    public final int count;
    public final boolean extIncluded;
    public final boolean searchBridge;
    public final boolean searchCompany;
    public final boolean searchPersonal;
    public final boolean includeSystemExtensions;
    public final boolean option1;
    public final boolean option2;
    public final boolean option4;
    public final boolean option8;
    public final SortContactsBy sortBy;

    public LookupRequest(String input, boolean mustHaveEmail, boolean mustHaveMobile, int offset, int count,
            boolean extIncluded, boolean searchBridge, boolean searchCompany, boolean searchPersonal,
            boolean includeSystemExtensions, boolean option1, boolean option2, boolean option4, boolean option8,
            SortContactsBy sortBy) {
        this.input = input;
        this.mustHaveEmail = mustHaveEmail;
        this.mustHaveMobile = mustHaveMobile;
        this.offset = offset;
        this.count = count;
        this.extIncluded = extIncluded;
        this.searchBridge = searchBridge;
        this.searchCompany = searchCompany;
        this.searchPersonal = searchPersonal;
        this.includeSystemExtensions = includeSystemExtensions;
        this.option1 = option1;
        this.option2 = option2;
        this.option4 = option4;
        this.option8 = option8;
        this.sortBy = sortBy;
    }

    /**
     * Packs every field in a fixed order, boxing the primitives. equals and hashCode depend on
     * this list, so a new field must be added here; otherwise two requests that differ only in
     * that field would share a cache entry.
     */
    private Object[] fields() {
        return new Object[]{input, mustHaveEmail, mustHaveMobile, offset, count, extIncluded, searchBridge, searchCompany,
                searchPersonal, includeSystemExtensions, option1, option2, option4, option8, sortBy};
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares element by element, so a null input or sortBy matches only null.
        // Requests with offset 0 and offset 20 but otherwise equal are different keys.
        return this == other || other instanceof LookupRequest && Arrays.equals(fields(), ((LookupRequest) other).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }
}
