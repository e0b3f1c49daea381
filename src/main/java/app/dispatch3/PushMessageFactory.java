/*
 * Turns a push payload, a LinkedHashMap of string keys to string values, into a PushCall, PushChat
 * or PushMissedCall. Each message shares parseSubscriptionData and parseContact, which read the
 * version, instance id, up to two URLs and the caller fields from the same map. parseCall and
 * parseMissedCall throw IllegalArgumentException on an unknown reason or a missing or unparseable
 * timestamp. parseChat instead falls back to -1, 0, "" or null. Every value is cast to String, so
 * a non-String value throws ClassCastException.
 */
package app.dispatch3;

import app.chat.ChatMessageId;
import app.common.TextUtils2;
import app.core2.LogLevel;
import app.imaging.IdWrapper;
import app.text2.StringsKt;
import app.util.CommonUtils;
import bg.Closeables;
import bg.ExceptionFormatter;
import com.telvafen.myphone.proto.FileType;
import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import le.Intrinsics;
import kotlin.time.DurationUnit;
import yd.n_2;

public final class PushMessageFactory {
    public static final String logTag;
    public static final String TAG;
    public final Asserts asserts;
    /**
     * Only parseMissedCall uses it.
     */
    public final DateTimeFormatter dateFormatter;
    public final Logger logger;

    static {
        logTag = "Dialer.".concat("PushMessageFactory");
        TAG = logTag;
    }

