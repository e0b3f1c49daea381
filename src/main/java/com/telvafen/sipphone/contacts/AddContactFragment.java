/*
 * Builds and runs the form for adding or editing a phonebook contact. On attach it sets up the
 * dependency-injection context and pulls its services once. onCreateView binds the layout and
 * fails fast on any missing view. onViewCreated fills the fields from the navigation arguments (an
 * existing contact, a dialled number, or both). onStart wires the button clicks and the
 * presenter's streams into RxJava subscriptions held in the inherited disposables. Finishing an
 * edit goes through returnEditResult, which pops the back stack and may report whether anything
 * changed. The binding is live only between onCreateView and onDestroyView, so every use of it
 * checks it through h_2.b first.
 */
package com.telvafen.sipphone.contacts;

import a0.e_2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SoftKeyboardHelper;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.IPictureService;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.widget.UserImage;

import app.dispatch4.ActionLambda;

import app.core2.BaseFragment;
import app.core2.FragmentHost;
import app.core2.ResultCallback;
import app.core2.AppComponent;

import app.common.ImageCropContract;

import databinding.FragmentAddContactBinding;

import androidx.activity.result.ActivityResultLauncher;

import androidx.navigation.NavDestination;
import androidx.navigation.NavBackStackEntry;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import id.l0_2;

import io.reactivex.rxjava3.core.Observable;

import app.worker.r_2;

import java.util.Iterator;

import le.h_2;
import kotlin.jvm.internal.Reflection;

import mappers.ApplyClickMapper;

import app.navargs.ContactEditArgs;

import app.contacts.AddContactArgsProvider;
import phonebook.AddContactFragmentInjector;
import app.contacts.AddContactHandler;
import app.contacts.AddContactViewConsumer;
import app.contacts.CommunicationType;
import app.contacts.ContactSource;
import app.contacts.ContactType2;
import app.contacts.ContactsPresenter;
import app.contacts.sync.ContactsRepository;
import app.contacts.CropPictureCallback;
import app.contacts.PhoneFunctions;
import phonebook.PhonebookType;
import app.contacts.UserImageConsumer;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.FragmentContextWrapper;

import app.functional.b_2;

import app.calls.CallStateSource2;

import util.CommonUtils;

import app.chatlist.ViewModelStoreProvider;

/**
 * The method e() below is the override through which inject() reaches the injector component.
 */
