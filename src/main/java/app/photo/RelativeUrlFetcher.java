/*
 * Deferred fetch of one picture by relative URL, producing a Single of Optional. An empty URL
 * short-circuits to an empty Optional. Otherwise the remote flag picks a remote or a local
 * requestPicture call with a fixed ten-second timeout, each followed by its own handler that
 * receives the shared CallMerger. Errors from either path become an empty Optional, so those
 * stages never make the returned Single fail.
 */
package app.photo;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import local.LocalFetchHandler;

import remote.RemoteFetchHandler;

import scheduler.CallMerger;

import io.reactivex.rxjava3.core.Single;

public final class RelativeUrlFetcher implements io.reactivex.rxjava3.functions.Supplier
{
    public final String relativeUrl;
    public final boolean remote;
    public final ProfilePictureService owner;
    public final int size;
    public final CallMerger callback;
    
    public RelativeUrlFetcher(final String relativeUrl, final boolean remote, final ProfilePictureService owner, final int size, final CallMerger callback) {
        this.relativeUrl = relativeUrl;
        this.remote = remote;
        this.owner = owner;
        this.size = size;
        this.callback = callback;
    }
    
    @Override
    public final Object get() {
        final String relativeUrl = this.relativeUrl;
        Intrinsics.checkNotNullParameter(relativeUrl, "$relativeUrl");
        final ProfilePictureService owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final CallMerger callback = this.callback;
        Single result;
        // For an empty URL there is no request and no log line, just an empty Optional.
        if (relativeUrl.length() == 0) {
            result = Single.just(Optional.empty());
        } else {
            final String logTag = ProfilePictureService.logTag;
            final boolean remote = this.remote;
            final int size = this.size;
            final Logger log = owner.log;
            Single request;
            if (remote) {
                final LogLevel logLevel = LogLevel.Verbose;
                if (log.level.compareTo(logLevel) <= 0) {
                    final String message = "fetchRemotely " + relativeUrl + ", size = " + size;
                    log.compositeSink.write(logLevel, logTag, message);
                }
                // The fourth argument is false here and true on the local path. BitmapSource
                // passes this same position as its skip-download flag.
                final Single picture = owner.requestPicture(relativeUrl, 10, size, false);
                final RemoteFetchHandler handler = new RemoteFetchHandler(owner, 21, callback);
                request = new jd.g_2(picture, handler, 0);
            } else {
                final LogLevel logLevel = LogLevel.Verbose;
                if (log.level.compareTo(logLevel) <= 0) {
                    final String message = "fetchLocally " + relativeUrl + ", size = " + size;
                    log.compositeSink.write(logLevel, logTag, message);
                }
                final Single picture = owner.requestPicture(relativeUrl, 10, size, true);
                final LocalFetchHandler handler = new LocalFetchHandler(owner, 17, callback);
                request = new jd.g_2(picture, handler, 0);
            }
            // onErrorReturnItem replaces an error with an empty Optional, so callers see a failed
            // request the same way as an empty URL.
            result = request.onErrorReturnItem(Optional.empty());
        }
        return result;
    }
}
