/*
 * A fragment that shows a contact's badge: picture, name, company, type, a list of phone and
 * e-mail items, and action buttons. onCreateView inflates the layout, checks that every required
 * view exists and keeps them in a ShapeAppearanceBuilder held as binding. onViewCreated copies
 * those views into named fields and creates the ContactBadgeAdapter. onStart reads the contact
 * from the arguments, fills the views and subscribes to streams from the adapter, the relays, the
 * services, the view model and the keypad, handing the disposables to the inherited container. The
 * fragment also acts as the SmsChatView for a CreateSmsPresenter made in onCreate. That view
 * reports errors through showError and supplies events through observeEvents.
 */
package com.telvafen.sipphone.contacts.badge;

import app.fragments.HiltFragmentBase;

import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import dispatch.KeypadVm;
import dispatch.KeypadVmImpl;

import app.binding.ShapeAppearanceBuilder;

import com.bumptech.glide.d_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.contacts.TemporaryContactType;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.IPictureService;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import app.core2.LogLevel;

import errors.ErrorFormatter;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chat.ChatsService;
import app.chat.ViewModelSupplier;

import app.worker.IdEquality;

import io.reactivex.rxjava3.core.Observable;

import app.dispatch4.SmsChatView;
import app.dispatch4.CreateSmsPresenter;
import app.dispatch4.FactoryLambda;
import app.dispatch4.ActionLambda;

import ui.CommonUtils;
import app.common.ClipboardCopier;

import app.contacts.ContactsService;

import rxhelpers.AppSchedulers;

import contactbadge.ContactBadgeAdapter;
import contactbadge.BadgeMapper;
import contactbadge.ItemType;
import contactbadge.ContactBadgeItem;
import contactbadge.ContactBadgeDependencies;
import contactbadge.BadgeActionConsumer;
import contactbadge.BadgeUiConsumer;
import contactbadge.ContactBadgeData;
import contactbadge.ContactBadgeFragmentArgs;
import contactbadge.SmsViewModel;

import functional.SchedulerPool;

import collections.ListUtils;

import operators.DoOnEachObservable;
import operators.MappedObservable;

import observables.CombinedObservable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import ktjvm.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.navigation.NavController;

import com.jakewharton.rxrelay3.PublishRelay;

public final class ContactBadgeFragment extends HiltFragmentBase implements SmsChatView {

    /**
     * These view fields are assigned in onViewCreated from binding. They are null before that, and
     * onStart checks them and throws if they are unset.
     */
    public TextView nameLabel;
    public TextView companyLabel;
    public TextView typeLabel;
    public RecyclerView dataList;
    public Button callButton;
    public Button messageButton;
    public Button voiceMailButton;
    public Button emailButton;
    /**
     * Non-null only from onCreateView until onDestroyView. Each access re-reads it and asserts it
     * is not null.
     */
    public ShapeAppearanceBuilder binding;

    /**
     * This field and the three below are never assigned in this class. Each is checked for null
     * where it is read, and an unset one throws an uninitialized-property exception.
     */
    public ClipboardCopier clipboardService;
    public ContactBadgeDependencies presenter;
    public KeypadVm keypadVm;
    public IPictureService pictureService;

    /**
     * Created in onViewCreated. Use requireAdapter to read it, because that fails loudly when the
     * adapter is still unset.
     */
    public ContactBadgeAdapter adapter;
    /**
     * Rebuilt on every onStart from the arguments' contact and temporary type.
     */
    public ContactBadgeData badgeData;

    /**
     * All four relays are created in the constructor. In onStart each is merged with an adapter
     * stream or used alone as an event source.
     */
    public final PublishRelay contactSubject;
    public final PublishRelay phonesSubject;
    public final PublishRelay emailsSubject;
    public final PublishRelay reloadSubject;
    /**
     * The SMS view model is created on its first getValue, which happens in onCreate.
     */
    public final ViewModelLazy viewModel;

