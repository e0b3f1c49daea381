/*
 * Builds one CallContainer per call. It combines the three per-call arguments from the caller with
 * the application context and the app-wide services taken from the component's providers.
 */
package app.core2;

import app.call.CallContainer;
import app.call.CallData;
import app.call.CallEventListener;
import app.callnotification.AppForegroundTracker;
import app.connection.AudioRouteController;
import app.imaging.FeatureRegistry;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;
import app.calls.NumberSanitizer;

public final class ServiceFactory {
    public final SwitchingProvider component;

    public ServiceFactory(SwitchingProvider component) {
        this.component = component;
    }

    public final CallContainer create(CallData call, AudioRouteController audioRouteController, CallEventListener callEventListener) {
        // The context is read through the component chain on every call.
        Hilt_App context = this.component.component.applicationContextModule.applicationContext;
        android.support.v4.media.session.i.g(context);
        // Each provider's get() runs on every create call; whether call containers share those
        // objects depends on how each provider is scoped.
        return new CallContainer(call, audioRouteController, callEventListener, context, (FeatureRegistry) this.component.component.featureRegistryProvider.get(), (NumberSanitizer) this.component.component.numberSanitizerProvider.get(), (SchedulerProvider) this.component.component.schedulerProvider.get(), (AppForegroundTracker) this.component.component.foregroundTrackerProvider.get(), (Logger) this.component.component.loggerProvider.get(), (Asserts) this.component.component.assertsProvider.get());
    }
}
