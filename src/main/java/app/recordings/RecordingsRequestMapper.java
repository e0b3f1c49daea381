/*
 * Builds and sends one page request for the recordings list from the search parameters and a fixed
 * offset. The text returned by ue.i.B0 fills the DID number, DN name and caller id of a
 * participant filter, while the raw text goes into the request's searchText. The offset, page size
 * and personalOnly flag are passed through unchanged.
 */
package app.recordings;

import app.core2.LogLevel;

import blf2.ShadowHost;

import com.telvafen.myphone.proto.ParticipantFilter;
import com.telvafen.myphone.proto.RequestGetRecordings;
import com.telvafen.sipphone.Logger;

public final class RecordingsRequestMapper implements io.reactivex.rxjava3.functions.Function {
    public final RecordingsSearchParams searchParams;
    public final RecordingsService service;
    public final int offset;

    public RecordingsRequestMapper(RecordingsSearchParams recordingsSearchParams, RecordingsService recordingsService, int offset) {
        this.searchParams = recordingsSearchParams;
        this.service = recordingsService;
        this.offset = offset;
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming value must be a non-null Boolean; anything else fails the cast or the
        // unboxing.
        final boolean booleanValue = (boolean) obj;
        final RecordingsSearchParams params = this.searchParams;
        final String searchText = params.searchText;
        final String trimmed = ue.i.B0(searchText).toString();
        final RecordingsService service = this.service;
        LogLevel info = LogLevel.Info;
        final String tag = RecordingsService.TAG;
        Logger logger = service.logger;
        final int compareTo = logger.level.compareTo(info);
        final int pageSize = params.pageSize;
        final int offset = this.offset;
        // This is logged only when the service logger's level is at or below Info; for example, it
        // prints requestRecordings [ann] 40 + 20 for offset 40 and page size 20.
        if (compareTo <= 0) {
            final StringBuilder sb = new StringBuilder("requestRecordings [");
            sb.append(searchText);
            sb.append("] ");
            sb.append(offset);
            sb.append(" + ");
            sb.append(pageSize);
            logger.compositeSink.write(info, tag, sb.toString());
        }
        // As in the other builders here, each setter is preceded by e() on the builder and the
        // message comes from c(); the filter is built first because the request embeds it.
        final l8.u_2 filterBuilder = ParticipantFilter.newBuilder();
        filterBuilder.e();
        ParticipantFilter.setDidNumber((ParticipantFilter) filterBuilder.a, trimmed);
        filterBuilder.e();
        ParticipantFilter.setDNName((ParticipantFilter) filterBuilder.a, trimmed);
        filterBuilder.e();
        ParticipantFilter.setCallerId((ParticipantFilter) filterBuilder.a, trimmed);
        final l8.u_2 requestBuilder = RequestGetRecordings.newBuilder();
        requestBuilder.e();
        RequestGetRecordings.setParticipantFilter((RequestGetRecordings) requestBuilder.a, (ParticipantFilter) filterBuilder.c());
        requestBuilder.e();
        // The offset sets where the page starts and the count sets its size; for example, offset
        // 40 with page size 20 asks for 20 records starting at 40.
        RequestGetRecordings.setOffset((RequestGetRecordings) requestBuilder.a, offset);
        requestBuilder.e();
        RequestGetRecordings.setCount((RequestGetRecordings) requestBuilder.a, pageSize);
        requestBuilder.e();
        RequestGetRecordings.setPersonalOnly((RequestGetRecordings) requestBuilder.a, params.personalOnly);
        requestBuilder.e();
        RequestGetRecordings.setSearchText((RequestGetRecordings) requestBuilder.a, searchText);
        final RequestGetRecordings requestGetRecordings = (RequestGetRecordings) requestBuilder.c();
        final id.y0_2 completable = service.controller.sendRequest(requestGetRecordings);
        final ShadowHost shadowHost = new ShadowHost(21, service);
        return new jd.g_2(completable, shadowHost, 0);
    }
}