    @Override
    public final void showError(Throwable err) {
        Logger logger = getLogger();
        LogLevel level = LogLevel.Error;
        // Logs only when the logger's minimum level is at or below Error. The error dialog is
        // shown either way.
        if (logger.minLevel.compareTo(level) <= 0) {
            String message = ErrorFormatter.format(err, "create SMS failed", false);
            logger.compositeSink.log(level, tag, message);
        }
        CommonUtils.showErrorDialog(this, err);
    }
    @Override
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner() {
        return this;
    }
    @Override
    public final NavController getNavController() {
        return androidx.navigation.fragment.e_2.a(this);
    }
    @Override
    public final Observable observeEvents() {
        // Calls requireAdapter, so the result is valid only after onViewCreated has created the
        // adapter. Chat events are mapped through BadgeMapper in mode 0.
        return requireAdapter().chatCopier.map(new BadgeMapper(this, 0));
    }

    public ContactBadgeFragment() {
        super(13);
        FactoryLambda factory = new FactoryLambda(27, this);
        // NONE thread-safety mode means no locking, so the value must be first read from a single
        // thread.
        Lazy lazy = i.u(LazyThreadSafetyMode.NONE, new FactoryLambda(28, factory));
        KClass modelClass = Reflection.getOrCreateKotlinClass(SmsViewModel.class);
        ViewModelSupplier storeProducer = new ViewModelSupplier(21, lazy);
        ViewModelSupplier extrasProducer = new ViewModelSupplier(22, lazy);
        ActionLambda factoryProducer = new ActionLambda(this, 15, lazy);
        // The store, factory and extras producers all draw on the same lazy value.
        this.viewModel = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
        reloadSubject = PublishRelay.create();
        emailsSubject = PublishRelay.create();
        contactSubject = PublishRelay.create();
        phonesSubject = PublishRelay.create();
    }

