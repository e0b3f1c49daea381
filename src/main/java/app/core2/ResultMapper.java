/*
 * Rx mapping function tied to a source URL. Kind 0 turns an error into an error Single holding a
 * PrivateException with the URL text; any other kind pairs the URL with a File.
 */
package app.core2;

import app.imaging.IdWrapper;
import com.telvafen.sipphone.util.PrivateException;

import java.io.File;

public final class ResultMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;

    public final IdWrapper source;

    public ResultMapper(IdWrapper idWrapper, int i) {
        this.kind = i;
        this.source = idWrapper;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                Throwable th = (Throwable) obj;
                le.h_2.e(th, "err");
                return io.reactivex.rxjava3.core.Single.error(new PrivateException(source.value.toString(), th));
            default:
                File file = (File) obj;
                le.h_2.e(file, "file");
                // Pairing keeps the source with its file for the step that combines results.
                return new kotlin.Pair(source, file);
        }
    }
}
