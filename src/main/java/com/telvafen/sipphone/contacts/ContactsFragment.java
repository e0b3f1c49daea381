/*
 * Hilt-injected fragment that shows the contact list and also serves as the SMS chat view for a
 * CreateSmsPresenter. onAttach wraps the context and injects the logger, ProviderLookup and
 * KeypadVm once. onCreate creates the SMS presenter and emits the first contacts state, and
 * onCreateView binds the ContactList. onStart connects presenter streams, ContactList UI streams,
 * three local subjects and the keypad contacts state to handler objects and gathers every
 * subscription in disposables. binding exists only from onCreateView to onDestroyView, so any
 * method that reads it must run inside that window.
 */
package com.telvafen.sipphone.contacts;

import a0.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.ViewModelProvider;

import bd.Functions;

import app.binding.ContactResolver;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import common.CommonUtils;

import app.contacts.AddContactMenuItemListener;
import app.contacts.ContactListPresenter2;
import app.contacts.ContactMenuClickListener;
import app.contacts.ContactMenuItemListener;
import app.contacts.ContactSource;
import app.contacts.ContactType2;
import app.contacts.ContactsFilterMapper;
import app.contacts.ContactsFragmentArgs;
import app.contacts.ContactsUiEventHandler;
import app.contacts.FilterErrorHandler;
import contactsui.HoldData;
import app.contacts.PhoneFunctions;

import app.core2.AppComponent;
import app.core2.AppLog;
import app.core2.BaseFragment;
import app.core2.FragmentHost;
import app.core2.LogLevel;

import errors.ExceptionFormatter;

import io.reactivex.rxjava3.core.Observable;

import kotlin.sequences.SequencesKt;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import dispatch.KeypadVm;
import dispatch.KeypadVmImpl;

import le.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.chat.ProviderLookup;
import providers.StoreOwnerLambda;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.FragmentContextWrapper;

import app.dispatch4.ChatRepository;
import app.dispatch4.CreateSmsPresenter;
import app.dispatch4.FactoryLambda;
import app.dispatch4.SmsChatView;
import sms.ViewModelFactoryLambda;

import strings.StringUtils;

import kotlin.sequences.Sequence;
import te.p_2;

