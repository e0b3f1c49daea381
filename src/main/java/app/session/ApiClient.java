package app.session;

import app.imaging.IdWrapper;

import com.google.protobuf.MessageLite;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.io.File;

/** The phone-system server's HTTP side: protobuf requests, file downloads and client timeouts. */
public interface ApiClient {

    Observable createDownload(IdWrapper url, File output, String sessionId, Scheduler scheduler);

    Single createRequest(IdWrapper url, MessageLite req, String sessionId);

    void updateTimeouts(RequestParams requestParams);
}
