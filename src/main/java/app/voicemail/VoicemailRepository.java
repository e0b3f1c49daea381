/*
 * Contract for voicemail access: a searchable stream of results, plus operations to delete,
 * download, and set or clear the heard state of voicemails.
 */
package app.voicemail;

import io.reactivex.rxjava3.core.Observable;

import java.util.Set;

public interface VoicemailRepository {
    io.reactivex.rxjava3.core.Completable delete(Set itemIds);

    io.reactivex.rxjava3.core.Single downloadFile(Voicemail item);

    io.reactivex.rxjava3.core.Completable markHeard(Voicemail item);

    io.reactivex.rxjava3.core.Completable markUnheard(Voicemail item);

    Observable search(String text);
}
