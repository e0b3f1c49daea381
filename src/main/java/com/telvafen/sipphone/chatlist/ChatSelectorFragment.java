/*
 * Lets the user pick chats or recipients to forward a set of messages to, from a chat list shown
 * in selector mode. Two view models are resolved lazily: ChatListViewModel through one lazily
 * computed owner, and ChatPresenter3 through a second, separate owner. Attaching builds a context
 * wrapper and injects the logger and binder once. onViewCreated sets the list mode and binds the
 * binder, and onStart starts it and subscribes the button, item-click, error and leave streams.
 * The view binding exists only between onCreateView and onDestroyView, so every accessor that
 * reads it must run inside that window.
 */
package com.telvafen.sipphone.chatlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListScreenBinding;

import app.chat.ChatPresenter3;
import app.chat.ForwardMessages;
import app.chat.ForwardMessagesToExt;

import app.chatlist.ChatListBinder;
import app.chatlist.ChatListBinder2;
import app.chatlist.ChatListMode;
import app.chatlist.ChatListViewModel;
import app.chatlist.ChatSelectorCallback;
import chats.ChatSelectorInjector;
import app.chatlist.ChatView;
import app.chatlist.ChatSelectorFragmentArgs;
import app.chatlist.FragmentSupplier;
import app.chatlist.FunctionPredicates;
import chats.OwnerStoreProvider;

import kotlin.collections.CollectionsKt;

import combiners.SelectionCombiner;

import checks.Preconditions;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.SearchLayoutView;

import app.core2.AppComponent;
import app.core2.BaseFragment;
import app.core2.FragmentHost;

import disposables.DisposableBag;

import extensions.DisposableExt;

import app.functional.Supplier2;

import handlers.ExceptionHandler;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.ObservableMapper;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import mappers.ForwardMapper;

import io.reactivex.rxjava3.disposables.Disposable;

import producers.ProducerFunction;

import providers.ViewModelStoreProvider;

import runtime.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.sequences.SequencesKt;

import app.imaging.UiUtils;

import viewmodel.ServiceLocator;

import app.worker.IdEquality;

