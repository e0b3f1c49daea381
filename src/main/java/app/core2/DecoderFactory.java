package app.core2;

import app.navigation.NavigationModule;
import com.telvafen.sipphone.Hilt_App;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * The application module: holds the application for the component, and supplies the component
 * (one AppComponent built over this module and the three other modules).
 */
public final class DecoderFactory implements ComponentSupplier {
    public final Hilt_App app;
    public final Hilt_App application;
    public final Hilt_App applicationContext;

    public DecoderFactory(final Hilt_App app) {
        this.app = app;
        this.application = app;
        this.applicationContext = app;
    }

    @Override
    public Object get() {
        return new AppComponent(this, new NavigationModule(), new ResultConverter(), new StateMapper());
    }
}
