package app.work;

import android.telephony.TelephonyManager;

import app.actions.StateConsumer;

import app.calls.EmergencyNumbersService;

import io.reactivex.rxjava3.functions.Supplier;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Whether a number is an emergency number of the country the phone is in: the numbers of the
 * country (by the network's ISO code, else the SIM's) from the service's table. get() gives a
 * Single of Optional EmergencyInfo, present only for an emergency number; the result is logged.
 */
public final class EmergencyNumberCheck implements Supplier {
    public final EmergencyNumbersService service;
    public final String number;

    public EmergencyNumberCheck(EmergencyNumbersService service, String number) {
        this.service = service;
        this.number = number;
    }

    @Override
    public Object get() {
        TelephonyManager telephonyManager = (TelephonyManager) service.telephonyManager.getValue();
        String country = "";
        if (telephonyManager != null) {
            String iso = telephonyManager.getNetworkCountryIso();
            if (iso == null || iso.isEmpty()) {
                iso = telephonyManager.getSimCountryIso();
            }
            if (iso != null) {
                country = iso.toUpperCase(Locale.US);
            }
        }
        final String countryCode = country;
        return service.emergencyNumbers
                .map(table -> {
                    Set numbers = (Set) ((Map) table).get(countryCode);
                    return numbers != null && numbers.contains(number);
                })
                .doOnSuccess(new StateConsumer(service, countryCode, number, 3))
                .map(new SwitchDelegate(number, 27, countryCode));
    }
}
