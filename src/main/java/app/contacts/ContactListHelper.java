/*
 * Resolves contacts by email address or phone number as RxJava Singles that finish with an
 * Optional rather than an error. Each lookup first rejects input that cannot match, returning an
 * empty Optional on the main thread: text that is not an email, a number that is empty or over 25
 * characters, or one with fewer than 6 characters after digitsOnly. Otherwise it starts from the
 * controller's session-state stream and chains a lookup function built with this helper and the
 * input. It then attaches a failure logger and maps any remaining error to an empty Optional.
 * observeByNumber extends the number lookup into a stream that continues through a ChainedTask.
 */
package app.contacts;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.SchedulerProvider;

import app.myphone.RemoteContactsRequester;
import app.calls.NumberSanitizer;
import app.sync.ChainedTask;
import io.reactivex.rxjava3.core.Observable;
import id.ObservableWrapper;
import rx.internal.operators.ChainedSingle;
import rx.internal.operators.ErrorHandlingSingle;
import le.Intrinsics;
import services.SystemExtensionsService;
import app.common.TextUtils2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.CommonUtils;
import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

public final class ContactListHelper implements ContactResolver {
    /**
     * Log tag that ContactLookupMapper uses when it logs lookup results.
     */
    public static final String TAG = "3CXPhone.".concat("ContactListHelper");
    public final Hilt_App context;
    public final AndroidContactsService androidContacts;
    public final DataSource contactsService;
    public final ContactsListener lookupService;
    public final SystemExtensionsService systemExtensions;
    public final IMyPhoneController myPhoneController;
    public final RemoteContactsRequester contactsRequester;
    public final NumberSanitizer numberSanitizer;
    public final SchedulerProvider schedulers;

    public ContactListHelper(
            Hilt_App context,
            AndroidContactsService androidContactsService,
            DataSource contactsService,
            ContactsListener lookupService,
            SystemExtensionsService systemExtensionsService,
            IMyPhoneController myPhoneController,
            RemoteContactsRequester contactsRequester,
            NumberSanitizer numberSanitizer,
            SchedulerProvider schedulers
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(androidContactsService, "androidContactsService");
        Intrinsics.checkNotNullParameter(contactsService, "contactsService");
        Intrinsics.checkNotNullParameter(lookupService, "lookupService");
        Intrinsics.checkNotNullParameter(systemExtensionsService, "systemExtensionsService");
        Intrinsics.checkNotNullParameter(myPhoneController, "myPhoneController");
        Intrinsics.checkNotNullParameter(contactsRequester, "contactsRequester");
        Intrinsics.checkNotNullParameter(numberSanitizer, "numberSanitizer");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.context = context;
        this.androidContacts = androidContactsService;
        this.contactsService = contactsService;
        this.lookupService = lookupService;
        this.systemExtensions = systemExtensionsService;
        this.myPhoneController = myPhoneController;
        this.contactsRequester = contactsRequester;
        this.numberSanitizer = numberSanitizer;
        this.schedulers = schedulers;
    }

    public final Single lookupByEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Text that isEmailAddress rejects never reaches the session-state chain; the caller gets
        // an empty Optional delivered on the main thread.
        if (!TextUtils2.isEmailAddress(email)) {
            return Single.just(Optional.empty()).observeOn(AndroidSchedulers.mainThread());
        } else {
            var sessionStateEvent = CommonUtils.observeSessionState(this.myPhoneController);
            var observableWrapper = new ObservableWrapper(sessionStateEvent);
            // Kind 0 is passed here; lookupByNumber builds the same class with kind 1 and the
            // number instead.
            var contactLookupMapper = new EmailContactLookupFunction(this, email, 0);
            var doOnSuccessObservable = new ChainedSingle(observableWrapper, contactLookupMapper, 0);
            var errorLogger = ContactErrorLogger.CONTACT_FAILURE;
            var flatMapObservable = new ErrorHandlingSingle(doOnSuccessObservable, errorLogger, 1);
            // Any error left after the failure-logger stage becomes an empty Optional, so
            // subscribers of this Single never get onError.
            return flatMapObservable.onErrorReturnItem(Optional.empty());
        }
    }

    public final Single lookupByNumber(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        // Only the raw length is checked. Both "" and a 26-character string return empty at once,
        // while a 25-character string full of spaces or punctuation still goes to the lookup.
        if (number.length() == 0 || number.length() > 25) {
            return Single.just(Optional.empty()).observeOn(AndroidSchedulers.mainThread());
        } else {
            var sessionStateEvent = CommonUtils.observeSessionState(this.myPhoneController);
            var observableWrapper = new ObservableWrapper(sessionStateEvent);
            var contactLookupMapper = new EmailContactLookupFunction(this, number, 1);
            var doOnSuccessObservable = new ChainedSingle(observableWrapper, contactLookupMapper, 0);
            var errorLogger = ContactErrorLogger.CONTACT_FAILURE_ALT;
            var flatMapObservable = new ErrorHandlingSingle(doOnSuccessObservable, errorLogger, 1);
            return flatMapObservable.onErrorReturnItem(Optional.empty());
        }
    }

    /**
     * Subscribers see the Observable returned by a ChainedTask (kind 11). That task gets the
     * Optional from lookupByNumber together with the number and the externalLookup flag. Because
     * lookupByNumber turns errors into an empty Optional, the task runs once per subscription even
     * when the lookup fails.
     */
    public final Observable observeByNumber(String phoneNumber, boolean externalLookup) {
        Intrinsics.checkNotNullParameter(phoneNumber, "number");
        var lookupObservable = this.lookupByNumber(phoneNumber);
        var afterSuccessObservable = lookupObservable.flatMapObservable(new ChainedTask(this, phoneNumber, externalLookup, 11));

        // Moves the ChainedTask's emissions to the main thread; the observeOn inside
        // lookupByNumber applies only to the Single it returns.
        return afterSuccessObservable.observeOn(AndroidSchedulers.mainThread());
    }

    public final Single lookupByPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "number");
        // The minimum is checked on digitsOnly's result, but ContactLookupFunction2 receives the
        // original phoneNumber, not the digits.
        var numberString = NumberSanitizer.digitsOnly(phoneNumber);
        // Example: if digitsOnly yields "12345" (5 characters), the result is an empty Optional
        // with no session-state chain; "123456" passes.
        if (numberString.length() < 6) {
            return Single.just(Optional.empty()).observeOn(AndroidSchedulers.mainThread());
        }
        var sessionStateEvent = CommonUtils.observeSessionState(this.myPhoneController);
        var observableWrapper = new ObservableWrapper(sessionStateEvent);
        var contactLookupMapper = new ContactLookupFunction2(
                this,
                phoneNumber,
                2
        );
        var doOnSuccessObservable = new ChainedSingle(observableWrapper, contactLookupMapper, 0);
        // Failures in this chain go through the CRM_FAILURE logger before onErrorReturnItem turns
        // them into an empty Optional.
        var errorLogger = ContactErrorLogger.CRM_FAILURE;
        var flatMapObservable = new ErrorHandlingSingle(doOnSuccessObservable, errorLogger, 1);
        return flatMapObservable.onErrorReturnItem(Optional.empty());
    }
}
