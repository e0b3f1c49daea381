/*
 * Lets the user pick one contact to chat with. The contacts view model sits in this fragment's own
 * store and is set up in onCreate. onStart links the list's search, paging and click streams to
 * it, and its requestState back to the list. A click goes to openChat, which asks the chat service
 * for a conversation with the contact's chat address and then, on the main thread, navigates to it
 * by the returned id.
 */
package com.telvafen.sipphone.chats;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.FragmentKt;

import app.binding.ContactResolver;
import app.chat.ChatService;
import app.chat.ChatsService;
import app.chat.CreateChatConsumer;
import app.contacts.ContactListPresenter2;
import app.core2.AppComponent;
import app.core2.BaseFragment;
import app.imaging.UiUtils;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImageData;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.jvm.internal.Reflection;

/**
 * The new chat screen: a contact picker. Picking a contact opens the chat with that contact,
 * created on the server first when there is none yet.
 */
public final class CreateChatFragment extends BaseFragment {
    public ContactResolver binding;
    public ChatService chatService;
    public final ViewModelLazy viewModel;

    public CreateChatFragment() {
        // ViewModelLazy builds the view model on the first getValue, not here. The factory lambda
        // calls requireActivity, which throws until the fragment is attached.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ContactListPresenter2.class),
                this::getViewModelStore,
                () -> DefaultViewModelFactories.getActivityFactory(requireActivity(), getDefaultViewModelProviderFactory()),
                this::getDefaultViewModelCreationExtras);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Dependencies are pulled from the application's component instead of being injected, so
        // logger and chatService are set only once onAttach has run, before onStart and openChat
        // use them.
        AppComponent component = (AppComponent) ((Hilt_App) context.getApplicationContext()).generatedComponent();
        this.logger = (Logger) component.loggerProvider.get();
        this.chatService = (ChatService) component.chatServiceProvider.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker lists the colleagues a chat can be held with (as the share screen's list).
        ContactListPresenter2.emitContactsState((ContactListPresenter2) this.viewModel.getValue(), 1, 3, true, true, false, false, false, false, false, 0, 0, null, null, 8176);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_create_sms, container, false);
        this.binding = new ContactResolver((LinearLayout) root, (ContactList) root.findViewById(R.id.contact_list), 5);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view can be freed; onStart reads binding, so it relies on a view having
        // been created.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        ContactListPresenter2 contacts = (ContactListPresenter2) this.viewModel.getValue();
        ContactList contactList = this.binding.contactList;
        // Errors on these streams are not handled here: Functions.ON_ERROR_MISSING hands them to
        // RxJavaPlugins.onError.
        this.disposables.addAll(
                contacts.requestState.subscribe(new CreateChatConsumer(this, 0), Functions.ON_ERROR_MISSING),
                contactList.getSearchTextStream().subscribe(new CreateChatConsumer(this, 1), Functions.ON_ERROR_MISSING),
                contactList.getOnNextPageStream().subscribe(new CreateChatConsumer(this, 2), Functions.ON_ERROR_MISSING),
                contactList.getOnContactClickedStream().subscribe(item -> openChat((ImmutableContact) item), Functions.ON_ERROR_MISSING));
    }

    /** The chat address of the contact is the party of the one-to-one chat. */
    public final void openChat(ImmutableContact contact) {
        // The display name is read at click time and captured for the navigation. observeOn moves
        // the result to the main thread for the NavController, and a failure is shown by
        // UiUtils.showFragmentError. The subscription joins disposables, so a pending request ends
        // with them.
        String name = contact.getDisplayName();
        this.disposables.add(((ChatsService) this.chatService).createConversation(contact.getChatAddress(), "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatId -> android.support.v4.media.session.i.x(FragmentKt.findNavController(this), (Integer) chatId, name, UserImageData.EmptyCircle),
                        error -> UiUtils.showFragmentError(this, (Throwable) error, false)));
    }
}
