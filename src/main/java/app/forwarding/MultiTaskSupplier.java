/*
 * Returns, from get(), a result for one of six tasks picked by kind, casting the generic payload
 * and owner back to that task's types. Kind 0 maps a forwarding profile name to a ProfileContact
 * and chooses which profile loader to wrap; kind 1 picks an audio route for newly added devices;
 * kind 2 reads a guid from provisioning XML and finds or looks up the matching profile. Kind 3
 * builds a stream of one boolean setting, kind 4 looks up a contact by number through a cache, and
 * any other kind settles a permission request.
 */
package app.forwarding;

import android.util.Log;

import app.myphone.ResultCache;
import app.calls.AudioRouter;
import app.sync.ChainedTask;
import app.dispatch5.ActionDispatcher;
import app.dispatch5.SettingsStore;
import app.core2.AppLog;
import core.Helpers;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ProfileLookupCallable;
import core.ProfileMappers;
import app.dispatch3.CallbackAdapter;
import app.contacts.DigitPatterns;
import app.contacts.LookupService;
import app.contacts.RequestParams;
import app.permissions.Permission;
import com.telvafen.sipphone.util.permissions.PermissionRequester;
import app.core.TaskCallable;
import app.provisioning.GuidXmlHandler;
import app.connection.AudioDevice;
import app.connection.BluetoothDeviceInfo;
import app.connection.WiredHeadsetDevice;

import com.telvafen.myphone.proto.ForwardingProfile;
import com.telvafen.sipphone.Hilt_BaseActivity;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.dialer.KeyMatcher;
import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.core.Observable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

// Deferred work whose body is selected by kind.
public final class MultiTaskSupplier implements io.reactivex.rxjava3.functions.Supplier {
    /**
     * Chosen by the caller; 0 to 4 select a task and every other value falls to the permission
     * branch.
     */
    public final int kind;
    /**
     * Payload and owner are cast per kind, for example ForwardingProfile and FwProfileContext for
     * 0, device List and AudioRouter for 1.
     */
    public final Object payload;
    public final Object owner;
    /**
     * Its meaning depends on kind: voicemail flag for 0, Bluetooth preference for 1, passed to
     * ChainedTask for 2 and 3 and default value for 3, local-extension lookup for 4, immediate
     * TRUE for the default branch.
     */
    public final boolean flag;

    public MultiTaskSupplier(Object payload, Object owner, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        this.flag = flag;
    }

