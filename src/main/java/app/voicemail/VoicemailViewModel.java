package app.voicemail;

import com.telvafen.util.asserts.Asserts;

/** The voicemails screen's model as the view-model factory creates it (the screen reads it as VoicemailsViewModel). */
public final class VoicemailViewModel extends voicemail.VoicemailsViewModel {
    public final Asserts asserts;

    public VoicemailViewModel(VoicemailRepository repository, Asserts asserts) {
        super(repository);
        this.asserts = asserts;
    }
}
