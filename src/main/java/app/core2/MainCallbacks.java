/*
 * Implements the listener interfaces for one AppComponent and builds five lazy dependency slots
 * from DependencyProvider instances. Each provider receives this object and an index from 0 to 4.
 * The second group of fields are aliases that point at the same component and the same lazy
 * objects under the names the injectors read, so each alias and its original share one instance.
 */
package app.core2;

import account.AccountListener;
import app.connection.ConnectionListener;
import app.contacts.sync.ContactsSyncListener;
import app.dispatch3.DispatchListener;
import app.functional.FunctionalListener;
import speeddial.SpeedDialListener;

public final class MainCallbacks implements AccountListener, ContactsSyncListener, ConnectionListener, ServiceListener, DispatchListener, SpeedDialListener, FunctionalListener {
    public final AppComponent component;
    public final tc.c_2 lazyRegistry;
    public final tc.c_2 lazyLogger;
    public final tc.c_2 lazySettings;
    public final tc.c_2 lazyCalls;
    public final tc.c_2 lazyNotifications;
    // The names the services' injectors read.
    public final AppComponent appComponent, singletonComponent;
    public final tc.c_2 authenticatorProvider, sessionFactoryProvider, lazyStore, serviceConnectionProvider;

    public MainCallbacks(AppComponent component) {
        this.component = component;
        // The providers differ only in their third argument, 0 to 4, so that index alone tells
        // them apart.
        this.lazyRegistry = tc.b_2.b(new DependencyProvider(component, this, 0, 2));
        this.lazyLogger = tc.d_2.a(new DependencyProvider(component, this, 2, 2));
        this.lazySettings = tc.d_2.a(new DependencyProvider(component, this, 3, 2));
        this.lazyCalls = tc.d_2.a(new DependencyProvider(component, this, 1, 2));
        this.lazyNotifications = tc.b_2.b(new DependencyProvider(component, this, 4, 2));
        this.appComponent = this.singletonComponent = component;
        // All four aliases copy references, so each one and its source field always hold the same
        // object.
        this.authenticatorProvider = this.lazyRegistry;
        this.sessionFactoryProvider = this.lazyCalls;
        this.lazyStore = this.lazyLogger;
        this.serviceConnectionProvider = this.lazyNotifications;
    }
}
