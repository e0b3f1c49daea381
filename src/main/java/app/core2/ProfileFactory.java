package app.core2;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The assisted factory of Profile: each profile gets its key and the registry's change stream from
 * the caller, the application, schedulers, asserts and logger from the component.
 */
public final class ProfileFactory {
    public final SwitchingProvider switchingProvider;

    public ProfileFactory(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    public final Profile createProfile(String key, Object profileChangeStream) {
        AppComponent component = this.switchingProvider.component;
        return new Profile(key, (PublishSubject) profileChangeStream, component.app.app, (SchedulerProvider) component.provider11.get(), (Asserts) component.provider15.get(), (Logger) component.provider0.get());
    }

    public final Profile create(String key, Object profileChangeStream) {
        return createProfile(key, profileChangeStream);
    }
}
