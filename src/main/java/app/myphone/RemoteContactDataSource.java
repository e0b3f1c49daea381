/*
 * Holds the controller, schedulers and logger, two response caches and a CRM search wrapper, and
 * wires cache clearing when it is built. Several fields are aliases: the three controller fields
 * name one controller, lookupCache and contactsCache name one cache, the three search caches name
 * one cache, and crmSearch and requests name one wrapper.
 */
package app.myphone;

import app.forwarding.destination.ActionDispatcher;
import app.imaging.RecentChatsCache;

import com.jakewharton.rxrelay3.PublishRelay;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import myphone.ResponseCache;

/**
 * Contacts looked up on the PBX: lookup and CRM search responses are cached by request. A change of
 * the PBX contacts empties the lookup responses; a refresh request empties the CRM responses.
 */
public final class RemoteContactDataSource implements RemoteContactsRequester {
    public static final String TAG = "RemoteContactDataSource";

    public final IMyPhoneController controller;
    public final IMyPhoneController myPhoneController;
    public final IMyPhoneController updates;
    public final SchedulerProvider schedulers;
    public final Logger logger;
    public final ResponseCache lookupCache = new ResponseCache();
    /**
     * Same instance as lookupCache, so clearing through either name empties both.
     */
    public final ResponseCache contactsCache = lookupCache;
    public final ResponseCache searchCache = new ResponseCache();
    public final ResponseCache cache = searchCache;
    public final ResponseCache crmCache = searchCache;
    public final RecentChatsCache crmSearch;
    public final RecentChatsCache requests;
    public final PublishRelay refreshRequests = PublishRelay.create();

    public RemoteContactDataSource(IMyPhoneController controller, SchedulerProvider schedulers, Logger logger) {
        this.controller = controller;
        this.myPhoneController = controller;
        this.updates = controller;
        this.schedulers = schedulers;
        this.logger = logger;
        // Wraps a reference to this object's searchCrmContacts, which maps a SearchCacheKey to a
        // Single.
        this.crmSearch = new RecentChatsCache(new ActionDispatcher(1, this, RemoteContactDataSource.class, "searchCrmContacts",
                "searchCrmContacts(Lapp/myphone/SearchCacheKey;)Lio/reactivex/rxjava3/core/Single;", 0, 1));
        this.requests = crmSearch;
        // Subscribed last, after every cache exists, because the clearers receive this object and
        // may run as soon as a message arrives.
        controller.getMessagesFlow().subscribe(new CacheClearer(this, 0));
        refreshRequests.subscribe(new CacheClearer(this, 1));
    }
}
