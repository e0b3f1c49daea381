/*
 * Chat list screen built from a search layout, a recycler of chats and a floating menu with three
 * buttons. onCreateView builds the view binding and chooses icons to suit the theme. onViewCreated
 * sets the view model to ChatList mode and binds the list binder. onStart wires the Rx streams
 * that drive the screen: list contents, FAB clicks, delete and archive requests and selection
 * changes. onStop clears the binder's subscriptions and collapses the menu, and onDestroyView
 * drops the binding. Every binding accessor is valid only between onCreateView and onDestroyView.
 */
package com.telvafen.sipphone.chatlist;

import app.scheduler.CallbackAdapter;
import app.scheduler.ChatsBinding;

import app.fragments.HiltFragmentBase;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import disposables.CompositeDisposable;

import app.dispatch5.ThemeManager;
import app.dispatch5.ConferenceState2;

import app.forwarding.destination.ActionDispatcher;
import app.forwarding.destination.ViewModelStoreProvider;

import app.chatlist.ChatListMode;
import app.chatlist.ChatListBinder;
import app.chatlist.ChatListBinder2;
import app.chatlist.ChatListActions;
import app.chatlist.ChatListOps;
import app.chatlist.ChatListObserver;
import app.chatlist.ChatListViewModel;
import app.chatlist.ChatView;

import app.notification.NotificationCoordinator;

import app.callhistory.LazyProducer;

import app.worker.IdEquality;

import app.helpers.AppUtils;

import app.imaging.UiUtils;

import app.util.CommonUtils;

import app.rx.Preconditions;

import bd.Functions;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.SearchInput;
import com.telvafen.widget.SearchLayoutView;

import id.d0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

import io.reactivex.rxjava3.core.Observable;

import le.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

public final class ChatListFragment extends HiltFragmentBase implements ChatView {
    /**
     * Evaluates to "VoipApp.ChatListFragment".
     */
    public static final String TAG = "VoipApp.".concat("ChatListFragment");

    public NotificationCoordinator notificationManager;

    public ThemeManager themeManager;

    public ChatListBinder chatListBinder;

    public DesktopFragmented navigator;

    public ChatsBinding _binding;

    /**
     * deleteRelay and deleteSubject are the same subject object, so an item emitted through either
     * name reaches the subscriber that onStart attaches to deleteRelay.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject deleteSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public final io.reactivex.rxjava3.subjects.PublishSubject deleteRelay = deleteSubject;

    /**
     * The view model is not created in the constructor; it is built on the first getValue, which
     * getViewModel triggers.
     */
    public final ViewModelLazy viewModelLazy;

    public ChatListFragment() {
        super(4);
        // Producer chain: the first producer is tied to this fragment, and the second wraps it to
        // supply the owner lazily.
        LazyProducer fragmentProducer = new LazyProducer(4, this);
        // LazyThreadSafetyMode.NONE adds no synchronization, so this owner lazy must only be read
        // from one thread, in practice the main thread where lifecycle callbacks run.
        Lazy ownerLazy = i.u(LazyThreadSafetyMode.NONE, new LazyProducer(5, fragmentProducer));
        // ViewModelLazy receives the view model class, then producers for the store, the factory
        // and the creation extras. All three resolve through the same owner lazy.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChatListViewModel.class), new ViewModelStoreProvider(ownerLazy, 16), new androidx.fragment.app.m_2(this, 17, ownerLazy), new ViewModelStoreProvider(ownerLazy, 17));
    }

    /**
     * chatListBinder is assigned from outside; reading it before that throws with the property
     * name instead of returning null.
     */
    public final ChatListBinder getChatListBinder() {
        ChatListBinder chatListBinder = this.chatListBinder;
        if (chatListBinder != null) {
            return chatListBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chatListBinder");
        throw null;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        ChatsBinding chatsBinding = this._binding;
        // checkNotNull fails if this is called before onCreateView or after onDestroyView has
        // cleared _binding.
        Intrinsics.checkNotNull(chatsBinding);
        RecyclerView recyclerView = (RecyclerView) chatsBinding.listChats;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "listChats");
        return recyclerView;
    }

