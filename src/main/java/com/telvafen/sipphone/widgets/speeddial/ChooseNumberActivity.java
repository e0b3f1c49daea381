/*
 * Shows a contact list from which a number is chosen, launched with an optional "pos" extra and,
 * from SpeedDialWidgetProvider, with the ASSIGN action. onCreate builds the view binding, reads
 * the intent and asks the ContactListPresenter2 to emit its contacts state. onStart wires the
 * presenter's lookupState and requestState, the contact list's search, filter, paging and click
 * streams, and the ChooseNumberViewModel state stream to handler objects built from this activity
 * and a numeric selector. Every subscription made in onStart goes into the inherited disposables
 * container, and onStart needs onCreate to have set binding first.
 */
package com.telvafen.sipphone.widgets.speeddial;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ContactResolver;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.hms.R;

import app.contacts.ContactListPresenter2;

import speeddial.ChooseNumberConsumer;
import speeddial.ChooseNumberErrorHandler;
import speeddial.ChooseNumberViewModel;
import speeddial.FiltersHandler;
import speeddial.ItemMapper;
import speeddial.ViewModelAccessor;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

import handlers.ExceptionHandler;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import operators.MapObservable;

import reactive.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.core.Single;

import subscribers.Preconditions;

public final class ChooseNumberActivity extends Hilt_ChooseNumberActivity {
    /**
     * Set in onCreate once the contact list view is found; onStart reads it and fails through
     * checkNotNull if it is still null.
     */
    public ContactResolver binding;
    /**
     * Created lazily on first getValue; onStart reads it to filter its stateStream.
     */
    public final ViewModelLazy contactViewModel =
            new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChooseNumberViewModel.class),
                    new ViewModelAccessor(this, 1),
                    new ViewModelAccessor(this, 0),
                    new ViewModelAccessor(this, 2));
    /**
     * Backs both getContactListPresenter and getViewModel, so both return the same presenter
     * instance for this activity.
     */
    public final ViewModelLazy searchViewModel =
            new ViewModelLazy(Reflection.getOrCreateKotlinClass(ContactListPresenter2.class),
                    new ViewModelAccessor(this, 4),
                    new ViewModelAccessor(this, 3),
                    new ViewModelAccessor(this, 5));
    /**
     * True only when the launching intent's action equals the ASSIGN action string that
     * SpeedDialWidgetProvider sets when it forwards a widget intent here.
     */
    public boolean assign;
    /**
     * Stays -1 when the launching intent has no "pos" int extra.
     */
    public int position = -1;
    public static final int DEFAULT_INDEX = 0;
    public static final String TAG = "Dialer.".concat("ChooseNumberActivity");

    public final ContactListPresenter2 getContactListPresenter() {
        return (ContactListPresenter2) searchViewModel.getValue();
    }

    /**
     * Despite its name, returns the contact list presenter, not the ChooseNumberViewModel held by
     * contactViewModel.
     */
    public final ContactListPresenter2 getViewModel() {
        return getContactListPresenter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View chooseNumberLayout;
        // Inflated without a parent so it can become the content view once its required child is
        // confirmed.
        chooseNumberLayout = getLayoutInflater().inflate(R.layout.activity_choose_number, null, false);
        ContactList contactList = (ContactList) d_2.u(chooseNumberLayout, R.id.contact_list);
        // The contact list is the only required child; when its lookup returns null the activity
        // throws before setContentView, naming the missing resource.
        if (contactList != null) {
            binding = new ContactResolver((ConstraintLayout) chooseNumberLayout, contactList, 0);
            setContentView((ConstraintLayout) chooseNumberLayout);
            position = getIntent().getIntExtra("pos", -1);
            assign = Intrinsics.areEqual(getIntent().getAction(), "com.telvafen.sipphone.widgets.action.ASSIGN");
            // Runs on every creation, including recreation, so the presenter is asked to emit
            // state again each time the activity is rebuilt; the numeric arguments are passed as
            // they stand.
            ContactListPresenter2.emitContactsState(getContactListPresenter(), 31, null, true, true, false, false, false, false, false, 0, 0, Single.just(Boolean.FALSE), null, 6128);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(chooseNumberLayout.getResources().getResourceName(R.id.contact_list)));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ContactListPresenter2 contactListPresenter = getContactListPresenter();
        FiltersHandler lookupHandler = new FiltersHandler(this, 0);
        // lookupState is mapped through FiltersHandler selector 0 before reaching
        // ChooseNumberErrorHandler selector 2; errors go to ExceptionHandler.INSTANCE rather than
        // the onErrorMissing consumer used by the plain subscriptions below.
        Observable observable = contactListPresenter.lookupState;
        MapObservable observable2 = new MapObservable(observable, lookupHandler, 1);
        ChooseNumberErrorHandler lookupConsumer = new ChooseNumberErrorHandler(this, 2);
        ExceptionHandler exceptionHandler = ExceptionHandler.INSTANCE;
        Disposable disposable1 = rxsubscribe.Preconditions.subscribeSafely(observable2, lookupConsumer, exceptionHandler);

        ContactListPresenter2 contactListPresenter2 = getContactListPresenter();
        ChooseNumberConsumer requestConsumer = new ChooseNumberConsumer(this, 2);
        Consumer onErrorMissing = AppSchedulers.onErrorMissing;
        Action emptyAction = AppSchedulers.emptyAction;
        // requestState feeds ChooseNumberConsumer selector 2 directly, without mapping.
        Disposable disposable2 = contactListPresenter2.requestState.subscribe(requestConsumer, onErrorMissing,
                emptyAction);

        ContactResolver binding;
        binding = this.binding;
        // Each binding read repeats this check, so calling onStart before onCreate has set binding
        // throws here.
        Intrinsics.checkNotNull(binding);
        // Search text, filter changes, next-page requests and contact clicks each go to their own
        // ChooseNumberConsumer selector, 3 through 6 in that order.
        Observable event = binding.contactList.getSearchTextStream();
        Disposable disposable3 = event.subscribe(new ChooseNumberConsumer(this, 3), onErrorMissing,
                emptyAction);

        ContactListPresenter2 contactListPresenter3 = getContactListPresenter();
        FiltersHandler lookupHandler2 = new FiltersHandler(this, 1);
        // lookupState is subscribed a second time with a different mapper and handler, so each
        // emission reaches both chains independently.
        Observable observable1 = contactListPresenter3.lookupState;
        Disposable disposable4 = rxsubscribe.Preconditions.subscribeSafely(new MapObservable(observable1, lookupHandler2, 1),
                new ChooseNumberErrorHandler(this, 3),
                exceptionHandler);

        ContactResolver binding2;
        Observable event1;
        binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        event1 = binding2.contactList.getContactFilterChangesStream();
        Disposable disposable5 = event1.subscribe(new ChooseNumberConsumer(this, 4), onErrorMissing,
                emptyAction);

        ContactResolver binding3;
        binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        Observable event2 = binding3.contactList.getOnNextPageStream();
        Disposable disposable6 = event2.subscribe(new ChooseNumberConsumer(this, 5), onErrorMissing,
                emptyAction);

        ContactResolver binding4;
        binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        Observable event3 = binding4.contactList.getOnContactClickedStream();
        Disposable disposable7 = event3.subscribe(new ChooseNumberConsumer(this, 6), onErrorMissing,
                emptyAction);

        // stateStream is filtered by ItemMapper.ENTRY_NAME before reaching
        // ChooseNumberErrorHandler selectors 0 and 1 passed to subscribeBy.
        ChooseNumberViewModel chooseNumberViewModel = (ChooseNumberViewModel) contactViewModel.getValue();
        ItemMapper entryName = ItemMapper.ENTRY_NAME;
        Disposable[] allDisposables = {disposable1, disposable2, disposable3, disposable4, disposable5,
                disposable6, disposable7,
                Preconditions.subscribeBy(chooseNumberViewModel.stateStream.filter(entryName),
                        new ChooseNumberErrorHandler(this, 0),
                        new ChooseNumberErrorHandler(this, 1),
                        2)};
        // Adding all eight together ties their lifetimes to the inherited disposables container,
        // so whatever clears it ends every subscription started here.
        disposables.addAll(allDisposables);
    }
}
