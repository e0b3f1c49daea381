/*
 * A single Consumer type handles many event streams of ContactsFragment, one per kind value; the
 * kind picks both the expected item type and the reaction. Depending on kind, it updates the
 * contact list view through fragment.binding, forwards searches and filters to the view model, or
 * stores flags and the selected contact on the fragment. Other kinds navigate to the add or badge
 * screens, hand numbers to the dialer or desktop, and log or show the results. A kind attached to
 * a stream of the wrong item type fails with ClassCastException at the cast.
 */
package app.contacts;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import app.core2.AppLog;
import app.core2.DesktopRefreshable;
import app.core2.LogLevel;
import app.binding.ContactResolver;
import app.errors.ExceptionFormatter;
import app.imaging.UiUtils;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ContactListData;
import com.telvafen.sipphone.contacts.ContactsFragment;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;
import dispatch.KeypadVm;

public final class ContactsUiEventHandler implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * kind is fixed at construction and must match the item type of the stream this handler
     * subscribes to.
     */
    public final int kind;
    public final ContactsFragment fragment;

    public ContactsUiEventHandler(ContactsFragment contactsFragment, int i) {
        this.kind = i;
        this.fragment = contactsFragment;
    }

    @Override // zc.e_2
    public final void accept(Object obj) {
        ContactsFragment contactsFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                LabeledId labeledId = (LabeledId) obj;
                le.h_2.e(labeledId, "it");
                // Cases that read binding depend on the fragment's view being present when the
                // item arrives.
                ContactResolver binding = contactsFragment.binding;
                le.h_2.b(binding);
                // Kind 0 only marks the filter with this id as selected in the list view. The
                // default branch instead feeds the chosen filter to the view model.
                binding.contactList.setSelectedFilter(labeledId.id);
                break;
            }
            case 1:
                le.h_2.e((kotlin.Unit) obj, "it");
                contactsFragment.getViewModel().refresh();
                break;
            case 2: {
                le.h_2.e((kotlin.Unit) obj, "it");
                androidx.navigation.NavController navController = androidx.navigation.fragment.e_2.a(contactsFragment);
                ContactsToAddContactArgs directions = new ContactsToAddContactArgs();
                directions.arguments.put("contact", null);
                UiUtils.navigateIfAvailable(navController, directions, null, null);
                break;
            }
            case 3:
                // Kinds 3 and 8 only record the latest flag on the fragment; nothing is redrawn
                // here.
                contactsFragment.isSmsEnabled = (Boolean) obj;
                break;
            case 4: {
                ImmutableContact immutableContact = (ImmutableContact) obj;
                le.h_2.e(immutableContact, "contact");
                UiUtils.navigateIfAvailable(androidx.navigation.fragment.e_2.a(contactsFragment), new ContactBadgeFragmentArgs(immutableContact), null, null);
                break;
            }
            case 5: {
                ImmutableContact immutableContact2 = (ImmutableContact) obj;
                le.h_2.e(immutableContact2, "contact");
                KeypadVm keypadVm = contactsFragment.keypadViewModel;
                // Without a keypad view model, this branch ends in an exception instead of
                // dialing.
                if (keypadVm == null) {
                    le.h_2.j("keypadVm");
                    throw null;
                }
                // Passes the contact's main number together with its display name to the keypad
                // view model's dial call.
                KeypadVm.dialNumber(keypadVm, immutableContact2.getMainNumber(), immutableContact2.getDisplayName());
                break;
            }
            case 6: {
                String str = (String) obj;
                DesktopFragmented desktop = contactsFragment.getDesktop();
                le.h_2.b(str);
                desktop.switchToDialer(str);
                break;
            }
            case 7: {
                String str2 = (String) obj;
                DesktopFragmented desktop2 = contactsFragment.getDesktop();
                le.h_2.b(str2);
                DesktopFragmented.showKeepActiveEvents$default(desktop2, str2, null, true, 2);
                break;
            }
            case 8:
                contactsFragment.showCompanyContacts = (Boolean) obj;
                break;
            case 9: {
                View view = (View) obj;
                le.h_2.e(view, "it");
                // Registering the view here is what lets the openContextMenu call in kind 10 show
                // a menu for it.
                contactsFragment.registerForContextMenu(view);
                break;
            }
            case 10: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                le.h_2.e(pair, "<name for destructuring parameter 0>");
                View view = (View) pair.getFirst();
                // selectedContact is set before the menu opens so that the menu's handlers act on
                // this contact. A detached fragment still records the contact but shows no menu.
                contactsFragment.selectedContact = (ImmutableContact) pair.getSecond();
                Activity activity = contactsFragment.getActivity();
                if (activity != null) {
                    activity.openContextMenu(view);
                }
                break;
            }
            case 11: {
                Object value = ((xd.h_2) obj).a;
                // A null error means the deletion succeeded. Success is logged at Info and
                // confirmed with a message; failure is logged at Error and shown as an error.
                Throwable error = xd.h_2.a(value);
                if (error == null) {
                    String tag = contactsFragment.logTag;
                    LogLevel level = LogLevel.Info;
                    // Both levels must allow the message: AppLog's global level first, then the
                    // logger's own level. When no logger is set, output falls back to
                    // android.util.Log at the matching priority.
                    if (AppLog.level.compareTo(level) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(level) <= 0) {
                                logger.backend.write(level, tag, "Contact deleted");
                            }
                        } else {
                            Log.println(4, tag, "Contact deleted");
                        }
                    }
                    UiUtils.showMessage(contactsFragment, R.string.delete_contact_success);
                    break;
                } else {
                    String tag = contactsFragment.logTag;
                    LogLevel level = LogLevel.Error;
                    if (AppLog.level.compareTo(level) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(level) <= 0) {
                                logger.backend.write(level, tag, ExceptionFormatter.format(error, "Failed to delete the contact", false));
                            }
                        } else {
                            Log.println(6, tag, ExceptionFormatter.format(error, "Failed to delete the contact", false));
                        }
                    }
                    UiUtils.showError(contactsFragment, error, false);
                    break;
                }
            }
            case 12: {
                le.h_2.e((kotlin.Unit) obj, "it");
                Logger logger = contactsFragment.getLogger();
                LogLevel level = LogLevel.Verbose;
                if (logger.level.compareTo(level) <= 0) {
                    logger.backend.write(level, contactsFragment.logTag, "action committed, switching to Dialer");
                }
                // Kind 12 logs at Verbose through the fragment's logger and then refreshes the
                // desktop.
                DesktopRefreshable.refreshDesktop(contactsFragment.getDesktop());
                break;
            }
            case 13: {
                Throwable th = (Throwable) obj;
                le.h_2.e(th, "it");
                // Failures of the canModifyCompanyPhonebook stream are only logged; the
                // add-contact controls keep whatever state kinds 14 and 15 last gave them.
                String tag = contactsFragment.logTag;
                LogLevel level = LogLevel.Error;
                if (AppLog.level.compareTo(level) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            logger.backend.write(level, tag, ExceptionFormatter.format(th, "canModifyCompanyPhonebook stream failed", true));
                        }
                    } else {
                        Log.println(6, tag, ExceptionFormatter.format(th, "canModifyCompanyPhonebook stream failed", true));
                    }
                }
                break;
            }
            case 14: {
                boolean booleanValue = (Boolean) obj;
                ContactResolver binding = contactsFragment.binding;
                le.h_2.b(binding);
                // Kind 14 shows or hides the add-contact control, and kind 15 enables or disables
                // it.
                binding.contactList.setAddContactVisible(booleanValue);
                break;
            }
            case 15: {
                boolean booleanValue = (Boolean) obj;
                ContactResolver binding = contactsFragment.binding;
                le.h_2.b(binding);
                binding.contactList.setAddContactEnabled(booleanValue);
                break;
            }
            case 16: {
                ContactListData data = (ContactListData) obj;
                le.h_2.e(data, "data");
                ContactResolver binding = contactsFragment.binding;
                le.h_2.b(binding);
                // The filter bar is hidden when the data marks the filter as ignored, and its
                // visibility is set before the items so both reflect the same data.
                boolean showFilter = !data.isFilterIgnored;
                binding.contactList.setFilterVisibility(showFilter);
                ContactResolver binding2 = contactsFragment.binding;
                le.h_2.b(binding2);
                binding2.contactList.setItems(data);
                break;
            }
            case 17: {
                String searchText = (String) obj;
                le.h_2.e(searchText, "searchText");
                // Each emitted search text is handed to the view model's lookup request.
                contactsFragment.getViewModel().requestLookup(searchText);
                break;
            }
            default: {
                LabeledId labeledId = (LabeledId) obj;
                le.h_2.e(labeledId, "it");
                // A chosen filter goes to the view model's filterSubject and clears
                // hasInitialSearch on the fragment.
                contactsFragment.getViewModel().filterSubject.onNext(labeledId);
                contactsFragment.hasInitialSearch = false;
                break;
            }
        }
    }
}
