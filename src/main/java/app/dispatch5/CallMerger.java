package app.dispatch5;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Functions of the settings store; kind 0 reads the string setting under key when it changed. */
public final class CallMerger implements Function {
    public final SettingsStore settings;
    public final int kind;
    public final String key;

    public CallMerger(SettingsStore settings, int kind, String key) {
        this.settings = settings;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object apply(Object change) {
        switch (this.kind) {
            case 0:
                return Optional.ofNullable(this.settings.prefs.getString(this.key, null));
            default:
                throw new AssertionError(this.kind);
        }
    }
}
