/*
 * Lets the user pick several contacts and pass them to the group view model. Both view models come
 * from the back stack entry that wizardEntry yields, so the lookup happens once, on first use, and
 * both share that entry's store. onAttach pulls logger and vibrator from the application
 * component, and onCreate sets up the contacts query. onStart links the list's search, paging and
 * selection streams, the apply button and the group's flow to CreateGroupChatHandler kinds 0 to 6.
 */
package com.telvafen.sipphone.chats;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;

import app.chat.ChatViewModel;
import app.chat.CreateGroupChatHandler;
import app.chat.CreateGroupChatLambda;
import app.chat.OpenGroupChatWizard;
import app.contacts.ContactListPresenter2;
import app.core2.AppComponent;
import app.core2.BaseFragment;
import app.notification.VibrationHelper;

import binding.ParticipantPickerBinding;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ContactList;

import app.worker.IdEquality;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

/**
 * First page of the group chat wizard: pick the participants. The group and contacts view models live
 * in the wizard's navigation graph, so the setup page that follows sees the same selection.
 */
public final class CreateGroupChatFragment extends BaseFragment {
    public ParticipantPickerBinding binding;
    public VibrationHelper vibrator;
    /**
     * LazyKt.lazy gives a synchronized lazy, so the entry is computed at most once, on the first
     * getValue from any of the view model lambdas.
     */
    public final Lazy wizardEntry = LazyKt.lazy(new OpenGroupChatWizard(this, 0));
    public final ViewModelLazy groupViewModel;
    public final ViewModelLazy contactsViewModel;

    public CreateGroupChatFragment() {
        // Store and creation extras both come from the wizard entry. The factory is given by
        // CreateGroupChatLambda kind 0 here and kind 1 for the contacts model. Nothing is created
        // until getValue.
        this.groupViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChatViewModel.class),
                () -> ((NavBackStackEntry) this.wizardEntry.getValue()).getViewModelStore(),
                new CreateGroupChatLambda(this, this.wizardEntry, 0),
                () -> ((NavBackStackEntry) this.wizardEntry.getValue()).getDefaultViewModelCreationExtras());
        this.contactsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ContactListPresenter2.class),
                () -> ((NavBackStackEntry) this.wizardEntry.getValue()).getViewModelStore(),
                new CreateGroupChatLambda(this, this.wizardEntry, 1),
                () -> ((NavBackStackEntry) this.wizardEntry.getValue()).getDefaultViewModelCreationExtras());
    }

    /**
     * Each call goes through ViewModelLazy, so the first one creates the model in the wizard
     * entry's store and later calls return that same instance.
     */
    public final ContactListPresenter2 getContactsViewModel() {
        return (ContactListPresenter2) this.contactsViewModel.getValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Taken from the application's component rather than injected, so logger and vibrator
        // exist only after onAttach.
        AppComponent component = (AppComponent) ((Hilt_App) context.getApplicationContext()).generatedComponent();
        this.logger = (Logger) component.loggerProvider.get();
        this.vibrator = (VibrationHelper) component.vibrationHelperProvider.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker lists the colleagues a chat can be held with (as the share screen's list).
        ContactListPresenter2.emitContactsState(getContactsViewModel(), 1, 3, true, true, false, false, false, false, false, 0, 0, null, null, 8176);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = ParticipantPickerBinding.inflate(inflater, container, false);
        return this.binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onStart reads binding.contactList and binding.applyButton, so it depends on the view
        // from onCreateView.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        ContactListPresenter2 contacts = getContactsViewModel();
        ContactList contactList = this.binding.contactList;
        ChatViewModel group = (ChatViewModel) this.groupViewModel.getValue();
        // An apply click is paired with the latest selection through withLatestFrom, so a click
        // before selectionSubject has emitted anything is dropped. Every stream's errors go to
        // Functions.ON_ERROR_MISSING, which passes them to RxJavaPlugins.onError.
        this.disposables.addAll(
                contacts.requestState.subscribe(new CreateGroupChatHandler(this, 0), Functions.ON_ERROR_MISSING),
                contacts.selectionSubject.subscribe(new CreateGroupChatHandler(this, 1), Functions.ON_ERROR_MISSING),
                contactList.getSearchTextStream().subscribe(new CreateGroupChatHandler(this, 2), Functions.ON_ERROR_MISSING),
                contactList.getOnNextPageStream().subscribe(new CreateGroupChatHandler(this, 3), Functions.ON_ERROR_MISSING),
                contactList.getSelectionChangedStream().subscribe(new CreateGroupChatHandler(this, 4), Functions.ON_ERROR_MISSING),
                // The apply button hands the current selection to the group view model.
                IdEquality.clicks(this.binding.applyButton).withLatestFrom(contacts.selectionSubject, Pair::new)
                        .subscribe(new CreateGroupChatHandler(this, 5), Functions.ON_ERROR_MISSING),
                group.flow.subscribe(new CreateGroupChatHandler(this, 6), Functions.ON_ERROR_MISSING));
    }
}