public final class AddContactFragment extends BaseFragment implements b_2 {
    /**
     * Created at most once by e() under double-checked locking; volatile lets a thread that skips
     * the lock see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for the slow path in e(), so two threads racing on a null componentManager build
     * only one manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Wraps the base context and is returned by getContext(); created once in injectIfNecessary
     * and then reused.
     */
    public FragmentContextWrapper viewComponentManager;
    /**
     * Read by getContext(): when it is false and the base context is null (before attach),
     * getContext() returns null instead of building the wrapper.
     */
    public boolean disableGetContextFix;
    /**
     * Guards inject() so its body runs once, even though both onAttach overloads call it.
     */
    public boolean injected = false;
    /**
     * Null until inject() runs; onStart checks it and reaches its throw path if it is still unset.
     */
    public IMyPhoneController myPhoneController;
    public SoftKeyboardHelper softKeyboardHelper;
    public IPictureService pictureService;
    public Asserts asserts;
    /**
     * Non-null only from onCreateView until onDestroyView; code that runs outside that window must
     * not read it.
     */
    public FragmentAddContactBinding binding;
    /**
     * A separate Lazy over the same kind of provider backs the view model in the constructor; this
     * one is read in onViewCreated for the contact and the number.
     */
    public final kotlin.Lazy args = i.v(new AddContactArgsProvider(this, 0));
    /**
     * ViewModelLazy fetches the ContactsPresenter on the first getValue() and caches it, so
     * getViewModel() returns the same instance on every call.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set in onViewCreated from the contact's type and origin, or in onStart when an add button is
     * tapped; it can stay null for a new or Temporary contact.
     */
    public PhonebookType phonebookType;
    /**
     * Defaults to empty; onViewCreated replaces it with the number from the arguments.
     */
    public String number = "";
    public String initials = "";
    /**
     * Stays 0 unless an existing, non-Temporary contact is being edited.
     */
    public int contactId;
    /**
     * Source for phonebookObservable; only the values the filter lets through reach the subscriber
     * added in onStart.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject phonebookSubject;
    public final Observable phonebookObservable;
    public final ActivityResultLauncher galleryLauncher;
    public final ActivityResultLauncher cameraLauncher;
    /**
     * Starts at FALSE so the combineLatest in onStart has a value from this side at once.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject saveEnabledSubject;
    
    public AddContactFragment() {
        // The same id is the one returnEditResult pops inclusively to leave this screen.
        super(R.id.addContactFragment);
        
        final kotlin.Lazy args = i.v(new AddContactArgsProvider(this, 1));
        
        // ViewModelLazy takes the class, then the store producer, the factory producer and the
        // extras producer; all three producers are built over the constructor's own args Lazy.
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ContactsPresenter.class),
                new ViewModelStoreProvider(args, 23),
                new ActionLambda(this, 13, args),
                new ViewModelStoreProvider(args, 24));
        
        this.phonebookSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        // Built once here, not in onStart, so each onStart subscribes again to the same pipeline
        // over the same subject: present values are filtered, passed through
        // AddContactViewConsumer 0, then mapped.
        this.phonebookObservable = new id.e_2(
                this.phonebookSubject.filter(PhoneFunctions.OPTIONAL_IS_PRESENT),
                new AddContactViewConsumer(this, 0), 1)
                .map(PhoneFunctions.OPTIONAL_TO_THROWABLE);
        
        // Activity-result launchers must be registered before the fragment is created, which is
        // why both are registered in the constructor and kept in final fields.
        final ActivityResultLauncher launcher = this.registerForActivityResult(
                new c1_2(1), new CropPictureCallback(this));
        h_2.d(launcher, "registerForActivityResult(...)");
        this.galleryLauncher = launcher;
        
        final ActivityResultLauncher launcher2 = this.registerForActivityResult(
                new ImageCropContract(), new ResultCallback(3, this));
        h_2.d(launcher2, "registerForActivityResult(...)");
        this.cameraLauncher = launcher2;
        
        // Without a default value, the combined stream in onStart would wait for the first
        // explicit value before updating the view.
        this.saveEnabledSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Boolean.FALSE);
    }
    
    /**
     * A box counts only when it is visible, enabled and checked; for example, a checked box that
     * is GONE or disabled returns false.
     */
    public static final boolean isCheckedVisible(CheckBox localCheckBox) {
        if (localCheckBox.getVisibility() == View.VISIBLE && localCheckBox.isEnabled()) {
            if (localCheckBox.isChecked()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Chooses where to go after an edit by looking at the destination under this one on the back
     * stack; value stays null when there is no previous entry or it has no destination.
     */
    public static final void returnEditResult(final AddContactFragment addContactFragment, final boolean changed) {
        final androidx.navigation.NavController navController = androidx.navigation.fragment.e_2.a(addContactFragment);
        final NavBackStackEntry entry = navController.getPreviousBackStackEntry();
        Integer value;
        if (entry != null) {
            final NavDestination destination = entry.getDestination();
            if (destination != null) {
                value = destination.getId();
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        // A changed contact opened from its badge goes straight back there
        if (!changed || value == null || value != R.id.contactBadgeFragment) {
            final kotlin.Pair[] pairs = new kotlin.Pair[1];
            final Boolean changedValue = changed;
            pairs[0] = new kotlin.Pair("changed", changedValue);
            // The flag goes under the key "EditContactRequest" before the pop, so the receiver
            // gets changed=false when the user left without saving.
            a.a_2.E(addContactFragment, "EditContactRequest", bg.l_2.c(pairs));
            navController.popBackStack(R.id.addContactFragment, true);
        } else {
            navController.popBackStack(value, true);
        }
    }
    
    /**
     * Appends at most one entry per call: text that ue.i.B0 leaves empty adds nothing, otherwise a
     * CommunicationInfo of the given type is added. Calling it twice on the same field adds two
     * entries.
     */
    public static final void addCommunication(Contact contact, EditText text, CommunicationType type) {
        String value = ue.i.B0(text.getText().toString()).toString();
        if (value.length() > 0) {
            contact.getCommunication().add(new CommunicationInfo(value, type));
        }
    }
    
    /** The same rule as isCheckedVisible, for the binding's phonebook boxes. */
    public static final boolean isChecked(android.widget.CompoundButton box) {
        return box.getVisibility() == View.VISIBLE && box.isEnabled() && box.isChecked();
    }

    /**
     * Same instance as getViewModel(); both read the cached ViewModelLazy value.
     */
    public final ContactsPresenter getPresenter() {
        return getViewModel();
    }

    public final ContactsPresenter getViewModel() {
        return (ContactsPresenter) this.viewModel.getValue();
    }
    
    /**
     * Uses super.getContext() rather than this.getContext(), because the override calls back into
     * this method and would recurse; once the wrapper exists, later calls do nothing.
     */
    public final void injectIfNecessary() {
        if (this.viewComponentManager == null) {
            Context context = super.getContext();
            this.viewComponentManager = new FragmentContextWrapper(context, this);
            this.disableGetContextFix = i.t(super.getContext());
        }
    }
    
    /**
     * Copies each service from the singleton component into its field; the injected flag makes
     * repeat calls no-ops, so the fields keep the first instances they got.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Relies on e() returning an object that is both an AddContactFragmentInjector and a
            // FragmentHost; any other component would fail this cast with ClassCastException.
            AppComponent components = ((FragmentHost) (AddContactFragmentInjector) e()).singletonComponent;
            logger = (Logger) components.loggerProvider.get();
            this.myPhoneController = (IMyPhoneController) components.myPhoneControllerProvider.get();
            CallStateSource2 sessionManager = (CallStateSource2) components.sessionManagerProvider.get();
            this.softKeyboardHelper = (SoftKeyboardHelper) components.softKeyboardHelperProvider.get();
            ContactsRepository contactsRepository = (ContactsRepository) components.contactsRepositoryProvider.get();
            this.pictureService = (IPictureService) components.pictureServiceProvider.get();
            this.asserts = (Asserts) components.assertsProvider.get();
        }
    }
    
    /**
     * The unsynchronised first check keeps the common path lock-free; the second check inside the
     * lock stops a racing thread from replacing a manager that another thread just built.
     */
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // Before attach, with the flag false, this returns null so callers see the normal
        // unattached result instead of a wrapper over a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            // Any other call makes sure the wrapper exists and returns it, so code asking this
            // fragment for a context gets the wrapper, not the base context.
            this.injectIfNecessary();
            return this.viewComponentManager;
        }
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed along to u.e_2.q, which decides what factory this fragment
        // hands out.
        return u.e_2.q(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h_2.e(inflater, "inflater");
        // The view is not attached to the container (false), since the fragment framework adds it
        // itself.
        View view = inflater.inflate(R.layout.fragment_add_contact, container, false);
        // id always holds the view that is being looked up, so if a lookup comes back null the
        // error below names the first missing view. Example: a layout without txt_email stops at
        // that check with id = R.id.txt_email.
        int id = R.id.btn_apply;
        Button btnApply = (Button) com.bumptech.glide.d_2.u(view, R.id.btn_apply);
        if (btnApply != null) {
            id = R.id.btn_cancel;
            Button btnCancel = (Button) com.bumptech.glide.d_2.u(view, R.id.btn_cancel);
            if (btnCancel != null) {
                id = R.id.chk_phonebook_365;
                MaterialCheckBox chkPhonebook365 = (MaterialCheckBox) com.bumptech.glide.d_2.u(view, R.id.chk_phonebook_365);
                if (chkPhonebook365 != null) {
                    id = R.id.chk_phonebook_company;
                    MaterialCheckBox chkPhonebookCompany = (MaterialCheckBox) com.bumptech.glide.d_2.u(view, R.id.chk_phonebook_company);
                    if (chkPhonebookCompany != null) {
                        id = R.id.chk_phonebook_crm;
                        MaterialCheckBox chkPhonebookCrm = (MaterialCheckBox) com.bumptech.glide.d_2.u(view, R.id.chk_phonebook_crm);
                        if (chkPhonebookCrm != null) {
                            id = R.id.chk_phonebook_personal;
                            MaterialCheckBox chkPhonebookPersonal = (MaterialCheckBox) com.bumptech.glide.d_2.u(view, R.id.chk_phonebook_personal);
                            if (chkPhonebookPersonal != null) {
                                id = R.id.lbl_more;
                                Button lblMore = (Button) com.bumptech.glide.d_2.u(view, R.id.lbl_more);
                                if (lblMore != null) {
                                    id = R.id.lt_buttons;
                                    LinearLayout ltButtons = (LinearLayout) com.bumptech.glide.d_2.u(view, R.id.lt_buttons);
                                    if (ltButtons != null) {
                                        id = R.id.txt_business;
                                        EditText txtBusiness = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_business);
                                        if (txtBusiness != null) {
                                            id = R.id.txt_business_2;
                                            EditText txtBusiness2 = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_business_2);
                                            if (txtBusiness2 != null) {
                                                id = R.id.txt_business_fax;
                                                EditText txtBusinessFax = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_business_fax);
                                                if (txtBusinessFax != null) {
                                                    id = R.id.txt_company;
                                                    EditText txtCompany = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_company);
                                                    if (txtCompany != null) {
                                                        id = R.id.txt_department;
                                                        EditText txtDepartment = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_department);
                                                        if (txtDepartment != null) {
                                                            id = R.id.txt_email;
                                                            EditText txtEmail = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_email);
                                                            if (txtEmail != null) {
                                                                id = R.id.txt_first_name;
                                                                EditText txtFirstName = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_first_name);
                                                                if (txtFirstName != null) {
                                                                    id = R.id.txt_home;
                                                                    EditText txtHome = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_home);
                                                                    if (txtHome != null) {
                                                                        id = R.id.txt_home_2;
                                                                        EditText txtHome2 = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_home_2);
                                                                        if (txtHome2 != null) {
                                                                            id = R.id.txt_home_fax;
                                                                            EditText txtHomeFax = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_home_fax);
                                                                            if (txtHomeFax != null) {
                                                                                id = R.id.txt_last_name;
                                                                                EditText txtLastName = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_last_name);
                                                                                if (txtLastName != null) {
                                                                                    id = R.id.txt_mobile;
                                                                                    EditText txtMobile = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_mobile);
                                                                                    if (txtMobile != null) {
                                                                                        id = R.id.txt_mobile_2;
                                                                                        EditText txtMobile2 = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_mobile_2);
                                                                                        if (txtMobile2 != null) {
                                                                                            id = R.id.txt_other;
                                                                                            EditText txtOther = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_other);
                                                                                            if (txtOther != null) {
                                                                                                id = R.id.txt_title;
                                                                                                EditText txtTitle = (EditText) com.bumptech.glide.d_2.u(view, R.id.txt_title);
                                                                                                if (txtTitle != null) {
                                                                                                id = R.id.user_image;
                                                                                                UserImage userImage = (UserImage) com.bumptech.glide.d_2.u(view, R.id.user_image);
                                                                                                if (userImage != null) {
                                                                                                // The layout root must be a RelativeLayout; any
                                                                                                // other root type fails this cast.
                                                                                                RelativeLayout root = (RelativeLayout) view;
                                                                                                this.binding = new FragmentAddContactBinding(root, btnApply, btnCancel, chkPhonebook365, chkPhonebookCompany, chkPhonebookCrm, chkPhonebookPersonal, lblMore, txtBusiness, txtBusiness2, txtBusinessFax, txtCompany, txtDepartment, txtEmail, txtFirstName, txtHome, txtHome2, txtHomeFax, txtLastName, txtMobile, txtMobile2, txtOther, txtTitle, userImage);
                                                                                                h_2.d(root, "getRoot(...)");
                                                                                                return root;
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
        // Reached only when some lookup returned null; the message carries the full resource name
        // of the view id held in id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    
    /**
     * The wrapper must exist before inject() runs, so the order of these two calls matters.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNecessary();
        this.inject();
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper viewComponentManager = this.viewComponentManager;
        // Compares the activity behind an already built wrapper with the activity now attaching; a
        // null wrapper (first attach) passes, and e_2.j gets that result together with the
        // message.
        e_2.j(
                viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNecessary();
        this.inject();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper context, so views this fragment inflates get that
        // context instead of the activity's.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; later binding reads hit h_2.b with null
        // until onCreateView runs again.
        this.binding = null;
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        final FragmentAddContactBinding binding = this.binding;
        h_2.b(binding);
        final io.reactivex.rxjava3.disposables.Disposable subscribe = e_2.K(r_2.j(binding.lblMore), new AddContactHandler(this, 9), new AddContactHandler(this, 10), 2);
        final disposables.CompositeDisposable disposables = this.disposables;
        CommonUtils.addDisposable(disposables, subscribe);
        final IMyPhoneController myPhoneController = this.myPhoneController;
        if (myPhoneController == null) {
            h_2.j("myPhoneController");
            throw null;
        }
        final l0_2 state = CommonUtils.observeState(myPhoneController);
        // Putting a Unit in front of the controller state lets combineLatest emit (Unit, false)
        // straight away, without waiting for the first state change; after that, each state change
        // or saveEnabled change emits again.
        final Observable started = Observable.concat(Observable.just(kotlin.Unit.INSTANCE), state);
        final io.reactivex.rxjava3.subjects.BehaviorSubject saveEnabledSubject = this.saveEnabledSubject;
        h_2.e(saveEnabledSubject, "source2");
        final Observable combined = Observable.combineLatest(started, saveEnabledSubject, pd.a_2.c);
        final AddContactViewConsumer addContactViewConsumer = new AddContactViewConsumer(this, 1);
        final io.reactivex.rxjava3.functions.Consumer onError = bd.f_2.e;
        final io.reactivex.rxjava3.functions.Action onComplete = bd.f_2.c;
        CommonUtils.addDisposable(disposables, combined.subscribe(addContactViewConsumer, onError, onComplete));
        final FragmentAddContactBinding binding2 = this.binding;
        h_2.b(binding2);
        // elementAt index 0 takes only the first Cancel click; later clicks do not reach this
        // subscription while it lasts.
        CommonUtils.addDisposable(disposables, e_2.I(new ObservableElementAtSingle(r_2.j(binding2.btnCancel), 0L, null), new AddContactHandler(this, 11), new AddContactHandler(this, 12)));
        final FragmentAddContactBinding binding3 = this.binding;
        h_2.b(binding3);
        CommonUtils.addDisposable(disposables, e_2.K(r_2.j(binding3.userImage), new AddContactHandler(this, 13), new AddContactHandler(this, 14), 2));
        // Sends the presenter's combinedState to UserImageConsumer for the picture shown in
        // userImage.
        CommonUtils.addDisposable(disposables, this.getViewModel().combinedState.subscribe(new UserImageConsumer(this), onError, onComplete));
        // Subscribes to the pipeline built in the constructor, so values pushed into
        // phonebookSubject now reach AddContactViewConsumer 2.
        CommonUtils.addDisposable(disposables, this.phonebookObservable.subscribe(new AddContactViewConsumer(this, 2), onError, onComplete));
        // The presenter's three contact lists and, further down, its search results each get their
        // own pair of AddContactHandler variants.
        CommonUtils.addDisposable(disposables, e_2.K(this.getViewModel().primaryContacts, new AddContactHandler(this, 0), new AddContactHandler(this, 1), 2));
        CommonUtils.addDisposable(disposables, e_2.K(this.getViewModel().secondaryContacts, new AddContactHandler(this, 2), new AddContactHandler(this, 3), 2));
        CommonUtils.addDisposable(disposables, e_2.K(this.getViewModel().selectedContacts, new AddContactHandler(this, 4), new AddContactHandler(this, 5), 2));
        final FragmentAddContactBinding binding4 = this.binding;
        h_2.b(binding4);
        // Each Apply click is turned by ApplyClickMapper 3 into a Completable that runs as the
        // click arrives; AddContactHandler 6 goes to e_2.J along with the Completable.
        CommonUtils.addDisposable(disposables, e_2.J(r_2.j(binding4.btnApply).flatMapCompletable(new ApplyClickMapper(3, this)), new AddContactHandler(this, 6), pd.b_2.a));
        // Where the server takes a new contact into the phonebook chosen on the form (the choose-contact views), a tapped
        // add button (enabled as the server allows that phonebook) chooses its phonebook and saves the contact there.
        final Observable addClicks = Observable.merge(r_2.j(binding4.companyAddButton).map(click -> PhonebookType.Company),
                r_2.j(binding4.crmAddButton).map(click -> PhonebookType.Crm), r_2.j(binding4.add365Button).map(click -> PhonebookType.M365));
        CommonUtils.addDisposable(disposables, e_2.J(addClicks.flatMapCompletable(type -> {
            // The phonebook is stored before the mapper runs, so anything that reads
            // this.phonebookType during the save sees the button that was tapped.
            this.phonebookType = (PhonebookType) type;
            return (io.reactivex.rxjava3.core.CompletableSource) new ApplyClickMapper(3, this).apply(type);
        }), new AddContactHandler(this, 6), pd.b_2.a));
        // searchResults from the presenter, with AddContactHandler variants 7 and 8.
        CommonUtils.addDisposable(disposables, e_2.K(this.getViewModel().searchResults, new AddContactHandler(this, 7), new AddContactHandler(this, 8), 2));
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h_2.e(view, "view");
        final kotlin.Lazy args = this.args;
        // The contact is optional: with none, only the number handling below runs.
        ImmutableContact contact = ((ContactEditArgs) args.getValue()).getContact();
        if (contact != null) {
            // A Temporary contact still fills the form, but keeps contactId 0 and leaves
            // phonebookType unchanged.
            if (contact.getContactType() != ContactType2.Temporary) {
                this.contactId = contact.getId();
                // Find the phonebook matching both the contact's type and its origin
                Iterator iterator = PhonebookType.entries.iterator();
                // Linear scan over PhonebookType.entries; candidate ends as the first entry whose
                // contactType and addedBy both equal the contact's, or null when the iterator runs
                // out.
                Object candidate;
                while (true) {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    PhonebookType type = (PhonebookType) candidate;
                    if (type.contactType != contact.getContactType()) {
                        continue;
                    }
                    ContactSource addedBy = contact.getAddedBy();
                    if (type.addedBy == addedBy) {
                        break;
                    }
                }
                PhonebookType phonebook = (PhonebookType) candidate;
                // No match sends a message naming both values to asserts.fail; phonebookType is
                // then still set to that null below.
                if (phonebook == null) {
                    Asserts asserts = this.asserts;
                    if (asserts == null) {
                        h_2.j("asserts");
                        throw null;
                    }
                    ContactType2 contactType = contact.getContactType();
                    ContactSource addedBy = contact.getAddedBy();
                    String message = "Unexpected phonebook type: " + contactType + " " + addedBy;
                    asserts.fail(tag, message);
                }
                this.phonebookType = phonebook;
            }
            // Copied from the contact, unlike the fields below, which are filled from its parts
            // one by one.
            this.initials = contact.getInitials();
            final FragmentAddContactBinding fragmentAddContactBinding = this.binding;
            h_2.b(fragmentAddContactBinding);
            // Every text field passes through ue.i.B0 and then toString() before setText, with the
            // same step for each field.
            fragmentAddContactBinding.txtMobile.setText(ue.i.B0(contact.getPhoneNumber(CommunicationType.MOBILE)).toString());
            final FragmentAddContactBinding fragmentAddContactBinding2 = this.binding;
            h_2.b(fragmentAddContactBinding2);
            fragmentAddContactBinding2.txtFirstName.setText(ue.i.B0(contact.getFirstName()).toString());
            final FragmentAddContactBinding fragmentAddContactBinding3 = this.binding;
            h_2.b(fragmentAddContactBinding3);
            fragmentAddContactBinding3.txtLastName.setText(ue.i.B0(contact.getLastName()).toString());
            final FragmentAddContactBinding fragmentAddContactBinding4 = this.binding;
            h_2.b(fragmentAddContactBinding4);
            fragmentAddContactBinding4.txtCompany.setText(ue.i.B0(contact.getCompany()).toString());
            final FragmentAddContactBinding fragmentAddContactBinding5 = this.binding;
            h_2.b(fragmentAddContactBinding5);
            fragmentAddContactBinding5.txtDepartment.setText(ue.i.B0(contact.getDepartment()).toString());
            final FragmentAddContactBinding fragmentAddContactBinding6 = this.binding;
            h_2.b(fragmentAddContactBinding6);
            fragmentAddContactBinding6.txtTitle.setText(ue.i.B0(contact.getTitle()).toString());
            final FragmentAddContactBinding fragmentAddContactBinding7 = this.binding;
            h_2.b(fragmentAddContactBinding7);
            fragmentAddContactBinding7.txtMobile2.setText(ue.i.B0(contact.getPhoneNumber(CommunicationType.MOBILE2)).toString());
            final FragmentAddContactBinding fragmentAddContactBinding8 = this.binding;
            h_2.b(fragmentAddContactBinding8);
            fragmentAddContactBinding8.txtHome.setText(ue.i.B0(contact.getPhoneNumber(CommunicationType.HOME)).toString());
            final FragmentAddContactBinding fragmentAddContactBinding9 = this.binding;
            h_2.b(fragmentAddContactBinding9);
            fragmentAddContactBinding9.txtHome2.setText(ue.i.B0(contact.getPhoneNumber(CommunicationType.HOME2)).toString());
            final FragmentAddContactBinding fragmentAddContactBinding10 = this.binding;
            h_2.b(fragmentAddContactBinding10);
            fragmentAddContactBinding10.txtBusiness.setText(ue.i.B0(contact.getPhoneNumber(CommunicationType.BUSINESS)).toString());
            final FragmentAddContactBinding fragmentAddContactBinding11 = this.binding;
            h_2.b(fragmentAddContactBinding11);
            fragmentAddContactBinding11.txtBusiness2.setText(ue.i.B0(contact.getPhoneNumber(CommunicationType.BUSINESS2)).toString());
            final FragmentAddContactBinding fragmentAddContactBinding12 = this.binding;
            h_2.b(fragmentAddContactBinding12);
            fragmentAddContactBinding12.txtEmail.setText(ue.i.B0(contact.getMainEmail()).toString());
            final FragmentAddContactBinding fragmentAddContactBinding13 = this.binding;
            h_2.b(fragmentAddContactBinding13);
            fragmentAddContactBinding13.txtOther.setText(ue.i.B0(contact.getPhoneNumber(CommunicationType.OTHER)).toString());
            final FragmentAddContactBinding fragmentAddContactBinding14 = this.binding;
            h_2.b(fragmentAddContactBinding14);
            fragmentAddContactBinding14.txtBusinessFax.setText(ue.i.B0(contact.getPhoneNumber(CommunicationType.BUSINESS_FAX)).toString());
            final FragmentAddContactBinding fragmentAddContactBinding15 = this.binding;
            h_2.b(fragmentAddContactBinding15);
            fragmentAddContactBinding15.txtHomeFax.setText(ue.i.B0(contact.getPhoneNumber(CommunicationType.HOME_FAX)).toString());
            final ContactsPresenter viewModel = this.getViewModel();
            // Sends the parsed picture address to the presenter's primaryUriSubject, so the
            // picture streams have this contact's image as their input.
            final Uri parse = Uri.parse(contact.getPictureUrl());
            h_2.d(parse, "parse(...)");
            viewModel.primaryUriSubject.onNext(parse);
        }
        // Read whether or not a contact was passed, so a non-empty number overwrites the mobile
        // field filled from the contact.
        final String number = ((ContactEditArgs) args.getValue()).getNumber();
        h_2.d(number, "getNumber(...)");
        this.number = number;
        // Example: editing a contact whose number is "555" with "777" in the arguments leaves
        // "777" in txtMobile and lblMore hidden (8 is View.GONE); an empty number leaves both as
        // they were.
        if (number.length() > 0) {
            final FragmentAddContactBinding fragmentAddContactBinding16 = this.binding;
            h_2.b(fragmentAddContactBinding16);
            fragmentAddContactBinding16.txtMobile.setText((CharSequence) this.number);
            final FragmentAddContactBinding fragmentAddContactBinding17 = this.binding;
            h_2.b(fragmentAddContactBinding17);
            fragmentAddContactBinding17.lblMore.setVisibility(8);
        }
        // Runs after the fields are filled, so the base class sees the form already populated.
        super.onViewCreated(view, savedInstanceState);
        final FragmentAddContactBinding fragmentAddContactBinding18 = this.binding;
        h_2.b(fragmentAddContactBinding18);
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so the initials inside the user image are drawn at
        // 48sp.
        fragmentAddContactBinding18.userImage.binding.lblInitials.setTextSize(1, 48.0f);
    }
}
