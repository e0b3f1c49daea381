/*
 * Shares text and attached URIs from the navigation arguments with a contact the user clicks in a
 * searchable, paged contact list. It attaches, creates its component context and injects
 * dependencies the same way as the other chat fragments. The single ContactListPresenter2 view
 * model is created lazily and configured once in onCreate. onStart reads the arguments and then
 * subscribes to four sources: the model's request state, the list's search text, next-page
 * requests and contact clicks. The click handler receives the text and URIs captured at
 * subscription time.
 */
package com.telvafen.sipphone.chats;

import app.actions.StateConsumer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.core2.AppComponent;
import app.core2.BaseFragment;
import app.core2.FragmentHost;

import app.request.CallbackConsumer;

import app.dispatch4.ChatRepository;
import chat.LazyOwnerFunction;
import app.chat.ShareFragmentConsumer;
import app.chat.ShareFragmentArgs;
import chat.ShareFragmentInjector;

import checks.Preconditions;

import com.bumptech.glide.d_2;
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

import java.util.Objects;

import dispatch.KeypadVm;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.callhistory.DependencyProvider;

import app.binding.ContactResolver;

import io.reactivex.rxjava3.disposables.Disposable;

import transitions.TransitionFactory;

import viewmodels.ViewModelFactories;

/**
 * Fragment which shares text and/or attachments with a contact picked from the contact list.
 */
public final class ShareFragment extends BaseFragment implements ComponentHolder {
    /**
     * Null until the first attach, then created once and returned by getContext instead of the
     * base context.
     */
    public HiltContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentSource componentManager;
    public ChatRepository chatTools;
    public app.chat.ProviderLookup chatsService;
    public KeypadVm shareHelper;
    public app.core3.ChatUploadManager chatUploadManager;
    /**
     * Holds the root and the contact list from onCreateView; it is nulled in onDestroyView, so
     * onStart checks it with requireNonNull.
     */
    public ContactResolver binding;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject run its body once although both onAttach overloads call it.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;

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
        // Rejects a reattach to a different activity than the one the existing wrapper was built
        // on.
        Preconditions.checkState(componentContext == null || FragmentComponentSource.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public ShareFragment() {
        // The owner is resolved lazily in NONE thread-safety mode, so it has no locking and must
        // only be touched from one thread.
        DependencyProvider ownerProducer = new DependencyProvider(17, this);
        Lazy owner = i.u(LazyThreadSafetyMode.NONE, new DependencyProvider(18, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ContactListPresenter2.class);
        LazyOwnerFunction storeProducer = new LazyOwnerFunction(0, owner);
        LazyOwnerFunction extrasProducer = new LazyOwnerFunction(1, owner);
        androidx.fragment.app.m_2 factoryProducer = new androidx.fragment.app.m_2(this, 27, owner);
        // Created on the first getValue, which happens in onCreate.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller that sees null creates the manager, and
        // later callers skip the lock.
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
        // Routes default view model creation through ViewModelFactories.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through the overridden getContext and throws if the fragment is not attached.
        Context context = requireContext();
        setSharedElementEnterTransition(new TransitionFactory(context).create());
        // Configures the contact list state once for each fragment creation, before onStart adds
        // any subscriber; the trailing arguments are passed unchanged to the model.
        ContactListPresenter2.emitContactsState((ContactListPresenter2) viewModel.getValue(), 1, 3, true, true, false, false, false, false, false, 0, 0, null, null, 8176);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share, container, false);
        // The contact list is the only required child; if it is absent the exception names
        // contact_list.
        ContactList list = (ContactList) d_2.u(view, R.id.contact_list);
        if (list == null) {
            String resourceName = view.getResources().getResourceName(R.id.contact_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a LinearLayout, or this cast throws.
        LinearLayout root = (LinearLayout) view;
        binding = new ContactResolver(root, list, 7);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views; a later onStart without a new view fails in requireNonNull.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so inflated views see the fragment's
        // component context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // requireArguments throws when the fragment was opened without arguments; the text and
        // URIs are read again on every start.
        ShareFragmentArgs shareNavHelper = ShareFragmentArgs.fromBundle(requireArguments());
        String messageText = shareNavHelper.getText();
        Uri[] uris = shareNavHelper.getUris();

        ContactListPresenter2 model = (ContactListPresenter2) viewModel.getValue();
        ShareFragmentConsumer requestStateConsumer = new ShareFragmentConsumer(this, 1);
        CallbackConsumer onError = StreamDefaults.ON_ERROR;
        Action onComplete = StreamDefaults.EMPTY_ACTION;
        // Errors go to the shared default handler and completion does nothing; the disposable is
        // kept in the bag.
        Disposable requestStateSubscription = model.requestState.subscribe(requestStateConsumer, onError, onComplete);
        DisposableBag bag = disposables;
        DisposableUtils.addTo(bag, requestStateSubscription);

        ContactResolver searchBinding = Objects.requireNonNull(this.binding);
        // Changes to the search text feed consumer variant 2.
        DisposableUtils.addTo(bag, searchBinding.contactList.getSearchTextStream().subscribe(new ShareFragmentConsumer(this, 2), onError, onComplete));

        ContactResolver pageBinding = Objects.requireNonNull(this.binding);
        // Requests for the next page from the list feed consumer variant 3.
        DisposableUtils.addTo(bag, pageBinding.contactList.getOnNextPageStream().subscribe(new ShareFragmentConsumer(this, 3), onError, onComplete));

        // Share the text and attachments with the contact that gets clicked.
        ContactResolver clickBinding = Objects.requireNonNull(this.binding);
        // The StateConsumer captures this start's text and URI array, so every click in this
        // session shares the same values.
        DisposableUtils.addTo(bag, clickBinding.contactList.getOnContactClickedStream()
                .subscribe(new StateConsumer(this, messageText, uris, 4), onError, onComplete));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            disableGetContextFix = i.t(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent appComponent = ((FragmentHost) (ShareFragmentInjector) generatedComponent()).appComponent;
            logger = (Logger) appComponent.loggerProvider.get();
            chatTools = (ChatRepository) appComponent.chatToolsProvider.get();
            chatsService = (app.chat.ProviderLookup) appComponent.chatServiceProvider.get();
            shareHelper = (KeypadVm) appComponent.shareHelperProvider.get();
            chatUploadManager = (app.core3.ChatUploadManager) appComponent.chatUploadManagerProvider.get();
        }
    }
}
