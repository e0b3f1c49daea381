/*
 * Builds a TcConnection for a call direction and token. It gathers the connection's collaborators
 * from two places: the lazily held settings and store from the provider's owner, and the
 * connection registry, feature registry and logger from the app component. Every dependency is
 * resolved through get on each call.
 */
package app.core2;

import app.call.CallDirection;
import app.connection.TcConnection;
import app.connection.TcConnectionRegistry;
import app.imaging.FeatureRegistry;
import com.telvafen.sipphone.Logger;

public final class SessionFactory {
    public final DependencyProvider dependencies;

    public SessionFactory(DependencyProvider dependencies) {
        this.dependencies = dependencies;
    }

    public final TcConnection createSession(CallDirection connectionParams, String token) {
        DependencyProvider provider = this.dependencies;
        // The owner is cast to MainCallbacks, so any other owner type throws ClassCastException
        // here.
        DependencyHolder dependencyHolder = (DependencyHolder)
                ((MainCallbacks) provider.owner).lazySettings.get();

        StateHolder dependencyStore = (StateHolder)
                ((MainCallbacks) provider.owner).lazyStore.get();

        AppComponent appComponent = provider.container;
        TcConnectionRegistry registry = (TcConnectionRegistry)
                appComponent.connectionRegistry.get();

        FeatureRegistry featureRegistry = (FeatureRegistry)
                appComponent.featureRegistry.get();

        Logger logger = (Logger)
                appComponent.logger.get();

        // The store is passed before the settings holder, the reverse of the order in which they
        // are fetched.
        return new TcConnection(connectionParams, token, dependencyStore,
                dependencyHolder, registry, featureRegistry, logger);
    }
}
