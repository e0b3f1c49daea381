/*
 * Wraps a single AppComponent so that it can be handed out under the many injector and entry point
 * interfaces it declares. The class adds no methods of its own. The same component is exposed
 * under three field names, so any reader sees one object.
 */
package app.core2;

import app.actions.ActionsEntryPoint;
import app.contacts.ContactsEntryPoint;
import app.functional.FunctionalEntryPoint;
import app.recording.RecordingEntryPoint;
import app.selection.SelectionEntryPoint;
import app.selection.SelectionMarker;
import com.telvafen.sipphone.dialer.DialerObserver;
import dispatch.DispatchEntryPoint;
import ui.UiEntryPoint;

public final class ComponentHolder2
        implements RecordingEntryPoint, UiEntryPoint, ContactsEntryPoint, DialerObserver, ActionsEntryPoint, DispatchEntryPoint, SelectionEntryPoint, SelectionMarker, FunctionalEntryPoint,
        app.contacts.StartState, selection.UserImageInjector, ViewTargetBase, dagger.hilt.android.components.ViewComponent,
        dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent,
        ui.RepliedMessageViewInjector, calllist.CallListViewInjector, com.telvafen.sipphone.dialer.NoCallsDialerViewInjector {
    public final AppComponent component;
    // The names the views' readers use for the app component.
    public final AppComponent appComponent, singletonComponent;

    public ComponentHolder2(AppComponent component) {
        // The chained assignment makes all three fields point to the identical instance.
        this.component = this.appComponent = this.singletonComponent = component;
    }
}
