package dialing;

import com.telvafen.sipphone.widgets.speeddial.SpeedDialSetupActivity;

import speeddial.SpeedDialSetupSupplier;

/** SpeedDialSetupSupplier under the name the setup activity uses. */
public final class SetupActivityProducer extends SpeedDialSetupSupplier {
    public SetupActivityProducer(SpeedDialSetupActivity activity, int variant) {
        super(activity, variant);
    }
}
