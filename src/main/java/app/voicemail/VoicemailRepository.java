package app.voicemail;

import io.reactivex.rxjava3.core.Observable;

import java.util.Set;

/**
 * Voicemail operations. delete takes a set of voicemail ids, and search emits results for the
 * given text.
 */
public interface VoicemailRepository {
    wc.a_2 delete(Set itemIds);

    wc.q_2 downloadFile(Voicemail item);

    wc.a_2 markHeard(Voicemail item);

    wc.a_2 markUnheard(Voicemail item);

    Observable search(String text);
}
