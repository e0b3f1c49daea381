/*
 * Pushes values from reactive streams into the developer settings screen. A single Consumer class
 * uses the index passed to its constructor to pick one of 30 branches inside accept: indexes 0 to
 * 28 are matched explicitly, and any other index takes the notifications-switch branch. Most
 * branches cast the incoming value, read the fragment's binding and set one switch, label or
 * button from it. A few instead push into the view model's updateRelay, write the remote-rules
 * track through the tracker's settings, or show a toast or an error. The fragment's binding must
 * be assigned before any branch that reads it runs, or that branch ends in a throw.
 */
package app.dev;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.telvafen.myphone.proto.PushSubscriptions;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dev.DevFragment;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;

import app.imaging.ShareData;
import app.imaging.UiUtils;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import l8.d0_2;

import app.push.MyPhoneController;

import xd.h_2;
import kotlin.Triple;
import kotlin.Unit;

import app.session.AuthMethod;
import app.session.ConnectionData;
import app.session.MyPhoneConnection;

import a2.StringUtils;

import app.binding.DialerSettingsBinding;

import ve.Duration;
import kotlin.time.DurationUnit;

import yd.CollectionsKt;

import app.memory.MemoryState;
import app.memory.ProcessState;

import account.SyncState;

import app.dispatch5.DeviceConnector;
import app.dispatch5.RemoteSettingsTracker;

import io.reactivex.rxjava3.functions.Consumer;

import le.Intrinsics;

/**
 * Each instance is tied to one fragment and one index that never changes after construction, so an
 * instance always runs the same branch.
 */
public final class DevFragmentConsumer implements Consumer {
    /**
     * Selects the branch of accept; any value outside 0 to 28 reaches the default branch rather
     * than failing.
     */
    public final int caseIndex;
    public final DevFragment fragment;

