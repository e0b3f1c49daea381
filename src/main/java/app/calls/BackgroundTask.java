/*
 * Groups many unrelated blocking jobs behind one Callable. The constructor stores a selector and
 * an owner object, and call() casts the owner to the type that selector expects and runs the
 * matching job. Jobs include reading DND state, loading emergency numbers, checking shortcuts,
 * fetching a push token, dumping logcat and loading library metadata. If kind and target type do
 * not match, the cast throws ClassCastException. Most branches only read and return data, but kind
 * 5 writes a counter back to WorkDatabase and kind 7 replaces the element of the holder it was
 * given.
 */
package app.calls;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import app.callaudio.CallAudioRouter;
import app.chat.ChatInfo;
import app.chat.FileInfo;
import app.chat.NewInfo;
import app.chat.NullConnectionManager;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.telvafen.myphone.connection.NotConnectedException;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.vce.Call;
import app.imaging.FileUtils;
import app.core2.LogLevel;
import app.core2.ShortcutsManager;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.crashreport.LogcatCollector;
import app.session.ConnectionData;
import app.session.MyPhoneConnection;
import app.notification.ProfileNotificationDataProvider;
import app.dispatch3.HuaweiTokenProvider;
import ringtone.RingerManagerImpl;
import settings.PrefEntryFormatter;
import app.dispatch5.SettingsStore;
import app.connection.TcConnection;
import app.common.TextUtils2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/** Callable whose work is picked by {@code kind}; {@code target} is the captured owner. */
public final class BackgroundTask implements Callable {
    /**
     * Values 0 to 13 each have a case. Any other value runs the default branch, which expects a
     * Hilt_App target.
     */
    public final int kind;
    public final Object target;

    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws ApiException, IOException, JSONException {
        switch (this.kind) {
            case 0: {
                DndNotifier dndNotifier = (DndNotifier) this.target;
                Intrinsics.checkNotNullParameter(dndNotifier, "this$0");
                return dndNotifier.getDndState();
            }
            case 1: {
                EmergencyNumbersService emergencyNumbersService = (EmergencyNumbersService) this.target;
                Intrinsics.checkNotNullParameter(emergencyNumbersService, "this$0");
                // The reader is closed in the finally block even when reading or JSON parsing
                // throws; the JSONException then propagates out of call().
                InputStream openRawResource2 = emergencyNumbersService.context.getResources().openRawResource(R.raw.emergency_numbers);
                Intrinsics.checkNotNullExpressionValue(openRawResource2, "openRawResource(...)");
                InputStreamReader inputStreamReader2 = new InputStreamReader(openRawResource2, Charsets.UTF_8);
                JSONObject jSONObject2;
                try {
                    jSONObject2 = new JSONObject(com.bumptech.glide.d_2.K(inputStreamReader2));
                } finally {
                    inputStreamReader2.close();
                }
                Map linkedHashMap2 = new LinkedHashMap<>();
                Iterator<String> keys = jSONObject2.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                // Keys are visited in JSON order, and the LinkedHashMap keeps that order. Each key
                // is upper-cased with Locale.US, so results do not depend on the device locale.
                // The value string is processed with a comma delimiter into the set stored under
                // that key.
                while (keys.hasNext()) {
                    String next = keys.next();
                    String string = jSONObject2.getString(next);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Set numbers = te.p_2.c0(ue.i.s0(string, new char[]{','}));
                    Intrinsics.checkNotNull(next);
                    Locale locale = Locale.US;
                    Intrinsics.checkNotNullExpressionValue(locale, "US");
                    String upperCase = next.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    linkedHashMap2.put(upperCase, numbers);
                }
                return linkedHashMap2;
            }
            case 2: {
                ShortcutsManager shortcutsManager = (ShortcutsManager) this.target;
                Intrinsics.checkNotNullParameter(shortcutsManager, "this$0");
                ShortcutManager value = (ShortcutManager) shortcutsManager.shortcutManager.getValue();
                Intrinsics.checkNotNull(value);
                // Returns true when at least one dynamic shortcut exists. A null lazy value makes
                // checkNotNull throw.
                return value.getDynamicShortcuts().size() > 0;
            }
            case 3: {
                ProfileNotificationDataProvider profileNotificationDataProvider = (ProfileNotificationDataProvider) this.target;
                Intrinsics.checkNotNullParameter(profileNotificationDataProvider, "this$0");
                File file = new File(profileNotificationDataProvider.context.getCacheDir(), "notifications/");
                String tag = FileUtils.TAG;
                android.support.v4.media.session.i.m(file);
                return file;
            }
            case 4: {
                RingerManagerImpl ringerManagerImpl = (RingerManagerImpl) this.target;
                Intrinsics.checkNotNullParameter(ringerManagerImpl, "this$0");
                // Optional wraps a possibly null channel sound, so null never leaves call().
                return Optional.ofNullable(ringerManagerImpl.channels.createCallsChannel().getSound());
            }
            case 5: {
                WorkDatabase workDatabase = (WorkDatabase) this.target;
                // Hands out sequential ids. The stored value is returned and the next one is
                // saved, and a missing preference counts as 0. Example: stored 41 saves 42 and
                // returns 41. Stored Integer.MAX_VALUE saves 0 and still returns
                // Integer.MAX_VALUE.
                Long stored = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                int longValue = stored != null ? (int) stored.longValue() : 0;
                int nextId = longValue != Integer.MAX_VALUE ? longValue + 1 : 0;
                workDatabase.preferenceDao().insertPreference(new androidx.work.impl.model.Preference("next_alarm_manager_id", (long) nextId));
                return Integer.valueOf(longValue);
            }
            case 6: {
                FileInfo fileInfo = (FileInfo) this.target;
                Intrinsics.checkNotNullParameter(fileInfo, "$fileInfo");
                // Succeeds only when the status reports downloaded and storageFile is set. Every
                // other case throws IllegalArgumentException.
                if (fileInfo.status.isDownloaded()) {
                    File localFile = fileInfo.storageFile;
                    if (localFile != null) {
                        return new Pair(localFile, fileInfo.fileName);
                    }
                }
                throw new IllegalArgumentException("File is not locally available");
            }
            case 7: {
                kotlin.jvm.internal.Ref.ObjectRef holder = (kotlin.jvm.internal.Ref.ObjectRef) this.target;
                ChatInfo chatInfo = (ChatInfo) holder.element;
                // Only an archived chat yields a copy. That copy replaces the holder's element and
                // is returned inside NewInfo. A non-archived chat leaves the holder unchanged and
                // returns NullConnectionManager.INSTANCE.
                ChatInfo copy$default = chatInfo.isArchived ? ChatInfo.copy$default(chatInfo, null, false, 0, null, 15871) : null;
                if (copy$default != null) {
                    holder.element = copy$default;
                    return new NewInfo(copy$default);
                }
                return NullConnectionManager.INSTANCE;
            }
            case 8: {
                HuaweiTokenProvider huaweiTokenProvider = (HuaweiTokenProvider) this.target;
                Intrinsics.checkNotNullParameter(huaweiTokenProvider, "this$0");
                LogLevel logLevel = LogLevel.Debug;
                Logger logger = huaweiTokenProvider.log;
                // Each log line is written only when the logger's level is at or below the message
                // level. Otherwise the message text is never built.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.write(logLevel, HuaweiTokenProvider.TAG, "Requesting PUSH token");
                }
                HmsInstanceId instance = HmsInstanceId.getInstance(huaweiTokenProvider.context);
                // getToken may return null. That case ends in an empty string below, so the result
                // of this branch is never null.
                String token = instance.getToken("YOUR_HMS_APP_ID", "HCM");
                LogLevel logLevel2 = LogLevel.Info;
                if (logger.level.compareTo(logLevel2) <= 0) {
                    // The logged text goes through TextUtils2.truncateWithEllipsis rather than
                    // using the raw token; a null token is logged as null.
                    String shortened = token != null ? TextUtils2.truncateWithEllipsis(token) : null;
                    logger.compositeSink.write(logLevel2, HuaweiTokenProvider.TAG, "got PUSH token result: " + shortened);
                }
                if (token != null) {
                    return token;
                }
                return "";
            }
            case 9: {
                SettingsStore settingsStore = (SettingsStore) this.target;
                Intrinsics.checkNotNullParameter(settingsStore, "this$0");
                Map map = settingsStore.prefs.getAll();
                Intrinsics.checkNotNullExpressionValue(map, "getAll(...)");
                // Reads every stored preference entry and builds the returned text from them,
                // using a newline separator and PrefEntryFormatter.INSTANCE.
                return te.p_2.V(yd.m_2.U(map.entrySet()), "\n", PrefEntryFormatter.INSTANCE, 30);
            }
            case 10: {
                Call call = (Call) this.target;
                Intrinsics.checkNotNullParameter(call, "$call");
                // The SIP dialog id may be null, so it is wrapped in Optional.
                return Optional.ofNullable(call.getSipDialogIdentifier());
            }
            case 11: {
                CallAudioRouter callAudioRouter = (CallAudioRouter) this.target;
                Intrinsics.checkNotNullParameter(callAudioRouter, "this$0");
                // Requires the router's first field to be a TcConnection. The result is the
                // router's conversion of that connection's current call audio state.
                return callAudioRouter.toRouteState(((TcConnection) callAudioRouter.first).getCallAudioState());
            }
            case 12: {
                Intrinsics.checkNotNullParameter((LogcatCollector) this.target, "this$0");
                // Builds the command "logcat -t 5000 --pid <own pid>", which prints the most
                // recent 5000 lines from this process only.
                ArrayList<String> logCommand = new ArrayList<>();
                logCommand.add("logcat");
                logCommand.add("-t");
                logCommand.add(String.valueOf(5000));
                logCommand.add("--pid");
                logCommand.add(String.valueOf(android.os.Process.myPid()));
                // Error output is merged into the returned text. The process is destroyed in
                // finally even when reading throws.
                Process start = new ProcessBuilder().command(logCommand).redirectErrorStream(true).start();
                try {
                    InputStream inputStream1 = start.getInputStream();
                    Intrinsics.checkNotNullExpressionValue(inputStream1, "getInputStream(...)");
                    // The buffer starts at 8192 bytes, or larger when available() already reports
                    // more.
                    ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, inputStream1.available()));
                    bg.d_2.f(inputStream1, output, 8192);
                    byte[] readBytes = output.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(readBytes, "toByteArray(...)");
                    return new String(readBytes, Charsets.UTF_8);
                } finally {
                    start.destroy();
                }
            }
            case 13: {
                MyPhoneConnection myPhoneConnection = (MyPhoneConnection) this.target;
                Intrinsics.checkNotNullParameter(myPhoneConnection, "this$0");
                ConnectionData connectionData = myPhoneConnection.session;
                if (connectionData != null) {
                    return connectionData;
                }
                throw new NotConnectedException();
            }
            default: {
                Context context = (Hilt_App) this.target;
                Intrinsics.checkNotNullParameter(context, "$context");
                // getIdentifier returns 0 when no raw resource named aboutlibraries exists. The
                // open then throws and is caught below.
                int identifier = context.getResources().getIdentifier("aboutlibraries", "raw", context.getPackageName());
                String str = null;
                // Any failure while opening or reading is caught and logged. That leaves str null,
                // which then raises the IllegalStateException.
                try {
                    InputStream openRawResource = context.getResources().openRawResource(identifier);
                    Intrinsics.checkNotNullExpressionValue(openRawResource, "openRawResource(...)");
                    InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, Charsets.UTF_8);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String text;
                    try {
                        text = com.bumptech.glide.d_2.K(bufferedReader);
                    } catch (Throwable readError) {
                        bg.l_2.f(bufferedReader, readError);
                        throw readError;
                    }
                    bg.l_2.f(bufferedReader, null);
                    str = text;
                } catch (Throwable th) {
                    Log.e("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ");
                    System.out.println((Object) "Could not retrieve libraries");
                }
                if (str == null) {
                    throw new IllegalStateException("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `LibsBuilder().withJson()`.\nFor Android there exists an `LibsBuilder.withContext()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.");
                }
                ed.x_2 parsed;
                try {
                    // Licenses are indexed by their hash for the library parser, and a repeated
                    // hash keeps the later license. Any parse failure yields empty library and
                    // license lists instead of an exception.
                    JSONObject jSONObject = new JSONObject(str);
                    List licenses = w.j.p(jSONObject.getJSONObject("licenses"));
                    int capacity = yd.z.R(yd.o_2.L(licenses, 10));
                    // The map's initial capacity never drops below 16.
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity);
                    for (Object obj : licenses) {
                        linkedHashMap.put(((app.scm.License) obj).hash, obj);
                    }
                    List libraries = w.j.o(jSONObject.getJSONArray("libraries"), new o9.b_2(linkedHashMap, 1));
                    parsed = new ed.x_2(libraries, 29, licenses);
                } catch (Throwable th2) {
                    Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + th2);
                    kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                    parsed = new ed.x_2(emptyList, 29, emptyList);
                }
                kotlinx.collections.immutable.ImmutableList sortedLibraries = w.j.M((Iterable) yd.m_2.p0((Iterable) parsed.b,
                        new androidx.coordinatorlayout.widget.g_2(4)));
                new libraries.Libs(sortedLibraries, w.j.N((Collection) (Iterable) parsed.c));
                return sortedLibraries;
            }
        }
    }
}
