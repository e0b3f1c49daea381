package com.telvafen.sipphone.dialer;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import app.calls.CallConnection;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate and function lambdas over one captured value that the minifier merged; kind picks
 * the lambda: 1 finds the call of a list by its id, 2 blind-transfers the current call, 5 pairs a looked-up contact with its number, 15 and 17 pass a changed settings key only when it is the watched key, 16 gives a
 * stored string or the fallback when none is stored, 8 names a file by the key in the given folder,
 * 18 and 29 filter extensions and voicemails by a search text, 21 dials the conference number followed by the PIN,
 * 22 makes an email a picked participant, 27 cancels a pickup on the line, 28 names a number by its contact.
 */
public final class PrefKeyPredicate implements Predicate, Function {
    public final int kind;
    public final Object value;
    public final boolean flag;

    public PrefKeyPredicate(int kind, Object value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 15:
            case 17:
                return Intrinsics.areEqual(item, value);
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 1: {
                // the call of the list whose id is the captured one, if still there
                for (Object call : (List) item) {
                    if (Intrinsics.areEqual(((CallConnection) call).callData.id, value)) {
                        return Observable.just(Optional.of(call));
                    }
                }
                return Observable.just(Optional.empty());
            }
            case 2: {
                // The keypad's number as a blind transfer of the current call (TaskSupplier 3): TRUE once done, FALSE with no call or on failure.
                Optional current = (Optional) item;
                if (!current.isPresent()) {
                    return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
                }
                return new ed.f_2(1, new app.request.TaskSupplier(current.get(), 3, value)).toSingleDefault(Boolean.TRUE).onErrorReturnItem(Boolean.FALSE);
            }
            case 5:
                // the looked-up contact of the number, with no conference number
                return new app.calls.ContactAndConfNumber((String) value, (Optional) item, "");
            case 8:
                return new File((File) item, (String) value);
            case 18:
                // the extensions whose name or number holds the search text, ignoring case; a blank text keeps all
                return filterByText((List) item, (String) value, false);
            case 22: {
                // an email picked as a participant: its contact if the lookup found one, with the email as the selected entry
                Optional found = (Optional) item;
                return new app.contacts.SelectedParticipant((com.telvafen.sipphone.contacts.ImmutableContact) found.orElse(null),
                        java.util.Collections.singletonList(new com.telvafen.sipphone.contacts.CommunicationInfo((String) value, app.contacts.CommunicationType.EMAIL)));
            }
            case 27: {
                // The pickup of the call with these replaces cancelled on the line: its result once the line answers.
                app.calls3.VceLine line = (app.calls3.VceLine) item;
                return io.reactivex.rxjava3.core.Single.create(emitter -> line.cancelPickup((String) value, result -> {
                    emitter.onSuccess(result);
                    return kotlin.Unit.INSTANCE;
                }));
            }
            case 28: {
                // the name of the number's contact, or the number itself when none is known
                Optional found = (Optional) item;
                return found.isPresent() ? ((com.telvafen.sipphone.contacts.ImmutableContact) found.get()).getDisplayName() : value;
            }
            case 29:
                // the voicemails whose caller name or number holds the search text, ignoring case; a blank text keeps all
                return filterByText((List) item, (String) value, true);
            case 16: {
                Optional stored = (Optional) item;
                return stored.isPresent() ? stored.get() : value;
            }
            case 21:
                // the conference number, "*" and the PIN (a dialable joiner: the dialer strips pauses)
                return item + "*" + value;
            default:
                throw new AssertionError(kind);
        }
    }

    /** The contacts (or voicemails) whose name or number contains the trimmed text, ignoring case. */
    static List filterByText(List items, String text, boolean voicemails) {
        String trimmed = kotlin.text.StringsKt.trim(text).toString();
        if (trimmed.length() == 0) {
            return items;
        }
        java.util.ArrayList matches = new java.util.ArrayList();
        for (Object element : items) {
            String name;
            String number;
            if (voicemails) {
                name = ((app.voicemail.Voicemail) element).callerName;
                number = ((app.voicemail.Voicemail) element).callerId;
            } else {
                name = ((com.telvafen.sipphone.contacts.ImmutableContact) element).getDisplayName();
                number = ((com.telvafen.sipphone.contacts.ImmutableContact) element).getMainNumber();
            }
            if (kotlin.text.StringsKt.contains(name, trimmed, true) || kotlin.text.StringsKt.contains(number, trimmed, true)) {
                matches.add(element);
            }
        }
        return matches;
    }
}
