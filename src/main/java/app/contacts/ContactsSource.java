/*
 * Collects what a contacts provider needs: the profile registry, the MyPhone controller, and the
 * status update stream taken from the contacts service.
 */
package app.contacts;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.ProfileRegistry;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsSource implements ContactsProvider {
    public final Observable contactsObservable;
    public final IMyPhoneController myPhoneController;
    public final ProfileRegistry profileRegistry;

    public ContactsSource(ProfileRegistry profileRegistry, IMyPhoneController myPhoneController, DataSource contactsService) {
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(myPhoneController, "myPhoneController");
        Intrinsics.checkNotNullParameter(contactsService, "contactsService");
        this.profileRegistry = profileRegistry;
        this.myPhoneController = myPhoneController;
        // The service is cast to ContactsService, so any other DataSource implementation fails
        // here with ClassCastException. The stream is read once, at construction.
        this.contactsObservable = ((ContactsService) contactsService).statusUpdates;
    }
}
