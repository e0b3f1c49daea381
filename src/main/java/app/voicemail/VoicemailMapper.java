package app.voicemail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Voicemail functions the minifier merged: THROW_ON_ERROR passes a failed download on as the
 * error, sortMailsByDate gives the mails newest first.
 */
public final class VoicemailMapper implements Function {
    public static final VoicemailMapper THROW_ON_ERROR = new VoicemailMapper(0);
    public static final VoicemailMapper sortMailsByDate = new VoicemailMapper(1);

    public final int kind;

    public VoicemailMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            return Single.error((Throwable) value);
        }
        List<Voicemail> mails = new ArrayList<>((List<Voicemail>) value);
        Collections.sort(mails, (a, b) -> b.receivedAt.compareTo(a.receivedAt));
        return Single.just(mails);
    }
}
