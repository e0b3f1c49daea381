/*
 * Defers work as an RxJava Supplier, and kind picks one of two jobs. Kind 0 builds the completable
 * for a SipService call-notification start. If the picture is non-empty, it first requests the
 * bitmap through the profile photo service; otherwise it runs a plain DispatchRunnable. With no
 * item at all, it reports an assertion failure, stops the service for the start id and uses
 * ed.j.b. Any other kind queries Android contacts through the content resolver and reads up to a
 * page of contact ids from an offset. It returns a Single that is mapped on the main thread, and
 * any failure yields an empty response instead.
 */
package app.core2;

import android.database.Cursor;
import android.net.Uri;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.SipService;
import com.telvafen.sipphone.app.SipServiceController;
import com.telvafen.sipphone.dialer.DialerCallbacks;
import com.telvafen.sipphone.notification.CallNotificationData;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;

import java.io.Closeable;
import java.util.ArrayList;

import app.calls.DispatchRunnable;
import app.contacts.AndroidContactsProvider;
import app.contacts.ContactSearchParams;
import app.contacts.ContactsResponse;
import app.core3.TaggedFunction;
import app.photo.BitmapSource;
import app.util.CommonUtils;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import ktio.ExceptionFormatter;
import kotlin.jvm.internal.Ref.IntRef;
import ktjvm.Intrinsics;
import io.reactivex.rxjava3.functions.Supplier;

public final class CallNotificationTask implements Supplier {
    /**
     * Selects the branch in get: 0 for the notification job, any other value for the contacts
     * page.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Kind 0: the service start id given to stopSelfResult. Other kinds: the cursor position where
     * reading starts, which is also the offset in the empty fallback response.
     */
    public final int firstInt;
    /**
     * Kind 0: the custom notification id handed to DeferredActionRunnable. Other kinds: the
     * largest number of ids read in one call.
     */
    public final int secondInt;

