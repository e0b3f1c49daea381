/*
 * Wraps the app's default SharedPreferences file and republishes the key of every change on the
 * changes subject. The observe methods build per-key streams from that subject, each starting with
 * the current value. Writes go either through DeferredCompletable objects built around
 * GroupCallbacks tasks or through putOrRemove, which deletes a key for a null value and otherwise
 * delegates to a setter supplied by the caller.
 */
package app.dispatch5;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvafen.sipphone.dialer.DialerKeyed;
import com.telvafen.sipphone.dialer.PrefKeyPredicate;

import app.dispatch2.BehaviorFlow;
import app.dispatch2.DeferredCompletable;
import app.forwarding.MultiTaskSupplier;
import app.myphone.GroupCallbacks;

import rxsupport.AppSchedulers;

import io.reactivex.rxjava3.core.Observable;
import observables.MappedObservable;

import kotlin.jvm.functions.Function2;

import io.reactivex.rxjava3.subjects.PublishSubject;

import x7.e_2;

public final class SettingsStore implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences prefs;

    public final PublishSubject changes;

    public SettingsStore(Context appContext) {
        // The file name is the package name followed by "_preferences", opened in mode 0
        // (MODE_PRIVATE). This is the same file that the androidx preference screens use by
        // default.
        String defaultPreferenceName = appContext.getPackageName() + "_preferences";
        SharedPreferences sharedPrefs = appContext.getSharedPreferences(defaultPreferenceName, 0);
        this.prefs = sharedPrefs;
        this.changes = PublishSubject.create();
        // changes is created before registration, so a callback cannot reach a null subject.
        // SharedPreferences keeps listeners weakly, so this store must stay referenced for events
        // to keep arriving.
        sharedPrefs.registerOnSharedPreferenceChangeListener(this);
    }

    public final Boolean getBooleanOrNull(String key) {
        SharedPreferences prefs = this.prefs;
        // contains tells an unset key apart from a stored false, so an unset key gives null rather
        // than false.
        return prefs.contains(key) ? Boolean.valueOf(prefs.getBoolean(key, false)) : null;
    }

    public final BehaviorFlow observeBoolean(String key, boolean defaultValue) {
        return new BehaviorFlow(5, new MultiTaskSupplier(this, key, defaultValue, 3));
    }

    /**
     * Unlike the other observe methods, this one takes the default int as its first parameter. The
     * default is handed to DialerKeyed along with 10 when mapping the Optional stream.
     */
    public final MappedObservable observeInt(int i, String key) {
        BehaviorFlow intValue = new BehaviorFlow(5, new PreferenceObservableSupplier(this, key, 1));
        Observable dispatchListAndData = intValue.map(new DialerKeyed(i, 10));
        e_2 preRequested = AppSchedulers.IDENTITY;
        return new MappedObservable(
             dispatchListAndData,
                     preRequested, AppSchedulers.EQUALS, 0);
    }

    public final BehaviorFlow observeString(String key) {
        BehaviorFlow stringValue = new BehaviorFlow(5, new PreferenceObservableSupplier(this, key, 0));
        return stringValue;
    }

    public final MappedObservable observeStringWithDefault(String k, String fallback) {
       Observable transField =
                observeString(k)
                        .map(new PrefKeyPredicate(16, fallback, false));
        e_2 preRequested = AppSchedulers.IDENTITY;
        return new MappedObservable(
                transField,
                preRequested, AppSchedulers.EQUALS, 0);
    }

    public final void putOrRemove(String k, Object v, Function2 setter) {
        // A null value removes the key, and only when it is present, so removing an unset key
        // writes nothing. A non-null value is passed to setter, which performs the put.
        if (v == null) {
            SharedPreferences prefs = this.prefs;
            if (prefs.contains(k)) {
                SharedPreferences.Editor editor = prefs.edit();

                editor.remove(k);
                editor.apply();
                return;
            }
            return;
        }
        setter.invoke(k, v);
    }

    public final DeferredCompletable putBoolean(String str, Boolean bool) {
        // The put methods differ only in their GroupCallbacks kind: 2 for Boolean, 3 for Integer
        // and 4 for String.
        return new DeferredCompletable(0, new GroupCallbacks(this, str, bool, 2));
    }

    public final DeferredCompletable putInt(String str, Integer num) {
        return new DeferredCompletable(0, new GroupCallbacks(this, str, num, 3));
    }

    public final DeferredCompletable putString(String key, String value) {
        return new DeferredCompletable(0, new GroupCallbacks(this, key, value, 4));
    }

    public final BehaviorFlow getBoolean(String key, boolean defaultValue) {
        return observeBoolean(key, defaultValue);
    }

    public final Boolean getBoolean(String key) {
        return getBooleanOrNull(key);
    }

    public final Boolean read(String key) {
        return getBooleanOrNull(key);
    }

    public final DeferredCompletable put(String key, Boolean value) {
        return putBoolean(key, value);
    }

    public final DeferredCompletable setValue(String key, Boolean value) {
        return putBoolean(key, value);
    }

    public final void saveBoolean(String key, Boolean value, PreferenceWriter writer) {
        putOrRemove(key, value, writer);
    }

    public final void saveString(String key, String value, PreferenceWriter writer) {
        putOrRemove(key, value, writer);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Android passes a null key after the preferences are cleared, and RxJava subjects reject
        // null items, so the key is sent as the empty string instead.
        if (key == null) {
            key = "";
        }
        this.changes.onNext(key);
    }
}