    public PushMessageFactory(Logger log, Asserts asserts) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        this.logger = log;
        this.asserts = asserts;
        // Expects fourteen digits from year down to second with no separators. The text carries no
        // zone, so the attached UTC zone is used.
        this.dateFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneOffset.UTC);
    }

    /**
     * A missing callerid, callername or image becomes "", so Person never receives null for any of
     * the three.
     */
    public static Person parseContact(LinkedHashMap map) {
        String callerId = (String) map.get("callerid");
        String callerName = (String) map.get("callername");
        String image = (String) map.get("image");
        return new Person(callerName == null ? "" : callerName, callerId == null ? "" : callerId, image == null ? "" : image);
    }

    public static SubscriptionData parseSubscriptionData(LinkedHashMap map) {
        // 0 is the default handed to parseIntOrDefault when ver is absent.
        int parseIntOrDefault = TextUtils2.parseIntOrDefault(0, (String) map.get("ver"));
        String instanceId = (String) map.get("inst");
        if (instanceId == null) {
            instanceId = "";
        }
        // Keeps insertion order, f1 first. If both entries parse to equal values, it holds just
        // one.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        String firstEntry = (String) map.get("f1");
        if (firstEntry != null) {
            // Surrounding whitespace is trimmed first, and a value that is empty after trimming
            // adds nothing.
            String firstUrl = StringsKt.trim(firstEntry).toString();
            if (firstUrl.length() > 0) {
                // addresses without a scheme are taken as https
                if (!StringsKt.contains(firstUrl, "://", false)) {
                    firstUrl = "https://".concat(firstUrl);
                }
                IdWrapper parsedFirstUrl = Closeables.parseUrl(firstUrl);
                // A URL that parseUrl rejects with null is skipped without a log, so the set may
                // end up empty.
                if (parsedFirstUrl != null) {
                    linkedHashSet.add(parsedFirstUrl);
                }
            }
        }
        // f2 goes through the same trim, scheme and parse steps as f1.
        String secondEntry = (String) map.get("f2");
        if (secondEntry != null) {
            String secondUrl = StringsKt.trim(secondEntry).toString();
            if (secondUrl.length() > 0) {
                if (!StringsKt.contains(secondUrl, "://", false)) {
                    secondUrl = "https://".concat(secondUrl);
                }
                IdWrapper parsedSecondUrl = Closeables.parseUrl(secondUrl);
                if (parsedSecondUrl != null) {
                    linkedHashSet.add(parsedSecondUrl);
                }
            }
        }
        return new SubscriptionData(parseIntOrDefault, instanceId, linkedHashSet);
    }

    public static PushCall parseCall(LinkedHashMap map) {
        SubscriptionData parseSubscriptionData = parseSubscriptionData(map);
        Person parseContact = parseContact(map);
        // An absent replaces key becomes "", so PushCall.replaces is never null from this path.
        String replaces = (String) map.get("replaces");
        if (replaces == null) {
            replaces = "";
        }
        String connectionId = (String) map.get("connid");
        // A missing connid leaves the connection id null.
        Integer parseIntOrNull = connectionId != null ? TextUtils2.parseIntOrNull(connectionId) : null;
        String reason = (String) map.get("reason");
        CallReason callReason;
        // Only the exact strings "0" and "1" are accepted. A missing reason, "2" or " 0" all
        // throw, which rejects the whole call push.
        if (Intrinsics.areEqual(reason, "0")) {
            callReason = CallReason.Start;
        } else {
            if (!Intrinsics.areEqual(reason, "1")) {
                throw new IllegalArgumentException("unknown reason");
            }
            callReason = CallReason.Stop;
        }
        return new PushCall(parseSubscriptionData, parseContact, replaces, parseIntOrNull, callReason);
    }

    public final PushChat parseChat(LinkedHashMap map) {
        int messageId;
        Integer parseIntOrNull;
        int conversationId;
        String messageIdText = (String) map.get("msgid");
        // -1 is used when msgid is missing or parseIntOrNull yields null or a value of 0 or below;
        // "42" stays 42.
        if (messageIdText == null || (parseIntOrNull = TextUtils2.parseIntOrNull(messageIdText)) == null || parseIntOrNull.intValue() <= 0) {
            messageId = -1;
        } else {
            messageId = parseIntOrNull.intValue();
        }
        SubscriptionData parseSubscriptionData = parseSubscriptionData(map);
        Person parseContact = parseContact(map);
        String text = (String) map.get("show");
        if (text == null) {
            text = "";
        }
        String conversationIdText = (String) map.get("cnvid");
        Integer parseIntOrNull2 = conversationIdText != null ? TextUtils2.parseIntOrNull(conversationIdText) : null;
        // Unlike the message id, any integer is kept here, including 0 and negatives.
        if (parseIntOrNull2 == null) {
            conversationId = -1;
        } else {
            conversationId = parseIntOrNull2.intValue();
        }
        String unreadText = (String) map.get("newcnv");
        Integer parseIntOrNull3 = unreadText != null ? TextUtils2.parseIntOrNull(unreadText) : null;
        // Unlike the message id, an unread count of 0 is kept; only null or negative values become
        // -1.
        int unreadConversations = (parseIntOrNull3 == null || parseIntOrNull3.intValue() < 0) ? -1 : parseIntOrNull3.intValue();
        // a file is attached as soon as any of the file keys is present
        PushFile pushFile = null;
        // The loop only tests whether any of the four file key names is present. The first hit
        // reads all file fields and breaks, so pushFile is built at most once.
        Iterator it = ((Iterable) n_2.G(new String[]{"filetype", "duration", "filesize", "preview"})).iterator();
        while (it.hasNext()) {
            if (map.containsKey((String) it.next())) {
                String fileTypeText = (String) map.get("filetype");
                ChatMessageId chatFileType;
                // filetype can be absent while another file key started this block; the type is
                // then Unknown.
                if (fileTypeText == null) {
                    chatFileType = ChatMessageId.Unknown;
                } else {
                    FileType fileType;
                    try {
                        fileType = FileType.forNumber(TextUtils2.parseIntOrDefault(-1, fileTypeText));
                        Intrinsics.checkNotNull(fileType);
                    } catch (Throwable e) {
                        LogLevel logLevel = LogLevel.Error;
                        Logger logger = this.logger;
                        if (logger.level.compareTo(logLevel) <= 0) {
                            logger.compositeSink.write(logLevel, logTag, ExceptionFormatter.format(e, "parseFileType failed", false));
                        }
                        fileType = FileType.FT_Uknown;
                    }
                    chatFileType = CommonUtils.toChatFileType(fileType);
                }
                String preview = (String) map.get("preview");
                if (preview == null) {
                    preview = "";
                }
                String fileSizeText = (String) map.get("filesize");
                long fileSize = 0L;
                if (fileSizeText != null) {
                    try {
                        // A non-numeric filesize leaves 0; negative numbers are accepted as given.
                        fileSize = Long.parseLong(fileSizeText);
                    } catch (Exception e) {
                        // size stays 0 when it is not a number
                    }
                }
                String durationText = (String) map.get("duration");
                long durationMillis = 0L;
                if (durationText != null) {
                    try {
                        // Same rule as the size: non-numeric text leaves 0, and the raw number is
                        // passed with MILLISECONDS when building the file.
                        durationMillis = Long.parseLong(durationText);
                    } catch (Exception e) {
                        // duration stays 0 when it is not a number
                    }
                }
                pushFile = new PushFile(chatFileType, fileSize, preview, com.bumptech.glide.d_2.P(durationMillis, DurationUnit.MILLISECONDS));
                break;
            }
        }
        return new PushChat(parseSubscriptionData, parseContact, conversationId, messageId, text, unreadConversations, pushFile);
    }

    public final PushMissedCall parseMissedCall(LinkedHashMap map) {
        ZonedDateTime timestamp;
        // missedat is required. A missing value throws right away. A value that does not fit the
        // formatter is logged and then throws, so no PushMissedCall is built.
        String missedAt = (String) map.get("missedat");
        if (missedAt != null) {
            try {
                timestamp = ZonedDateTime.parse(missedAt, this.dateFormatter);
                Intrinsics.checkNotNull(timestamp);
            } catch (Exception e) {
                LogLevel logLevel = LogLevel.Error;
                Logger logger = this.logger;
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.write(logLevel, logTag, ExceptionFormatter.format(e, "Failed to parse date/time", false));
                }
                throw new IllegalArgumentException("Failed to parse timestamp");
            }
        } else {
            throw new IllegalArgumentException("timestamp cannot be null");
        }
        SubscriptionData parseSubscriptionData = parseSubscriptionData(map);
        Person parseContact = parseContact(map);
        // With 0 as the default for a missing misscnt, "3" gives 3, while a negative count such as
        // "-2" ends up as -1.
        int parseIntOrDefault = TextUtils2.parseIntOrDefault(0, (String) map.get("misscnt"));
        Integer missedCount = Integer.valueOf(parseIntOrDefault);
        if (parseIntOrDefault < 0) {
            missedCount = null;
        }
        return new PushMissedCall(parseSubscriptionData, parseContact, timestamp, missedCount == null ? -1 : missedCount.intValue());
    }
}
