/*
 * Holds the collaborators that BLF screen code takes in one place. The constructor checks each one
 * for null and then exposes it as a public final field, so a caller can read any of them without
 * its own null check. SearchFilter keeps an instance of it.
 */
package blf2;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import app.push.ParkingService;
import blf.BlfService;
import kotlin.jvm.internal.Intrinsics;

public final class BlfDependencies implements BlfModule {
    public final Hilt_App context;
    public final BlfService blfService;
    public final ProfileRegistry profileRegistry;
    public final IMyPhoneController myPhoneController;
    public final CallBadge presenceService;
    public final ParkingService parkingService;
    public final SchedulerProvider schedulers;

    /**
     * Intrinsics.checkNotNullParameter throws and names the parameter when it gets null, so no
     * instance exists with a missing collaborator. Fields are assigned only after all seven checks
     * pass.
     */
    public BlfDependencies(Hilt_App context, BlfService blfService, ProfileRegistry profileRegistry, IMyPhoneController myPhoneController, CallBadge presenceService, ParkingService parkingService, SchedulerProvider schedulers) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(blfService, "blfService");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(myPhoneController, "myPhoneController");
        Intrinsics.checkNotNullParameter(presenceService, "presenceService");
        Intrinsics.checkNotNullParameter(parkingService, "parkingService");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.context = context;
        this.blfService = blfService;
        this.profileRegistry = profileRegistry;
        this.myPhoneController = myPhoneController;
        this.presenceService = presenceService;
        this.parkingService = parkingService;
        this.schedulers = schedulers;
    }
}
