/*
 * Hosts the screen for choosing who receives a new SMS. It inflates a layout holding a contact
 * list and passes the list's clicks, raw-input triggers, search text and paging requests to a
 * ContactListPresenter2 view model. It also lets the user pick one of a contact's regular phones
 * from a context menu. onCreate connects a CreateSmsPresenter to this fragment, acting as the
 * SmsChatView, and to the view model, then asks the view model for its initial contacts state;
 * onStart subscribes to the view model's request state and the list streams. The context wrapper
 * and component are built lazily, and the logger is injected once on attach.
 */
package com.telvafen.sipphone.chats.sms;

import a0.e_2;

import text.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ContactResolver;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;

import app.core2.BaseFragment;
import app.core2.FragmentHost;
import app.core2.LogLevel;

import app.callhistory.DependencyProvider;

import io.reactivex.rxjava3.core.Observable;

import app.worker.WorkUtils;

import java.util.Iterator;

import blf2.BlfMenuItemClickListener;

import app.chat.ViewModelSupplier;

import runtime.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.dispatch4.SmsChatView;
import app.dispatch4.CreateSmsEventsConsumer;
import app.dispatch4.AppComponent;
import app.dispatch4.ContactSelectionMapper;

import component.ComponentManager;
import component.FragmentContextWrapper;

import transitions.TransitionFactory;

import app.contacts.ContactListPresenter2;

import app.dispatch4.CreateSmsPresenter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.util.CommonUtils;

import app.functional.Supplier2;

import locator.ServiceLocator;

import errors.ExceptionFormatter;

import operators.CombinedObservable;

import functions.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;

import app.request.CallbackConsumer;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.navigation.NavController;

public final class CreateSmsFragment extends BaseFragment implements SmsChatView, Supplier2 {

    /**
     * Set in onCreateView and cleared in onDestroyView; observeEvents and onStart check it is
     * non-null, so they must run while the view exists.
     */
    public ContactResolver binding;
    /**
     * The view model is created only on the first getValue call. Its store, extras and factory
     * suppliers all share the one owner lazy built in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * When non-null, onCreateContextMenu lists this contact's regular phones; when null, the
     * context menu gets no items from this class.
     */
    public ImmutableContact selectedContact;
    /**
     * Lock object used only by get() to guard the one-time creation of component.
     */
    public final Object componentLock;
    public volatile ComponentManager component;
    /**
     * Set by initContextWrapper; lets getContext keep returning the wrapper even when the
     * superclass context is null.
     */
    public boolean injected;
    /**
     * Keeps logger injection to a single run, even if both onAttach overloads are called.
     */
    public boolean injectedFlag;
    public FragmentContextWrapper componentContext;
    /**
     * Merged into observeEvents, so anything pushed here reaches the same final selection mapper
     * as the list's own events.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject eventSubject;

    /**
     * The view model is not created here; ViewModelLazy defers creation until getViewModel is
     * first called, which onCreate does.
     */
    public CreateSmsFragment() {
        super(R.id.createSmsFragment);
        componentLock = new Object();
        injectedFlag = false;
        DependencyProvider provider = new DependencyProvider(27, this);
        Lazy ownerLazy = i.u(LazyThreadSafetyMode.NONE, new DependencyProvider(28, provider));
        KClass key = Reflection.getOrCreateKotlinClass(ContactListPresenter2.class);
        ViewModelSupplier storeSupplier = new ViewModelSupplier(4, ownerLazy);
        ViewModelSupplier extrasSupplier = new ViewModelSupplier(5, ownerLazy);
        androidx.fragment.app.m_2 factorySupplier = new androidx.fragment.app.m_2(this, 29, ownerLazy);
        viewModel = new ViewModelLazy(key, storeSupplier, factorySupplier, extrasSupplier);
        eventSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    }