    public final ContactBadgeAdapter requireAdapter() {
        ContactBadgeAdapter current = adapter;
        if (current == null) {
            // Throws when the adapter has not been created yet, i.e. before onViewCreated. The
            // throw null after it only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return current;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading viewModel here forces it to exist before any view. The presenter receives this
        // fragment as its SmsChatView together with that model.
        new CreateSmsPresenter(this, (SmsViewModel) viewModel.getValue());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View inflated = inflater.inflate(R.layout.fragment_contact_badge, container, false);
        // id always holds the next required view to be checked, so the exception at the end names
        // the first one missing. For example, if the e-mail button is absent, id equals
        // contact_badge_email_btn when the throw runs.
        int id = R.id.btn_create_contact;
        FloatingActionButton btnCreateContact = (FloatingActionButton) d_2.u(inflated, R.id.btn_create_contact);
        if (btnCreateContact != null) {
            id = R.id.btn_edit_contact;
            FloatingActionButton btnEditContact = (FloatingActionButton) d_2.u(inflated, R.id.btn_edit_contact);
            if (btnEditContact != null) {
                id = R.id.contact_badge_button_set;
                ConstraintLayout buttonSet = (ConstraintLayout) d_2.u(inflated, R.id.contact_badge_button_set);
                if (buttonSet != null) {
                    id = R.id.contact_badge_call_btn;
                    Button callBtn = (Button) d_2.u(inflated, R.id.contact_badge_call_btn);
                    if (callBtn != null) {
                        id = R.id.contact_badge_company;
                        TextView company = (TextView) d_2.u(inflated, R.id.contact_badge_company);
                        if (company != null) {
                            id = R.id.contact_badge_data_list;
                            RecyclerView list = (RecyclerView) d_2.u(inflated, R.id.contact_badge_data_list);
                            if (list != null) {
                                id = R.id.contact_badge_email_btn;
                                Button emailBtn = (Button) d_2.u(inflated, R.id.contact_badge_email_btn);
                                if (emailBtn != null) {
                                    id = R.id.contact_badge_message_btn;
                                    Button messageBtn = (Button) d_2.u(inflated, R.id.contact_badge_message_btn);
                                    if (messageBtn != null) {
                                        id = R.id.contact_badge_name;
                                        TextView name = (TextView) d_2.u(inflated, R.id.contact_badge_name);
                                        if (name != null) {
                                            id = R.id.contact_badge_type;
                                            TextView type = (TextView) d_2.u(inflated, R.id.contact_badge_type);
                                            if (type != null) {
                                                id = R.id.contact_badge_voice_mail_btn;
                                                Button voiceMailBtn = (Button) d_2.u(inflated, R.id.contact_badge_voice_mail_btn);
                                                if (voiceMailBtn != null) {
                                                    id = R.id.divider2;
                                                    View divider2 = d_2.u(inflated, R.id.divider2);
                                                    if (divider2 != null) {
                                                        // lt_info is optional, so it is not checked
                                                        NestedScrollView ltInfo = (NestedScrollView) d_2.u(inflated, R.id.lt_info);
                                                        id = R.id.user_image;
                                                        UserImage userImage = (UserImage) d_2.u(inflated, R.id.user_image);
                                                        if (userImage != null) {
                                                            // The layout's root is cast to ConstraintLayout and
                                                            // returned as the fragment's view.
                                                            ConstraintLayout rootView = (ConstraintLayout) inflated;
                                                            // The builder's fields only carry the looked-up
                                                            // views. leftEdge is the user image,
                                                            // bottomLeftCornerSize the name,
                                                            // bottomRightCornerSize the company, topEdge the
                                                            // type and rightEdge the list. The buttons sit in
                                                            // the remaining fields, and onViewCreated and
                                                            // onStart read them back by these names.
                                                            ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
                                                            builder.topLeftCorner = btnCreateContact;
                                                            builder.topRightCorner = btnEditContact;
                                                            builder.bottomRightCorner = callBtn;
                                                            builder.bottomRightCornerSize = company;
                                                            builder.rightEdge = list;
                                                            builder.bottomLeftCorner = emailBtn;
                                                            builder.topLeftCornerSize = messageBtn;
                                                            builder.bottomLeftCornerSize = name;
                                                            builder.topEdge = type;
                                                            builder.topRightCornerSize = voiceMailBtn;
                                                            builder.bottomEdge = divider2;
                                                            builder.leftEdge = userImage;
                                                            this.binding = builder;
                                                            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                            return rootView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup, with id naming the missing view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulling binding here means any later access through the not-null checks throws instead
        // of touching stale views.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        
        Bundle args = getArguments();
        // Without arguments nothing is bound and no subscription is made.
        if (args == null) return;
        
        ContactBadgeFragmentArgs fragmentArgs = ContactBadgeFragmentArgs.fromBundle(args);
        Intrinsics.checkNotNullExpressionValue(fragmentArgs, "fromBundle(...)");
        
        ImmutableContact contact = fragmentArgs.getContact();
        Intrinsics.checkNotNullExpressionValue(contact, "getContact(...)");
        
        TemporaryContactType contactType = fragmentArgs.getTemporaryType();
        // badgeData supplies the display name, subtitle, title resource and item list used below.
        badgeData = new ContactBadgeData(contact, contactType);
        
        ShapeAppearanceBuilder b = binding;
        Intrinsics.checkNotNull(b);
        UserImage userImage = (UserImage) b.leftEdge;
        // The picture comes from the contact's URL, with its initials and an empty drawable as the
        // other inputs.
        UserImageData imageData = new UserImageData(new DrawableEntity.Uri(contact.getPictureUrl()), contact.getInitials(), DrawableEntity.Empty.INSTANCE, 0);
        DrawableEntity.ThemedResource placeholder = UserImage.anonymousPersonResource;
        userImage.bindData(imageData, false);
        
        if (nameLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nameLabel");
            throw null;
        }
        nameLabel.setText(badgeData.displayName);
        
        if (companyLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("companyLabel");
            throw null;
        }
        companyLabel.setText(badgeData.subtitle);
        CharSequence companyText = companyLabel.getText();
        Intrinsics.checkNotNullExpressionValue(companyText, "getText(...)");
        // The check runs after setText, so a null or empty subtitle leaves empty text and hides
        // the label.
        boolean hasCompany = companyText.length() > 0;
        companyLabel.setVisibility(hasCompany ? View.VISIBLE : View.GONE);
        
        if (typeLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typeLabel");
            throw null;
        }
        // titleResId is a string resource, and the label is hidden when that string resolves to
        // empty text.
        typeLabel.setText(badgeData.titleResId);
        CharSequence typeText = typeLabel.getText();
        Intrinsics.checkNotNullExpressionValue(typeText, "getText(...)");
        boolean hasType = typeText.length() > 0;
        typeLabel.setVisibility(hasType ? View.VISIBLE : View.GONE);
        
        // Set adapter data
        ContactBadgeAdapter adapterData = requireAdapter();
        // The list mixes both kinds of item. The two passes below split it into non-e-mail and
        // e-mail items, each keeping its original order.
        ArrayList items = badgeData.phoneItems;
        Intrinsics.checkNotNullParameter(items, "data");
        
        ArrayList phoneItems = new ArrayList<>();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ContactBadgeItem)next).type != ItemType.EMAIL) {
                phoneItems.add(next);
            }
        }
        
        ArrayList emailItems = new ArrayList<>();
        it = items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ContactBadgeItem)next).type == ItemType.EMAIL) {
                emailItems.add(next);
            }
        }
        
        List collectedItems;
        // The separator is added only when both groups are present. For example, 2 phones and 1
        // e-mail give four entries, while 2 phones and no e-mail give just the two phones.
        if (phoneItems.isEmpty() || emailItems.isEmpty()) {
            collectedItems = ListUtils.plus(phoneItems, emailItems);
        } else {
            // A null entry separates phone items from e-mail items
            collectedItems = ListUtils.plus(ListUtils.plusElement(null, phoneItems), emailItems);
        }
        adapterData.items = collectedItems;
        // A full refresh, because the whole list is replaced at once.
        adapterData.notifyDataSetChanged();
        
        ContactBadgeAdapter adapterItems = requireAdapter();
        Observable copyEvents = Observable.merge(adapterItems.numberCopier, reloadSubject);
        // Copy events from the adapter and reload events from reloadSubject share one consumer
        // bound to this contact.
        Disposable d1 = copyEvents.subscribe(new BadgeActionConsumer(this, contact, 0), AppSchedulers.errorHandler, AppSchedulers.emptyAction);
        
        // contactSubject events run the consumer as a side effect, and the subscription needs no
        // handler of its own.
        Disposable d2 = new DoOnEachObservable(contactSubject, new BadgeActionConsumer(this, contact, 1), AppSchedulers.emptyConsumer, AppSchedulers.emptyAction).subscribe();
        
        ContactBadgeAdapter adapterEmail = requireAdapter();
        Observable combinedEmailEvents = Observable.merge(adapterEmail.extensionCopier, emailsSubject);
        // E-mail-side events are transformed by BadgeMapper mode 1 before they reach the UI
        // consumer.
        CombinedObservable mappedEmailEvents = new CombinedObservable(combinedEmailEvents, new BadgeMapper(this, 1), 2);
        Disposable d3 = mappedEmailEvents.subscribe(new BadgeUiConsumer(this, 0), AppSchedulers.errorHandler, AppSchedulers.emptyAction);
        
        ContactBadgeAdapter adapterPhone = requireAdapter();
        Observable combinedPhoneEvents = Observable.merge(adapterPhone.emailCopier, phonesSubject);
        // The adapter's emailCopier and phonesSubject feed BadgeUiConsumer mode 1.
        Disposable d4 = combinedPhoneEvents.subscribe(new BadgeUiConsumer(this, 1), AppSchedulers.errorHandler, AppSchedulers.emptyAction);
        
        ContactBadgeDependencies dependencies = presenter;
        if (dependencies == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Observable statusUpdates = ((ContactsService) dependencies.contactsService).statusUpdates;
        Observable chats = ((ChatsService) dependencies.chatsService).observeChats();
        Observable viewModelUpdates = (Observable) ((SmsViewModel) viewModel.getValue()).delegate.e;
        Intrinsics.checkNotNullParameter(statusUpdates, "source1");
        Intrinsics.checkNotNullParameter(viewModelUpdates, "source3");
        // combineLatest emits nothing until status updates, chats and view-model updates have each
        // produced a value. After that it re-emits on any change, joined by tripleCombiner.
        Disposable d5 = Observable.combineLatest(statusUpdates, chats, viewModelUpdates, SchedulerPool.tripleCombiner).subscribe(new BadgeUiConsumer(this, 2), AppSchedulers.errorHandler, AppSchedulers.emptyAction);
        
        b = binding;
        Intrinsics.checkNotNull(b);
        Observable eventsUpdates = IdEquality.clicks((FloatingActionButton)b.topLeftCorner);
        b = binding;
        Intrinsics.checkNotNull(b);
        Observable eventsUpdates2 = IdEquality.clicks((FloatingActionButton)b.topRightCorner);
        // Clicks on both floating buttons, create and edit, go to the same consumer bound to this
        // contact.
        Disposable d6 = Observable.merge(eventsUpdates2, eventsUpdates).subscribe(new BadgeActionConsumer(this, contact, 2), AppSchedulers.errorHandler, AppSchedulers.emptyAction);
        
        KeypadVm keypad = keypadVm;
        if (keypad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keypadVm");
            throw null;
        }
        Observable contactsUpdates = ((KeypadVmImpl)keypad).contactsState;
        // Every emission of the keypad's contacts state reaches BadgeUiConsumer mode 3.
        Disposable d7 = contactsUpdates.subscribe(new BadgeUiConsumer(this, 3), AppSchedulers.errorHandler, AppSchedulers.emptyAction);
        
        Disposable[] disposables = {d1, d2, d3, d4, d5, d6, d7};
        // All seven subscriptions are handed to the inherited disposables container, which owns
        // their disposal from here on.
        this.disposables.addAll(disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        
        ShapeAppearanceBuilder b = binding;
        Intrinsics.checkNotNull(b);
        ((UserImage)b.leftEdge).binding.lblInitials.setTextSize(1, 48.0F);
        
        b = binding;
        Intrinsics.checkNotNull(b);
        // These copies let onStart reach the views through named fields rather than through the
        // builder's slots.
        nameLabel = (TextView)b.bottomLeftCornerSize;
        
        b = binding;
        Intrinsics.checkNotNull(b);
        companyLabel = (TextView)b.bottomRightCornerSize;
        
        b = binding;
        Intrinsics.checkNotNull(b);
        typeLabel = (TextView)b.topEdge;
        
        b = binding;
        Intrinsics.checkNotNull(b);
        dataList = (RecyclerView)b.rightEdge;
        
        b = binding;
        Intrinsics.checkNotNull(b);
        callButton = (Button)b.bottomRightCorner;
        
        b = binding;
        Intrinsics.checkNotNull(b);
        messageButton = (Button)b.topLeftCornerSize;
        
        b = binding;
        Intrinsics.checkNotNull(b);
        voiceMailButton = (Button)b.topRightCornerSize;
        
        b = binding;
        Intrinsics.checkNotNull(b);
        emailButton = (Button)b.bottomLeftCorner;
        
        ClipboardCopier copier = clipboardService;
        if (copier == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clipboardService");
            throw null;
        }
        // The adapter needs clipboardService, which must be set before the view is created, or the
        // check above throws.
        adapter = new ContactBadgeAdapter(copier);
        
        RecyclerView list = dataList;
        if (list != null) {
            // Attaches the new adapter to the data list, so items set later in onStart are
            // displayed.
            list.setAdapter(requireAdapter());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
    }
}
