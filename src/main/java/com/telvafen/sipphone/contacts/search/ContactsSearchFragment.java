/*
 * Shows a searchable contact list for the dialer's keypad and dials the contact that is picked.
 * Hilt injection runs during attach, which supplies the logger, profile registry and keypad view
 * model. onCreate seeds ContactListPresenter2, and onCreateView builds the ContactList binding.
 * onStart then connects the streams: presenter state fills the list, typed text becomes lookups,
 * paging asks for a refresh, and clicks or call taps are dialled. When the keypad reports a
 * contact, the desktop is refreshed. The subscriptions in onStart depend on the binding, so they
 * only work between onCreateView and onDestroyView.
 */
package com.telvafen.sipphone.contacts.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.a1_2;

import app.binding.ContactResolver;
import app.capture.TaggedDelegate;
import app.contacts.ContactListPresenter2;
import com.telvafen.sipphone.contacts.ContactListData;
import app.core2.AppComponent;
import app.core2.BaseFragment;
import app.core2.DesktopRefreshable;
import app.core2.FragmentHost;
import app.dispatch4.ActionLambda;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.hms.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dispatch.KeypadVm;
import dispatch.KeypadVmImpl;
import hilt.FragmentContextWrapper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import le.Intrinsics;
import providers.StoreOwnerLambda;

/**
 * Contact search opened from the dialer's keypad (isTransfer when the keypad is in transfer mode).
 * Typed text looks contacts up; a picked contact is dialled through the keypad, which itself
 * decides between call and transfer, and the screen then hands back to the dialer.
 */
public final class ContactsSearchFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built in the constructor over ContactListPresenter2; getViewModel reads it through getValue
     * and casts the result.
     */
    public final a1_2 viewModelLazy;
    public KeypadVm keypadVm;
    public ProfileRegistry profileRegistry;
    public ContactResolver binding;
    public FragmentContextWrapper componentContext;
    /**
     * Set together with componentContext. When true, getContext still returns the wrapper after
     * the base context has become null.
     */
    public boolean isContextInitialized;
    /**
     * volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectIfNeeded, and this flag makes sure the fields are
     * resolved only once.
     */
    public boolean isInjected = false;

    public ContactsSearchFragment() {
        // Needs no locking, since the value is just this fragment; the lambdas below reach the
        // fragment through it only when the view model is first requested.
        Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        this.viewModelLazy = new a1_2(Reflection.getOrCreateKotlinClass(ContactListPresenter2.class),
                new StoreOwnerLambda(19, ownerLazy), new ActionLambda(this, 16, ownerLazy), new StoreOwnerLambda(20, ownerLazy));
    }

    public final ContactListPresenter2 getViewModel() {
        return (ContactListPresenter2) this.viewModelLazy.getValue();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Built once and reused by every later getContext and attach.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.isContextInitialized = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no wrapper flag set, there is no context to wrap, so null is
        // returned.
        if (super.getContext() == null && !this.isContextInitialized) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so view models such as
        // ContactListPresenter2 can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        a0.e_2.j(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the Hilt fragment wrapper as their context instead of the plain one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (!this.isInjected) {
            // The logger field comes from BaseFragment; all three fields come from the app
            // container reached through the generated component.
            this.isInjected = true;
            AppComponent app = ((FragmentHost) generatedComponent()).appContainer;
            this.logger = (Logger) app.loggerProvider.get();
            this.profileRegistry = (ProfileRegistry) app.profileRegistryProvider.get();
            this.keypadVm = (KeypadVm) app.keypadVmProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after injection, so the desktop is available; the presenter gets its first state,
        // including the desktop's contacts-permission flow, before any view exists.
        ContactListPresenter2.emitContactsState(getViewModel(), 31, null, false, true, false, false, false, false, false, 0, 0,
                getDesktop().getContactsPermissionFlow(), null, 6128);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        ContactList list = (ContactList) com.bumptech.glide.d_2.u(view, R.id.contact_list);
        // A layout without the contact_list view fails here with the resource name, rather than
        // later in onStart.
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.contact_list)));
        }
        this.binding = new ContactResolver((LinearLayout) view, list, 2);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view; onStart dereferences it, so onStart must not run without a
        // created view.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        ContactList list = this.binding.contactList;
        ContactListPresenter2 viewModel = getViewModel();
        Disposable results = viewModel.requestState.subscribe(data -> list.setItems((ContactListData) data));
        Disposable search = list.getSearchTextStream().subscribe(text -> viewModel.requestLookup((String) text));
        Disposable nextPage = list.getOnNextPageStream().subscribe(unit -> viewModel.refresh());
        // Each picked contact is dialled (a number chooser first when it has several numbers).
        Disposable picks = Observable.merge(list.getOnContactClickedStream(), list.getOnCallStream())
                .flatMapMaybe((io.reactivex.rxjava3.functions.Function) new TaggedDelegate(14, this)).subscribe();
        // keypadVm is only assigned by injectIfNeeded; if it is still null, the method throws
        // before the remaining subscriptions are added.
        if (this.keypadVm == null) {
            Intrinsics.j("keypadVm");
            throw null;
        }
        // A contact committed on the keypad, whether as a call or a transfer, refreshes the
        // desktop, which hands the screen back to the dialer.
        Disposable committed = ((KeypadVmImpl) this.keypadVm).contactsState
                .subscribe(unit -> DesktopRefreshable.refreshDesktop(getDesktop()));
        // All five subscriptions are held by the disposables inherited from BaseFragment.
        this.disposables.addAll(results, search, nextPage, picks, committed);
    }
}
