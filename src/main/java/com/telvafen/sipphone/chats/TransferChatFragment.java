/*
 * Lets the user pick a contact, or a queue when the arguments ask for queues, and transfer a
 * conversation to the selection when the floating button is pressed. Attach, component creation
 * and one-time injection follow the same pattern as the other chat fragments. onCreate reads the
 * arguments, stores the conversation value in transferMode and configures the lazily created
 * ContactListPresenter2. onStart then subscribes to six sources: the request state, the selection
 * state, search, paging, selection changes and button clicks paired with the latest selection. The
 * click stream is subscribed by hand through a SafeSubscriber, which is itself added to the
 * disposables bag.
 */
package com.telvafen.sipphone.chats;

import app.actions.MultiLambda;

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

import app.core2.AppComponent;
import app.core2.BaseFragment;
import app.core2.FragmentHost;

import app.request.CallbackConsumer;

import app.dispatch4.ChatRepository;
import chat.LazyOwnerFunction;
import app.chat.TransferChatConsumer;
import app.chat.TransferChatFragmentArgs;
import chat.TransferChatFragmentInjector;

import app.chat.ChatsService;

import checks.Preconditions;

import com.bumptech.glide.d_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.hms.R;

import components.FragmentComponentSource;
import components.HiltContextWrapper;

import app.contacts.ContactListPresenter2;

import io.reactivex.rxjava3.functions.Action;
import defaults.StreamDefaults;

import disposables.DisposableBag;

import disposal.DisposableUtils;

import holders.ComponentHolder;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;
import java.util.Set;

import app.ixtaren.ContactKind;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import merging.CallMerger;

import observers.SafeSubscriber;

import operators.ObserverWrapper;

import app.callhistory.DependencyProvider;

import sets.ContactNames;

import app.helpers.AppUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import support.ErrorUtils;
import app.work.TaskDispatcher;

import transitions.TransitionFactory;

import viewevents.ViewEvents;

import viewmodels.ViewModelFactories;

/**
 * Fragment which lets the user pick the contact or queue to transfer a chat conversation to.
 */
