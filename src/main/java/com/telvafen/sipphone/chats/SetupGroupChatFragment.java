/*
 * Builds a group chat: the user types a name and picks participants, and the floating button
 * starts the conversation. Both onAttach overloads create a wrapped component context once and
 * inject dependencies once, and the constructor only declares two lazily built view models
 * (ChatViewModel and ContactListPresenter2). onCreateView fills the binding, and onStart focuses
 * the name field and then subscribes to three sources: the selection state, button clicks combined
 * with the selection and the trimmed name, and the group model's flow. Every subscription goes
 * into the inherited disposables bag. onDestroyView clears the binding, so code that uses the
 * binding only works between onCreateView and onDestroyView.
 */
package com.telvafen.sipphone.chats;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.core2.AppComponent;
import app.core2.BaseFragment;
import app.core2.FragmentHost;

import app.request.CallbackConsumer;

import app.chat.ChatFunctions;
import app.dispatch4.ChatRepository;
import app.chat.AddParticipantsLambda;
import app.chat.ChatViewModel;
import app.chat.GroupChatWizardNavigator;
import app.chat.SetupGroupChatConsumer;
import chat.SetupGroupChatFragmentInjector;

import app.chat.ChatsService;

import checks.Preconditions;

import clicks.ClickObservable;

import com.bumptech.glide.d_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SoftKeyboardHelper;
import com.telvafen.sipphone.contacts.ContactsGroup;
import com.telvafen.sipphone.hms.R;

import androidx.core.content.ContextCompat;

import components.FragmentComponentSource;
import components.HiltContextWrapper;

import app.contacts.ContactListPresenter2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import defaults.StreamDefaults;

import disposables.DisposableBag;

import disposal.DisposableUtils;

import funcs.LazyFunction;

import holders.ComponentHolder;

import java.util.Objects;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import operators.MappedObservable;

import app.helpers.AppUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import support.FourViewBinding;

import transitions.TransitionFactory;

import viewevents.TextEvents;
import viewevents.ViewEvents;

import viewmodels.ViewModelFactories;

/**
 * Fragment which creates a chat group conversation (i.e. not a 1 to 1 conversation)
 */
public final class SetupGroupChatFragment extends BaseFragment implements ComponentHolder {
    /**
     * Null until the first attach, then created once by initializeComponentContext and returned by
     * getContext in place of the base context.
     */
    public HiltContextWrapper componentContext;
    /**
     * Computed once from the base context when the wrapper is first built; when true, getContext
     * still returns the wrapper even though the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully published manager
     * created by another thread.
     */
    public volatile FragmentComponentSource componentManager;
    public ChatsService chatInfoProvider;
    public SoftKeyboardHelper softKeyboardHelper;
    /**
     * Set in onCreateView and nulled in onDestroyView; onStart wraps each read in requireNonNull,
     * so it fails fast if called without a view.
     */
    public FourViewBinding binding;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, which both onAttach overloads call, so the providers are only read on the
     * first call.
     */
    public boolean injected = false;
    public app.notification.VibrationHelper vibrator;
    /**
     * Neither view model exists after construction; each is created on its first getValue, which
     * here first happens in onStart.
     */
    public final ViewModelLazy groupViewModel;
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
        // A second attach must come from the same activity that the existing wrapper was built on;
        // a retained fragment reattached to another activity fails this state check with the given
        // message.
        Preconditions.checkState(componentContext == null || FragmentComponentSource.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Idempotent: after the first attach this keeps the existing wrapper.
        initializeComponentContext();
        inject();
    }

