package smsdialog;

import io.reactivex.rxjava3.core.Observable;

/** The SMS number dialog's view model as the dialog sees it: the SMS events, and the number picked. */
public interface SmsNumberDialogModel {
    Observable observe();

    void onNumberSelected(String number, String name);
}
