/*
 * Groups many Rx consumers in one class, with kind choosing the behavior in accept. Kinds 0 to 7
 * take a Pair of a view holder and a value and update action-bar or navigation-header views. Kinds
 * 8, 9, 10, 12 and 13 log a failure or result, kind 11 validates an incoming file and throws when
 * it is rejected, and any other kind drops a call. Instances hold nothing but kind, so the shared
 * static instances can serve many subscriptions. The log cases share one pattern: check the global
 * AppLog.level, then write through AppLog.logger if one is set, else through the platform log.
 */
package app.core2;

import android.util.Log;
import android.view.MenuItem;

import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallEndReason;
import app.errors.ExceptionFormatter;
import app.imaging.FileInfo;
import app.imaging.UiUtils;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DispatchConsumer implements Consumer {
    /**
     * Selects the branch in accept. The static instances cover 0 to 14, and any value outside 0 to
     * 13 falls to the call-dropping default.
     */
    public final int kind;
    public static final DispatchConsumer AVATAR_UPDATE = new DispatchConsumer(5);
    public static final DispatchConsumer CHECK_UPGRADE_ERROR_LOG = new DispatchConsumer(8);
    public static final DispatchConsumer DETAIL_UPDATE = new DispatchConsumer(4);
    public static final DispatchConsumer DROP_CALL = new DispatchConsumer(14);
    public static final DispatchConsumer FILE_VALIDATION = new DispatchConsumer(11);
    public static final DispatchConsumer HTTP_ERROR_LOG = new DispatchConsumer(10);
    public static final DispatchConsumer LICENCE_LOG = new DispatchConsumer(9);
    public static final DispatchConsumer MENU_VISIBILITY_UPDATE = new DispatchConsumer(7);
    public static final DispatchConsumer SIGNAL_ICON_UPDATE = new DispatchConsumer(6);
    public static final DispatchConsumer START_RINGING_ERROR_LOG = new DispatchConsumer(12);
    public static final DispatchConsumer STOP_RINGING_ERROR_LOG = new DispatchConsumer(13);
    public static final DispatchConsumer SUBTITLE_UPDATE = new DispatchConsumer(2);
    public static final DispatchConsumer THIRD_LINE_UPDATE = new DispatchConsumer(3);
    public static final DispatchConsumer TITLE_UPDATE = new DispatchConsumer(1);
    public static final DispatchConsumer VISIBILITY_UPDATE = new DispatchConsumer(0);
    // The names the main screen (DesktopFragmented) uses for the consumers above.
    public static final DispatchConsumer ACTION_BAR_STATE = VISIBILITY_UPDATE, USER_NAME = TITLE_UPDATE, USER_EXTENSION = SUBTITLE_UPDATE;
    /**
     * Each alias is the same object as the constant it names, so a reference comparison matches
     * either name.
     */
    public static final DispatchConsumer USER_PRESENCE = THIRD_LINE_UPDATE, USER_STATUS = DETAIL_UPDATE, USER_IMAGE = AVATAR_UPDATE;
    public static final DispatchConsumer PROFILE_STATE = SIGNAL_ICON_UPDATE, MENU_ITEMS = MENU_VISIBILITY_UPDATE;

    public DispatchConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        switch (this.kind) {
            case 0:
                // A null Pair fails Kotlin's parameter check before any view is touched. A Pair
                // holding other types fails at the casts with ClassCastException.
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                ActionBarItems actionBarItems = (ActionBarItems) pair2.getFirst();
                ActionItemsVisibility actionItemsVisibility = (ActionItemsVisibility) pair2.getSecond();
                // The three flags are applied independently to the profile, silent-mode and queue
                // indicator items.
                actionBarItems.profileItem.setVisible(actionItemsVisibility.fwProfile);
                actionBarItems.silentIndicatorItem.setVisible(actionItemsVisibility.silentMode);
                actionBarItems.queueIndicatorItem.setVisible(actionItemsVisibility.queue);
                return;
            case 1:
                Pair pair22 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair22, "<name for destructuring parameter 0>");
                NavHeaderViews navHeaderViews = (NavHeaderViews) pair22.getFirst();
                String str = (String) pair22.getSecond();
                navHeaderViews.username.setText(str);
                // Visibility is derived through UiUtils.toVisibility from whether the name is
                // non-empty. A null name throws NullPointerException at length() after the text
                // has already been set.
                navHeaderViews.username.setVisibility(UiUtils.toVisibility(str.length() > 0));
                return;
            case 2:
                Pair pair23 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair23, "<name for destructuring parameter 0>");
                NavHeaderViews navHeaderViews2 = (NavHeaderViews) pair23.getFirst();
                // Unlike the name and status cases, only the extension text is set, and the view's
                // visibility stays as it was even for an empty value.
                navHeaderViews2.ext.setText((String) pair23.getSecond());
                return;
            case 3:
                Pair pair24 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair24, "<name for destructuring parameter 0>");
                NavHeaderViews navHeaderViews3 = (NavHeaderViews) pair24.getFirst();
                // Only the pbx line's text is set; its visibility is left unchanged.
                navHeaderViews3.pbx.setText((String) pair24.getSecond());
                return;
            case 4:
                Pair pair25 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair25, "<name for destructuring parameter 0>");
                NavHeaderViews navHeaderViews4 = (NavHeaderViews) pair25.getFirst();
                String str2 = (String) pair25.getSecond();
                navHeaderViews4.statusText.setText(str2);
                // Follows the same rule as the name: the status line's visibility depends on
                // whether the text is non-empty.
                navHeaderViews4.statusText.setVisibility(UiUtils.toVisibility(str2.length() > 0));
                return;
            case 5:
                Pair pair26 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair26, "<name for destructuring parameter 0>");
                UserImage userImage = ((NavHeaderViews) pair26.getFirst()).avatar;
                userImage.bindData((UserImageData) pair26.getSecond(), false);
                return;
            case 6:
                Pair pair27 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair27, "<name for destructuring parameter 0>");
                NavHeaderViews navHeaderViews5 = (NavHeaderViews) pair27.getFirst();
                Boolean bool = (Boolean) pair27.getSecond();
                // True selects the signal-off icon and false the full-signal icon; a null Boolean
                // throws when unboxed.
                navHeaderViews5.qualityItem.setIcon(bool.booleanValue() ? R.drawable.ic_signal_off : R.drawable.ic_signal_full);
                return;
            case 7:
                // Sets the given menu item's visibility directly from the Boolean in the pair.
                Pair pair28 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair28, "<name for destructuring parameter 0>");
                ((MenuItem) pair28.getFirst()).setVisible(((Boolean) pair28.getSecond()).booleanValue());
                return;
            case 8:
                // Reports a failed upgrade check at error level under the license service tag. The
                // message text comes from ExceptionFormatter.format with the throwable and a fixed
                // label.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = AppLog.logger;
                String tag = LicenseService.logTag;
                LogLevel logLevel = LogLevel.Error;
                // The global AppLog.level is checked first, and an installed logger then applies
                // its own level, so a message must pass both. The platform log is used only when
                // no logger is installed.
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    if (logger != null) {
                        if (logger.level.compareTo(logLevel) <= 0) {
                            logger.output.handle(logLevel, tag, ExceptionFormatter.format(th, "checkUpgrade failed", false));
                        }
                    } else {
                        // Priority 6 is android.util.Log.ERROR, matching the Error level above.
                        Log.println(6, tag, ExceptionFormatter.format(th, "checkUpgrade failed", false));
                    }
                }
                return;
            case 9:
                // Logs at debug level whether the licence was accepted; a null Boolean is appended
                // as the text null.
                Boolean bool2 = (Boolean) obj;
                Logger logger2 = AppLog.logger;
                String tag2 = LicenseService.logTag;
                LogLevel logLevel2 = LogLevel.Debug;
                if (AppLog.level.compareTo(logLevel2) <= 0) {
                    StringBuilder stringBuilder = new StringBuilder("licence accepted=");
                    stringBuilder.append(bool2);
                    String obj3 = stringBuilder.toString();
                    if (logger2 != null) {
                        if (logger2.level.compareTo(logLevel2) <= 0) {
                            logger2.output.handle(logLevel2, tag2, obj3);
                        }
                    } else {
                        // Priority 3 is android.util.Log.DEBUG.
                        Log.println(3, tag2, obj3);
                    }
                }
                return;
            case 10:
                // Logs only the throwable's message, with no stack trace, at debug level under the
                // provisioning tag.
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "e");
                Logger logger3 = AppLog.logger;
                String tag3 = Provisioning.TAG;
                LogLevel logLevel3 = LogLevel.Debug;
                if (AppLog.level.compareTo(logLevel3) <= 0) {
                    String concatStrings = ValueUtils.concatStrings("getHttpContent - ", th2.getMessage());
                    if (logger3 != null) {
                        if (logger3.level.compareTo(logLevel3) <= 0) {
                            logger3.output.handle(logLevel3, tag3, concatStrings);
                        }
                    } else {
                        Log.println(3, tag3, concatStrings);
                    }
                }
                return;
            case 11:
                FileInfo fileInfo = (FileInfo) obj;
                Intrinsics.checkNotNullParameter(fileInfo, "info");
                // Accepted sizes are 1 through 5120 bytes inclusive. A size of 0 or 5121 logs a
                // warning and falls through to the throw below, while 5120 moves on to the name
                // check.
                long size = fileInfo.size;
                String name = fileInfo.name;
                if (1 > size || size >= 5121) {
                    Logger logger4 = AppLog.logger;
                    String tag4 = Provisioning.TAG;
                    LogLevel logLevel4 = LogLevel.Warning;
                    if (AppLog.level.compareTo(logLevel4) <= 0) {
                        StringBuilder stringBuilder2 = new StringBuilder("Wrong file size: `");
                        stringBuilder2.append(name);
                        stringBuilder2.append("`, ");
                        stringBuilder2.append(size);
                        stringBuilder2.append(" bytes");
                        String obj4 = stringBuilder2.toString();
                        if (logger4 != null) {
                            if (logger4.level.compareTo(logLevel4) <= 0) {
                                logger4.output.handle(logLevel4, tag4, obj4);
                            }
                        } else {
                            // Priority 5 is android.util.Log.WARN.
                            Log.println(5, tag4, obj4);
                        }
                    }
                } else if (!(name.length() == 0) && !StringsKt.endsWith(name, ".3cxconfig", false) && !fileInfo.mimeInfo.extension.equals("3cxconfig")) {
                    // Reached when the size is acceptable but the name is non-empty, lacks the
                    // expected config suffix, and the MIME-derived extension differs as well. An
                    // empty name, or a match on either extension, takes the else branch and
                    // accepts the file.
                    Logger logger5 = AppLog.logger;
                    String tag5 = Provisioning.TAG;
                    LogLevel logLevel5 = LogLevel.Warning;
                    if (AppLog.level.compareTo(logLevel5) <= 0) {
                        String obj5 = ValueUtils.concatThreeStrings("Wrong file extension: `", name, "`");
                        if (logger5 != null) {
                            if (logger5.level.compareTo(logLevel5) <= 0) {
                                logger5.output.handle(logLevel5, tag5, obj5);
                            }
                        } else {
                            Log.println(5, tag5, obj5);
                        }
                    }
                } else {
                    // This is the only path that accepts the file. Both rejection branches fall
                    // through to the throw, which fails the Rx stream with a checked Exception
                    // after any warning the levels allow.
                    return;
                }
                throw new Exception(ValueUtils.concatThreeStrings("file `", name, "` is invalid"));
            case 12:
                // Reports a failure to start ringing at error level under RingerController's tag,
                // using the same two-level gate as the other log cases.
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th3, "it");
                Logger logger6 = AppLog.logger;
                String tag6 = RingerController.TAG;
                LogLevel logLevel6 = LogLevel.Error;
                if (AppLog.level.compareTo(logLevel6) <= 0) {
                    if (logger6 != null) {
                        if (logger6.level.compareTo(logLevel6) <= 0) {
                            logger6.output.handle(logLevel6, tag6, ExceptionFormatter.format(th3, "startRingingImpl failed", false));
                        }
                    } else {
                        Log.println(6, tag6, ExceptionFormatter.format(th3, "startRingingImpl failed", false));
                    }
                }
                return;
            case 13:
                // Same as kind 12, but for a failure to stop ringing.
                Throwable th4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th4, "it");
                Logger logger7 = AppLog.logger;
                String tag7 = RingerController.TAG;
                LogLevel logLevel7 = LogLevel.Error;
                if (AppLog.level.compareTo(logLevel7) <= 0) {
                    if (logger7 != null) {
                        if (logger7.level.compareTo(logLevel7) <= 0) {
                            logger7.output.handle(logLevel7, tag7, ExceptionFormatter.format(th4, "stopRingingImpl failed", false));
                        }
                    } else {
                        Log.println(6, tag7, ExceptionFormatter.format(th4, "stopRingingImpl failed", false));
                    }
                }
                return;
            default:
                // Handles DROP_CALL and any unrecognized kind. The emitted call must be a
                // CallConnection, otherwise the cast throws ClassCastException; a valid call is
                // dropped at once.
                Call2 call2 = (Call2) obj;
                CallEndReason reason = CallEndReason.DROPPED;
                ((CallConnection) call2).drop();
                return;
        }
    }
}