public final class TransferChatFragment extends BaseFragment implements ComponentHolder {
    /**
     * Null until the first attach, then created once and returned by getContext.
     */
    public HiltContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentSource componentManager;
    public ChatRepository chatTools;
    public ChatsService chatInfoProvider;
    public app.notification.VibrationHelper vibrator;
    /**
     * Holds the root, the button as primary and the list as secondary; it is valid only between
     * onCreateView and onDestroyView.
     */
    public TaskDispatcher binding;
    /**
     * Set in onCreate from the conversation argument.
     */
    public int transferMode;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the providers are read only on the first of the attach calls.
     */
    public boolean injected = false;
    public final ViewModelLazy chatViewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper componentContext = this.componentContext;
        // Fails if the fragment is reattached to an activity other than the one the existing
        // wrapper belongs to.
        Preconditions.checkState(componentContext == null || FragmentComponentSource.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public TransferChatFragment() {
        super(R.id.transferChatFragment);
        DependencyProvider ownerProducer = new DependencyProvider(19, this);
        // The owner is lazy in NONE thread-safety mode, without locking, so it is meant for
        // single-threaded access.
        Lazy owner = i.u(LazyThreadSafetyMode.NONE, new DependencyProvider(20, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ContactListPresenter2.class);
        LazyOwnerFunction storeProducer = new LazyOwnerFunction(2, owner);
        LazyOwnerFunction extrasProducer = new LazyOwnerFunction(3, owner);
        androidx.fragment.app.m_2 factoryProducer = new androidx.fragment.app.m_2(this, 28, owner);
        // The view model is created on its first getValue, which happens in onCreate through
        // getChatViewModel.
        chatViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final void inject() {
        if (!injected) {
            // The flag is set first, so repeated calls skip reading the providers.
            injected = true;
            // Reaches the application component by casting the generated component through the
            // injector type to FragmentHost.
            AppComponent appComponent = ((FragmentHost) (TransferChatFragmentInjector) generatedComponent()).appComponent;
            logger = (Logger) appComponent.loggerProvider.get();
            chatTools = (ChatRepository) appComponent.chatToolsProvider.get();
            chatInfoProvider = (ChatsService) appComponent.chatInfoProviderProvider.get();
            vibrator = (app.notification.VibrationHelper) appComponent.vibrationHelperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps a single manager even if two threads ask at once.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentSource(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise it
        // returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the overridden getContext and throws if the fragment is not attached.
        Context context = requireContext();
        setSharedElementEnterTransition(new TransitionFactory(context).create());

        // requireArguments throws if no arguments were supplied.
        TransferChatFragmentArgs args = TransferChatFragmentArgs.fromBundle(requireArguments());
        boolean showQueues = args.getShowQueues();
        transferMode = args.getConversation();

        // Queues are only listed when the arguments ask for them.
        int viewMode = showQueues ? 5 : 1;
        // This is the same configuration call ShareFragment uses, differing only in the mode:
        // showQueues true passes 5, and false passes 1.
        ContactListPresenter2.emitContactsState(getChatViewModel(), 1, viewMode, true, true, false, false, false, false, false, 0, 0, null, null, 8176);
        ContactListPresenter2 chatModel = getChatViewModel();
        // With queues shown, the model receives a one-element set holding ContactKind.Queue;
        // otherwise it receives the empty set from CallMerger.
        Set selectionState = showQueues ? ContactNames.singleSet(ContactKind.Queue) : CallMerger.EMPTY;
        chatModel.actionSubject.onNext(selectionState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer_chat, container, false);
        int missingId = R.id.btn_chat_transfer;
        // missingId follows the lookup in progress, so the exception names whichever of the button
        // or list is missing first.
        FloatingActionButton button = (FloatingActionButton) d_2.u(view, R.id.btn_chat_transfer);
        if (button != null) {
            missingId = R.id.contact_list;
            ContactList list = (ContactList) d_2.u(view, R.id.contact_list);
            if (list != null) {
                // The root must be a ConstraintLayout, or this cast throws.
                ConstraintLayout root = (ConstraintLayout) view;
                // onStart relies on this order: primary is cast back to the button and secondary
                // to ContactList.
                binding = new TaskDispatcher(root, button, list, 11);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views; onStart's requireNonNull checks fail if it runs without a new view.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapped around the inflater and this fragment.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();

        ContactListPresenter2 requestModel = getChatViewModel();
        TransferChatConsumer requestConsumer = new TransferChatConsumer(this, 0);
        CallbackConsumer onError = StreamDefaults.ON_ERROR;
        Action onComplete = StreamDefaults.EMPTY_ACTION;
        // Each subscription uses the shared default error handler and ignores completion, and its
        // disposable goes into the bag.
        Disposable contactSubscription = requestModel.requestState.subscribe(requestConsumer, onError, onComplete);
        DisposableBag bag = disposables;
        DisposableUtils.addTo(bag, contactSubscription);

        ContactListPresenter2 selectionModel = getChatViewModel();
        TransferChatConsumer selectionConsumer = new TransferChatConsumer(this, 1);
        DisposableUtils.addTo(bag, selectionModel.selectionState.subscribe(selectionConsumer, onError, onComplete));

        TaskDispatcher searchBinding = Objects.requireNonNull(this.binding);
        // The secondary view is the contact list, so the cast matches the order used in
        // onCreateView.
        DisposableUtils.addTo(bag, ((ContactList) searchBinding.secondary).getSearchTextStream()
                .subscribe(new TransferChatConsumer(this, 2), onError, onComplete));

        TaskDispatcher pageBinding = Objects.requireNonNull(this.binding);
        DisposableUtils.addTo(bag, ((ContactList) pageBinding.secondary).getOnNextPageStream()
                .subscribe(new TransferChatConsumer(this, 3), onError, onComplete));

        TaskDispatcher selectBinding = Objects.requireNonNull(this.binding);
        // Selection changes made in the list feed consumer variant 4, separately from the model's
        // selection state used for clicks.
        DisposableUtils.addTo(bag, ((ContactList) selectBinding.secondary).getSelectionChangedStream()
                .subscribe(new TransferChatConsumer(this, 4), onError, onComplete));

        // Transfer to the current selection when the button is pressed.
        TaskDispatcher buttonBinding = Objects.requireNonNull(this.binding);
        // Each button click is paired with the model's selection state through withLatestFromOne,
        // and the result is then combined with MultiLambda variant 29.
        Observable transferSource = d_2.s(AppUtils.withLatestFromOne(ViewEvents.clicks((FloatingActionButton) buttonBinding.primary), getChatViewModel().selectionState),
                new MultiLambda(29, this));
        TransferChatConsumer transferConsumer = new TransferChatConsumer(this, 5);
        // Consumer variant 5 is wrapped in a SafeSubscriber, which is later added to the bag as
        // the disposable.
        SafeSubscriber transferSubscriber = new SafeSubscriber(transferConsumer);
        try {
            transferSource.subscribe(new ObserverWrapper(0, transferSubscriber));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
        // Registering the subscriber ties the click subscription to the same bag as the others.
        DisposableUtils.addTo(bag, transferSubscriber);
    }

    public final ContactListPresenter2 getChatViewModel() {
        // Each call goes through the lazy holder; the first call creates the view model, and later
        // calls return that same instance.
        return (ContactListPresenter2) chatViewModel.getValue();
    }

    public final void initializeComponentContext() {
        // Runs only while the wrapper is null, so the first attach context and flag stay in place.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            disableGetContextFix = i.t(super.getContext());
        }
    }
}