    public final ChatListViewModel getViewModel() {
        return (ChatListViewModel) this.viewModelLazy.getValue();
    }

    // Shared-element pair that lets the search field animate into the next screen.
    public final FragmentNavigator.Extras getSearchTransitionExtras() {
        // The single pair links the search view to its current transition name; both values come
        // from the same binding.
        Pair[] pairs = new Pair[1];
        ChatsBinding chatsBinding = this._binding;
        Intrinsics.checkNotNull(chatsBinding);
        SearchInput searchView = ((SearchLayoutView) chatsBinding.layoutChatList).getSearchView();
        ChatsBinding chatsBinding2 = this._binding;
        Intrinsics.checkNotNull(chatsBinding2);
        String transitionName = ((SearchLayoutView) chatsBinding2.layoutChatList).getSearchView().getTransitionName();
        pairs[0] = new Pair(searchView, transitionName);
        return i.d(pairs);
    }

    @Override
    public final Spinner getSpinner() {
        ChatsBinding chatsBinding = this._binding;
        Intrinsics.checkNotNull(chatsBinding);
        return ((SearchLayoutView) chatsBinding.layoutChatList).getSearchFilter();
    }

    @Override
    public final ChatListViewModel getPresenter() {
        return getViewModel();
    }

    @Override
    public final void showError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "error");
        // The final false is passed straight to showFragmentError along with this fragment and the
        // error.
        UiUtils.showFragmentError(this, th, false);
    }

    @Override
    public final String getSearchText() {
        // Returns the TAG constant, "VoipApp.ChatListFragment", rather than text read from the
        // search field.
        return TAG;
    }

    @Override
    public final SearchLayoutView getSearchLayout() {
        ChatsBinding chatsBinding = this._binding;
        Intrinsics.checkNotNull(chatsBinding);
        SearchLayoutView searchLayoutView = (SearchLayoutView) chatsBinding.layoutChatList;
        Intrinsics.checkNotNullExpressionValue(searchLayoutView, "layoutChatList");
        return searchLayoutView;
    }

    @Override
    public final Context getContext2() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        return requireContext;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered on the child fragment manager, so only results posted there under
        // "DELETE_CHATS_CONFIRMATION" arrive. With this fragment as lifecycle owner, a result is
        // handed over only while the fragment is at least STARTED. Registering in onCreate keeps
        // the listener alive across view recreation.
        getChildFragmentManager().setFragmentResultListener("DELETE_CHATS_CONFIRMATION", this, new CallbackAdapter(21, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        boolean isDark = false;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is not attached to the container here; the fragment host adds the returned
        // root.
        View inflate = layoutInflater.inflate(R.layout.fragment_chats, viewGroup, false);
        // missingId always holds the id of the view being looked up, so if any lookup returns null
        // the exception at the end names that view. For example, if new_group is absent, missingId
        // is R.id.new_group and the message ends with its resource name.
        int missingId = R.id.btn_compose;
        FloatingActionButton floatingActionButton = (FloatingActionButton) com.bumptech.glide.d_2.u(inflate, R.id.btn_compose);
        if (floatingActionButton != null) {
            missingId = R.id.floating_menu;
            FloatingActionsMenu floatingActionsMenu = (FloatingActionsMenu) com.bumptech.glide.d_2.u(inflate, R.id.floating_menu);
            if (floatingActionsMenu != null) {
                missingId = R.id.layout_chat_list;
                SearchLayoutView searchLayoutView = (SearchLayoutView) com.bumptech.glide.d_2.u(inflate, R.id.layout_chat_list);
                if (searchLayoutView != null) {
                    // The inflated root itself must be a RelativeLayout; it becomes the binding's
                    // root.
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    missingId = R.id.listChats;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.u(inflate, R.id.listChats);
                    if (recyclerView != null) {
                        missingId = R.id.new_group;
                        FloatingActionButton floatingActionButton2 = (FloatingActionButton) com.bumptech.glide.d_2.u(inflate, R.id.new_group);
                        if (floatingActionButton2 != null) {
                            missingId = R.id.new_sms;
                            FloatingActionButton floatingActionButton3 = (FloatingActionButton) com.bumptech.glide.d_2.u(inflate, R.id.new_sms);
                            if (floatingActionButton3 != null) {
                                // The binding is assigned before the themeManager check, so if
                                // that check throws, _binding is already set.
                                this._binding = new ChatsBinding(relativeLayout, floatingActionButton, floatingActionsMenu, searchLayoutView, recyclerView, floatingActionButton2, floatingActionButton3);
                                ThemeManager themeManager2 = this.themeManager;
                                // themeManager must be assigned before the view is created;
                                // otherwise this throws and no icons are set.
                                if (themeManager2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("themeManager");
                                    throw null;
                                }
                                // Light icons on the dark theme, dark icons otherwise.
                                if (themeManager2.resolveTheme(themeManager2.themeName) == ConferenceState2.Dark) {
                                    // Only a resolved theme of Dark selects the white icons; any
                                    // other result keeps the black ones.
                                    isDark = true;
                                }
                                ChatsBinding chatsBinding = this._binding;
                                Intrinsics.checkNotNull(chatsBinding);
                                int composeIcon = isDark ? R.drawable.ic_chat_white : R.drawable.ic_chat_black;
                                ((FloatingActionButton) chatsBinding.btnCompose).setIcon(composeIcon);
                                ChatsBinding chatsBinding2 = this._binding;
                                Intrinsics.checkNotNull(chatsBinding2);
                                int groupIcon = isDark ? R.drawable.ic_group_chat_white : R.drawable.ic_group_chat_black;
                                ((FloatingActionButton) chatsBinding2.newGroup).setIcon(groupIcon);
                                ChatsBinding chatsBinding3 = this._binding;
                                Intrinsics.checkNotNull(chatsBinding3);
                                int smsIcon = isDark ? R.drawable.ic_new_sms_white : R.drawable.ic_new_sms_black;
                                ((FloatingActionButton) chatsBinding3.newSms).setIcon(smsIcon);
                                ChatsBinding chatsBinding4 = this._binding;
                                Intrinsics.checkNotNull(chatsBinding4);
                                // The returned view is the binding's root, the same RelativeLayout
                                // that was inflated.
                                RelativeLayout relativeLayout2 = (RelativeLayout) chatsBinding4.root;
                                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "getRoot(...)");
                                return relativeLayout2;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference stops the fragment from holding the destroyed view; later binding
        // reads then fail at their checkNotNull calls.
        this._binding = null;
    }

    @Override
    public final void onStart() {
        // After the base start, the binder's streams are bound first, because every later step
        // reads the binder's selection, archived and checked streams.
        super.onStart();
        ((ChatListBinder2) getChatListBinder()).bindStreams();
        ChatsBinding chatsBinding = this._binding;
        Intrinsics.checkNotNull(chatsBinding);
        // Each delete-button click is paired with the latest emitted selection, and the pair is
        // mapped by SELECTED_CHATS. A click before any selection has been emitted produces
        // nothing.
        Observable deleteRequests = AppUtils.withLatestFromOne(IdEquality.clicks(((SearchLayoutView) chatsBinding.layoutChatList).getDeleteButton()), ((ChatListBinder2) getChatListBinder()).getSelectionStream()).map(ChatListOps.SELECTED_CHATS);
        // Method reference to showDeleteConfirmationDialog(Set), which receives each mapped
        // selection.
        ActionDispatcher showDeleteDialog = new ActionDispatcher(1, this, ChatListFragment.class, "showDeleteConfirmationDialog", "showDeleteConfirmationDialog(Ljava/util/Set;)V", 0, 4);
        CompositeDisposable compositeDisposable = this.disposables;
        // Errors on this stream go to a handler labelled "showDeleteDialogStream"; the
        // subscription joins the inherited disposables.
        CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeWithErrorHandler(deleteRequests, UiUtils.createNavigator(this, "showDeleteDialogStream"), showDeleteDialog, 2));
        androidx.navigation.fragment.m_2 deleteErrorHandler = UiUtils.createNavigator(this, "deleteStream");
        ChatListObserver deleteConsumer = new ChatListObserver(this, 0);
        // Items emitted on deleteRelay go to ChatListObserver variant 0, and errors go to the
        // handler labelled "deleteStream".
        CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeWithErrorHandler(deleteRelay, deleteErrorHandler, deleteConsumer, 2));
        ChatListViewModel viewModel = getViewModel();
        ActionDispatcher onItemsDeleted = new ActionDispatcher(1, this, ChatListFragment.class, "onItemsDeleted", "onItemsDeleted(Ljava/lang/Object;)V", 0, 5);
        androidx.navigation.fragment.m_2 deletedErrorHandler = UiUtils.createNavigator(this, "vm.deletedStream");
        // The view model's selectState drives onItemsDeleted; its errors use the
        // "vm.deletedStream" label.
        CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeWithErrorHandler(viewModel.selectState, deletedErrorHandler, onItemsDeleted, 2));
        ChatsBinding chatsBinding2 = this._binding;
        Intrinsics.checkNotNull(chatsBinding2);
        // The archive button pairs each click with the latest selection, mapped by
        // UNSELECTED_CHATS.
        Observable archiveRequests = AppUtils.withLatestFromOne(IdEquality.clicks(((SearchLayoutView) chatsBinding2.layoutChatList).getArchiveButton()), ((ChatListBinder2) getChatListBinder()).getSelectionStream()).map(ChatListOps.UNSELECTED_CHATS);
        ChatsBinding chatsBinding3 = this._binding;
        Intrinsics.checkNotNull(chatsBinding3);
        // The unarchive button pairs clicks with the selection the same way but maps them by
        // NEGATED. Both request streams merge into one that feeds ChatListObserver variant 1.
        CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeWithErrorHandler(Observable.merge(AppUtils.withLatestFromOne(IdEquality.clicks(((SearchLayoutView) chatsBinding3.layoutChatList).getUnarchiveButton()), ((ChatListBinder2) getChatListBinder()).getSelectionStream()).map(ChatListOps.NEGATED), archiveRequests), UiUtils.createNavigator(this, "archiveRequestStream"), new ChatListObserver(this, 1), 2));
        ChatListViewModel viewModel2 = getViewModel();
        ActionDispatcher onItemsArchived = new ActionDispatcher(1, this, ChatListFragment.class, "onItemsArchived", "onItemsArchived(Ljava/lang/Object;)V", 0, 6);
        androidx.navigation.fragment.m_2 archivedErrorHandler = UiUtils.createNavigator(this, "vm.archivedStream");
        CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeWithErrorHandler(viewModel2.archiveState, archivedErrorHandler, onItemsArchived, 2));
        // archivedStream must have been set on the binder; if it is null this throws with the name
        // "inArchivedStream" before any list subscription is made.
        ObservableRefCount inArchivedStream = ((ChatListBinder2) getChatListBinder()).archivedStream;
        if (inArchivedStream == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inArchivedStream");
            throw null;
        }
        ObservableDistinctUntilChanged chatsStream = getViewModel().streams.chats;
        ObservableDistinctUntilChanged archivedChatsStream = getViewModel().streams.archivedChats;
        l0_2 loadingStream = getViewModel().streams.loading;
        // Placing false ahead of the view model's loading stream means the combined stream gets a
        // loading value at once, so it does not wait for the first real loading emission.
        Boolean initialLoading = Boolean.FALSE;
        loadingStream.getClass();
        // Combines the archived flag, active chats, archived chats and loading state, and
        // ChatListActions variant 3 consumes the result.
        Observable combined = com.bumptech.glide.d_2.i(inArchivedStream, chatsStream, archivedChatsStream, Observable.concat(Observable.just(initialLoading), loadingStream));
        ChatListActions listConsumer = new ChatListActions(this, 3);
        io.reactivex.rxjava3.functions.Consumer onErrorMissing = Functions.ON_ERROR_MISSING;
        io.reactivex.rxjava3.functions.Action emptyAction = Functions.EMPTY_ACTION;
        Disposable listDisposable = combined.subscribe(listConsumer, onErrorMissing, emptyAction);
        ChatsBinding chatsBinding4 = this._binding;
        Intrinsics.checkNotNull(chatsBinding4);
        // Each FAB click stream goes to its own ChatListActions variant: compose 4, new group 5,
        // new SMS 6.
        Disposable composeDisposable = IdEquality.clicks((FloatingActionButton) chatsBinding4.btnCompose).subscribe(new ChatListActions(this, 4), onErrorMissing, emptyAction);
        ChatsBinding chatsBinding5 = this._binding;
        Intrinsics.checkNotNull(chatsBinding5);
        Disposable groupDisposable = IdEquality.clicks((FloatingActionButton) chatsBinding5.newGroup).subscribe(new ChatListActions(this, 5), onErrorMissing, emptyAction);
        ChatsBinding chatsBinding6 = this._binding;
        Intrinsics.checkNotNull(chatsBinding6);
        Disposable smsDisposable = IdEquality.clicks((FloatingActionButton) chatsBinding6.newSms).subscribe(new ChatListActions(this, 6), onErrorMissing, emptyAction);
        // Only changes that pass the CHAT_SET filter reach ChatListActions variant 0.
        Observable changesStream = getViewModel().streams.changes.filter(ChatListOps.CHAT_SET);
        ChatListActions changesConsumer = new ChatListActions(this, 0);
        // The observer is itself a Disposable, so adding it to the composite below ends this
        // subscription together with the others.
        io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver changesObserver = new io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver(changesConsumer, onErrorMissing, emptyAction);
        // Subscribes directly; anything but an NPE is reported and rethrown wrapped in one.
        try {
            changesStream.subscribe(new d0_2(0, changesObserver));
        } catch (NullPointerException e3) {
            throw e3;
        } catch (Throwable e3) {
            i5.f_2.b0(e3);
            NullPointerException e4 = new NullPointerException("subscribeActual failed");
            e4.initCause(e3);
            throw e4;
        }
        // checkedStream must be set on the binder; if it is null this throws with the name
        // "clickedItemsStream".
        Observable clickedItemsStream = ((ChatListBinder2) getChatListBinder()).checkedStream;
        if (clickedItemsStream == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickedItemsStream");
            throw null;
        }
        Disposable clicksDisposable = clickedItemsStream.subscribe(new ChatListActions(this, 1), onErrorMissing, emptyAction);
        // Each selection change is paired with the latest archived flag and goes to
        // ChatListActions variant 2.
        Observable selectionStream = ((ChatListBinder2) getChatListBinder()).getSelectionStream();
        ObservableRefCount inArchivedStream2 = ((ChatListBinder2) getChatListBinder()).archivedStream;
        if (inArchivedStream2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inArchivedStream");
            throw null;
        }
        // All seven subscriptions built since the list stream go into the same composite in a
        // single call.
        compositeDisposable.addAll(listDisposable, composeDisposable, groupDisposable, smsDisposable, changesObserver, clicksDisposable, AppUtils.withLatestFromOne(selectionStream, inArchivedStream2).subscribe(new ChatListActions(this, 2), onErrorMissing, emptyAction));
        NotificationCoordinator notificationCoordinator = this.notificationManager;
        if (notificationCoordinator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        // Runs last, once every stream is wired; notificationManager must be assigned or this
        // throws.
        notificationCoordinator.cancelStaleNotifications();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((ChatListBinder2) getChatListBinder()).disposables.clear();
        // onStop runs before onDestroyView, so the binding is still present here and the menu can
        // be collapsed without animation.
        ChatsBinding chatsBinding = this._binding;
        Intrinsics.checkNotNull(chatsBinding);
        ((FloatingActionsMenu) chatsBinding.floatingMenu).collapseImmediately();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ChatsBinding chatsBinding = this._binding;
        Intrinsics.checkNotNull(chatsBinding);
        ((RecyclerView) chatsBinding.listChats).setItemAnimator((RecyclerView.ItemAnimator) null);
        // The mode passed to the view model's modeRelay here is ChatList, and the binder is then
        // bound with this fragment and true. The recycler's item animator was removed above, so
        // list updates are not animated.
        ChatListViewModel viewModel = getViewModel();
        ChatListMode action = ChatListMode.ChatList;
        viewModel.modeRelay.d(action);
        ((ChatListBinder2) getChatListBinder()).bind(this, true);
    }
}
