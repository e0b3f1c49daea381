/*
 * Screen where the user picks contacts to add to an existing chat. On attach it builds a wrapped
 * context and, once, pulls the logger, chat service and vibration helper from the app component. A
 * contact-picker view model and a participants view model are both created lazily on first use.
 * onCreate seeds the picker with the contacts passed in the arguments as excluded. onStart wires
 * the list's search, paging and selection events, the apply button and the participants model's
 * error and leave events into the inherited disposables bag. The binding exists only between
 * onCreateView and onDestroyView, which is why onStart can assert it is non-null.
 */
package com.telvafen.sipphone.chats;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.core2.BaseFragment;
import app.core2.FragmentHost;
import app.core2.AppComponent;

import binding.ParticipantPickerBinding;

import app.chat.ChatService;

import app.chat.AddChatParticipantsArgs;
import chatui.AddChatParticipantsInjector;
import app.chat.AddChatParticipantsConsumer;
import app.chat.AddChatParticipantsHandler;
import chatui.AddParticipantsProducer;
import app.chat.ChatPresenter3;

import kotlin.collections.ArraysKt;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.hms.R;

import componentmgr.ComponentManager;

import app.contacts.ContactListPresenter2;

import di.FragmentComponentHolder;
import di.FragmentContext;

import disposables.DisposableBag;
import disposables.DisposableUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import lambdas.OwnerLambda;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.chatlist.ViewModelStoreProvider;

import app.imaging.UiUtils;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Action;
import rxfunctions.RxDefaults;

import app.helpers.AppUtils;

import viewevents.ViewEvents;

import transitions.TransitionBuilder;

import util.Helpers;

import viewmodels.ViewModelLambda;

import vmfactory.DefaultFactories;

public final class AddChatParticipantsFragment extends BaseFragment implements ComponentManager {
    /**
     * Created once by initializeComponentContext from the base context and this fragment;
     * getContext and the inflater clone rely on it.
     */
    public FragmentContext contextWrapper;
    /**
     * Set alongside contextWrapper; when true, getContext still returns the wrapper even if the
     * base context is null.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so the unlocked first null check in getComponent sees a fully built holder
     * published by another thread.
     */
    public volatile FragmentComponentHolder componentManager;
    public ChatService chatService;
    public ParticipantPickerBinding binding;
    public AddChatParticipantsArgs args;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so repeated onAttach calls do not fetch the dependencies again.
     */
    public boolean injected = false;
    public final ViewModelLazy participantsViewModelLazy;
    public final ViewModelLazy pickerViewModelLazy;
    public app.notification.VibrationHelper vibrator;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        // A retained fragment re-attached to a new activity would still hold a wrapper bound to
        // the old one; the check below fails in that case, while a first attach (wrapper still
        // null) passes.
        super.onAttach(activity);
        FragmentContext contextWrapper = this.contextWrapper;
        Helpers.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Neither view model is built here; each ViewModelLazy resolves its store, factory and extras
     * producers only on the first getValue call.
     */
    public AddChatParticipantsFragment() {
        super(R.id.chatAddParticipantsFragment);
        // Participants view model is shared through the navigation graph entry
        Lazy navGraphEntry = i.v(new AddParticipantsProducer(this, 0));
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(navGraphEntry, 2);
        KClass participantsClass = Reflection.getOrCreateKotlinClass(ChatPresenter3.class);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(navGraphEntry, 3);
        ViewModelStoreProvider factoryProducer = new ViewModelStoreProvider(navGraphEntry, 4);
        participantsViewModelLazy = new ViewModelLazy(participantsClass, storeProducer, factoryProducer, extrasProducer);
        AddParticipantsProducer ownerProducer = new AddParticipantsProducer(this, 1);
        // NONE mode means this lazy does no locking, so its first access is expected on a single
        // thread.
        Lazy owner = i.u(LazyThreadSafetyMode.NONE, new OwnerLambda(11, ownerProducer));
        KClass pickerClass = Reflection.getOrCreateKotlinClass(ContactListPresenter2.class);
        ViewModelLambda pickerStoreProducer = new ViewModelLambda(owner, 24);
        ViewModelLambda pickerExtrasProducer = new ViewModelLambda(owner, 25);
        androidx.fragment.app.m_2 pickerFactoryProducer = new androidx.fragment.app.m_2(this, 22, owner);
        pickerViewModelLazy = new ViewModelLazy(pickerClass, pickerStoreProducer, pickerFactoryProducer, pickerExtrasProducer);
    }

