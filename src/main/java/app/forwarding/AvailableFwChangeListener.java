package app.forwarding;

import androidx.preference.Preference;

import com.telvafen.sipphone.hms.R;

import fwprofile.FwProfileField;
import fwprofile.FwProfileFieldLookup;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Change listener of an available profile's screen: a handled row updates the builder and hands
 * the rebuilt profile on; a ring time that is not a positive number is refused with an error.
 */
public final class AvailableFwChangeListener implements Preference.OnPreferenceChangeListener {
    public final FwProfileBuilder builder;
    public final Function1 onChange;
    public final Function1 onError;

    public AvailableFwChangeListener(FwProfileBuilder builder, Function1 onChange, Function1 onError) {
        this.builder = builder;
        this.onChange = onChange;
        this.onError = onError;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        FwProfileField field = FwProfileFieldLookup.findByCode(preference.getKey());
        switch (field == null ? -1 : VisibilityMapping.$SwitchMap$fwprofile$FwProfileField[field.ordinal()]) {
            case 5:
                builder.customName = (String) newValue;
                break;
            case 6:
                builder.statusMessage = (String) newValue;
                break;
            case 7:
                Integer ringCount = StringsKt.toIntOrNull(((String) newValue).trim());
                if (ringCount == null || ringCount <= 0) {
                    onError.invoke(R.string.invalid_value);
                    return false;
                }
                builder.ringCount = ringCount;
                break;
            case 8:
                builder.externalsVMail = (Boolean) newValue;
                break;
            case 9:
                builder.acceptPush = (Boolean) newValue;
                break;
            case 10:
                builder.acceptPushInternal = (Boolean) newValue;
                break;
            default:
                return true;
        }
        // The screen is rebound from the new profile, so the preference keeps no value of its own.
        onChange.invoke(builder.build());
        return false;
    }
}