import app.text2.q_2;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class ContactsFragment extends BaseFragment implements SmsChatView, dagger.hilt.internal.GeneratedComponentManager {


    /**
     * Lazy holder for the ContactListPresenter2; getViewModel reads it on every call.
     */
    public final a1_2 viewModelLazy;
    public FragmentContextWrapper componentContext;
    /**
     * Read by onCreateContextMenu; while it is null, only the items from super are added to the
     * menu.
     */
    public ImmutableContact selectedContact;
    public KeypadVm keypadViewModel;
    /**
     * Holds the result of i.t on the base context; getContext uses it to decide whether to return
     * null before a base context exists.
     */
    public boolean isContextInitialized;
    public ContactResolver binding;
    public ProviderLookup chatsService;
    /**
     * When true, onCreateContextMenu adds send-SMS items.
     */
    public boolean isSmsEnabled;
    /**
     * When true, CompanyPhonebook contacts also get edit and delete items, in addition to
     * PersonalPhonebook ones.
     */
    public boolean showCompanyContacts;
    /**
     * volatile so that the lock-free read in generatedComponent sees a fully constructed manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call injectIfNeeded, and this flag makes its body run only on the
     * first call.
     */
    public boolean isInjected = false;
    /**
     * Set in onViewCreated when a search text from the arguments is placed into the list input.
     */
    public boolean hasInitialSearch;

    /**
     * pendingSubject and errorSubject are observed in onStart, while resultSubject feeds
     * observeEvents.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject pendingSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final io.reactivex.rxjava3.subjects.PublishSubject resultSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final io.reactivex.rxjava3.subjects.PublishSubject errorSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public ContactsFragment() {
        FactoryLambda ownerProducer = new FactoryLambda(24, this);
        // LazyThreadSafetyMode.NONE takes no lock, so the owner lazy must not be first read from
        // two threads at once.
        Lazy ownerLazy = i.u(LazyThreadSafetyMode.NONE, new FactoryLambda(25, ownerProducer));
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(ContactListPresenter2.class);
        StoreOwnerLambda storeProducer = new StoreOwnerLambda(19, ownerLazy);
        StoreOwnerLambda extrasProducer = new StoreOwnerLambda(20, ownerLazy);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 14, ownerLazy);
        this.viewModelLazy = new a1_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }


    public final ContactListPresenter2 getViewModel() {

        a1_2 d4 = this.viewModelLazy;
        return (ContactListPresenter2) d4.getValue();
    }

    /**
     * Only the first call creates the wrapper; later calls keep it, which is why
     * onAttach(Activity) checks that the activity has not changed.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {

            Context savedContext = super.getContext();
            this.componentContext = new FragmentContextWrapper(savedContext, this);
            this.isContextInitialized = i.t(super.getContext());
        }
    }

    /**
     * Before attach, with no base context and no earlier initialisation, this returns null;
     * otherwise it returns the wrapper built around the base context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isContextInitialized) {
            return null;
        }
        initComponentContext();


        return this.componentContext;
    }

    /**
     * Hilt's fragment factory wraps the default factory, so injected view models can be created
     * through the usual provider calls.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {


        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();

        ViewModelProvider.Factory saved = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, factory);

        return saved;
    }

    @Override
    public final androidx.navigation.NavController getNavController() {
        androidx.navigation.NavController controllerCommon = androidx.navigation.fragment.e_2.a(this);
        return controllerCommon;
    }

    /**
     * Double-checked creation: the fast path skips the lock once a manager exists, and the second
     * null check inside the lock stops two threads from each building one.
     */
    @Override
    public final Object generatedComponent() {


        if (this.componentManager != null) {
           return this.componentManager.generatedComponent();
        } else {

            Object obj = this.componentLock;


            synchronized (obj) {
                if (this.componentManager == null) {
                    FragmentComponentManager manager = new FragmentComponentManager(this);
                    this.componentManager = manager;
                }
            }

            Object componentHandle = this.componentManager.generatedComponent();
            return componentHandle;
        }
    }

    @Override
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner() {

        return this;
    }


    /**
     * Splits the message stream with onStart: contacts that fail IS_INTERNAL become SMS parameters
     * here, while internal ones are handled in onStart. Results pushed to resultSubject are merged
     * into the same event stream. This reads binding, so it is valid only while the view exists.
     */
    @Override
    public final Observable observeEvents() {
        Observable gets = resultSubject.map(PhoneFunctions.NOT_CONTACT_TYPE);

        ContactResolver group = this.binding;

        Intrinsics.b(group);


        Observable combined = Observable.merge(
                group.contactList.getOnMessageStream().filter(PhoneFunctions.IS_NOT_INTERNAL).map(PhoneFunctions.CONTACT_TO_SMS_PARAMS),
                gets);

        return combined;
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        // The fragment passes itself as the SmsChatView, and the presenter instance is not stored
        // here.
        new CreateSmsPresenter(this, getViewModel());

        ContactListPresenter2 presenter = getViewModel();

        // Seeds the presenter's contacts state with the desktop's contacts permission flow.
        ContactListPresenter2.emitContactsState(presenter, 31, null, false, true, false, false, false, false, false, 0, 0,
                getDesktop().getContactsPermissionFlow(), null, 6128);

    }

    /**
     * Items are added in this order: leave voicemail for LocalUser, call, send SMS when enabled,
     * one item per email, then edit and delete. Every item shares group 0, id 0 and order 0, so
     * only its click listener tells it apart from the others.
     */
    @Override
    public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {

        ContactMenuItemListener listenerCall;
        ContactMenuClickListener listenerEdit;
        ContactMenuClickListener listenerDelete;

        boolean isAddedByTcx;

        boolean canEdit;
        Intrinsics.e(menu, "menu");
        Intrinsics.e(view, "v");

        super.onCreateContextMenu(menu, view, menuInfo);


        ImmutableContact contact = selectedContact;


        if (contact == null) {
            return;
        }

        if (contact.getContactType() == ContactType2.LocalUser) {
            String addTitle = view.getContext().getString(R.string.contact_leave_voicemail);
            Intrinsics.d(addTitle, "getString(...)");

            String contactNumber = contact.getMainNumber();

            MenuItem addVoicemail = menu.add(0, 0, 0, addTitle);

            // Voicemail uses listener mode 1 with the main number; calls use mode 2 and emails
            // mode 0.
            addVoicemail.setOnMenuItemClickListener(new ContactMenuItemListener(this, contactNumber, 1));
        }


        Sequence phoneSequence = contact.getRegularPhones();

        // When p_2.a0 returns non-null, the first phone gets a single labelled item. Otherwise a
        // submenu is built only if the sequence has at least two entries, so an empty sequence
        // adds no call item.
        Object phone = p_2.a0(phoneSequence);

        // Ordinal 1 keeps this default. Ordinals 2 to 11 pick a specific label; for example,
        // ordinal 3 picks contact_call_home, giving the text "<home label> <number>". Any other
        // ordinal, 0 included, uses the generic contact_call.
        int labelRes = R.string.contact_call_mobile;

        if (phone != null) {
            // The first entry is read again through a new iterator; an empty sequence at this
            // point throws NoSuchElementException.
            Iterator firstPhoneIterator = phoneSequence.iterator();
            if (!firstPhoneIterator.hasNext()) {
                throw new NoSuchElementException("Sequence is empty.");
            }

            CommunicationInfo info = (CommunicationInfo) firstPhoneIterator.next();
            switch (info.getType().ordinal()) {
                case 1:
                    break;
                case 2:
                    labelRes = R.string.contact_call_mobile2;
                    break;
                case 3:
                    labelRes = R.string.contact_call_home;
                    break;

                case 4:
                    labelRes = R.string.contact_call_home2;
                    break;
                case 5:
                    labelRes = R.string.contact_call_business;
                    break;
                case 6:
                    labelRes = R.string.contact_call_business2;
                    break;

                case 7:
                    labelRes = R.string.contact_call_other;
                    break;
                case 8:
                    labelRes = R.string.contact_call_business_fax;
                    break;
                case 9:
                    labelRes = R.string.contact_call_home_fax;
                    break;
                case 10:
                    labelRes = R.string.contact_call_pager;
                    break;

                case 11:
                    labelRes = R.string.contact_send_email;
                    break;

                default:
                    labelRes = R.string.contact_call;
                    break;
            }

            String display = StringUtils.concat(getString(labelRes), " ", info.getValue());

            MenuItem menuItem = menu.add(0, 0, 0, display);
            String otherValue = info.getValue();


            listenerCall = new ContactMenuItemListener(this, otherValue, 2);

            menuItem.setOnMenuItemClickListener(listenerCall);
        } else {
            // more than one phone: offer them in a submenu
            Iterator countIterator = phoneSequence.iterator();
            // Advances at most twice: the result is true only when a second entry exists. With one
            // entry, next() consumes it and hasNext() returns false.
            boolean hasSeveralPhones;
            if (!countIterator.hasNext()) {
                hasSeveralPhones = false;
            } else {
                countIterator.next();
                hasSeveralPhones = countIterator.hasNext();
            }

            if (hasSeveralPhones) {

                SubMenu mainSubMenu = menu.addSubMenu(0, 0, 0, R.string.contact_call_mobile);

                for (Iterator phoneIterator = phoneSequence.iterator(); phoneIterator.hasNext();) {

                    CommunicationInfo info = (CommunicationInfo) phoneIterator.next();


                    Intrinsics.b(mainSubMenu);
                    // Submenu labels use each type's description resource and a colon with two
                    // spaces, instead of the call labels chosen in the switch above.
                    String displayName = StringUtils.concat(this.getString(info.getType().getDescriptionRes()), ":  ", info.getValue());

                    String showValue = info.getValue();


                    MenuItem menuItem = mainSubMenu.add(0, 0, 0, displayName);
                    listenerCall = new ContactMenuItemListener(this, showValue, 2);


                    menuItem.setOnMenuItemClickListener(listenerCall);
                }
            }
        }

        // Follows the same single-item or submenu split as the call items, but each SMS item also
        // carries the contact's display name.
        if (isSmsEnabled) {

            Sequence phoneSequence_mobile = contact.getRegularPhones();

            Object sequence_mobile = p_2.a0(phoneSequence_mobile);


            String addSms;
            String send_sms_item_string;

            if (sequence_mobile != null) {

                String sendForegroundString = getString(R.string.send_sms);

                // For a BridgeExtension contact, the number comes from
                // getMobileWithoutBridgePrefix rather than from the first phone's value; the
                // submenu path below uses each raw value.
                if (contact.getContactType() == ContactType2.BridgeExtension) {

                    addSms = contact.getMobileWithoutBridgePrefix();

                } else {

                    Iterator sequence_send_sms_mobile = phoneSequence_mobile.iterator();
                    if (sequence_send_sms_mobile.hasNext()) {
                        addSms = ((CommunicationInfo) sequence_send_sms_mobile.next()).getValue();
                    } else {
                        NoSuchElementException exception = new NoSuchElementException("Sequence is empty.");
                        throw exception;
                    }
                }

                send_sms_item_string = StringUtils.concat(sendForegroundString, " ", addSms);

                String displayName = contact.getDisplayName();

                MenuItem sms_menus_item = menu.add(0, 0, 0, send_sms_item_string);
                sms_menus_item.setOnMenuItemClickListener(new AddContactMenuItemListener(this, addSms, displayName));
            } else {
                Iterator countIterator = phoneSequence_mobile.iterator();
                boolean hasSeveralMobiles;
                if (!countIterator.hasNext()) {
                    hasSeveralMobiles = false;
                } else {
                    countIterator.next();
                    hasSeveralMobiles = countIterator.hasNext();
                }


                if (hasSeveralMobiles) {
                    SubMenu subMenu2 = menu.addSubMenu(0, 0, 0, R.string.send_sms);
                    Iterator iterator_mobile_subMenu = phoneSequence_mobile.iterator();

                    while (iterator_mobile_subMenu.hasNext()) {
                        Object item_mobile_subMenu = iterator_mobile_subMenu.next();
                        CommunicationInfo communicationInfo = (CommunicationInfo) item_mobile_subMenu;
                        Intrinsics.b(subMenu2);
                        String sms_item = StringUtils.concat(this.getString(communicationInfo.getType().getDescriptionRes()), ":  ", communicationInfo.getValue());

                        String value = communicationInfo.getValue();


                        String displayName = contact.getDisplayName();

                        MenuItem subMenu2_contactsAdded = subMenu2.add(0, 0, 0, sms_item);
                        subMenu2_contactsAdded.setOnMenuItemClickListener(new AddContactMenuItemListener(this, value, displayName));

                    }
                }
            }
        }


        // Each email gets its own item unless q_2.Q is true for it; the label comes from the
        // view's context.
        List email_contacts = SequencesKt.toList(contact.getEmails());
        Iterator emailIterator = email_contacts.iterator();

        while (emailIterator.hasNext()) {
            String e = (String) emailIterator.next();

            if (!q_2.Q((CharSequence) e)) {

                String replacement = view.getContext().getString(R.string.contact_send_email);

                String mail = StringUtils.concat(replacement, " ", e);

                MenuItem email_item = menu.add(0, 0, 0, mail);
                email_item.setOnMenuItemClickListener(new ContactMenuItemListener(
                        this, e, 0));
            }
        }


        // Example: a CompanyPhonebook contact while showCompanyContacts is false gives canEdit
        // false, so no edit or delete items appear, whatever its source.
        if ((contact.getContactType() != ContactType2.PersonalPhonebook)
                && (!showCompanyContacts
                || contact.getContactType() != ContactType2.CompanyPhonebook)) {
            canEdit = false;
        } else {
            canEdit = true;
        }

        ContactSource contact_source = contact.getAddedBy();
        if (contact_source == ContactSource.Tcx) {
            isAddedByTcx = true;
        } else {
            isAddedByTcx = false;
        }

        // Edit and delete need both an editable phonebook type and ContactSource.Tcx as the
        // source.
        if (canEdit && isAddedByTcx) {

            String mainText = view.getResources().getString(R.string.contact_edit);
            MenuItem edit_item = menu.add(0, 0, 0, mainText);
            listenerEdit = new ContactMenuClickListener(this, contact, 0);
            edit_item.setOnMenuItemClickListener(listenerEdit);

            mainText = view.getResources().getString(R.string.contact_delete);

            MenuItem delete_item = menu.add(0, 0, 0, mainText);
            listenerDelete = new ContactMenuClickListener(this, contact, 1);
            delete_item.setOnMenuItemClickListener(listenerDelete);


        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflate, ViewGroup containerView, Bundle contactsIds) {
        Intrinsics.e(inflate, "inflater");


        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        View currentInflatedViewForContext = inflate.inflate(R.layout.fragment_contacts, containerView, false);

        ContactList list = (ContactList) com.bumptech.glide.d_2.u(currentInflatedViewForContext, R.id.contact_list);

        if (list != null) {
            LinearLayout root = (LinearLayout) currentInflatedViewForContext;

            this.binding = new ContactResolver(root, list, 2);

            Intrinsics.d(root, "getRoot(...)");
            return root;
        } else {
            // Reached only when the layout lacks contact_list; the message names that id.
            String inflateResources = currentInflatedViewForContext.getResources().getResourceName(R.id.contact_list);
            throw new NullPointerException("Missing required view with ID: ".concat(inflateResources));
        }
    }

    @Override
    public final void onDestroyView() {

        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view; binding is read in the methods
        // above only between this point and the next onCreateView.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle contactsIds) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(contactsIds);
        // Clones the inflater with a FragmentContextWrapper, so views inflated for this fragment
        // get the wrapped context.
        LayoutInflater customInflater = superLayoutInflater.cloneInContext(new FragmentContextWrapper(superLayoutInflater, this));

        return customInflater;
    }


    @Override
    public final void onStart() {
        // Every subscription is made again on each start, and all nineteen handles are added
        // together by the single addAll at the end. Only actionsEvents has its own error handler
        // (ContactsUiEventHandler mode 13); the other plain subscriptions pass Functions.e for
        // errors.
        super.onStart();
        ContactListPresenter2 contactListPresenter = getViewModel();

        ContactsUiEventHandler actionListener = new ContactsUiEventHandler(this, 8);
        ContactsUiEventHandler ErrorHandler = new ContactsUiEventHandler(this, 13);

        Disposable actionDisposable = contactListPresenter.actionsEvents.subscribe(actionListener, ErrorHandler, Functions.c);


        ContactListPresenter2 clist = getViewModel();

        Disposable imageDisposable = clist.imageLoader.subscribe(new ContactsUiEventHandler(this, 14), Functions.e, Functions.c);

        ContactListPresenter2 clist2 = getViewModel();

        Disposable disposable_callstate = clist2.callStateEvents.subscribe(new ContactsUiEventHandler(this, 15), Functions.e, Functions.c);

        ContactListPresenter2 clist3 = getViewModel();

        hd.g_2 clist3_map = new hd.g_2(clist3.lookupState, new ContactsFilterMapper(this, 1), 1);


        Disposable disposable_lookupState = e_2.J(clist3_map, new FilterErrorHandler(this, 1), pd.b_2.a);


        ContactListPresenter2 context = getViewModel();
        ContactsUiEventHandler refreshHandler = new ContactsUiEventHandler(this, 16);

        Disposable disposable_requestState = context.requestState.subscribe(refreshHandler, Functions.e, Functions.c);

        ContactResolver binding = this.binding;

        Intrinsics.b(binding);

        Disposable disposable_searchText = binding.contactList.getSearchTextStream().subscribe(
                new ContactsUiEventHandler(this, 17), Functions.e, Functions.c);


        ContactResolver contactList = this.binding;
        Intrinsics.b(contactList);

        Observable stream_contact_list = contactList.contactList.getContactFilterChangesStream();

        // Runs ContactsUiEventHandler mode 18 as a side effect on each filter change before the
        // change reaches the subscriber below; Functions.d handles errors, and the empty action
        // runs after termination.
        io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach stream_contact_list_combined = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(stream_contact_list,
                new ContactsUiEventHandler(this, 18), Functions.d, Functions.c, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);

        Disposable mappedSubscription = e_2.K(stream_contact_list_combined, new FilterErrorHandler(this, 0),
                null, 6);


        ContactResolver binding_next = this.binding;
        Intrinsics.b(binding_next);
        Disposable disposable_next = binding_next.contactList.getOnNextPageStream().subscribe(new ContactsUiEventHandler(this, 1),
                Functions.e, Functions.c);


        ContactResolver binding_addcontact = this.binding;
        Intrinsics.b(binding_addcontact);
        Disposable disposable_addcontact = binding_addcontact.contactList.getOnAddContactStream().subscribe(
                new ContactsUiEventHandler(this, 2), Functions.e, Functions.c);


        ContactListPresenter2 presenter = getViewModel();
        Observable sms_events = presenter.smsViewModel.events();
        Disposable disposable_sms = sms_events.subscribe(new ContactsUiEventHandler(this, 3),
                Functions.e, Functions.c);


        ContactResolver binding_item = this.binding;
        Intrinsics.b(binding_item);
        Disposable disposable_select_item = binding_item.contactList.getOnContactClickedStream().subscribe(
                new ContactsUiEventHandler(this, 4), Functions.e, Functions.c);


        ContactResolver binding_call = this.binding;
        Intrinsics.b(binding_call);
        Disposable disposable_call = binding_call.contactList.getOnCallStream().subscribe(new ContactsUiEventHandler(this, 5),
                Functions.e, Functions.c);


        ContactResolver binding_message = this.binding;
        Intrinsics.b(binding_message);

        // Only internal contacts are taken here, the complement of the filter in observeEvents.
        // subscribe() has no callbacks, so the work happens in the ContactsFilterMapper step, and
        // any error reaching the end goes to RxJava's global error handler.
        Observable itemObservable = binding_message.contactList.getOnMessageStream().filter(PhoneFunctions.IS_INTERNAL);
        hd.i combinedObservable = new hd.i(itemObservable, new ContactsFilterMapper(this, 0), 2);
        Disposable disposable_message = combinedObservable.subscribe();


        Disposable disposable_pendingProgress = pendingSubject.subscribe(new ContactsUiEventHandler(this, 6),
                Functions.e, Functions.c);

        Disposable disposable_error = errorSubject.subscribe(new ContactsUiEventHandler(this, 7),
                Functions.e, Functions.c);


        ContactResolver binding_context = this.binding;
        Intrinsics.b(binding_context);
        Disposable disposable_context = binding_context.contactList.getRegisterForContextMenuSubject().subscribe(
                new ContactsUiEventHandler(this, 9), Functions.e, Functions.c);

        ContactResolver binding_open = this.binding;
        Intrinsics.b(binding_open);
        Disposable disposable_open = binding_open.contactList.getOpenContextMenuSubject().subscribe(
                new ContactsUiEventHandler(this, 10), Functions.e, Functions.c);

        ContactListPresenter2 viewModel = getViewModel();
        Disposable disposable_filter = viewModel.contactFilter.subscribe(new ContactsUiEventHandler(this, 11),
                Functions.e, Functions.c);

        // Set by injectIfNeeded during attach. It is cast to KeypadVmImpl to reach contactsState,
        // and when it is null onStart ends in throw null.
        KeypadVm keypad = this.keypadViewModel;

        if (keypad != null) {

            KeypadVmImpl impl = (KeypadVmImpl) keypad;

            Disposable disposable_contacts = impl.contactsState.subscribe(new ContactsUiEventHandler(this, 12),
                    Functions.e, Functions.c);


            Disposable[] disposables = {
                    actionDisposable,
                    imageDisposable,
                    disposable_callstate,
                    disposable_lookupState,
                    disposable_requestState,
                    disposable_searchText,
                    mappedSubscription,
                    disposable_next,
                    disposable_addcontact,
                    disposable_sms,
                    disposable_select_item,
                    disposable_call,
                    disposable_message,
                    disposable_pendingProgress,
                    disposable_error,
                    disposable_context,
                    disposable_open,
                    disposable_filter,
                    disposable_contacts
            };


            this.disposables.addAll(disposables);
        } else {
            Intrinsics.j("keypadVm");
            throw null;
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.e(view, "view");


        super.onViewCreated(view, bundle);


        Bundle arguments = getArguments();

        // With no arguments there is no initial search, and hasInitialSearch stays false.
        if (arguments == null) {
            return;
        }


        ContactsFragmentArgs args = ContactsFragmentArgs.fromBundle(arguments);

        Intrinsics.d(args, "fromBundle(...)");

        String searchTestInput = args.getSearchText();

        Intrinsics.d(searchTestInput, "getSearchText(...)");

        // The search text is read a second time from args before being placed into the list input,
        // which needs binding from onCreateView.
        if (!q_2.Q((CharSequence) searchTestInput)) {
            this.hasInitialSearch = true;
            ContactResolver binding_contactList = this.binding;
            Intrinsics.b(binding_contactList);

            String input_stream = args.getSearchText();
            Intrinsics.d(input_stream, "getSearchText(...)");


            binding_contactList.contactList.setInput(input_stream);
        }
    }


    @Override
    public final void showError(Throwable throwable) {

        Logger current = AppLog.logger;
        LogLevel severityLevel = LogLevel.Error;

        // Logs only when the global level allows Error. When a logger exists it applies its own
        // level check before writing to its sink; otherwise the message goes to android.util.Log
        // at priority 6, which is ERROR. The error dialog is shown in every case, even when
        // nothing is logged.
        if (AppLog.level.compareTo(severityLevel) <= 0) {

            Logger logger = AppLog.logger;
            String tag = this.logTag;
            if (logger != null) {
                if (logger.level.compareTo(severityLevel) <= 0) {

                    String message = ExceptionFormatter.format(throwable, "create SMS failed", false);
                    logger.compositeSink.log(severityLevel, tag, message);
                }
            } else {
                String message = ExceptionFormatter.format(throwable, "create SMS failed", false);
                Log.println(6, tag, message);
            }
        }
        CommonUtils.showErrorDialog(this, throwable);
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
        // The condition passed with the message holds when no wrapper exists yet, or when the
        // wrapper's activity is this same activity.
        FragmentContextWrapper contextWrapper = this.componentContext;

        e_2.j((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        injectIfNeeded();
    }

    /**
     * The flag is set before the component is resolved. The generated component is cast to
     * HoldData and then FragmentHost to reach appContainer, from which the logger, ProviderLookup
     * and KeypadVm are pulled.
     */
    public final void injectIfNeeded() {

        if (!this.isInjected) {
            this.isInjected = true;


            HoldData holdData = (HoldData) this.generatedComponent();
            FragmentHost host = (FragmentHost) holdData;

            AppComponent appContainer = host.appContainer;
            Logger contactsLogger = (Logger) appContainer.loggerProvider.get();


            // Replaces the inherited logger with the one from the app container.
            this.logger = contactsLogger;


            ProviderLookup chatsService = (ProviderLookup) appContainer.providerLookupProvider.get();

            this.chatsService = chatsService;


            ChatRepository repository = (ChatRepository) appContainer.chatRepositoryProvider.get();

            KeypadVm kpviewmodel = (KeypadVm) appContainer.keypadVmProvider.get();


            this.keypadViewModel = kpviewmodel;

        }
    }


}
