/*
 * Lists and edits the members of the chat open in the chat screen, through the chat view model
 * scoped to the chat navigation graph. onCreateView wraps the inflated layout's contact list in
 * listBinding, and onDestroyView drops it. onStart reads that binding to connect the list's
 * search, click, add and delete streams and the chat's historyState to the handler objects,
 * collecting every subscription in disposables.
 */
package com.telvafen.sipphone.chats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import app.binding.ContactResolver;
import app.chat.ChatParticipantsCallback;
import app.chat.ChatParticipantsCallback2;
import app.chat.ChatParticipantsFunction;
import app.chat.ChatPresenter3;
import app.contacts.ContactMappers;
import app.fragments.HiltFragmentBase;

import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.hms.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * The participants of the open chat. A participant opens its contact card; the add button opens
 * the add-participants screen; deleting a participant removes it from the chat. The chat's view
 * model is the one of the chat screen, kept by the chat navigation graph.
 */
public final class ChatParticipantsFragment extends HiltFragmentBase {
    public ContactMappers binding;
    public ContactResolver listBinding;

    public ChatParticipantsFragment() {
        super(8);
    }

    /**
     * Looks up the back stack entry of R.id.chat_nav_graph, for which the Navigation library
     * throws IllegalArgumentException when that graph is not on the back stack. Using that entry's
     * store yields the same ChatPresenter3 instance as the graph's other screens, created through
     * Hilt's activity factory wrapped around the entry's default factory.
     */
    public final ChatPresenter3 getParticipantsViewModel() {
        NavBackStackEntry entry = FragmentKt.findNavController(this).getBackStackEntry(R.id.chat_nav_graph);
        return (ChatPresenter3) new ViewModelProvider(entry.getViewModelStore(), DefaultViewModelFactories.getActivityFactory(requireActivity(), entry.getDefaultViewModelProviderFactory()), entry.getDefaultViewModelCreationExtras()).get(ChatPresenter3.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_create_sms, container, false);
        this.listBinding = new ContactResolver((LinearLayout) root, (ContactList) root.findViewById(R.id.contact_list), 5);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.listBinding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        ChatPresenter3 viewModel = getParticipantsViewModel();
        ContactList contactList = this.listBinding.contactList;
        // startWithItem("") runs the first search at once with an empty query, and switchMap drops
        // a running search when new text arrives. The click, add and delete streams take
        // historyState through withLatestFrom, so events fired before the chat info has emitted
        // are dropped.
        this.disposables.addAll(
                viewModel.historyState.subscribe(new ChatParticipantsCallback(this, 0), Functions.ON_ERROR_MISSING),
                ((io.reactivex.rxjava3.core.Observable) contactList.getSearchTextStream()).startWithItem("").switchMap(new ChatParticipantsFunction(this, 0))
                        .subscribe(new ChatParticipantsCallback(this, 1), error -> new ChatParticipantsCallback2(this, 0).invoke(error)),
                viewModel.historyState.subscribe(chat -> new ChatParticipantsCallback2(this, 2).invoke(chat), Functions.ON_ERROR_MISSING),
                contactList.getOnContactClickedStream().withLatestFrom(viewModel.historyState, new ChatParticipantsFunction(this, 1)).subscribe(),
                contactList.getOnAddContactStream().withLatestFrom(viewModel.historyState, new ChatParticipantsFunction(this, 2)).subscribe(),
                contactList.getOnDeleteContactStream().withLatestFrom(viewModel.historyState, new ChatParticipantsFunction(this, 0)).subscribe());
    }
}
