/*
 * Wraps one account's settings, kept in a private SharedPreferences file named by the profile key,
 * behind typed getters that turn missing or null strings into "". Writes go only through edit,
 * which skips them entirely while the disabled flag is set; isActive also reads false then. The
 * constructor builds a state stream from the shared profile change stream. Events are filtered and
 * mapped by two TokenRenewalMapper variants, and each item runs an ActionConsumer. The newest item
 * is replayed to late subscribers while the stream is connected. visibleState maps that stream
 * through ProfileFunctions.isActive.
 */
package app.core2;

import android.content.SharedPreferences;

import app.events.ActionConsumer;
import app.forwarding.PreferenceValueLambda;
import app.imaging.IdWrapper;
import app.profiles.CodecStorage;
import app.util.TextHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.enums.EnumEntries;
import io.reactivex.rxjava3.functions.Action;
import functions.StreamFunctions;
import java.util.Iterator;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import speeddial.WidgetStyle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import streams.ItemObservable;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import strings.StringUtils;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.core.Observable;
import app.urls.UrlParser;

public final class Profile implements TextProvider {
    /**
     * Log tag for every message this class writes.
     */
    public static final String TAG = "AcmeVoip.".concat("Profile");
    public final Hilt_App context;
    /**
     * When true, edit drops every write and isActive returns false whatever the stored flag says.
     */
    public boolean disabled;
    public final String key;
    public final Asserts asserts;
    public final SchedulerProvider schedulers;
    public final Logger log;
    /**
     * Starts as the stored timestamp, or -1 when none was saved; lastViewedVmail emits it as its
     * first value.
     */
    public long lastViewedVmailTime;
    public final BehaviorSubject lastViewedVmail;
    public final CodecStorage prefsStore;
    public final SharedPreferences prefs;
    public String pendingValue = "";
    /**
     * Shared, replaying stream of mapped profile change events; its upstream is subscribed only
     * while someone observes it.
     */
    public final ObservableRefCount state;
    public final ItemObservable visibleState;

    public Profile(String key, PublishSubject profileChangeStream, Hilt_App context, SchedulerProvider schedulers, Asserts asserts, Logger log) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(profileChangeStream, "profileChangeStream");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(log, "log");
        this.key = key;
        this.context = context;
        this.schedulers = schedulers;
        this.asserts = asserts;
        this.log = log;
        // Mode 0 is Context.MODE_PRIVATE. The file name is the key, so two Profile objects built
        // with the same key read and write the same values.
        SharedPreferences sharedPreferences = context.getSharedPreferences(key, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        this.prefsStore = new CodecStorage(sharedPreferences);
        // Only events that pass the variant-2 TokenRenewalMapper test reach this profile; variant
        // 3 then maps each one.
        Observable changes = profileChangeStream.filter(new TokenRenewalMapper(this, 2));
        TokenRenewalMapper mapper = new TokenRenewalMapper(this, 3);
        ItemObservable mapped = new ItemObservable(changes, mapper, 2);
        ActionConsumer consumer = new ActionConsumer(14, this);
        Consumer defaultConsumer = StreamFunctions.defaultConsumer;
        Action emptyAction = StreamFunctions.emptyAction;
        // ObservableDoOnEach runs the ActionConsumer on every item, the default consumer on errors
        // and the empty actions on completion. replay(1) keeps the newest item, so a new
        // subscriber gets it at once.
        ConnectableObservable shared = new ObservableDoOnEach(mapped, consumer, defaultConsumer, emptyAction, emptyAction).replay(1);
        // refCount connects the replay on the first subscriber and disconnects it when the last
        // one leaves, so change events are not processed while nobody listens.
        ObservableRefCount eventStream = new ObservableRefCount(shared);
        this.state = eventStream;
        ProfileFunctions profileFunctions = ProfileFunctions.isActive;
        this.visibleState = new ItemObservable(eventStream, profileFunctions, 2);
        this.lastViewedVmailTime = prefs.getLong("profile.lastViewedVmailTimeStamp", -1L);
        this.lastViewedVmail = BehaviorSubject.createDefault(this.lastViewedVmailTime);
        LogLevel logLevel = LogLevel.Info;
        LogLevel logLevel2 = log.level;
        // Each log call is guarded: the message, and the work to build it, happens only when the
        // logger's level orders at or before the message's level.
        if (logLevel2.compareTo(logLevel) <= 0) {
            log.compositeSink.write(logLevel, TAG, "init profile ".concat(key));
        }
        LogLevel logLevel3 = LogLevel.Debug;
        LogLevel logLevel4 = log.level;
        if (logLevel4.compareTo(logLevel3) <= 0) {
            log.compositeSink.write(logLevel3, TAG, TextHelpers.concat("creating profile with key ", key, ", real ", key));
        }
        LogLevel logLevel5 = log.level;
        if (logLevel5.compareTo(logLevel3) <= 0) {
            // This message is built only under Debug, since it reads the whole preference map.
            log.compositeSink.write(logLevel3, TAG, "Profile name = " + getProfileName() + ", prefs size = " + prefs.getAll().size());
        }
    }

