/*
 * Turns a number and name into a non-transfer ActionParams and pushes it onto the implementation's
 * dialRequests stream.
 */
package dispatch;

public interface KeypadVm {

    static void dialNumber(KeypadVm keypadVm, String number, String str) {
        // Because of this cast, any KeypadVm other than KeypadVmImpl fails here with
        // ClassCastException.
        KeypadVmImpl kimpl = (KeypadVmImpl) keypadVm;
        le.h_2.e(number, "phone");
        le.h_2.e(str, "name");
        ActionParams actionParams = new ActionParams(number, str, false);
        kimpl.dialRequests.onNext(actionParams);
    }

    static void dial(KeypadVm keypadVm, String number, String name) {
        dialNumber(keypadVm, number, name);
    }
}
