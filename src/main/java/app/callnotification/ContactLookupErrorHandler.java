/*
 * Consumer that logs the outcome of an assistant call lookup. It takes the value wrapped in an
 * h_2, pairs it with a CallErrorMessage label built from the request string, and passes both to
 * ExceptionFormatter.logFailure under GAssistantManager's logger and tag. The variant passes
 * straight through to the label, so 0 marks contact requests and any other value marks number
 * requests.
 */
package app.callnotification;

import io.reactivex.rxjava3.functions.Consumer;

import errors.ExceptionFormatter;

import xd.h_2;

public final class ContactLookupErrorHandler implements Consumer {
    public final int variant;
    public final GAssistantManager manager;
    public final String value;

    public ContactLookupErrorHandler(GAssistantManager gAssistantManager, String str, int i) {
        this.variant = i;
        this.manager = gAssistantManager;
        this.value = str;
    }

    @Override
    public final void accept(Object o) {
        switch (this.variant) {
            case 0:
                {
                    // The wrapped result is passed on unchanged. A cast failure here means the
                    // stream did not emit an h_2.
                    Object result = ((h_2) o).value;
                    CallErrorMessage callErrorMessage = new CallErrorMessage(this.value, 0);
                    ExceptionFormatter.logFailure(this.manager.log, GAssistantManager.TAG, result, callErrorMessage);
                    return;
                }
            default:
                {
                    Object result2 = ((h_2) o).value;
                    CallErrorMessage callErrorMessage2 = new CallErrorMessage(this.value, 1);
                    ExceptionFormatter.logFailure(this.manager.log, GAssistantManager.TAG, result2, callErrorMessage2);
                    return;
                }
        }
    }
}
