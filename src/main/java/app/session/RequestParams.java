/*
 * Immutable set of HTTP request options: a header map plus read and connect timeouts held as
 * encoded long durations, with value equality and a readable toString.
 */
package app.session;

import java.util.Map;

import app.util.ConferenceHashing;
import collections.UtcClockSource;
import com.bumptech.glide.DurationConversions;
import duration.Duration2;
import kotlin.time.DurationUnit;
import runtime.Intrinsics;
import textutil.StringUtils;

public final class RequestParams {
    public static final RequestParams DEFAULT;
    public final Map headers;
    public final long readTimeout;
    public final long connectTimeout;

    static {
        UtcClockSource noHeaders = UtcClockSource.INSTANCE;
        DurationUnit unit = DurationUnit.SECONDS;
        // DEFAULT uses 20-second read and connect timeouts built with
        // DurationConversions.toDuration, and UtcClockSource.INSTANCE as its header map.
        DEFAULT = new RequestParams(noHeaders, DurationConversions.toDuration(20, unit), DurationConversions.toDuration(20, unit));
    }

    public RequestParams(Map headers, long readTimeout, long connectTimeout) {
        this.headers = headers;
        this.readTimeout = readTimeout;
        this.connectTimeout = connectTimeout;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestParams)) {
            return false;
        }
        RequestParams other = (RequestParams) o;
        if (!Intrinsics.areEqual(headers, other.headers)) {
            return false;
        }
        // Timeouts are compared with Duration2.isEqual because they are encoded durations, not
        // plain counts.
        if (!Duration2.isEqual(readTimeout, other.readTimeout)) {
            return false;
        }
        if (!Duration2.isEqual(connectTimeout, other.connectTimeout)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines headers, readTimeout and connectTimeout in that order with factor 31.
        // headers.hashCode() is called directly, so headers is expected to be non-null here.
        int hash = headers.hashCode() * 31;
        int withRead = ConferenceHashing.hashCombine(readTimeout, hash, 31);
        return Long.hashCode(connectTimeout) + withRead;
    }

    @Override
    public final String toString() {
        // Both durations are rendered with Duration2.format rather than as raw long values.
        String read = Duration2.format(readTimeout);
        String connect = Duration2.format(connectTimeout);
        return StringUtils.appendAndClose(new StringBuilder("RequestParams(headers=").append(headers).append(", readTimeout=").append(read)
                .append(", connectTimeout="), connect, ")");
    }
}
