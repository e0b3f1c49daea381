/*
 * Maps a PreparedFile back to the URI of the file it was prepared from. It holds no state, so the
 * single shared INSTANCE serves every caller.
 */
package app.core3;

import app.imaging.FileInfo;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PreparedFileUriExtractor implements Function {
    public static final PreparedFileUriExtractor INSTANCE = new PreparedFileUriExtractor();

    @Override
    public final Object apply(Object obj) {
        PreparedFile preparedFile = (PreparedFile) obj;
        Intrinsics.checkNotNullParameter(preparedFile, "preparedFile");
        FileInfo fileInfo = preparedFile.fileInfo;
        // The URI comes from the source FileInfo, not the temporary copy.
        return fileInfo.uri;
    }
}