    /**
     * Sets the same four fields as the other constructor, only with flag first.
     */
    public MultiTaskSupplier(boolean flag, Object payload, Object owner, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final Object get() throws Exception {
        final boolean flag = this.flag;
        final Object owner = this.owner;
        final Object payload = this.payload;
        switch (kind) {
            case 0: {
                ForwardingProfile fwProfile = (ForwardingProfile) payload;
                le.h_2.e(fwProfile, "$fwProfile");
                FwProfileContext fwProfileContext = (FwProfileContext) owner;
                le.h_2.e(fwProfileContext, "this$0");
                ProfileFunctions profileFunctions = ProfileContact.Companion;
                String name = fwProfile.getName();
                le.h_2.d(name, "getName(...)");
                profileFunctions.getClass();
                // An unrecognized name fails right away with an Exception quoting the name, before
                // any loader is created.
                ProfileContact profile = ProfileFunctions.findByLowerCaseName(name);
                if (profile == null) {
                    throw new Exception("cannot parse the fwProfile name '" + fwProfile.getName() + "'");
                }
                // Only Available and CustomAvailable get the ForwardingChainSupplier route with
                // its four destination lookups and the flag; every other profile goes to
                // TaskCallable task 3, which does not receive flag.
                if (profile == ProfileContact.Available || profile == ProfileContact.CustomAvailable) {
                    return new id.y0_2(2, new ForwardingChainSupplier(fwProfile, profile, flag, fwProfileContext));
                }
                return new id.y0_2(2, new TaskCallable(fwProfile, profile, fwProfileContext, 3));
            }
            case 1: {
                List devices = (List) payload;
                le.h_2.e(devices, "$devices");
                AudioRouter router = (AudioRouter) owner;
                le.h_2.e(router, "this$0");
                String tag = AudioRouter.TAG;
                Logger logger = router.logger;
                // Bluetooth is considered only when flag is true; with flag false, a list of
                // [wired headset, Bluetooth] routes to WIRED.
                if (flag) {
                    Iterable candidates = devices;
                    // An empty collection skips the scan; a non-collection iterable is always
                    // iterated.
                    if (!(candidates instanceof Collection) || !((Collection) candidates).isEmpty()) {
                        Iterator scan = candidates.iterator();
                        while (scan.hasNext()) {
                            if (((AudioDevice) scan.next()) instanceof BluetoothDeviceInfo) {
                                LogLevel logLevel = LogLevel.Info;
                                if (logger.level.compareTo(logLevel) <= 0) {
                                    String message = "added " + devices + ", routing to BLUETOOTH";
                                    logger.compositeSink.log(logLevel, tag, message);
                                }
                                // The outer scan already met a BluetoothDeviceInfo, so for an
                                // unchanged list this search stops at the first one and the
                                // NoSuchElementException is not reached.
                                Iterator iterator = candidates.iterator();
                                Object next;
                                do {
                                    if (!iterator.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    next = iterator.next();
                                } while (!((AudioDevice) next instanceof BluetoothDeviceInfo));
                                return router.applyRoute((AudioDevice) next);
                            }
                        }
                    }
                }
                WiredHeadsetDevice wiredHeadsetDevice = WiredHeadsetDevice.INSTANCE;
                // contains relies on equals against the WiredHeadsetDevice singleton; with flag
                // true and [Bluetooth, wired headset], the Bluetooth branch has already returned.
                if (devices.contains(wiredHeadsetDevice)) {
                    LogLevel logLevel2 = LogLevel.Info;
                    if (logger.level.compareTo(logLevel2) <= 0) {
                        String message2 = "added " + devices + ", routing to WIRED";
                        logger.compositeSink.log(logLevel2, tag, message2);
                    }
                    return router.applyRoute(wiredHeadsetDevice);
                }
                LogLevel logLevel3 = LogLevel.Info;
                if (logger.level.compareTo(logLevel3) <= 0) {
                    String message3 = "added " + devices + ", do nothing";
                    logger.compositeSink.log(logLevel3, tag, message3);
                }
                // With neither a Bluetooth choice nor a wired headset, applyRoute is not called
                // and ed.j.b is returned.
                return ed.j.b;
            }
            case 2: {
                ProfileRegistry registry = (ProfileRegistry) payload;
                le.h_2.e(registry, "this$0");
                String xml = (String) owner;
                le.h_2.e(xml, "$xml");
                registry.profileParsingService.getClass();
                // Empty input is rejected before any parser is created.
                if (xml.length() == 0) {
                    throw new IllegalArgumentException("input xml is empty");
                }
                String guid;
                try {
                    // A new SAX parser and GuidXmlHandler are made per call, so no parse state
                    // carries over between calls.
                    XMLReader xmlReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
                    GuidXmlHandler handler = new GuidXmlHandler();
                    xmlReader.setContentHandler(handler);
                    // external entities resolve to nothing
                    xmlReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                    byte[] bytes = xml.getBytes(kotlin.text.Charsets.UTF_8);
                    le.h_2.d(bytes, "getBytes(...)");
                    xmlReader.parse(new InputSource(new ByteArrayInputStream(bytes)));
                    // When the handler found no guid it holds null, which becomes an empty string
                    // for the registry lookup.
                    guid = handler.guid;
                    if (guid == null) {
                        guid = "";
                    }
                } catch (SAXException e) {
                    // Each checked parse failure is rethrown unchecked, with its message appended
                    // to the fixed text.
                    throw new RuntimeException("xml parsing error" + e.getMessage());
                } catch (ParserConfigurationException e2) {
                    throw new RuntimeException("xml parsing error" + e2.getMessage());
                } catch (IOException e3) {
                    throw new RuntimeException("xml parsing error" + e3.getMessage());
                }
                // A profile already held by the registry is paired with FALSE at once; otherwise
                // ProfileLookupCallable runs on the registry's schedulers, its result is observed
                // on the main thread, and ProfileMappers.pairTrue builds the pair.
                Profile profileByGuid = registry.getProfileByGuid(guid);
                io.reactivex.rxjava3.core.Single single;
                if (profileByGuid == null) {
                    id.y0_2 lookup = new id.y0_2(4, new ProfileLookupCallable(registry, guid, 1));
                    single = Helpers.runOn(registry.schedulers, lookup).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).map(ProfileMappers.pairTrue);
                } else {
                    single = io.reactivex.rxjava3.core.Single.just(new kotlin.Pair(profileByGuid, Boolean.FALSE));
                }
                // Either way, the pair is mapped by ChainedTask task 4 together with the original
                // xml and flag.
                return single.map(new ChainedTask(registry, xml, flag, 4));
            }
            case 3: {
                SettingsStore settingsStore = (SettingsStore) payload;
                le.h_2.e(settingsStore, "this$0");
                String key = (String) owner;
                // Later changes are filtered to this key by KeyMatcher and mapped by ChainedTask
                // task 9; concat subscribes to them only after the initial value has been emitted.
                Observable updates = settingsStore.changes.filter(new KeyMatcher(14, key, false))
                        .map(new ChainedTask(settingsStore, key, flag, 9));
                Boolean booleanOrNull = settingsStore.getBooleanOrNull(key);
                // The stream starts with the stored value, or flag when nothing is stored: no
                // stored value and flag true emits true first.
                Observable observable = Observable.concat(
                        Observable.just(booleanOrNull != null ? booleanOrNull.booleanValue() : flag), updates);
                // RxJava's distinct-until-changed operator, given bd.f_2.a as key selector and
                // bd.f_2.h as comparer, drops an emission those functions judge equal to the
                // previous one.
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(observable, bd.f_2.a, bd.f_2.h);
            }
            case 4: {
                String number = (String) payload;
                le.h_2.e(number, "$number");
                LookupService lookupService = (LookupService) owner;
                le.h_2.e(lookupService, "this$0");
                LogLevel logLevel4 = LogLevel.Debug;
                String tag = LookupService.TAG;
                if (AppLog.level.compareTo(logLevel4) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(logLevel4) <= 0) {
                            // flag decides only the wording here; it also travels in RequestParams
                            // to the exact-match request.
                            logger.compositeSink.log(logLevel4, tag, flag ? "lookup local extension: ".concat(number) : "lookup contact: ".concat(number));
                        }
                    } else {
                        Log.println(3, tag, flag ? "lookup local extension: ".concat(number) : "lookup contact: ".concat(number));
                    }
                }
                io.reactivex.rxjava3.core.Single result;
                // Numbers for which ue.i.Y(number, '*') is true, or with no match of
                // DigitPatterns.digitPattern, skip cache and request and give Optional.empty().
                if (!ue.i.Y(number, '*') && DigitPatterns.digitPattern.containsMatchIn(number)) {
                    ResultCache resultCache = lookupService.resultCache;
                    resultCache.getClass();
                    // A cache entry may itself be an empty Optional, so a cached miss is returned
                    // without a new request just like a cached contact; only a missing key, seen
                    // as null, leads to a request.
                    Optional optional = (Optional) resultCache.entries.get(number);
                    if (optional != null) {
                        if (AppLog.level.compareTo(logLevel4) <= 0) {
                            Logger cacheLogger = AppLog.logger;
                            if (cacheLogger != null) {
                                if (cacheLogger.level.compareTo(logLevel4) <= 0) {
                                    // The display name is only read when AppLog and the logger
                                    // both allow Debug.
                                    ImmutableContact immutableContact = (ImmutableContact) (optional.isPresent() ? optional.get() : null);
                                    cacheLogger.compositeSink.log(logLevel4, tag, "took from the cache: " + (immutableContact != null ? immutableContact.getDisplayName() : null));
                                }
                            } else {
                                ImmutableContact immutableContact2 = (ImmutableContact) (optional.isPresent() ? optional.get() : null);
                                Log.println(3, tag, "took from the cache: " + (immutableContact2 != null ? immutableContact2.getDisplayName() : null));
                            }
                        }
                        result = io.reactivex.rxjava3.core.Single.just(optional);
                    } else {
                        LogLevel logLevel6 = LogLevel.Verbose;
                        if (AppLog.level.compareTo(logLevel6) <= 0) {
                            Logger requestLogger = AppLog.logger;
                            if (requestLogger != null) {
                                if (requestLogger.level.compareTo(logLevel6) <= 0) {
                                    requestLogger.compositeSink.log(logLevel6, tag, "requesting");
                                }
                            } else {
                                // Priority 2 is android.util.Log VERBOSE, matching the Verbose
                                // gate above.
                                Log.println(2, tag, "requesting");
                            }
                        }
                        RequestParams requestParams = new RequestParams(number, flag);
                        // This branch does not write the fetched result into resultCache itself.
                        result = lookupService.requestExactMatch.fetch(requestParams);
                    }
                } else {
                    if (AppLog.level.compareTo(logLevel4) <= 0) {
                        Logger invalidLogger = AppLog.logger;
                        if (invalidLogger != null) {
                            if (invalidLogger.level.compareTo(logLevel4) <= 0) {
                                invalidLogger.compositeSink.log(logLevel4, tag, "number is invalid");
                            }
                        } else {
                            Log.println(3, tag, "number is invalid");
                        }
                    }
                    result = io.reactivex.rxjava3.core.Single.just(Optional.empty());
                }
                return result;
            }
            default: {
                Permission permission = (Permission) payload;
                le.h_2.e(permission, "$permission");
                PermissionRequester requester = (PermissionRequester) owner;
                le.h_2.e(requester, "this$0");
                // A true flag resolves to TRUE without any prompt.
                if (flag) {
                    return io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
                }
                // With showSettingsPrompt set, the user gets a yes/no prompt with the rationale
                // and settings / not now labels; an empty answer from the prompt counts as FALSE
                // through defaultIfEmpty.
                if (permission.showSettingsPrompt) {
                    Hilt_BaseActivity activity = (Hilt_BaseActivity) requester.activity;
                    io.reactivex.rxjava3.core.Maybe promptYesNo = ActionDispatcher.promptYesNo(new ActionDispatcher((android.content.Context) activity), 0, permission.rationale, R.string.settings, R.string.not_now, 17);
                    Boolean bool = Boolean.FALSE;
                    io.reactivex.rxjava3.core.Single answer = promptYesNo.defaultIfEmpty(bool);
                    CallbackAdapter settingsMappingFunction = new CallbackAdapter(21, requester);
                    // The answer goes to CallbackAdapter task 21 with the requester;
                    // toSingleDefault then makes the result emit FALSE once that step completes,
                    // whatever the answer was.
                    jd.d_2 flatMapped = new jd.d_2(answer, settingsMappingFunction, 3);
                    return new ed.f_2(5, flatMapped).toSingleDefault(bool);
                }
                // Without a settings prompt the request resolves to FALSE straight away.
                return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
            }
        }
    }
}