    /**
     * Runs the caller's block against one Editor and commits with apply(), which updates the
     * in-memory values at once and writes to disk in the background. While disabled, the block is
     * never invoked.
     */
    public final void edit(Function1 block) {
        if (!this.disabled) {
            SharedPreferences.Editor edit = this.prefs.edit();
            block.invoke(edit);
            edit.apply();
        }
    }

    // The name the navigation task uses for edit.
    public final void update(Function1 block) {
        // Only forwards to edit, so the disabled check applies here too.
        edit(block);
    }

    /**
     * Prefers account.serverExt and falls back to account.server only when the external value is
     * empty; for example, serverExt "" and server "pbx" pick "pbx". This is the reverse of the
     * order buildSipUri uses.
     */
    public final String getUserAtServer() {
        String user = getUser();
        SharedPreferences prefs = this.prefs;
        String str = "";
        String string = prefs.getString("account.serverExt", "");
        if (string == null) {
            string = "";
        }
        if (string.length() == 0) {
            String string2 = prefs.getString("account.server", "");
            string = string2 != null ? string2 : str;
        }
        return StringUtils.join(user, "@", string);
    }

    public final String getUser() {
        SharedPreferences prefs = this.prefs;
        String string = prefs.getString("account.user", "");
        if (string == null) {
            return "";
        }
        return string;
    }

    public final LinkedHashSet<IdWrapper> getMyPhoneUrls() {
        SharedPreferences prefs = this.prefs;
        String str = "";
        String string = prefs.getString("account.myphone_server_public_ssl_addr", "");
        if (string == null) {
            string = "";
        }
        String string2 = prefs.getString("account.myphone_server_local_ssl_addr", "");
        if (string2 != null) {
            str = string2;
        }
        Iterable elements = (Iterable) CollectionsKt.listOf(new String[]{string, str});
        ArrayList destination = new ArrayList();
        for (Object element : elements) {
            if (!StringsKt.isBlank((String) element)) {
                destination.add(element);
            }
        }
        LinkedHashSet<IdWrapper> urls = new LinkedHashSet<>();
        for (Object obj : destination) {
            String s = (String) obj;
            String withProtocol;
            // The check is case-sensitive and matches anywhere in the string, not only at the
            // start.
            if (!StringsKt.contains(s, "://", false)) {
                LogLevel logLevel = LogLevel.Warning;
                LogLevel logLevel2 = this.log.level;
                if (logLevel2.compareTo(logLevel) <= 0) {
                    this.log.compositeSink.write(logLevel, TAG, "MyPhone URL does not contain a protocol prefix: ".concat(s));
                }
                withProtocol = "https://".concat(s);
            } else {
                withProtocol = s;
            }
            IdWrapper url = UrlParser.parse(withProtocol);
            // A null result is logged as an error, and the next check keeps it out of the set.
            if (url == null) {
                LogLevel logLevel3 = LogLevel.Error;
                LogLevel logLevel4 = this.log.level;
                if (logLevel4.compareTo(logLevel3) <= 0) {
                    this.log.compositeSink.write(logLevel3, TAG, "Invalid MyPhone URL: ".concat(s));
                }
            }
            if (url != null) {
                urls.add(url);
            }
        }
        return urls;
    }

    // The names the main screen and the start-up routing use for the account user, the extension.
    public final String getExtension() {
        return getUser();
    }

    public final String getUserName() {
        return getUser();
    }

    /**
     * Falls back to account.displayName when profile.name is missing or blank, and to "" when both
     * are missing; a blank displayName is returned as it is.
     */
    public final String getProfileName() {
        SharedPreferences prefs = this.prefs;
        String string = prefs.getString("profile.name", "");
        if (string != null && !StringsKt.isBlank(string)) {
            return string;
        }
        String string2 = prefs.getString("account.displayName", "");
        if (string2 == null) {
            return "";
        }
        return string2;
    }

    /** The display name the account had at its last session, shown until the server sends it again. */
    public final String getCachedTitle() {
        String string = this.prefs.getString("account.displayName", "");
        return string == null ? "" : string;
    }

    /** The picture URL of the account's last session. */
    public final String getCachedDetail() {
        return getPictureUrl();
    }

    public final String getPictureUrl() {
        String string = this.prefs.getString("account.picture_url", "");
        return string == null ? "" : string;
    }

