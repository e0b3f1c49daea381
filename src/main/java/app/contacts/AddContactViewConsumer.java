/*
 * Handles values pushed from Rx streams to an add-contact fragment, and the constructor's variant
 * picks one of three behaviours in accept. Variant 0 ignores its value and pushes an empty
 * Optional into the fragment's phonebookSubject. Variant 1 takes a Pair whose second item is a
 * Boolean, then shows or hides the detail, extra, choose-contact, phonebook, save and edit
 * controls from that flag, the account config, the fragment's number and its contactId. Every
 * other variant treats the value as a Throwable, logs it and shows it on the fragment. All state
 * read or written belongs to the fragment; the consumer itself keeps only the variant and the
 * fragment.
 */
package app.contacts;

import app.binding.AddContactBinding;
import app.core2.BaseFragment;
import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import app.imaging.UiUtils;
import app.push.AccountConfig;
import app.session.MyPhoneConnection;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.AddContactFragment;

import java.util.Optional;

public final class AddContactViewConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int variant;
    public final AddContactFragment fragment;

    public AddContactViewConsumer(AddContactFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                this.fragment.phonebookSubject.onNext(Optional.empty());
                return;
            case 1:
                // Only the Pair's second component is used; nothing here reads its first.
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                le.h_2.e(pair2, "<name for destructuring parameter 0>");
                Boolean visibleFlag = (Boolean) pair2.getSecond();
                IMyPhoneController myPhoneController = this.fragment.myPhoneController;
                // A null controller ends the call, because throw null raises a
                // NullPointerException, so no view is touched.
                if (myPhoneController == null) {
                    le.h_2.j("myPhoneController");
                    throw null;
                }
                MyPhoneConnection connection = myPhoneController.getConnection();
                AccountConfig config;
                // Defaults to false when there is no connection or no account config, so the
                // choose-contact rows then get 8.
                boolean skipChosenToContact = connection != null && (config = connection.accountConfig) != null ? config.skipChosenToContact : false;
                IMyPhoneController myPhoneController2 = this.fragment.myPhoneController;
                if (myPhoneController2 == null) {
                    le.h_2.j("myPhoneController");
                    throw null;
                }
                MyPhoneConnection connection2 = myPhoneController2.getConnection();
                AccountConfig config2;
                // Uses the same fallback as above: without a connection or config, allowEdit is
                // false and both edit controls get 8.
                boolean allowEdit = connection2 != null && (config2 = connection2.accountConfig) != null ? config2.allowEdit : false;
                boolean visible = visibleFlag.booleanValue();
                boolean readOnly = !visible;
                AddContactBinding viewBinding = this.fragment.binding;
                le.h_2.b(viewBinding);
                // Gets 0 only when the form is closed and the number is empty; e.g. visible false
                // with number "" gives 0, while visible true gives 8.
                viewBinding.emptyNumberLayout.setVisibility(readOnly && this.fragment.number.length() == 0 ? 0 : 8);


                AddContactBinding viewBinding2 = this.fragment.binding;
                le.h_2.b(viewBinding2);
                viewBinding2.detailsLayout.setVisibility(visible ? 0 : 8);
                // Apply follows the same flag: the form saves once it is open.
                this.fragment.binding.btnApply.setEnabled(visible);


                AddContactBinding viewBinding3 = this.fragment.binding;
                le.h_2.b(viewBinding3);
                viewBinding3.detailsTitle.setVisibility(visible ? 0 : 8);



                AddContactBinding viewBinding4 = this.fragment.binding;
                le.h_2.b(viewBinding4);
                viewBinding4.detailsDivider.setVisibility(visible ? 0 : 8);


                AddContactBinding viewBinding5 = this.fragment.binding;
                le.h_2.b(viewBinding5);
                viewBinding5.extraDivider.setVisibility(visible ? 0 : 8);


                AddContactBinding viewBinding6 = this.fragment.binding;
                le.h_2.b(viewBinding6);
                viewBinding6.extraLayout.setVisibility(visible ? 0 : 8);


                AddContactBinding viewBinding7 = this.fragment.binding;
                le.h_2.b(viewBinding7);
                viewBinding7.extraTitle.setVisibility(visible ? 0 : 8);


                AddContactBinding viewBinding8 = this.fragment.binding;
                le.h_2.b(viewBinding8);
                // Depends on skipChosenToContact and an empty number, not on the visible flag;
                // e.g. skip true with number "" gives 0 even while the details get 8.
                viewBinding8.chooseContactLayout.setVisibility((skipChosenToContact && this.fragment.number.length() == 0) ? 0 : 8);


                AddContactBinding viewBinding9 = this.fragment.binding;
                le.h_2.b(viewBinding9);
                viewBinding9.chooseContactTitle.setVisibility((skipChosenToContact && this.fragment.number.length() == 0) ? 0 : 8);


                AddContactBinding viewBinding10 = this.fragment.binding;
                le.h_2.b(viewBinding10);
                // The phonebook rows and the choose-contact rows never both get 0, since one needs
                // skipChosenToContact false and the other needs it true; e.g. visible true with
                // skip false gives the phonebook 0.
                viewBinding10.phonebookLayout.setVisibility(!visible || skipChosenToContact ? 8 : 0);


                AddContactBinding viewBinding11 = this.fragment.binding;
                le.h_2.b(viewBinding11);
                viewBinding11.phonebookTitle.setVisibility(!visible || skipChosenToContact ? 8 : 0);

                AddContactBinding viewBinding12 = this.fragment.binding;
                le.h_2.b(viewBinding12);
                // Any nonzero contactId gives save 8; only a contactId of 0 leaves it at 0.
                viewBinding12.saveButton.setVisibility(this.fragment.contactId != 0 ? 8 : 0);


                AddContactBinding viewBinding13 = this.fragment.binding;
                le.h_2.b(viewBinding13);
                viewBinding13.saveLabel.setVisibility(this.fragment.contactId != 0 ? 8 : 0);
                AddContactBinding viewBinding14 = this.fragment.binding;
                le.h_2.b(viewBinding14);
                // Edit needs both contactId 0 and allowEdit; e.g. contactId 0 with allowEdit false
                // gives 8.
                viewBinding14.editButton.setVisibility((this.fragment.contactId != 0 || !allowEdit) ? 8 : 0);
                AddContactBinding viewBinding15 = this.fragment.binding;
                le.h_2.b(viewBinding15);
                viewBinding15.editLabel.setVisibility((this.fragment.contactId != 0 || !allowEdit) ? 8 : 0);
                return;
            default:
                // Any variant other than 0 and 1 ends here and casts its value to Throwable.
                Throwable th = (Throwable) obj;
                le.h_2.e(th, "err");
                BaseFragment baseFragment = this.fragment;
                Logger logger = baseFragment.getLog();
                LogLevel logLevel = LogLevel.Error;
                // The formatted message is built only when the logger's level admits Error; the
                // error is shown on the fragment either way.
                if (logger.level.compareTo(logLevel) <= 0) {
                    String s = ExceptionFormatter.format(th, "crop picture failed", false);
                    logger.compositeSink.log(logLevel, baseFragment.logTag, s);
                }
                UiUtils.showFragmentError(baseFragment, th, false);
                return;
        }
    }
}