public final class ChatSelectorFragment
extends BaseFragment implements ChatView, Supplier2 {

    /**
     * Created at most once by get() using double-checked locking on componentLock; volatile makes
     * a fully built instance visible to threads that skip the lock.
     */
    public volatile ComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Built on the first ensureComponentManager call and handed out by getContext in place of the
     * base context.
     */
    public FragmentContextWrapper componentManager;
    public ChatListBinder binder;
    public ListScreenBinding binding;
    /**
     * When false, getContext returns null whenever the base context is null; when true, it returns
     * the wrapper even then.
     */
    public boolean disableGetContextFix;
    /**
     * Guards inject so that running both onAttach overloads for one attach does not resolve the
     * dependencies twice.
     */
    public boolean injected = false;

    public ChatSelectorFragment() {
        super(R.id.chatSelectorFragment);

        FragmentSupplier fragmentsupplier = new FragmentSupplier(this, 1);

        // LazyThreadSafetyMode.NONE computes the owner without locking, so the first read must not
        // race with another thread.
        Lazy lazy = i.u(LazyThreadSafetyMode.NONE, new ProducerFunction(6, fragmentsupplier));
        KClass kClass = Reflection.getOrCreateKotlinClass(ChatListViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider =
                new ViewModelStoreProvider(lazy, 18);
        ViewModelStoreProvider viewModelStoreProvider2 = new ViewModelStoreProvider(lazy, 19);
        androidx.fragment.app.m_2 chatselectorfragment = new androidx.fragment.app.m_2(this, 19, lazy);
        // ViewModelLazy finds or creates the view model only on the first getValue call, using the
        // owner's store and the factory producer.
        this.chatViewModel = new ViewModelLazy(kClass, viewModelStoreProvider,
                chatselectorfragment, viewModelStoreProvider2);

        Lazy parentLazy = i.v(new FragmentSupplier(this, 0));
        OwnerStoreProvider ownerStoreProvider = new OwnerStoreProvider(parentLazy, 0);
        KClass forwardClass = Reflection.getOrCreateKotlinClass(ChatPresenter3.class);
        OwnerStoreProvider ownerStoreProvider2 = new OwnerStoreProvider(parentLazy, 1);
        androidx.fragment.app.m_2 parentFactoryProducer = new androidx.fragment.app.m_2(this, 18, parentLazy);
        // Uses its own lazy owner from FragmentSupplier(this, 0), not the one behind
        // chatViewModel, so this presenter can outlive or be shared beyond this fragment's chat
        // list model.
        this.forwardViewModel = new ViewModelLazy(forwardClass, ownerStoreProvider,
                parentFactoryProducer, ownerStoreProvider2);
    }

    // Pushes the selected destinations, split by kind, together with the message ids to the forward view model.
    public static final void forwardMessages(ChatSelectorFragment fragment, List destinations, Set messageIds) {
        // Keeps only chat destinations and maps them to conversation ids; collecting into a set
        // merges duplicates. With two chats sharing one id plus one recipient, this set holds one
        // id.
        Set set2 = SequencesKt.toSet(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence(destinations),
                FunctionPredicates.IS_CHAT), FunctionPredicates.CONVERSATION_ID));
        ViewModelLazy viewmodellazy = fragment.forwardViewModel;
        ChatPresenter3 presenter = (ChatPresenter3) viewmodellazy.getValue();
        // The null check runs after the chat set is built, so a null messageIds throws before
        // either request is sent.
        Intrinsics.checkNotNullParameter(messageIds, "messageIds");
        presenter.forwardToChatRequests.onNext(new ForwardMessages(set2, messageIds));

        // Recipients go out as a second, separate request, and both requests are sent even when
        // one of the sets is empty.
        Set blah = SequencesKt.toSet(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence(destinations),
                FunctionPredicates.IS_RECIPIENT), FunctionPredicates.PARTY));
        ChatPresenter3 presenter2 = (ChatPresenter3) viewmodellazy.getValue();
        presenter2.forwardToExtensionRequests.onNext(new ForwardMessagesToExt(blah, messageIds));
    }

    /**
     * Only the first call creates the wrapper; later calls keep it even if the base context has
     * changed, which onAttach(Activity) guards against.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = i.t(super.getContext());
        }
    }

    public final ViewModelLazy chatViewModel;
    public final ViewModelLazy forwardViewModel;
    /**
     * The component comes from get(), so it must be callable by attach time; the binder read here
     * is what getBinder later returns.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentHost chatSelectorComponent = (FragmentHost) (ChatSelectorInjector) this.get();
            AppComponent appComponent2 = chatSelectorComponent.appContainer;
            this.logger = (Logger) appComponent2.loggerProvider.get();
            SchedulerProvider schedulerProvider = (SchedulerProvider) appComponent2.schedulersProvider.get();
            this.binder = (ChatListBinder) chatSelectorComponent.lazySecond.get();
        }

    }
    @Override
    public final void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "error");
        UiUtils.showFragmentError(this, throwable, true);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        // Throws if called before onCreateView or after onDestroyView, because binding is null
        // there.
        ListScreenBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        RecyclerView listChats = binding2.recyclerView;
        Intrinsics.checkNotNullExpressionValue(listChats, "listChats");
        return listChats;
    }

    @Override
    public final Spinner getSpinner() {
        ListScreenBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        return binding2.searchLayout.getSearchFilter();
    }

    @Override
    public final Object get() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a ComponentManager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.get();
    }

    @Override
    public final ChatListViewModel getPresenter() {
        return (ChatListViewModel) this.chatViewModel.getValue();
    }

    public final ChatListBinder getBinder() {
        ChatListBinder binder2 = this.binder;
        // binder is only set by inject, so calling this before onAttach throws an
        // uninitialized-property exception.
        if (binder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binder");
            throw null;
        }
        return binder2;
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag unset it returns null; otherwise callers always
        // receive the wrapper, never the raw base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created with it can receive dependencies from
        // ServiceLocator.
        return ServiceLocator.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final String getSearchText() {
        return tag;
    }

    @Override
    public final SearchLayoutView getSearchLayout() {
        ListScreenBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        SearchLayoutView searchLayout = binding2.searchLayout;
        Intrinsics.checkNotNullExpressionValue(searchLayout, "layoutChatList");
        return searchLayout;
    }

    @Override
    public final Context getContext2() {
        // requireContext goes through the overridden getContext, so it yields the wrapper and
        // throws IllegalStateException when that returns null.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        return requireContext;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_chat_selector, viewGroup, false);
        // missingId always holds the id being checked next, so the exception names the first
        // absent view. For example, with btn_forward found but layout_chat_list absent, the
        // message names layout_chat_list.
        int missingId = R.id.btn_forward;
        FloatingActionButton btnForward = (FloatingActionButton) com.bumptech.glide.d_2.u(inflate, R.id.btn_forward);
        if (btnForward != null) {
            missingId = R.id.layout_chat_list;
            SearchLayoutView layoutChatList = (SearchLayoutView) com.bumptech.glide.d_2.u(inflate, R.id.layout_chat_list);
            if (layoutChatList != null) {
                RelativeLayout root = (RelativeLayout) inflate;
                RecyclerView listChats = (RecyclerView) com.bumptech.glide.d_2.u(inflate, R.id.listChats);
                if (listChats != null) {
                    // The binding is built only when all three views exist; any gap falls through
                    // to the throw below.
                    this.binding = new ListScreenBinding(root, btnForward, layoutChatList, listChats);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
                missingId = R.id.listChats;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view is destroyed keeps the old view tree from being held
        // and makes later accessor calls fail fast.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the cloned inflater gives every view this fragment's wrapper context.
        return superInflater.cloneInContext(new FragmentContextWrapper(superInflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Arguments are read again on each start; requireArguments throws if the fragment was
        // created without them.
        MessagesToForward messages = ChatSelectorFragmentArgs.fromBundle(requireArguments()).getMessages();
        Intrinsics.checkNotNullExpressionValue(messages, "getMessages(...)");
        ((ChatListBinder2) getBinder()).start();
        Disposable fabVisibility = Preconditions.subscribeBy(((ChatListBinder2) getBinder()).fabVisibility(),
                UiUtils.createFragmentNavigator(this, "fab visibility"), new ChatSelectorCallback(this, 0), 2);
        DisposableBag disposables2 = this.disposables;
        DisposableExt.add(disposables2, fabVisibility);
        ListScreenBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        Observable btnAddClicks = IdEquality.clicks(binding2.addButton);
        ObservableRefCount selectedItemsStream = ((ChatListBinder2) getBinder()).selectedItemsStream;
        // These streams are filled in by the binder; a null here means it was not bound, which
        // onViewCreated does before onStart.
        if (selectedItemsStream == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedItemsStream");
            throw null;
        }
        // withLatestFrom drops button clicks that arrive before selectedItemsStream has emitted;
        // each later click is combined with the current selection and the messages.
        DisposableExt.add(disposables2, Preconditions.subscribeBy(btnAddClicks.withLatestFrom(selectedItemsStream, new SelectionCombiner(this, 15, messages)),
                UiUtils.createFragmentNavigator(this, "btn forward clicks"), null, 6));
        ObservableRefCount clickedItemsStream = ((ChatListBinder2) getBinder()).clickedItemsStream;
        if (clickedItemsStream == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickedItemsStream");
            throw null;
        }
        ForwardMapper forwardMapper = new ForwardMapper(this, 11, messages);
        // switchMapCompletable cancels the previous click's completable when a new click arrives,
        // so only the latest forward stays in flight; its errors go to ExceptionHandler.
        DisposableExt.add(disposables2, Preconditions.subscribeWithHandler(clickedItemsStream.switchMapCompletable(forwardMapper),
                UiUtils.createFragmentNavigator(this, "btn forward clicks"), ExceptionHandler.INSTANCE));
        ViewModelLazy viewModelLazy = this.forwardViewModel;
        ChatPresenter3 presenter = (ChatPresenter3) viewModelLazy.getValue();
        androidx.navigation.fragment.m_2 errorsNavigator = UiUtils.createFragmentNavigator(this, "errors");
        ChatSelectorCallback errorsCallback = new ChatSelectorCallback(this, 1);
        // The error and leave-screen streams come from the forward presenter, the model that
        // forwardMessages feeds.
        DisposableExt.add(disposables2, Preconditions.subscribeBy(presenter.errors, errorsNavigator, errorsCallback, 2));
        ChatPresenter3 presenter2 = (ChatPresenter3) viewModelLazy.getValue();
        androidx.navigation.fragment.m_2 leaveNavigator = UiUtils.createFragmentNavigator(this, "leaveChatScreen");
        ChatSelectorCallback leaveCallback = new ChatSelectorCallback(this, 2);
        DisposableExt.add(disposables2, Preconditions.subscribeBy(presenter2.leaveChatScreen, leaveNavigator, leaveCallback, 2));
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((ChatListBinder2) getBinder()).disposables.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Selector mode is pushed to the view model before the binder is bound to this view.
        getPresenter().modeRelay.onNext(ChatListMode.ChatSelector);
        ((ChatListBinder2) getBinder()).bind(this, false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager2 = this.componentManager;
        // The platform's onAttach(Context) also calls this overload when a host activity exists,
        // so both steps below are written to repeat harmlessly. The check requires that an
        // existing wrapper belongs to this same activity, rejecting a retained fragment that is
        // re-attached elsewhere.
        Preconditions.checkState(componentManager2 == null || ComponentManager.findActivity(componentManager2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