    /**
     * Takes the external link first and the internal one second. Blank ones are skipped, and each
     * remaining string goes straight to UrlParser with no scheme added. Strings that fail to parse
     * are dropped without a log line, unlike in getMyPhoneUrls.
     */
    public final LinkedHashSet<IdWrapper> getProvisioningLinks() {
        SharedPreferences prefs = this.prefs;
        String str = "";
        String string = prefs.getString("profile.provLinkExternal", "");
        if (string == null) {
            string = "";
        }
        if (!StringsKt.isBlank(string)) {
            LogLevel logLevel = LogLevel.Debug;
            LogLevel logLevel2 = this.log.level;
            if (logLevel2.compareTo(logLevel) <= 0) {
                Lazy defaults = Logger.defaults;
                this.log.compositeSink.write(logLevel, TAG, LogText.concat("external prov link: ", ProfileStreamOperators.currentLogTag()));
            }
        }
        String string2 = prefs.getString("profile.provLink", "");
        if (string2 != null) {
            str = string2;
        }
        if (!StringsKt.isBlank(str)) {
            LogLevel logLevel3 = LogLevel.Debug;
            LogLevel logLevel4 = this.log.level;
            if (logLevel4.compareTo(logLevel3) <= 0) {
                Lazy defaults = Logger.defaults;
                this.log.compositeSink.write(logLevel3, TAG, LogText.concat("internal prov link: ", ProfileStreamOperators.currentLogTag()));
            }
        }
        Iterable elements = (Iterable) CollectionsKt.listOf(new String[]{string, str});
        ArrayList destination = new ArrayList();
        for (Object element : elements) {
            if (!StringsKt.isBlank((String) element)) {
                destination.add(element);
            }
        }
        LinkedHashSet<IdWrapper> links = new LinkedHashSet<>();
        for (Object obj : destination) {
            IdWrapper link = UrlParser.parse((String) obj);
            if (link != null) {
                links.add(link);
            }
        }
        return links;
    }

    /** The server's external address (account.serverExt), "" when unset. */
    public final String getServerExt() {
        String string = this.prefs.getString("account.serverExt", "");
        return string == null ? "" : string;
    }

    public final String getServerPort() {
        String string = this.prefs.getString("account.serverPort", "");
        return string == null ? "" : string;
    }

    /**
     * Reads a stored ordinal, defaulting to DEFAULT's, and searches WidgetStyle.entries for the
     * constant with that ordinal. An ordinal with no match, such as one past the last entry,
     * yields DEFAULT, so reordering or removing constants changes what saved values mean.
     */
    public final WidgetStyle getSpeedDialStyle() {
        WidgetStyle.Companion.getClass();
        int ordinal = WidgetStyle.DEFAULT.ordinal();
        int storedOrdinal = this.prefs.getInt("widget_speed_dial_style", ordinal);
        EnumEntries entries = WidgetStyle.entries;
        entries.getClass();
        Iterator iterator = entries.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((WidgetStyle) candidate).ordinal() != storedOrdinal);
        WidgetStyle style = (WidgetStyle) candidate;
        if (style == null) {
            WidgetStyle.Companion.getClass();
            style = WidgetStyle.DEFAULT;
        }
        return style;
    }

    /**
     * Returns account.extGuid, or "" when it is missing.
     */
    @Override // app.core2.TextProvider
    public final String getText() {
        String string = this.prefs.getString("account.extGuid", "");
        return string == null ? "" : string;
    }

    public final boolean getIsActive() {
        return isActive();
    }

    /**
     * The stored flag defaults to false, so a profile whose file never saved it is inactive.
     */
    public final boolean isActive() {
        return !this.disabled && this.prefs.getBoolean("profile.isActive", false);
    }

    public final void setActive(boolean z) {
        LogLevel logLevel = LogLevel.Debug;
        LogLevel logLevel2 = this.log.level;
        if (logLevel2.compareTo(logLevel) <= 0) {
            this.log.compositeSink.write(logLevel, TAG, "Profile setActive " + z + ": " + this.key);
        }
        // Goes through edit, so the write is dropped while disabled.
        edit(new PreferenceValueLambda(2, z));
    }

    /**
     * Produces "name (user)", for example "Office (101)".
     */
    public final String toString() {
        StringBuilder append = new StringBuilder().append(getProfileName()).append(" (");
        String user = getUser();
        return append.append(user).append(')').toString();
    }

    public final String buildSipUri(String extNumber, boolean z) {
        Intrinsics.checkNotNullParameter(extNumber, "extNumber");
        SharedPreferences prefs = this.prefs;
        String str = "";
        String string = prefs.getString("account.server", "");
        if (string == null) {
            string = "";
        }
        if (string.length() == 0) {
            string = prefs.getString("account.serverExt", "");
            if (string == null) {
                string = "";
            }
        }
        if (string.length() == 0) {
            string = "127.0.0.1";
        }
        String sipUriWithPort = (StringsKt.indexOf(string, ':', 0, false) >= 0 || getServerPort().length() <= 0) ? string : StringUtils.join(string, ":", getServerPort());
        StringBuilder append = TextHelpers.builderOf("<sip:", extNumber.length() == 0 ? getUser() : extNumber, "@", sipUriWithPort, z ? ";user=vmail" : str);
        append.append(">");
        return append.toString();
    }
}
