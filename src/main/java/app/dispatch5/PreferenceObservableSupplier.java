/*
 * Supplies an Observable of one stored preference wrapped in an Optional: kind 0 reads a string
 * and any other kind reads an int. Each stream starts with the value read when get is called. It
 * then follows the store's change subject, filtered by a PrefKeyPredicate on this key and mapped
 * by CallMerger or TaggedFunction. The result is wrapped in a MappedObservable built with IDENTITY
 * and EQUALS.
 */
package app.dispatch5;

import android.content.SharedPreferences;

import com.telvafen.sipphone.dialer.PrefKeyPredicate;

import app.core3.TaggedFunction;

import rxsupport.AppSchedulers;

import observables.MappedObservable;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import runtime.Intrinsics;

import x7.e_2;

import io.reactivex.rxjava3.functions.Supplier;

public final class PreferenceObservableSupplier implements Supplier {
    public final SettingsStore settings;
    public final String key;

    public final int kind;

    public PreferenceObservableSupplier(SettingsStore settings, String key, int i) {
        this.kind = i;
        this.settings = settings;
        this.key = key;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                SettingsStore this$0 = this.settings;
                Intrinsics.e(this$0, "this$0");
                String query = this.key;
                PrefKeyPredicate samePropertyChanged = new PrefKeyPredicate(17, query, false);
                // startWithItem puts the current string first, so a subscriber gets a value even
                // if the key never changes. A missing key gives Optional.empty.
                Observable withDefault =
                                this$0.changes
                                        .filter(samePropertyChanged)
                                        .map(new CallMerger(this$0, 0, query))
                                        .startWithItem(Optional.ofNullable(this$0.prefs.getString(query, null)));

                e_2 preRequested = AppSchedulers.IDENTITY;
                MappedObservable rus = new MappedObservable(withDefault, preRequested, AppSchedulers.EQUALS, 0);

                return rus;
            default:
                SettingsStore this$02 = this.settings;
                Intrinsics.e(this$02, "this$0");
                String key = this.key;
                PrefKeyPredicate samePropertyChanged2 = new PrefKeyPredicate(15, key, false);
                Observable withDefault2 = this$02.changes.filter(samePropertyChanged2).map(new TaggedFunction(this$02, 1, key));
                SharedPreferences prefs = this$02.prefs;
                // An int has no null form, so contains decides whether a value is present. A
                // missing key gives Optional.empty rather than 0, while a stored 0 gives
                // Optional.of(0).
                withDefault2 = withDefault2.startWithItem(Optional.ofNullable(prefs.contains(key) ? Integer.valueOf(prefs.getInt(key, 0)) : null));
                e_2 preRequested2 = AppSchedulers.IDENTITY;

                MappedObservable rus2 = new MappedObservable(withDefault2, preRequested2, AppSchedulers.EQUALS, 0);

                return rus2;
        }
    }
}