    public DevFragmentConsumer(DevFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override // zc.Consumer
    public final void accept(Object obj) {
        // Only the view-id branch at index 4 assigns this. It stays null when the id matches no
        // track button, and a null value skips the settings write.
        DeviceConnector buildEnvironment = null;
        DevFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                // The Unit payload carries no data, so the cast and check only reject a wrong type
                // or null. Cases 0 and 1 differ only in the RulesType pushed to updateRelay:
                // OverriddenRules here, AllRules in the next branch.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                fragment.getViewModel().updateRelay.onNext(RulesType.OverriddenRules);
                return;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                fragment.getViewModel().updateRelay.onNext(RulesType.AllRules);
                return;
            case 2:
                // A non-null Throwable from h_2.a(obj2) sends that error to UiUtils.showError.
                // Otherwise the same value is cast to ShareData and handed to the fragment.
                Object obj2 = ((h_2) obj).value;
                Throwable a = h_2.a(obj2);
                if (a == null) {
                    fragment.handleShareData((ShareData) obj2);
                    return;
                } else {
                    UiUtils.showError(fragment, a, false);
                    return;
                }
            case 3:
                DeviceConnector buildEnvironment2 = (DeviceConnector) obj;
                Intrinsics.checkNotNullParameter(buildEnvironment2, "track");
                // Ordinal 0 checks trackProdButton, 1 checks trackTestButton and 2 checks
                // trackDevButton. Any other ordinal throws NoWhenBranchMatchedException, so a
                // constant added to DeviceConnector needs a new branch here.
                int ordinal = buildEnvironment2.ordinal();
                CompoundButton button;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Each step reads fragment.binding fresh before using it. A null
                            // binding ends in a throw rather than being skipped, and the same
                            // pattern repeats in every branch below.
                            DialerSettingsBinding dialerSettingsBinding2 = fragment.binding;
                            if (dialerSettingsBinding2 != null) {
                                button = dialerSettingsBinding2.trackDevButton;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        DialerSettingsBinding dialerSettingsBinding3 = fragment.binding;
                        if (dialerSettingsBinding3 != null) {
                            button = dialerSettingsBinding3.trackTestButton;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    DialerSettingsBinding dialerSettingsBinding4 = fragment.binding;
                    if (dialerSettingsBinding4 != null) {
                        button = dialerSettingsBinding4.trackProdButton;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                button.setChecked(true);
                return;
            case 4:
                // The incoming int is a view id, compared in order against the prod, test and dev
                // buttons. For example, an id equal to trackTestButton.getId() selects
                // DeviceConnector.Test.
                int intValue = ((Number) obj).intValue();
                DialerSettingsBinding dialerSettingsBinding5 = fragment.binding;
                if (dialerSettingsBinding5 != null) {
                    if (intValue == dialerSettingsBinding5.trackProdButton.getId()) {
                        buildEnvironment = DeviceConnector.Prod;
                    } else {
                        DialerSettingsBinding dialerSettingsBinding6 = fragment.binding;
                        if (dialerSettingsBinding6 != null) {
                            if (intValue == dialerSettingsBinding6.trackTestButton.getId()) {
                                buildEnvironment = DeviceConnector.Test;
                            } else {
                                DialerSettingsBinding dialerSettingsBinding7 = fragment.binding;
                                if (dialerSettingsBinding7 != null) {
                                    if (intValue == dialerSettingsBinding7.trackDevButton.getId()) {
                                        buildEnvironment = DeviceConnector.Dev;
                                    } else {
                                        // An id matching none of the three buttons is reported
                                        // through asserts with the fragment's log tag.
                                        // buildEnvironment then stays null, so nothing is stored.
                                        Asserts asserts = fragment.asserts;
                                        if (asserts != null) {
                                            String message = "unknown remote settings track viewId " + intValue;
                                            asserts.assertFailure(fragment.logTag, message);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("asserts");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    if (buildEnvironment != null) {
                        // The tracker is fetched from the view model on every call; this class
                        // keeps no reference to it.
                        RemoteSettingsTracker tracker = fragment.getViewModel().trackManager;
                        LogLevel verbose = LogLevel.Verbose;
                        Logger trackerLogger = tracker.logger;
                        // The message is built and logged only when the tracker's logger level is
                        // Verbose or lower, so the string concatenation is skipped at quieter
                        // levels.
                        if (trackerLogger.level.compareTo(verbose) <= 0) {
                            trackerLogger.compositeSink.log(verbose, RemoteSettingsTracker.TAG, "setTrack " + buildEnvironment);
                        }
                        // The track's value field, not its ordinal, is what gets stored.
                        // subscribe() with no callbacks starts the write without handling its
                        // result here.
                        tracker.settings.putInt("settings.feature.remote_rules_track", buildEnvironment.value).subscribe();
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                DevServiceHub viewModel = fragment.getViewModel();
                viewModel.remoteSettings.getClass();
                return;
            case 6:
                // true enables cancelButton with the text "Fetch remote settings"; false disables
                // it and shows "Fetching...", so the button can't be pressed while that text is
                // shown.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding8 = fragment.binding;
                if (dialerSettingsBinding8 != null) {
                    dialerSettingsBinding8.cancelButton.setEnabled(booleanValue);
                    DialerSettingsBinding dialerSettingsBinding9 = fragment.binding;
                    if (dialerSettingsBinding9 != null) {
                        dialerSettingsBinding9.cancelButton.setText(booleanValue ? "Fetch remote settings" : "Fetching...");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 7:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                String str2 = UiUtils.TAG;
                // getContext() returns null when the fragment is not attached to a context, and
                // the message is then dropped without a toast.
                Context context = fragment.getContext();
                if (context != null) {
                    Toast.makeText(context, str, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 8:
                // Cases 8 to 10 each copy one video codec flag into the matching H264, VP8 or VP9
                // switch.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding10 = fragment.binding;
                if (dialerSettingsBinding10 != null) {
                    dialerSettingsBinding10.codecH264Switch.setChecked(booleanValue2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 9:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding11 = fragment.binding;
                if (dialerSettingsBinding11 != null) {
                    dialerSettingsBinding11.codecVp8Switch.setChecked(booleanValue3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 10:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding12 = fragment.binding;
                if (dialerSettingsBinding12 != null) {
                    dialerSettingsBinding12.codecVp9Switch.setChecked(booleanValue4);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 11:
                // The Duration arrives as its raw long. The result of Duration.k with
                // DurationUnit.MINUTES is written into the refresh-minutes input as decimal text.
                long j = ((Duration) obj).rawValue;
                DialerSettingsBinding dialerSettingsBinding13 = fragment.binding;
                if (dialerSettingsBinding13 != null) {
                    dialerSettingsBinding13.pushRefreshMinutesInput.setText(String.valueOf(Duration.k(j, DurationUnit.MINUTES)));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 12:
                // The subscription items, a newline separator and
                // StatusTextFormatter.SUBSCRIPTION_SUMMARY are passed to CollectionsKt.e0, and the
                // returned string replaces valueLabel's text.
                d0_2 v = ((PushSubscriptions) obj).getItemsList();
                Intrinsics.checkNotNullExpressionValue(v, "getItemsList(...)");
                String e0 = CollectionsKt.e0(v, "\n", null, null, StatusTextFormatter.SUBSCRIPTION_SUMMARY, 30);
                DialerSettingsBinding dialerSettingsBinding14 = fragment.binding;
                if (dialerSettingsBinding14 != null) {
                    dialerSettingsBinding14.valueLabel.setText(e0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 13:
                SyncState syncState = (SyncState) obj;
                Intrinsics.checkNotNullParameter(syncState, "syncStatus");
                Logger logger = AppLog.logger;
                String tag = fragment.logTag;
                LogLevel logLevel = LogLevel.Debug;
                // AppLog.level gates the message first. When AppLog.logger is unset, the message
                // goes to Android's Log.println at priority 3, the DEBUG priority, instead of to a
                // sink.
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger2 = AppLog.logger;
                    if (logger2 != null) {
                        if (logger2.level.compareTo(logLevel) <= 0) {
                            logger2.compositeSink.log(logLevel, tag, "got notified about the sync running status: " + syncState);
                        }
                    } else {
                        Log.println(3, tag, "got notified about the sync running status: " + syncState);
                    }
                }
                DialerSettingsBinding dialerSettingsBinding15 = fragment.binding;
                if (dialerSettingsBinding15 != null) {
                    // Ordinal 1 shows the pending title and 2 the active title. Any other ordinal,
                    // including 0, shows the none title.
                    int ordinal2 = syncState.ordinal();
                    dialerSettingsBinding15.statusLabel.setText(ordinal2 != 1 ? ordinal2 != 2 ? R.string.contacts_sync_none_title : R.string.contacts_sync_active_title : R.string.contacts_sync_pending_title);
                    DialerSettingsBinding dialerSettingsBinding16 = fragment.binding;
                    if (dialerSettingsBinding16 != null) {
                        View view = dialerSettingsBinding16.syncProgress;
                        Intrinsics.checkNotNullExpressionValue(view, "syncProgress");
                        // The progress view is VISIBLE (0) only for SyncState.Active and GONE (8)
                        // in every other state, so it takes no layout space then.
                        view.setVisibility(syncState != SyncState.Active ? 8 : 0);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 14:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "stats");
                Logger logger3 = AppLog.logger;
                String tag2 = fragment.logTag;
                LogLevel logLevel2 = LogLevel.Debug;
                if (AppLog.level.compareTo(logLevel2) <= 0) {
                    Logger logger4 = AppLog.logger;
                    if (logger4 != null) {
                        if (logger4.level.compareTo(logLevel2) <= 0) {
                            logger4.compositeSink.log(logLevel2, tag2, "got notified about the stats changes");
                        }
                    } else {
                        Log.println(3, tag2, "got notified about the stats changes");
                    }
                }
                // An empty list gets a fixed placeholder text instead of a header with a zero
                // count.
                if (list.isEmpty()) {
                    DialerSettingsBinding dialerSettingsBinding17 = fragment.binding;
                    if (dialerSettingsBinding17 != null) {
                        dialerSettingsBinding17.descriptionLabel.setText("No syncs started yet");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // The list, a newline separator and StatusTextFormatter.STATS_TEXT go to
                    // CollectionsKt.e0. With three stats, the label reads "Last 3 syncs:" on its
                    // own line, followed by the returned string.
                    String e02 = CollectionsKt.e0(list, "\n", null, null, StatusTextFormatter.STATS_TEXT, 30);
                    DialerSettingsBinding dialerSettingsBinding18 = fragment.binding;
                    if (dialerSettingsBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialerSettingsBinding18.descriptionLabel.setText("Last " + list.size() + " syncs:\n" + e02);
                    return;
                }
            case 15:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding19 = fragment.binding;
                if (dialerSettingsBinding19 != null) {
                    dialerSettingsBinding19.ringtoneCompatibilitySwitch.setChecked(booleanValue5);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 16:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding20 = fragment.binding;
                if (dialerSettingsBinding20 != null) {
                    dialerSettingsBinding20.showCertErrorsSwitch.setChecked(booleanValue6);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 17:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding21 = fragment.binding;
                if (dialerSettingsBinding21 != null) {
                    // myPhoneController is read only after binding is known to be set. An unset
                    // controller throws even when the incoming flag is false.
                    MyPhoneController myPhoneController = fragment.myPhoneController;
                    if (myPhoneController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myPhoneController");
                        throw null;
                    }
                    MyPhoneConnection connection = myPhoneController.connection;
                    String str4;
                    if (connection != null) {
                        ConnectionData connectionData = connection.session;
                        // Any missing link in the chain (no connection, no session or no auth
                        // method) shows the not_connected string. A false flag shows it too, even
                        // when a method is known.
                        AuthMethod authMethod = connectionData != null ? connectionData.authMethod : null;
                        if (authMethod != null) {
                            AuthMethod shownMethod = booleanValue7 ? authMethod : null;
                            if (shownMethod != null) {
                                str4 = shownMethod.toString();
                                // A null result from toString() falls back to the same
                                // not_connected string.
                                if (str4 == null) {
                                    str4 = fragment.getString(R.string.not_connected);
                                }
                            } else {
                                str4 = fragment.getString(R.string.not_connected);
                            }
                        } else {
                            str4 = fragment.getString(R.string.not_connected);
                        }
                    } else {
                        str4 = fragment.getString(R.string.not_connected);
                    }
                    dialerSettingsBinding21.optionLabel.setText(str4);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 18:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding22 = fragment.binding;
                if (dialerSettingsBinding22 != null) {
                    dialerSettingsBinding22.tunnelSwitch.setChecked(booleanValue8);
                    DialerSettingsBinding dialerSettingsBinding23 = fragment.binding;
                    if (dialerSettingsBinding23 != null) {
                        // The encryption switch can be used only while the tunnel flag is true; a
                        // false flag both unchecks the tunnel switch and disables the encryption
                        // switch.
                        dialerSettingsBinding23.tunnelEncryptionSwitch.setEnabled(booleanValue8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 19:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding24 = fragment.binding;
                if (dialerSettingsBinding24 != null) {
                    dialerSettingsBinding24.tunnelEncryptionSwitch.setChecked(booleanValue9);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 20:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding25 = fragment.binding;
                if (dialerSettingsBinding25 != null) {
                    dialerSettingsBinding25.slowTunnelMediaIndicatorSwitch.setChecked(booleanValue10);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 21:
                boolean booleanValue11 = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding26 = fragment.binding;
                if (dialerSettingsBinding26 != null) {
                    dialerSettingsBinding26.vceTracingSwitch.setChecked(booleanValue11);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 22:
                boolean booleanValue12 = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding27 = fragment.binding;
                if (dialerSettingsBinding27 != null) {
                    dialerSettingsBinding27.tunnelTracingSwitch.setChecked(booleanValue12);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 23:
                DialerActionConsumer dialerActionConsumer = (DialerActionConsumer) obj;
                Intrinsics.checkNotNullParameter(dialerActionConsumer, "it");
                AutoCompleteTextView autoCompleteView = fragment.getAutoCompleteView();
                if (autoCompleteView != null) {
                    // Passing false to AutoCompleteTextView.setText turns off filtering, so this
                    // change opens no suggestion dropdown. When the view is null, the branch does
                    // nothing.
                    autoCompleteView.setText(dialerActionConsumer.label, false);
                    return;
                }
                return;
            case 24:
                Triple triple = (Triple) obj;
                // The triple is read as sampling rate, frames per buffer and ptime, in that order:
                // the first two as ints and the third as a Float.
                Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                int intValue2 = ((Number) triple.getFirst()).intValue();
                int intValue3 = ((Number) triple.getSecond()).intValue();
                Float f = (Float) triple.getThird();
                // Values 48000, 192 and 4.0 give three lines: "sampling rate 48000 Hz", "frames
                // per buffer 192" and "ptime 4.0 ms".
                String sb = StringUtils.startBuilder("sampling rate ", intValue2, " Hz\nframes per buffer ", intValue3, "\nptime ")
                        .append(f).append(" ms").toString();
                DialerSettingsBinding dialerSettingsBinding28 = fragment.binding;
                if (dialerSettingsBinding28 != null) {
                    dialerSettingsBinding28.audioParametersLabel.setText(sb);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 25:
                MemoryState memoryState = (MemoryState) obj;
                Intrinsics.checkNotNullParameter(memoryState, "it");
                DialerSettingsBinding dialerSettingsBinding29 = fragment.binding;
                if (dialerSettingsBinding29 != null) {
                    // The label shows memoryState.toString() as is, so its text follows whatever
                    // that type's toString returns; the process-state branch below works the same
                    // way.
                    dialerSettingsBinding29.memoryStateLabel.setText(memoryState.toString());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 26:
                int intValue4 = ((Number) obj).intValue();
                DialerSettingsBinding dialerSettingsBinding30 = fragment.binding;
                if (dialerSettingsBinding30 != null) {
                    // The number gets a bare "ms" suffix with no space, so 60 becomes "60ms".
                    dialerSettingsBinding30.jitterBufferSizeLabel.setText(intValue4 + "ms");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 27:
                boolean booleanValue13 = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding31 = fragment.binding;
                if (dialerSettingsBinding31 != null) {
                    dialerSettingsBinding31.tcomAudioRoutingSwitch.setChecked(booleanValue13);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 28:
                ProcessState processState = (ProcessState) obj;
                Intrinsics.checkNotNullParameter(processState, "it");
                DialerSettingsBinding dialerSettingsBinding32 = fragment.binding;
                if (dialerSettingsBinding32 != null) {
                    dialerSettingsBinding32.processStateLabel.setText(processState.toString());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Reached for index 29 and for any index not listed above, so an out-of-range
                // index sets the notifications switch instead of failing.
                boolean booleanValue14 = ((Boolean) obj).booleanValue();
                DialerSettingsBinding dialerSettingsBinding33 = fragment.binding;
                if (dialerSettingsBinding33 != null) {
                    dialerSettingsBinding33.notificationsSwitch.setChecked(booleanValue14);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