    public SetupGroupChatFragment() {
        super(R.id.setupGroupChatFragment);
        // The group view model's store, extras and factory producers all share this one lazy
        // owner, so they resolve against the same owner object.
        Lazy groupOwner = i.v(new GroupChatWizardNavigator(this, 0));
        LazyFunction groupStoreProducer = new LazyFunction(groupOwner, 14);
        KClass groupViewModelClass = Reflection.getOrCreateKotlinClass(ChatViewModel.class);
        LazyFunction groupExtrasProducer = new LazyFunction(groupOwner, 15);
        AddParticipantsLambda groupFactoryProducer = new AddParticipantsLambda(this, groupOwner, 0);
        groupViewModel = new ViewModelLazy(groupViewModelClass, groupStoreProducer, groupFactoryProducer, groupExtrasProducer);
        // The contact-selection view model gets its own owner and producers, built the same way
        // but with separate variants, so it is resolved independently of the group model.
        Lazy chatOwner = i.v(new GroupChatWizardNavigator(this, 1));
        LazyFunction chatStoreProducer = new LazyFunction(chatOwner, 16);
        KClass chatViewModelClass = Reflection.getOrCreateKotlinClass(ContactListPresenter2.class);
        LazyFunction chatExtrasProducer = new LazyFunction(chatOwner, 17);
        AddParticipantsLambda chatFactoryProducer = new AddParticipantsLambda(this, chatOwner, 1);
        chatViewModel = new ViewModelLazy(chatViewModelClass, chatStoreProducer, chatFactoryProducer, chatExtrasProducer);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
        // When the fragment has no base context and the flag is false, it reports null as an
        // unattached fragment would; otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models that use the fragment's default factory are
        // created through ViewModelFactories.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext goes through the overridden getContext, so the transition factory
        // receives the wrapper, and it throws if the fragment is not attached.
        Context context = requireContext();
        setSharedElementEnterTransition(new TransitionFactory(context).create());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setup_group_chat, container, false);
        // missingId always holds the id currently being looked up, so the exception at the end
        // names the first absent view; for example, if the button exists but chat_name does not,
        // the message names chat_name.
        int missingId = R.id.btn_chat_start;
        FloatingActionButton button = (FloatingActionButton) d_2.u(view, R.id.btn_chat_start);
        if (button != null) {
            missingId = R.id.chat_name;
            EditText nameText = (EditText) d_2.u(view, R.id.chat_name);
            if (nameText != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.lbl_participants;
                // The participants label is only required to exist and is not kept in the binding.
                if (d_2.u(view, R.id.lbl_participants) != null) {
                    missingId = R.id.selected_participants;
                    ContactsGroup participants = (ContactsGroup) d_2.u(view, R.id.selected_participants);
                    if (participants != null) {
                        binding = new FourViewBinding(root, button, nameText, participants, 21);
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the references to the views, which are being destroyed.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates views with a context wrapped around the inflater and this fragment, so inflated
        // views see the fragment's component context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Focus the name field and show the soft keyboard.
        FourViewBinding nameBinding = Objects.requireNonNull(this.binding);
        // secondView is the name field, because onCreateView builds the binding as root, button,
        // name field, participants.
        EditText nameEditText = (EditText) nameBinding.secondView;
        nameEditText.requestFocus();
        // The click, pressed state and invalidate make the field look touched, alongside the focus
        // request.
        nameEditText.performClick();
        nameEditText.setPressed(true);
        nameEditText.invalidate();
        Context context = nameEditText.getContext();
        InputMethodManager manager = ContextCompat.getSystemService(context, InputMethodManager.class);
        // The system service lookup can return null, in which case the keyboard is simply not
        // shown.
        if (manager != null) {
            manager.showSoftInput(nameEditText, InputMethodManager.SHOW_IMPLICIT);
        }
        // Puts the cursor after any existing text; for a name of "Team" the selection moves to
        // index 4.
        nameEditText.setSelection(nameEditText.getText().length());

        ViewModelLazy chatViewModelLazy = chatViewModel;
        ContactListPresenter2 selectionModel = (ContactListPresenter2) chatViewModelLazy.getValue();
        SetupGroupChatConsumer selectionConsumer = new SetupGroupChatConsumer(this, 0);
        CallbackConsumer onError = StreamDefaults.ON_ERROR;
        Action onComplete = StreamDefaults.EMPTY_ACTION;
        // Errors go to the shared default handler and completion is ignored; the returned
        // disposable is tracked in the bag below.
        Disposable selectionSubscription = selectionModel.selectionState.subscribe(selectionConsumer, onError, onComplete);
        DisposableBag bag = disposables;
        DisposableUtils.addTo(bag, selectionSubscription);

        // Start the conversation when the button is pressed, using the latest selection and name.
        FourViewBinding buttonBinding = Objects.requireNonNull(this.binding);
        ClickObservable createConversationSource = ViewEvents.clicks((FloatingActionButton) buttonBinding.firstView);
        ContactListPresenter2 createModel = (ContactListPresenter2) chatViewModelLazy.getValue();
        FourViewBinding textBinding = Objects.requireNonNull(this.binding);
        // Every text change is trimmed before use, so a typed "  Team " arrives as "Team".
        Observable nameInputSource = TextEvents.textChanges((EditText) textBinding.secondView).map(ChatFunctions.TRIM_TEXT);
        // Each call to onStart adds new subscriptions to the same bag, one for each source here.
        DisposableUtils.addTo(bag, AppUtils.combineLatestPair(createConversationSource, createModel.selectionState, nameInputSource)
                .subscribe(new SetupGroupChatConsumer(this, 1), onError, onComplete));

        ChatViewModel groupModel = (ChatViewModel) groupViewModel.getValue();
        SetupGroupChatConsumer visibilityConsumer = new SetupGroupChatConsumer(this, 2);
        // The group model's flow drives consumer variant 2, with the same default error and
        // completion handling.
        DisposableUtils.addTo(bag, groupModel.flow.subscribe(visibilityConsumer, onError, onComplete));
    }

    public final void initializeComponentContext() {
        // Runs its body only while the wrapper is null, so later calls keep the first wrapper and
        // flag.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            disableGetContextFix = i.t(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the providers are read, so a second call returns at once.
            injected = true;
            // The generated component is cast through the injector type to FragmentHost to reach
            // the application component that holds the providers.
            AppComponent appComponent = ((FragmentHost) (SetupGroupChatFragmentInjector) generatedComponent()).appComponent;
            // logger is an inherited field, assigned here from the component.
            logger = (Logger) appComponent.loggerProvider.get();
            ChatRepository chatTools = (ChatRepository) appComponent.chatToolsProvider.get();
            chatInfoProvider = (ChatsService) appComponent.chatInfoProviderProvider.get();
            softKeyboardHelper = (SoftKeyboardHelper) appComponent.softKeyboardHelperProvider.get();
            vibrator = (app.notification.VibrationHelper) appComponent.vibrationHelperProvider.get();
        }
    }
}
