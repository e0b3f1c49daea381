package app.util;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import app.myphone.MyPhoneState;
import app.push.ConferenceMapper;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.ContactType;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

/**
 * The merged static helpers under the name most files use; the older helpers stay in
 * util.CommonUtils and are inherited.
 */
public abstract class CommonUtils extends util.CommonUtils {

    /** RxKotlin's `container += disposable`. */
    public static void addDisposable(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
    }

    /** RxKotlin's `disposable.addTo(container)`. */
    public static Disposable addTo(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
        return disposable;
    }

    public static boolean isLocalContact(ContactType type) {
        return isLocalContactType(type);
    }

    public static void showErrorDialog(Fragment fragment, Throwable error) {
        showErrorMessage(fragment, error);
    }

    public static void assertFailed(String thread, Asserts asserts, String tag, String message) {
        asserts.reportViolation(new AssertionError(thread), tag, message);
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String getLocalizedString(Object[] args, int count, Resources resources, int id, String what) {
        return ConferenceHashing.getString(args, count, resources, id, what);
    }

    /** Unit each time the server connection reaches CONNECTED. */
    public static id.l0_2 observeSessionState(IMyPhoneController controller) {
        return new id.l0_2(controller.getNotifications().filter(ConferenceMapper.STATE_TO_EMPTY), ConferenceMapper.STATE_TO_EMPTY, 3);
    }

    /** The controller's MyPhoneState, on each new session. */
    public static Observable observe(IMyPhoneController controller) {
        return controller.observeStatus();
    }

    public static id.l0_2 observeState(IMyPhoneController controller) {
        return observeSessionState(controller);
    }

    public static id.l0_2 observeController(IMyPhoneController controller) {
        return observeSessionState(controller);
    }

    /** Whether the server connection is CONNECTED, on each change. */
    public static ObservableDistinctUntilChanged createPollingSource(IMyPhoneController controller) {
        Observable connected = controller.getNotifications().map(ConferenceMapper.IS_CONNECTED);
        return new ObservableDistinctUntilChanged(connected, Functions.identity(), ObjectHelper.equalsPredicate());
    }

    /** Whether the server connection is CONNECTED (the name the chat list uses). */
    public static ObservableDistinctUntilChanged observeViewState(IMyPhoneController controller) {
        return createPollingSource(controller);
    }

    /** Unit each time the server connection reaches CONNECTED (the name the message list uses). */
    public static id.l0_2 toObservable(IMyPhoneController controller) {
        return observeSessionState(controller);
    }

    /** Whether the server connection is CONNECTED (the name the status-bar streams use). */
    public static ObservableDistinctUntilChanged connected(IMyPhoneController controller) {
        return createPollingSource(controller);
    }

    /** The own extension's info of the current session (the name the status-bar streams use). */
    public static Observable profileInfo(IMyPhoneController controller) {
        return observeStatusEvents(controller);
    }

    /** The own extension's info of the current session. */
    public static Observable observeStatusEvents(IMyPhoneController controller) {
        return controller.observeStatus().switchMap(ConferenceMapper.STATE_MY_INFO);
    }

    /** The system parameters of the current session. */
    public static Observable observeRegistrationEvents(IMyPhoneController controller) {
        return controller.observeStatus().switchMap(state -> ((MyPhoneState) state).systemParamsSubject);
    }

    /** A separate Calendar with the same time, zone and settings, so changes to one leave the other alone. */
    public static java.util.Calendar copyCalendar(java.util.Calendar calendar) {
        return (java.util.Calendar) calendar.clone();
    }

    /** The key contacts sort by. */
    public static String sortName(com.telvafen.sipphone.contacts.ImmutableContact contact) {
        return u.ServiceLocator.sortKey(contact);
    }

    /** Whether two extension numbers are the same. */
    public static boolean isSameNumber(String number, String other) {
        return locator.ServiceLocator.isSamePin(number, other);
    }
}
