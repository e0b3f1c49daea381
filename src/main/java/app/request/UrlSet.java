/*
 * Groups a server's base address with the request and event-stream addresses derived from it.
 * Equality checks all three addresses in turn, and the hash mixes them with factor 31. fromServers
 * builds these sets from a sequence of server addresses.
 */
package app.request;

import app.imaging.IdWrapper;

import java.util.ArrayList;
import java.util.List;

import le.h_2;

public final class UrlSet {
    public static final String MYPHONE_PATH = "MyPhone/request";
    public static final String MYPHONE_STREAM_PATH = "MyPhone/stream";

    public final IdWrapper baseUrl;
    public final IdWrapper myPhoneStreamUrl;
    public final IdWrapper myPhoneUrl;

    public UrlSet(IdWrapper idWrapper, IdWrapper idWrapper2, IdWrapper idWrapper3) {
        this.baseUrl = idWrapper;
        this.myPhoneUrl = idWrapper2;
        this.myPhoneStreamUrl = idWrapper3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlSet)) {
            return false;
        }
        UrlSet urlSet = (UrlSet) obj;
        if (!h_2.a(this.baseUrl, urlSet.baseUrl)) {
            return false;
        }
        if (!h_2.a(this.myPhoneUrl, urlSet.myPhoneUrl)) {
            return false;
        }
        if (!h_2.a(this.myPhoneStreamUrl, urlSet.myPhoneStreamUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as ((base*31)+request)*31+stream; with hashes 1, 2 and 3 that gives 1*31+2=33,
        // then 33*31+3=1026.
        return this.myPhoneStreamUrl.hashCode() + ((this.myPhoneUrl.hashCode() + (this.baseUrl.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "UrlSet(baseUrl=" + this.baseUrl + ", myPhoneUrl=" + this.myPhoneUrl + ", myPhoneStreamUrl=" + this.myPhoneStreamUrl + ")";
    }

    /** One UrlSet per server address, in the given order: the address, its request and its event-stream URL. */
    public static List<UrlSet> fromServers(Iterable<IdWrapper> servers) {
        List<UrlSet> sets = new ArrayList<>();
        // An empty input yields an empty list; the list is a fresh ArrayList the caller owns.
        for (IdWrapper server : servers) {
            // addPathSegments splits on '/' and appends two segments, so a base path of /api/ or
            // /api both become /api/MyPhone/request.
            okhttp3.HttpUrl request = server.value.newBuilder().addPathSegments(MYPHONE_PATH).build();
            okhttp3.HttpUrl stream = server.value.newBuilder().addPathSegments(MYPHONE_STREAM_PATH).build();
            // The same server object is kept as baseUrl, with new wrappers for the two derived
            // addresses.
            sets.add(new UrlSet(server, new IdWrapper(request), new IdWrapper(stream)));
        }
        return sets;
    }
}
