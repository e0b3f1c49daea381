/*
 * Builds contact lookups as RxJava Singles for one argument string, with the work chosen by kind.
 * Kind 0 reads the phone controller on the io scheduler and maps it through LookupMapper and then
 * CallQuery. Any error becomes an empty Optional, and the result is delivered on the main thread.
 * Every other kind resolves the string against the Android contacts database. It first checks for
 * a blank string and the ReadContacts permission, then the provider's per-string cache. On a cache
 * miss it runs a PhoneLookup query, caching only a miss, and falls back to the provider's
 * contactsFlow when the query finds nothing or throws.
 */
package app.contacts;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import kotlin.io.CloseableKt;
import common.CommonUtils;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import app.call.ActionConsumer;
import app.core2.LogLevel;
import lookup.LookupMapper;
import operators.ObservableSingleAdapter;
import app.permissions.Permission;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import singles.ChainedSingle;
import singles.MappedSingle;
import app.text2.StringParsingKt;

public final class ContactLookupSupplier implements ScalarSupplier {
    public final int kind;
    public final String argument;
    public final AndroidContactsProvider owner;

    public ContactLookupSupplier(String str, AndroidContactsProvider provider, int kind) {
        super();
        this.kind = kind;
        argument = str;
        owner = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                String str = argument;
                AndroidContactsProvider provider = owner;
                Single done;
                // A blank argument short-circuits to an empty Optional, so no controller or
                // contacts work starts.
                if (StringParsingKt.isBlank(str)) {
                    done = Single.just(Optional.empty());
                } else {
                    Observable observable = CommonUtils.observe(provider.myPhoneController);
                    Single single = new ObservableSingleAdapter(observable);
                    Single scheduled = single.observeOn(SchedulerProvider.ioScheduler());
                    LookupMapper mapper = new LookupMapper(provider, 14, str);
                    MappedSingle mapped = new MappedSingle(scheduled, mapper, 0);
                    CallQuery callQuery = new CallQuery(provider, 0);
                    // onErrorReturnItem sits after the whole chain, so a failure in the
                    // controller, the mapper or CallQuery all end as an empty Optional. The later
                    // observeOn moves delivery to the main thread.
                    done = new ChainedSingle(mapped, callQuery, 1).onErrorReturnItem(Optional.empty())
                            .observeOn(AndroidSchedulers.mainThread());
                }
                return done;
            }
            default: {
                String str = argument;
                AndroidContactsProvider provider = owner;
                Single done;
                if (StringParsingKt.isBlank(str)) {
                    done = Single.just(Optional.empty());
                } else if (!provider.permissionRegistry.isGranted(Permission.ReadContacts)) {
                    done = Single.just(Optional.empty());
                } else {
                    Optional cached;
                    // Every cache read and write here locks the same contactCache object, so
                    // concurrent lookups see a consistent map.
                    synchronized (provider.contactCache) {
                        cached = (Optional) provider.contactCache.get(str);
                    }

                    // null means the string was never looked up. A stored miss holds
                    // provider.emptyResult, so a repeated unknown number is answered by
                    // Single.just(emptyResult) rather than contactsFlow.
                    if (cached != null) {
                        done = Single.just(cached);
                    } else {
                        // Uri.encode turns the string into one path segment, so characters such as
                        // '+', ' ' or '#' in a dialled number do not split or end the URI.
                        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(str));
                        Logger log = provider.log;
                        String tag = AndroidContactsProvider.TAG;
                        LogLevel level = LogLevel.Debug;
                        // The message is only built and written when the logger's level is Debug
                        // or lower.
                        if (log.level.compareTo(level) <= 0) {
                            log.compositeSink.write(level, tag, "****** resolving local contact: ".concat(str));
                        }

                        try {
                            Cursor cursor = provider.context.getContentResolver()
                                    .query(uri, new String[]{"contact_id"}, null, null, null);
                            Single result;
                            try {
                                // A null cursor and a cursor with no rows both count as a miss.
                                if (cursor == null || !cursor.moveToFirst()) {
                                    // remember the miss so the next lookup is answered from the cache
                                    synchronized (provider.contactCache) {
                                        provider.contactCache.put(str, provider.emptyResult);
                                    }
                                    result = provider.contactsFlow;
                                } else {
                                    // Only the first matching row is used, so when several
                                    // contacts share the number, the first returned contact_id
                                    // wins.
                                    long contactId = cursor.getLong(cursor.getColumnIndex("contact_id"));
                                    Observable observable = CommonUtils.observe(provider.myPhoneController);
                                    Single single = new ObservableSingleAdapter(observable);
                                    // The contact is loaded by id on the io scheduler, then
                                    // switched back to the main thread before the chained step
                                    // runs.
                                    Single scheduled = single.observeOn(SchedulerProvider.ioScheduler());
                                    androidx.recyclerview.widget.d_2 loader = new androidx.recyclerview.widget.d_2(provider,
                                            contactId);
                                    Single loaded = new MappedSingle(scheduled, loader, 0)
                                            .observeOn(AndroidSchedulers.mainThread());
                                    ActionConsumer associate = new ActionConsumer(provider, 4, str);
                                    result = new ChainedSingle(loaded, associate, 3);
                                }
                            } catch (Throwable t) {
                                // The cursor is closed on the failure path too. Exceptions
                                // rethrown here reach the outer catch and are logged, while Errors
                                // propagate to the caller.
                                CloseableKt.closeFinally(cursor, t);
                                throw t;
                            }
                            // The success path closes the cursor before returning, so a cursor
                            // never outlives this call.
                            CloseableKt.closeFinally(cursor, null);
                            return result;
                        } catch (Exception e) {
                            // lookup failed; answered with the contacts flow below
                        }

                        // The error path stores nothing in the cache, so the next call with the
                        // same string tries the query again.
                        Logger errorLog = provider.log;
                        String errorTag = AndroidContactsProvider.TAG;
                        LogLevel errorLevel = LogLevel.Error;
                        if (errorLog.level.compareTo(errorLevel) <= 0) {
                            errorLog.compositeSink.write(errorLevel, errorTag, "failed to resolve contact for ".concat(str));
                        }
                        done = provider.contactsFlow;
                    }
                }
                return done;
            }
        }
    }
}