    public CallNotificationTask(Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public final Object get() {
        int secondInt = this.secondInt;
        Object second = this.second;
        Object first = this.first;
        int firstInt = this.firstInt;
        switch (this.kind) {
            case 0: {
                String tag = SipService.TAG;
                SipService service = (SipService) second;
                Intrinsics.e(service, "this$0");
                SipServiceController.NotificationItem item = (SipServiceController.NotificationItem) first;
                io.reactivex.rxjava3.core.Completable completable;
                if (item != null) {
                    CallNotificationData notification = item.getNotification();
                    String picture;
                    if (notification != null) {
                        picture = notification.getPicture();
                    } else {
                        picture = null;
                    }
                    // A missing notification, a null picture and an empty picture string all take
                    // the no-photo branch, so no bitmap request is made for them.
                    if (picture != null && picture.length() != 0) {
                        BitmapSource photoService = service.profilePhotoService;
                        // The photo service is a field that may still be unset; in that case the
                        // branch ends with a throw after Intrinsics.j is given the field name.
                        if (photoService == null) {
                            Intrinsics.j("profilePhotoService");
                            throw null;
                        }
                        io.reactivex.rxjava3.core.Single photo = BitmapSource.requestBitmap$default(photoService, picture, 2, false, 24);
                        DialerCallbacks dialerCallback = new DialerCallbacks(service, 10, item);
                        jd.d_2 withPhoto = new jd.d_2(photo, dialerCallback, 3);
                        completable = new ed.f_2(5, withPhoto);
                    } else {
                        DispatchRunnable runnable = new DispatchRunnable(service, 7, item);
                        completable = new ed.f_2(3, runnable);
                    }
                } else {
                    // Without an item there is nothing to show, so the failure is reported and the
                    // service is stopped for this start request instead of being left running.
                    Asserts asserts = service.asserts;
                    if (asserts == null) {
                        Intrinsics.j("asserts");
                        throw null;
                    }
                    String serviceTag = SipService.TAG;
                    asserts.assertFailure(serviceTag, "the notification item must be set");
                    // stopSelfResult stops the service only if firstInt is still its most recent
                    // start id; the returned boolean is only logged at Debug.
                    boolean stopSelfResult = service.stopSelfResult(firstInt);
                    Logger logger = service.getLog();
                    LogLevel logLevel = LogLevel.Debug;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        String s = ValueUtils.concatBoolean("stopped=", stopSelfResult);
                        logger.compositeSink.write(logLevel, serviceTag, s);
                    }
                    completable = ed.j.b;
                }
                // Every branch, including the missing-item one, ends with the same
                // DeferredActionRunnable built from the custom notification id in secondInt.
                DeferredActionRunnable callback = new DeferredActionRunnable(service, secondInt, 1);
                return new ed.b_2(completable, 1, callback);
            }
            default: {
                String tag = AndroidContactsProvider.TAG;
                ContactSearchParams query = (ContactSearchParams) first;
                AndroidContactsProvider provider = (AndroidContactsProvider) second;
                Intrinsics.e(provider, "this$0");
                Logger log = provider.log;
                try {
                    // The builder derives the query from the search params; its b to f fields are
                    // passed in ContentResolver.query order: URI, projection, selection, selection
                    // arguments and sort order.
                    AndroidContactsQuery queryBuilder = new AndroidContactsQuery(query);
                    androidx.lifecycle.a1_2 queryArgs = queryBuilder.e(query.searchText, query.isFamilyNameFirst);
                    // query may return null; a null cursor still goes through closeFinally, result
                    // stays null and the empty fallback is returned.
                    Closeable closeable = (Closeable) provider.context.getContentResolver()
                            .query((Uri) queryArgs.b, (String[]) queryArgs.c, (String) queryArgs.d,
                                    (String[]) queryArgs.e, (String) queryArgs.f);
                    io.reactivex.rxjava3.core.Single result = null;
                    try {
                        Cursor cursor = (Cursor) closeable;
                        if (cursor != null) {
                            // queryBuilder.b decides which column holds the id: _id when true,
                            // contact_id otherwise.
                            int column = queryBuilder.b ? cursor.getColumnIndex("_id")
                                    : cursor.getColumnIndex("contact_id");
                            // If the offset is at or past the row count, the cursor is already
                            // after the end and the loop adds nothing.
                            cursor.moveToPosition(firstInt);
                            // position is an IntRef so the mapping step built below can read the
                            // cursor position reached after the loop.
                            IntRef position = new IntRef();
                            position.element = firstInt;
                            ArrayList ids = new ArrayList<>();
                            int loaded;
                            // Example: offset 40, page size 20 and 50 rows read the ids of rows 40
                            // to 49, stop after 10 at the end, and leave position at 50.
                            for (loaded = 0; !cursor.isAfterLast() && loaded < secondInt; loaded++) {
                                ids.add(Long.valueOf(cursor.getLong(column)));
                                cursor.moveToNext();
                                position.element = cursor.getPosition();
                            }
                            // A short page means the cursor ran out: in the example 10 < 20 gives
                            // true. A full page of 20 gives false, even if it ended exactly on the
                            // last row.
                            boolean reachedEnd = loaded < secondInt;
                            Observable observable = CommonUtils.observeRegistrationEvents(provider.myPhoneController);
                            // Only the first registration event is taken, as a Single; the id
                            // lookup runs after it on the background scheduler.
                            io.reactivex.rxjava3.core.Single single = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(observable, 0L, null);
                            io.reactivex.rxjava3.core.Single scheduled = single.observeOn(SchedulerProvider.background());
                            TaggedFunction loader = new TaggedFunction(provider, 13, ids);
                            // The loaded result is mapped on the main thread together with
                            // reachedEnd and the final cursor position.
                            result = new jd.g_2(scheduled, loader, 0).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                    .map(new androidx.appcompat.app.q0_2(reachedEnd, position, 11));
                        }
                    } catch (Throwable e) {
                        // Closes the cursor while keeping the original failure.
                        CloseableKt.closeFinally(closeable, e);
                        throw e;
                    }
                    // The cursor is closed on the normal path before the Single runs, which works
                    // because the ids were already copied into the list.
                    CloseableKt.closeFinally(closeable, null);
                    if (result != null) {
                        return result;
                    }
                } catch (SecurityException e) {
                    LogLevel logLevel = LogLevel.Warning;
                    if (log.level.compareTo(logLevel) <= 0) {
                        String s = ExceptionFormatter.format(e, "loadMoreAndroidContacts", false);
                        log.compositeSink.write(logLevel, tag, s);
                    }
                } catch (Exception e) {
                    LogLevel logLevel = LogLevel.Error;
                    if (log.level.compareTo(logLevel) <= 0) {
                        String s = ExceptionFormatter.format(e,
                                "loadMoreAndroidContacts: Error during loading contacts", false);
                        log.compositeSink.write(logLevel, tag, s);
                    }
                }
                // Fallback for a null cursor or any caught exception: an empty list at offset
                // firstInt, with true as the last argument.
                return io.reactivex.rxjava3.core.Single.just(new ContactsResponse(firstInt, EmptyList.INSTANCE, true));
            }
        }
    }
}
