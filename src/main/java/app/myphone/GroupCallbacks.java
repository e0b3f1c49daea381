/*
 * Supplies RxJava callbacks whose behaviour depends on which interface method runs and, for the
 * Completable one, on kind. apply turns a contact-creation error into a failed
 * CreateContactResult. The Completable subscribe sends a Change and waits on a filtered source,
 * writes one preference, or shows a dialog. The Single subscribe looks up a group member. The
 * three Object fields are cast to different types in each branch, so a caller must pair each kind
 * with matching arguments.
 */
package app.myphone;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import app.common.CancelListener2;
import app.common.DismissListener;
import app.contacts.CreateContactRequest;
import app.contacts.CreateContactResult;
import app.contacts.Failure;
import phonebook.PhonebookType;
import app.dispatch5.PreferenceWriter;
import app.dispatch5.SettingsStore;
import app.events.ActionConsumer;
import app.imaging.CancelAction;
import app.imaging.FilteredMapper;

import com.telvafen.sipphone.contacts.Contact;

import id.l0_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import le.Intrinsics;

import speeddial.Change;

public final class GroupCallbacks implements io.reactivex.rxjava3.core.SingleOnSubscribe, io.reactivex.rxjava3.core.CompletableOnSubscribe, io.reactivex.rxjava3.functions.Function {

    /**
     * Selects the branch of the Completable subscribe: 1 to 4 have their own cases, and any other
     * value, including the 5 set by the dialog constructor, reaches the default dialog branch.
     */
    public final int kind;
    public final Object owner;
    public final Object called;
    public final Object value;

    /**
     * Dialog form: owner is the fragment to show, called the FragmentManager, and value the tag
     * handed to showNow.
     */
    public GroupCallbacks(androidx.fragment.app.DialogFragment dialogFragment, FragmentManager called, String value) {
        this.kind = 5;
        this.owner = dialogFragment;
        this.called = called;
        this.value = value;
    }

    public GroupCallbacks(Object owner, Object value, Object called, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.called = called;
    }

    @Override
    public Object apply(Object o) {
        // Used as an error mapper: the error becomes a Failure inside a CreateContactResult
        // carrying the phonebook from owner, the contact from value and the avatar of the
        // CreateContactRequest in called.
        Throwable error = (Throwable) o;
        PhonebookType phonebook = (PhonebookType) owner;
        Intrinsics.checkNotNullParameter(phonebook, "$phonebook");
        Contact contact = (Contact) this.value;
        Intrinsics.checkNotNullParameter(contact, "$contact");
        Intrinsics.checkNotNullParameter(error, "err");
        return new CreateContactResult(phonebook, contact, ((CreateContactRequest) called).avatar, new Failure(error));
    }

    @Override
    public void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        switch (kind) {
            case 1: {
                // The filtered subscription is set up before the change goes to the observer, so a
                // reply produced as soon as the change arrives is not missed. setDisposable ties
                // that subscription to the Completable's lifetime.
                Observable source = (l0_2) owner;
                io.reactivex.rxjava3.core.Observer observer = (io.reactivex.rxjava3.core.Observer) this.value;
                Intrinsics.checkNotNullParameter(observer, "$this_emitWithAcknowledge");
                Change change = (Change) this.called;
                Intrinsics.checkNotNullParameter(change, "$value");
                emitter.setDisposable(source.filter(new FilteredMapper(change)).subscribe(new ActionConsumer(11, emitter), bd.f_2.e, bd.f_2.c));
                observer.onNext(change);
                return;
            }
            case 2: {
                SettingsStore store = (SettingsStore) owner;
                Intrinsics.checkNotNullParameter(store, "this$0");
                String key = (String) this.value;
                PreferenceWriter writer = new PreferenceWriter(store, 0);
                store.saveBoolean(key, (Boolean) this.called, writer);
                // Completion follows the store call, so a write that throws reaches the subscriber
                // as an error instead of a completion.
                emitter.onComplete();
                return;
            }
            case 3: {
                SettingsStore store = (SettingsStore) owner;
                Intrinsics.checkNotNullParameter(store, "this$0");
                String key = (String) this.value;
                new PreferenceWriter(store, 1).write(key, (Integer) this.called);
                emitter.onComplete();
                return;
            }
            case 4: {
                SettingsStore store = (SettingsStore) owner;
                Intrinsics.checkNotNullParameter(store, "this$0");
                String key = (String) this.value;
                PreferenceWriter writer = new PreferenceWriter(store, 2);
                store.saveString(key, (String) this.called, writer);
                emitter.onComplete();
                return;
            }
            default: {
                // shows the dialog and completes once it is dismissed or cancelled
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) owner;
                dialogFragment.showNow((FragmentManager) this.called, (String) this.value);
                // If the subscriber disposes before the dialog closes, the cancellable runs
                // CancelAction on the fragment.
                CancelAction cancelAction = new CancelAction(3, dialogFragment);
                emitter.setCancellable(cancelAction);
                // showNow commits the fragment at once, which is why the dialog can be read here.
                // When getDialog returns null, no listener is attached and the dialog never
                // completes the emitter.
                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null) {
                    dialog.setOnDismissListener(new DismissListener(emitter, 0));
                }
                Dialog currentDialog = dialogFragment.getDialog();
                if (currentDialog != null) {
                    currentDialog.setOnCancelListener(new CancelListener2(emitter, 0));
                }
                return;
            }
        }
    }

    @Override
    public void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        // Optional wraps the lookup because findMember returns null when nothing matches and a
        // Single does not accept null; callers receive an empty Optional instead.
        GroupsRepository repository = (GroupsRepository) owner;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        String extensionNumber = (String) this.value;
        Intrinsics.checkNotNullParameter(extensionNumber, "$extensionNumber");
        String bridgeNumber = (String) this.called;
        Intrinsics.checkNotNullParameter(bridgeNumber, "$bridgeNumber");
        emitter.onSuccess(Optional.ofNullable(repository.findMember(extensionNumber, bridgeNumber)));
    }
}
