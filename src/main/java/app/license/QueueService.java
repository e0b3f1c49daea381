/*
 * Turns desired queue login states into a state Flowable. Each Boolean pushed on queue, also
 * exposed as loginStatus, is handled by a MultiFunction bound to this service.
 * Helpers.toStateFlowable then converts the combined stream, using the asserts and a composite
 * made in the constructor.
 */
package app.license;

import accessibility.compat.MultiFunction;
import com.bumptech.glide.Helpers;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;
import disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Flowable;
import kotlin.jvm.internal.Intrinsics;
import observables.CombinedObservable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class QueueService {
    public static final String TAG = "Voxline.".concat("QueueService");

    public final IMyPhoneController phoneController;
    /**
     * A PublishSubject keeps no past values, so a subscriber sees only pushes made after it
     * subscribes.
     */
    public final PublishSubject queue;
    // The desired queue login status (true: log in), under the name the BLF queue buttons push to.
    public final PublishSubject loginStatus;

    public final Flowable queueState;

    public final Logger logger;

    public QueueService(IMyPhoneController myPhoneController, Logger log, Asserts asserts) {
        Intrinsics.checkNotNullParameter(myPhoneController, "myPhoneController");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        this.phoneController = myPhoneController;
        this.logger = log;
        // Created here and only handed to toStateFlowable; the service keeps no field for it.
        CompositeDisposable compositeDisposable = new CompositeDisposable(1);
        this.queue = PublishSubject.create();
        this.loginStatus = this.queue;
        this.queueState = Helpers.toStateFlowable(new CombinedObservable(this.queue, new MultiFunction(3, this), 3), asserts, compositeDisposable, 3, 1);
    }
}