    /**
     * Combines three sources: contact clicks, first mapped by ContactSelectionMapper variant 1;
     * eventSubject; and raw-input triggers. Every merged item then goes through variant 0.
     * Requires a live binding.
     */
    @Override
    public Observable observeEvents() {
        ContactResolver resolver = this.binding;
        Intrinsics.checkNotNull(resolver);
        Observable contactClicks = resolver.contactList.getOnContactClickedStream();
        ContactSelectionMapper contactMapper = new ContactSelectionMapper(this, 1);
        CombinedObservable mappedContactClicks = new CombinedObservable(contactClicks, contactMapper, 2);
        ContactResolver resolver2 = this.binding;
        Intrinsics.checkNotNull(resolver2);
        Observable rawInputTriggered = resolver2.contactList.getOnRawInputTriggeredStream();
        // merge interleaves items in arrival order, so events from the three sources are not
        // grouped by source.
        Observable allEvents = Observable.merge(mappedContactClicks, this.eventSubject, rawInputTriggered);
        ContactSelectionMapper selectionMapper = new ContactSelectionMapper(this, 0);
        return allEvents.map(selectionMapper);
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and no earlier wrapper setup has
        // recorded injected; otherwise it returns the component-aware wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        } else {
            initContextWrapper();
            return this.componentContext;
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once component exists, and the inner
     * check stops two threads from each building a ComponentManager. Because component is
     * volatile, a thread that sees it non-null also sees it fully constructed.
     */
    @Override
    public Object get() {
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = new ComponentManager(this);
                }
            }
        }
        return this.component.get();
    }

    @Override
    public androidx.lifecycle.LifecycleOwner lifecycleOwner() {
        return CreateSmsFragment.this;
    }

    @Override
    public void showError(Throwable throwable) {
        Logger logger = this.getLogger();
        LogLevel priority = LogLevel.Error;
        // Enum compareTo follows declaration order, so the message is formatted and logged only
        // when the logger's level is declared no later than Error.
        if (logger.level.compareTo(priority) <= 0) {
            String msg = ExceptionFormatter.format(throwable, "create SMS failed", false);
            logger.compositeSink.log(priority, this.logTag, msg);
        }
        // The error dialog is shown even when logging was skipped.
        CommonUtils.showErrorDialog(this, throwable);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory, together with this fragment, to ServiceLocator,
        // which builds the factory that is returned.
        return ServiceLocator.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public NavController getNavController() {
        return androidx.navigation.fragment.e_2.a(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before logger injection, so getContext already returns it during
        // the rest of attach.
        initContextWrapper();
        if (!injectedFlag) {
            injectedFlag = true;
            // The logger comes from the component's app container loggerProvider; it is fetched
            // through get(), which creates the component on first use.
            logger = (Logger) ((FragmentHost) get()).appContainer.loggerProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // On the first attach no wrapper exists, so the check passes. On a later attach, the
        // activity must be the same one the existing wrapper unwraps to, because the wrapper is
        // never rebuilt.
        e_2.j(
                wrapper == null || ComponentManager.unwrap(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injectedFlag) {
            injectedFlag = true;
            logger = (Logger) ((FragmentHost) get()).appContainer.loggerProvider.get();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling getViewModel here also forces the lazy view model to be created before the
        // contacts state is requested.
        new CreateSmsPresenter(this, getViewModel());
        Context ctx = this.requireContext();
        setSharedElementEnterTransition(new TransitionFactory(ctx).create());
        // Requests the contacts state with fixed options, the send_to string and the contacts
        // permission flow from getDesktop.
        ContactListPresenter2.emitContactsState(
                getViewModel(),
                2,
                983099,
                true,
                false,
                false,
                false,
                false,
                false,
                true,
                R.string.send_to,
                0,
                getDesktop().getContactsPermissionFlow(),
                null,
                5360
        );
    }

    @Override
    public void onCreateContextMenu(
            ContextMenu menu,
            View v,
            ContextMenu.ContextMenuInfo menuInfo
    ) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(v, "v");
        super.onCreateContextMenu(menu, v, menuInfo);
        // With no selected contact, only the items added by the superclass remain.
        if (this.selectedContact != null) {
            Iterable sharedCollection = kotlin.sequences.SequencesKt.asIterable(WorkUtils.asShared(this.selectedContact.getRegularPhones()));
            Iterator iter = sharedCollection.iterator();
            while (iter.hasNext()) {
                Object element = iter.next();
                CommunicationInfo info = (CommunicationInfo) element;
                String labelText = getString(info.getType().getDescriptionRes());
                // Builds titles such as "Work:  555", from a type label "Work" and value "555",
                // with two spaces after the colon.
                String title = StringUtils.concat(labelText, ":  ", info.getValue());
                // Every item uses group, id and order 0, so items are told apart only by the
                // CommunicationInfo carried in their click listener.
                MenuItem menuItem = menu.add(0, 0, 0, title);
                menuItem.setOnMenuItemClickListener(new BlfMenuItemClickListener(this, 2, info));
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_create_sms, container, false);
        ContactList contactList = (ContactList) com.bumptech.glide.d_2.u(rootView, R.id.contact_list);
        // A layout without contact_list fails fast with a NullPointerException naming the missing
        // resource, instead of failing later on a null list.
        if (contactList == null) {
            String missingId = rootView.getResources().getResourceName(R.id.contact_list);
            String message = "Missing required view with ID: ".concat(missingId);
            throw new NullPointerException(message);
        }
        // The cast requires the layout's root element to be a LinearLayout.
        LinearLayout rootLayout = (LinearLayout) rootView;
        this.binding = new ContactResolver(rootLayout, contactList, 5);
        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
        return rootLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, observeEvents or onStart would fail their null checks until onCreateView
        // runs again.
        this.binding = null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        FragmentContextWrapper wrappedContext = new FragmentContextWrapper(baseInflater, this);
        // Views inflated through this inflater get the component-aware FragmentContextWrapper as
        // their context.
        return baseInflater.cloneInContext(wrappedContext);
    }

    /**
     * Subscribes three streams, each with the shared error handler and an empty completion action:
     * the view model's request state goes to consumer 0, search text to consumer 1 and next-page
     * requests to consumer 2.
     */
    @Override
    public void onStart() {
        super.onStart();
        ContactListPresenter2 viewModel = getViewModel();
        CreateSmsEventsConsumer stateConsumer = new CreateSmsEventsConsumer(this, 0);
        CallbackConsumer errorHandler = AppSchedulers.errorHandler;
        Action errorMode = AppSchedulers.emptyAction;
        Disposable requestDisposable = viewModel.requestState.subscribe(stateConsumer, errorHandler, errorMode);
        ContactResolver resolver = this.binding;
        Intrinsics.checkNotNull(resolver);
        Observable searchTextStream = resolver.contactList.getSearchTextStream();
        CreateSmsEventsConsumer searchConsumer = new CreateSmsEventsConsumer(this, 1);
        Disposable searchDisposable = searchTextStream.subscribe(searchConsumer, errorHandler, errorMode);
        ContactResolver resolver2 = this.binding;
        Intrinsics.checkNotNull(resolver2);
        Observable nextPageStream = resolver2.contactList.getOnNextPageStream();
        CreateSmsEventsConsumer loadMoreConsumer = new CreateSmsEventsConsumer(this, 2);
        Disposable loadMoreDisposable = nextPageStream.subscribe(loadMoreConsumer, errorHandler, errorMode);
        // All three subscriptions go into the shared disposables container together.
        disposables.addAll(new Disposable[]{requestDisposable, searchDisposable, loadMoreDisposable});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Registering the root view makes a long press on it call onCreateContextMenu.
        registerForContextMenu(view);
    }

    public final ContactListPresenter2 getViewModel() {
        return (ContactListPresenter2) this.viewModel.getValue();
    }

    /**
     * Only the first call builds the wrapper, so it keeps the first base context; injected is
     * recorded from the superclass context at that moment.
     */
    public void initContextWrapper() {
        if (this.componentContext == null) {
            Context baseCtx = super.getContext();
            this.componentContext = new FragmentContextWrapper(baseCtx, this);
            this.injected = i.t(super.getContext());
        }
    }
}