    /**
     * Casts the component to both the injector and host types and reads appComponent from it; each
     * provider is read once, so later attaches keep the same logger, chat service and vibrator.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent singletonComponent = ((FragmentHost) (AddChatParticipantsInjector) getComponent()).appComponent;
            logger = (Logger) singletonComponent.loggerProvider.get();
            chatService = (ChatService) singletonComponent.chatServiceProvider.get();
            vibrator = (app.notification.VibrationHelper) singletonComponent.vibrationHelperProvider.get();
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the holder is still null, and the
     * second check stops two threads that both saw null from each creating one.
     */
    @Override
    public final Object getComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass so view models created without an explicit
        // factory go through DefaultFactories.
        return DefaultFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireContext goes through the overridden getContext, so the transition is built from
        // the wrapped context.
        Context context = requireContext();
        setSharedElementEnterTransition(new TransitionBuilder(context).build());
        AddChatParticipantsArgs fromBundle = AddChatParticipantsArgs.fromBundle(requireArguments());
        Intrinsics.checkNotNullExpressionValue(fromBundle, "fromBundle(...)");
        args = fromBundle;
        // First call here creates the picker view model before any view exists.
        ContactListPresenter2 pickerViewModel = getPickerViewModel();
        Integer value = 3;
        AddChatParticipantsArgs currentArgs = args;
        if (currentArgs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("args");
            throw null;
        }
        String[] excludeContacts = currentArgs.getExcludeContacts();
        Intrinsics.checkNotNullExpressionValue(excludeContacts, "getExcludeContacts(...)");
        // The excluded contacts are turned into a set, so duplicates in the argument array
        // collapse to one entry.
        ContactListPresenter2.emitContactsState(pickerViewModel, 1, value, true, true, false, false, false, false, false, 0, 0, null,
                ArraysKt.toSet(excludeContacts), 4080);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stores the binding in the field before returning its root; onStart and the
        // AddChatParticipants consumers read it from there.
        ConstraintLayout root = (ConstraintLayout) (binding = ParticipantPickerBinding.inflate(inflater, group)).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so nothing reads a binding whose views are being torn down.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the fragment's context wrapper rather than the
        // plain activity context.
        return inflater.cloneInContext(new FragmentContext(inflater, this));
    }

    @Override
    public final void onStart() {
        // Every subscription below goes into the disposables bag; errors on the plain
        // subscriptions go to RxDefaults.ON_ERROR_MISSING.
        super.onStart();
        ContactListPresenter2 pickerViewModel = getPickerViewModel();
        // Each AddChatParticipantsConsumer is built with a different index, from 0 to 4, and that
        // index selects the fragment callback it runs for its stream.
        AddChatParticipantsConsumer pageConsumer = new AddChatParticipantsConsumer(this, 0);
        Consumer onError = RxDefaults.ON_ERROR_MISSING;
        Action onComplete = RxDefaults.EMPTY_ACTION;
        Disposable pageSubscription = pickerViewModel.requestState.subscribe(pageConsumer, onError, onComplete);
        DisposableBag disposables = this.disposables;
        DisposableUtils.add(disposables, pageSubscription);
        ContactListPresenter2 pickerViewModel1 = getPickerViewModel();
        AddChatParticipantsConsumer selectionConsumer = new AddChatParticipantsConsumer(this, 1);
        DisposableUtils.add(disposables, pickerViewModel1.selectionState.subscribe(selectionConsumer, onError, onComplete));
        // These checkNotNull calls hold only because onStart runs while the view, and so the
        // binding, exists.
        ParticipantPickerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        DisposableUtils.add(disposables, ((ContactList) binding.contactList).getSearchTextStream()
                .subscribe(new AddChatParticipantsConsumer(this, 2), onError, onComplete));
        ParticipantPickerBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        DisposableUtils.add(disposables, ((ContactList) binding1.contactList).getOnNextPageStream()
                .subscribe(new AddChatParticipantsConsumer(this, 3), onError, onComplete));
        ParticipantPickerBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        DisposableUtils.add(disposables, ((ContactList) binding2.contactList).getSelectionChangedStream()
                .subscribe(new AddChatParticipantsConsumer(this, 4), onError, onComplete));
        ContactListPresenter2 pickerViewModel2 = getPickerViewModel();
        // Each createNavigator call gets a label naming the stream it observes; the handler index
        // chooses the reaction.
        androidx.navigation.fragment.m_2 visibilityObserver = UiUtils.createNavigator(this, "apply button visibility");
        AddChatParticipantsHandler visibilityHandler = new AddChatParticipantsHandler(this, 0);
        DisposableUtils.add(disposables, Helpers.subscribeBy(pickerViewModel2.selectionState, visibilityObserver, visibilityHandler, 2));
        ParticipantPickerBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // Apply button clicks paired with the current selection
        DisposableUtils.add(disposables,
                Helpers.subscribeBy(AppUtils.withLatestFromOne(ViewEvents.clicks((FloatingActionButton) binding3.applyButton), getPickerViewModel().selectionState),
                        UiUtils.createNavigator(this, "add contacts stream"), new AddChatParticipantsHandler(this, 1), 2));
        ViewModelLazy participantsViewModelLazy = this.participantsViewModelLazy;
        // First getValue here creates or reuses the participants model through the
        // navigation-entry producers set up in the constructor.
        ChatPresenter3 participantsViewModel = (ChatPresenter3) participantsViewModelLazy.getValue();
        androidx.navigation.fragment.m_2 errorsObserver = UiUtils.createNavigator(this, "errors");
        AddChatParticipantsHandler errorsHandler = new AddChatParticipantsHandler(this, 2);
        DisposableUtils.add(disposables, Helpers.subscribeBy(participantsViewModel.errors, errorsObserver, errorsHandler, 2));
        ChatPresenter3 participantsViewModel1 = (ChatPresenter3) participantsViewModelLazy.getValue();
        androidx.navigation.fragment.m_2 leaveObserver = UiUtils.createNavigator(this, "leaveChatScreen");
        AddChatParticipantsHandler leaveHandler = new AddChatParticipantsHandler(this, 3);
        DisposableUtils.add(disposables, Helpers.subscribeBy(participantsViewModel1.leaveChatScreen, leaveObserver, leaveHandler, 2));
    }

    /**
     * Every call returns the same instance once the lazy has resolved.
     */
    public final ContactListPresenter2 getPickerViewModel() {
        return (ContactListPresenter2) pickerViewModelLazy.getValue();
    }

    public final void initializeComponentContext() {
        // Runs only on the first call; later calls keep the existing wrapper even if the base
        // context has changed.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContext(context, this);
            // Evaluated from the base context at the time the wrapper is built and not updated
            // afterwards.
            getContextFixDisabled = i.t(super.getContext());
        }
    }
}
