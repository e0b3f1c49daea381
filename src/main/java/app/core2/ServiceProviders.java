/*
 * Holds the view-model-scoped providers for one ViewModel component and gives HiltViewModelFactory
 * its map of view model classes. The constructor creates 44 DependencyProviders, indexed 0 to 43,
 * each given the app component, this holder, its index and 3. Seventeen are passed through
 * tc.b_2.b and kept as tc.c_2 fields, the rest are stored as created. The tc.c_2 ones are exposed
 * again under descriptive javax.inject.Provider names, provider2 feeds a dagger Lazy, and the
 * other 26 plain ones make up the view model map.
 */
package app.core2;

import androidx.lifecycle.SavedStateHandle;
import app.chat.ChatFunctions;
import dagger.hilt.android.ViewModelLifecycle;
import app.components.GeneratedComponent;
import app.functional.FunctionalEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ServiceProviders implements GeneratedComponent, FunctionalEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final AppComponent component;
    public final ChatFunctions store;
    public final ViewModelLifecycle scope;
    /**
     * Plain DependencyProvider fields: each one is identified by the index it was built with, and
     * all but provider2 are view model entries in getHiltViewModelMap.
     */
    public final DependencyProvider provider0;
    public final DependencyProvider provider2;
    public final DependencyProvider provider1;
    public final DependencyProvider provider3;
    /**
     * tc.c_2 fields hold the providers passed through tc.b_2.b; every one of them is given a
     * javax.inject.Provider name at the end of the constructor.
     */
    public final tc.c_2 provider6;
    public final tc.c_2 provider5;
    public final DependencyProvider provider4;
    public final DependencyProvider provider7;
    public final tc.c_2 provider9;
    public final DependencyProvider provider8;
    public final tc.c_2 provider11;
    public final tc.c_2 provider12;
    public final tc.c_2 provider13;
    public final tc.c_2 provider14;
    public final tc.c_2 provider15;
    public final DependencyProvider provider10;
    public final DependencyProvider provider16;
    public final tc.c_2 provider18;
    public final DependencyProvider provider17;
    public final DependencyProvider provider19;
    public final tc.c_2 provider21;
    public final tc.c_2 provider22;
    public final DependencyProvider provider20;
    public final DependencyProvider provider23;
    public final tc.c_2 provider25;
    public final DependencyProvider provider24;
    public final DependencyProvider provider26;
    public final DependencyProvider provider27;
    public final DependencyProvider provider28;
    public final tc.c_2 provider30;
    public final tc.c_2 provider31;
    public final DependencyProvider provider29;
    public final DependencyProvider provider32;
    public final DependencyProvider provider33;
    public final DependencyProvider provider34;
    public final DependencyProvider provider35;
    public final tc.c_2 provider37;
    public final DependencyProvider provider36;
    public final DependencyProvider provider38;
    public final DependencyProvider provider39;
    public final tc.c_2 provider41;
    public final DependencyProvider provider40;
    public final tc.c_2 provider43;
    public final DependencyProvider provider42;
    // The names the view models' readers use for the providers above.
    public final AppComponent appComponent;
    public final ChatFunctions chatFunctions;
    /**
     * dagger.internal.DoubleCheck.lazy builds from provider2 on the first get and returns that
     * same instance afterwards.
     */
    public final dagger.Lazy recordingPresenter;
    /**
     * Each of these names refers to one of the tc.c_2 fields; the assignments at the end of the
     * constructor fix which.
     */
    public final javax.inject.Provider callHistoryDependenciesProvider, qualitySummarizerProvider, mediaPlayerControllerProvider, requestsProvider, composerStateProvider, chatMessageQueueProvider, chatPresenterProvider, messageListPresenterProvider;
    public final javax.inject.Provider chatListSourceProvider, contactsRequestsProvider, contactFilterSourceProvider, callPermissionProcessorProvider, groupFilterDependenciesProvider, groupFilterSourceProvider, chatContextProvider, storageRepositoryProvider, voicemailRepositoryProvider;

    public ServiceProviders(final AppComponent component, final ActivityRetainedComponent activityRetainedComponent, final SavedStateHandle callHistoryHandle, final ChatFunctions store, final ViewModelLifecycle scope) {
        this.component = component;
        this.store = store;
        // The same reference is handed to every DependencyProvider below.
        final ServiceProviders _this = this;
        this.scope = scope;
        this.provider0 = new DependencyProvider(component, _this, 0, 3);
        this.provider2 = new DependencyProvider(component, _this, 2, 3);
        this.provider1 = new DependencyProvider(component, _this, 1, 3);
        this.provider3 = new DependencyProvider(component, _this, 3, 3);
        // Fields are assigned in the order written here, not by index; e.g. provider6 is created
        // before provider5.
        this.provider6 = tc.b_2.b(new DependencyProvider(component, _this, 6, 3));
        this.provider5 = tc.b_2.b(new DependencyProvider(component, _this, 5, 3));
        this.provider4 = new DependencyProvider(component, _this, 4, 3);
        this.provider7 = new DependencyProvider(component, _this, 7, 3);
        this.provider9 = tc.b_2.b(new DependencyProvider(component, _this, 9, 3));
        this.provider8 = new DependencyProvider(component, _this, 8, 3);
        this.provider11 = tc.b_2.b(new DependencyProvider(component, _this, 11, 3));
        this.provider12 = tc.b_2.b(new DependencyProvider(component, _this, 12, 3));
        this.provider13 = tc.b_2.b(new DependencyProvider(component, _this, 13, 3));
        this.provider14 = tc.b_2.b(new DependencyProvider(component, _this, 14, 3));
        this.provider15 = tc.b_2.b(new DependencyProvider(component, _this, 15, 3));
        this.provider10 = new DependencyProvider(component, _this, 10, 3);
        this.provider16 = new DependencyProvider(component, _this, 16, 3);
        this.provider18 = tc.b_2.b(new DependencyProvider(component, _this, 18, 3));
        this.provider17 = new DependencyProvider(component, _this, 17, 3);
        this.provider19 = new DependencyProvider(component, _this, 19, 3);
        this.provider21 = tc.b_2.b(new DependencyProvider(component, _this, 21, 3));
        this.provider22 = tc.b_2.b(new DependencyProvider(component, _this, 22, 3));
        this.provider20 = new DependencyProvider(component, _this, 20, 3);
        this.provider23 = new DependencyProvider(component, _this, 23, 3);
        this.provider25 = tc.b_2.b(new DependencyProvider(component, _this, 25, 3));
        this.provider24 = new DependencyProvider(component, _this, 24, 3);
        this.provider26 = new DependencyProvider(component, _this, 26, 3);
        this.provider27 = new DependencyProvider(component, _this, 27, 3);
        this.provider28 = new DependencyProvider(component, _this, 28, 3);
        this.provider30 = tc.b_2.b(new DependencyProvider(component, _this, 30, 3));
        this.provider31 = tc.b_2.b(new DependencyProvider(component, _this, 31, 3));
        this.provider29 = new DependencyProvider(component, _this, 29, 3);
        this.provider32 = new DependencyProvider(component, _this, 32, 3);
        this.provider33 = new DependencyProvider(component, _this, 33, 3);
        this.provider34 = new DependencyProvider(component, _this, 34, 3);
        this.provider35 = new DependencyProvider(component, _this, 35, 3);
        this.provider37 = tc.b_2.b(new DependencyProvider(component, _this, 37, 3));
        this.provider36 = new DependencyProvider(component, _this, 36, 3);
        this.provider38 = new DependencyProvider(component, _this, 38, 3);
        this.provider39 = new DependencyProvider(component, _this, 39, 3);
        this.provider41 = tc.b_2.b(new DependencyProvider(component, _this, 41, 3));
        this.provider40 = new DependencyProvider(component, _this, 40, 3);
        this.provider43 = tc.b_2.b(new DependencyProvider(component, _this, 43, 3));
        this.provider42 = new DependencyProvider(component, _this, 42, 3);
        this.appComponent = component;
        this.chatFunctions = store;
        // AudioPlayerDialogViewModel (index 1) takes a lazy of the recording download presenter
        // (index 2), and ChatMediaViewModel (index 8) the video view model (index 9).
        this.recordingPresenter = dagger.internal.DoubleCheck.lazy(this.provider2);
        // These assignments share the provider objects; no new providers are built here.
        this.mediaPlayerControllerProvider = this.provider9;
        this.callHistoryDependenciesProvider = this.provider5;
        this.qualitySummarizerProvider = this.provider6;
        this.requestsProvider = this.provider11;
        this.composerStateProvider = this.provider12;
        this.chatMessageQueueProvider = this.provider13;
        this.chatPresenterProvider = this.provider14;
        this.messageListPresenterProvider = this.provider15;
        this.chatListSourceProvider = this.provider18;
        this.contactsRequestsProvider = this.provider21;
        this.contactFilterSourceProvider = this.provider22;
        this.callPermissionProcessorProvider = this.provider25;
        this.groupFilterDependenciesProvider = this.provider30;
        this.groupFilterSourceProvider = this.provider31;
        this.chatContextProvider = this.provider37;
        this.storageRepositoryProvider = this.provider41;
        this.voicemailRepositoryProvider = this.provider43;
    }

    // The view models HiltViewModelFactory creates, by class name; the names are those of
    // ActivityComponent.viewModelKeys().
    @Override
    public final Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // LinkedHashMap keeps insertion order, so iterating the result follows the put order
        // below; 26 entries go in.
        Map map = new LinkedHashMap(32);
        // Keys are fully qualified class names and must match them exactly; a view model missing
        // here cannot be created by HiltViewModelFactory.
        map.put("app.contacts.ContactsPresenter", provider0);
        map.put("app.audio.AudioPlayerDialogViewModel", provider1);
        map.put("com.telvafen.sipphone.dialer.AudioRouteDialogViewModel", provider3);
        map.put("app.callhistory.CallHistoryViewModel", provider4);
        map.put("app.chatlist.ChatListViewModel", provider7);
        map.put("media.ChatMediaViewModel", provider8);
        map.put("app.chat.ChatPresenter3", provider10);
        map.put("speeddial.ChooseNumberViewModel", provider16);
        map.put("app.chatlist.ChatListViewModel2", provider17);
        map.put("contactbadge.SmsViewModel", provider19);
        map.put("app.contacts.ContactListPresenter2", provider20);
        map.put("app.license.CreditsViewModel", provider23);
        map.put("app.license.DesktopViewModel", provider24);
        map.put("app.dev.DevServiceHub", provider26);
        map.put("com.telvafen.sipphone.dialer.DialerCallIdViewModel", provider27);
        map.put("com.telvafen.sipphone.dialer.KeypadFragmentViewModel", provider28);
        map.put("blf2.GroupFilterPresenter", provider29);
        // ProfileViewModel, which preference screens with a non-zero variant read, is served by
        // provider32.
        map.put("app.common.ProfileViewModel", provider32);
        map.put("app.qr.provisioning.QrScannerViewModel", provider33);
        map.put("app.conference.ContactSearchViewModel", provider34);
        map.put("app.conference.ScheduleViewModel", provider35);
        map.put("app.chat.ChatViewModel", provider36);
        map.put("app.dispatch4.SmsNumberDialogViewModel", provider38);
        map.put("speeddial.SpeedDialSetupViewModel", provider39);
        map.put("app.storage.ui.StorageViewModel", provider40);
        map.put("app.voicemail.VoicemailViewModel", provider42);
        // Callers get a read-only view; put on it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    @Override
    public final Map<String, Object> getHiltViewModelAssistedMap() {
        // No assisted-injection view models: the result is always an empty, immutable map.
        return Collections.emptyMap();
    }
}
