/*
 * Handles, in one Function1, the reactive callbacks of the add-contact screen, with classId
 * picking which callback an instance is: stream error loggers, enablers for the company, CRM and
 * 365 add buttons, the handler for create-contact results, the save enabler, the cancel action and
 * the image picker launch. Each instance keeps the fragment it acts on, and every branch returns
 * Unit. Error branches write through the fragment's logger under the fragment's tag, and only when
 * the logger's level is at or below Error. Branches that touch the binding require it to be
 * non-null and throw otherwise.
 */
package app.contacts;

import android.os.Bundle;

import app.binding.AddContactBinding;

import app.core2.BaseFragment;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.AddContactFragment;
import com.telvafen.sipphone.hms.R;

import errors.ErrorFormatter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 1 is passed to Lambda. invoke casts its argument to the type the chosen branch expects, so
 * a value of the wrong type fails with ClassCastException.
 */
public final class AddContactHandler extends Lambda implements Function1 {
    /**
     * invoke reads this to choose a branch: 0 to 13 have their own cases, and any other value,
     * negatives included, reaches the default image-picker branch.
     */
    public final int classId;
    public final AddContactFragment fragment;

    public AddContactHandler(AddContactFragment addContactFragment, int classId) {
        super(1);
        this.classId = classId;
        this.fragment = addContactFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AddContactFragment addContactFragment = this.fragment;
        switch (this.classId) {
            case 0: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                BaseFragment baseFragment = addContactFragment;
                Logger logger = baseFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                // The level comparison is at or below zero when the configured level is at or
                // below Error, so the message is skipped only when the logger is set above Error.
                // Every error branch repeats the same guard.
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ErrorFormatter.format(th, "canAddCompanyStream stream failed", true);
                    logger.sink.log(logLevel, baseFragment.tag, message);
                }
                return unit;
            }
            case 1: {
                // The emitted flag sets the company add button's enabled state directly. Cases 3
                // and 5 do the same for the CRM and 365 buttons.
                boolean booleanValue = (Boolean) obj;
                AddContactBinding addContactBinding = addContactFragment.binding;
                // Throws if the binding is null, so this branch can only run while the fragment's
                // binding is set.
                Intrinsics.checkNotNull(addContactBinding);
                addContactBinding.companyAddButton.setEnabled(booleanValue);
                return unit;
            }
            case 2: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                BaseFragment baseFragment = addContactFragment;
                Logger logger = baseFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ErrorFormatter.format(th, "canAddCrmStream stream failed", true);
                    logger.sink.log(logLevel, baseFragment.tag, message);
                }
                return unit;
            }
            case 3: {
                boolean booleanValue = (Boolean) obj;
                AddContactBinding addContactBinding = addContactFragment.binding;
                Intrinsics.checkNotNull(addContactBinding);
                addContactBinding.crmAddButton.setEnabled(booleanValue);
                return unit;
            }
            case 4: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                BaseFragment baseFragment = addContactFragment;
                Logger logger = baseFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ErrorFormatter.format(th, "canAdd365Stream stream failed", true);
                    logger.sink.log(logLevel, baseFragment.tag, message);
                }
                return unit;
            }
            case 5: {
                boolean booleanValue = (Boolean) obj;
                AddContactBinding addContactBinding = addContactFragment.binding;
                Intrinsics.checkNotNull(addContactBinding);
                addContactBinding.add365Button.setEnabled(booleanValue);
                return unit;
            }
            case 6: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                BaseFragment baseFragment = addContactFragment;
                Logger logger = baseFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ErrorFormatter.format(th, "create contact stream failed", true);
                    logger.sink.log(logLevel, baseFragment.tag, message);
                }
                return unit;
            }
            case 7: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                BaseFragment baseFragment = addContactFragment;
                Logger logger = baseFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ErrorFormatter.format(th, "createContactResult stream failed", true);
                    logger.sink.log(logLevel, baseFragment.tag, message);
                }
                return unit;
            }
            case 8: {
                // Trace: [] closes the screen with true, [Success, Success] also closes with true,
                // and [Success, Failure] navigates to the results. A list with no Failure but some
                // status other than Success leaves the screen open.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "results");
                Iterable results = (Iterable) list;
                // A non-Collection Iterable is always scanned, because its emptiness can't be
                // checked up front.
                boolean isCollection = results instanceof Collection;
                checkFailures:
                {
                    if (!isCollection || !((Collection) results).isEmpty()) {
                        Iterator iterator = results.iterator();
                        // Stops at the first Failure. Reaching the end without one breaks out to
                        // the all-success check below.
                        do {
                            if (!iterator.hasNext()) {
                                break checkFailures;
                            }
                        } while (!(((CreateContactResult) iterator.next()).status instanceof Failure));
                        // at least one contact failed: show the per-contact results
                        addContactFragment.getClass();
                        androidx.navigation.NavController navController = androidx.navigation.fragment.e_2.a(addContactFragment);
                        Bundle bundle = new Bundle();
                        Intrinsics.checkNotNullParameter(navController, "<this>");
                        androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                        // Navigation happens only when a current destination exists and defines
                        // the showAddContactResults action, because NavController.navigate throws
                        // for an action it cannot resolve. Either way the branch returns without
                        // closing the screen.
                        if ((destination != null ? destination.getAction(R.id.showAddContactResults) : null) != null) {
                            navController.navigate(R.id.showAddContactResults, bundle, null, null);
                        }
                        return unit;
                    }
                }
                // close only when every contact was created successfully
                if (!isCollection || !((Collection) results).isEmpty()) {
                    Iterator iterator = results.iterator();
                    // At this point no status is a Failure. The loop closes with true only if
                    // every status equals Success.INSTANCE, and the first other status ends the
                    // loop with the screen left open.
                    do {
                        if (!iterator.hasNext()) {
                            AddContactFragment.returnEditResult(addContactFragment, true);
                            return unit;
                        }
                    } while (((CreateContactResult) iterator.next()).status.equals(Success.INSTANCE));
                    return unit;
                }
                // An empty Collection means nothing failed, so the screen closes as successful.
                AddContactFragment.returnEditResult(addContactFragment, true);
                return unit;
            }
            case 9: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                BaseFragment baseFragment = addContactFragment;
                Logger logger = baseFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ErrorFormatter.format(th, "lblMore clicks stream failed", true);
                    logger.sink.log(logLevel, baseFragment.tag, message);
                }
                return unit;
            }
            case 10:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Each Unit emission pushes true into saveEnabledSubject. No branch of this
                // handler pushes false.
                addContactFragment.saveEnabledSubject.onNext(Boolean.TRUE);
                return unit;
            case 11: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                BaseFragment baseFragment = addContactFragment;
                Logger logger = baseFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ErrorFormatter.format(th, "btnCancel clicks stream failed", true);
                    logger.sink.log(logLevel, baseFragment.tag, message);
                }
                return unit;
            }
            case 12:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // The cancel path returns false to the caller, unlike the true sent after a
                // successful creation.
                AddContactFragment.returnEditResult(addContactFragment, false);
                return unit;
            case 13: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                BaseFragment baseFragment = addContactFragment;
                Logger logger = baseFragment.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ErrorFormatter.format(th, "userImage clicks stream failed", true);
                    logger.sink.log(logLevel, baseFragment.tag, message);
                }
                return unit;
            }
            // Covers every classId without its own case, 14 included. It opens the gallery
            // launcher for any image MIME type.
            default: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                addContactFragment.getClass();
                try {
                    addContactFragment.galleryLauncher.launch("image/*");
                } catch (Exception e) {
                    Logger logger = addContactFragment.getLogger();
                    LogLevel logLevel = LogLevel.Error;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        String message = ErrorFormatter.format(e, "failed to open image picker", false);
                        logger.sink.log(logLevel, addContactFragment.tag, message);
                    }
                }
                return unit;
            }
        }
    }
}
