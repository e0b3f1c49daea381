/*
 * Serves as two one-argument lambdas over a set of identifiers, chosen by kind. Kind 0 writes the
 * set to preferences under profile.chatDrafts and returns Unit. Any other kind acts as a contact
 * filter.
 */
package app.core2;

import android.content.SharedPreferences;

import com.telvafen.sipphone.contacts.ImmutableContact;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatDraftsSaver extends Lambda implements Function1 {
    public final int kind;
    public final Set<String> receiver;

    public ChatDraftsSaver(int i, Set<String> set) {
        super(1);
        this.kind = i;
        this.receiver = set;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                Intrinsics.checkNotNullParameter(editor, "$this$editPrefs");
                editor.putStringSet("profile.chatDrafts", this.receiver);
                return Unit.INSTANCE;
            default:
                // Yields false when the contact's unique identifier is in the set, so only
                // contacts that are not listed pass.
                if (this.receiver.contains(((ImmutableContact) obj).getUniqueIdentifier())) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
