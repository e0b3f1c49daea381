/*
 * Returns one of two values on demand, chosen by the kind fixed at construction: kind 0 gives the
 * contact-edit arguments parsed from the fragment's bundle, and any other kind gives the
 * back-stack entry for the nav_contact_edit destination.
 */
package app.contacts;

import app.navargs.ContactEditArgs;

import com.telvafen.sipphone.contacts.AddContactFragment;
import com.telvafen.sipphone.hms.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddContactArgsProvider extends Lambda implements Function0 {

    public final int kind;

    public final AddContactFragment fragment;


    @Override
    public Object invoke() {

        Object result;

        switch (kind) {
            // requireArguments throws if the fragment was created without arguments.
            case 0: {
                result = ContactEditArgs.fromBundle(fragment.requireArguments());
                break;
            }
            default:
                return androidx.navigation.fragment.e_2.a(fragment).getBackStackEntry(R.id.nav_contact_edit);
        }

        return result;
    }


    public AddContactArgsProvider(final AddContactFragment fragment, final int kind) {

        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);

        this.kind = kind;
        this.fragment = fragment;
    }
}
