package app.helpers;

import com.google.android.exoplayer2.util.ParsableBitArray;
import app.support.StringUtils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import com.google.android.exoplayer2.ParserException;

import app.core2.Profile;
import com.google.android.exoplayer2.util.Assertions;
import okio.ByteString;
import okio.Buffer;
import app.callhistory.FolderItem;
import app.channels.ChannelBuffer;
import app.channels.ChannelCapacity;
import app.channels.OverflowChannelBuffer;
import app.chat.ChatMessageId;
import app.chat.ChatProvider;
import app.work.CrashReporter;
import kotlin.collections.ArraysKt;
import app.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import app.common.AppFormatting;
import app.compat.AppOpsHelper;
import app.compat.AppOpsHelperApi29;
import app.conference.DateFormats;
import app.contacts.SelectedParticipant;
import androidx.exifinterface.media.ExifInterface;
import kotlin.Lazy;
import app.locator.ServiceLocator;
import app.logging.ContactNames;
import app.profiles.DispatchFunction;
import app.push.AccountConfig;
import app.push.DateTimeUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.savedstate.SavedStateRegistryOwner;
import app.session.PbxVersion;
import app.shared.SharedState;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.ObservableSource;
import app.text2.StringParsingKt;
import app.text2.StringsKt;
import app.time.Duration;
import app.utils.Closeables;
import io.reactivex.rxjava3.kotlin.Maybes;
import io.reactivex.rxjava3.kotlin.ObservablesKt;

import com.telvafen.myphone.proto.CallHistoryParty;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.core.Observable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

public abstract class AppUtils {
    public static final int DEFAULT_VALUE = 0;
    public static Thread backgroundThread;

    /**
     * If the trimmed text does not parse, the current time is returned unchanged. Otherwise the
     * default zone's offset at that instant is added, e.g. +7,200,000 ms for UTC+2.
     */
    public static Calendar parseCalendar(String str) {
        Calendar calendar = Calendar.getInstance();
        Date date = DateFormats.dateFormat.parse(StringsKt.trim(str).toString(), new ParsePosition(0));
        if (date != null) {
            calendar.setTime(date);
            calendar.add(Calendar.MILLISECOND, TimeZone.getDefault().getOffset(calendar.getTimeInMillis()));
        }
        Intrinsics.checkNotNull(calendar);
        return calendar;
    }

    // Reads a value stored in up to three bit fields; an all-ones field means the next field is added.
    public static int readVariableLength(
            ParsableBitArray deviceConnector,
            int n,
            int n2,
            int n3
    ) {
        Assertions.checkArgument(Math.max(Math.max(n, n2), n3) <= 31);
        int n4 = (1 << n) - 1;
        int n5 = (1 << n2) - 1;
        // The sum is discarded; the call is made only for its check that the largest value still
        // fits in an int.
        Closeables.checkedAdd(Closeables.checkedAdd(n4, n5), 1 << n3);
        // Returns -1 whenever fewer bits remain than the next field needs, before reading any of
        // that field.
        if (deviceConnector.bitsLeft() < n) {
            return -1;
        }
        int value = deviceConnector.readBits(n);
        if (value == n4) {
            if (deviceConnector.bitsLeft() < n2) {
                return -1;
            }
            int x1 = deviceConnector.readBits(n2);
            value += x1;
            if (x1 == n5) {
                if (deviceConnector.bitsLeft() < n3) {
                    return -1;
                }
                value += deviceConnector.readBits(n3);
            }
        }
        return value;
    }

    /**
     * Removes from each participant the entries matched by a predicate over list2's normalized
     * values, then drops participants left with no entries. An empty list2 returns the same list
     * instance.
     */
    public static final List excludeSelected(List list, List list2) {
        if (list2.isEmpty()) {
            return list;
        }
        ArrayList normalized = new ArrayList<>(CollectionUtils.collectionSizeOrDefault((Iterable) list2, 10));
        for (CommunicationInfo info : (Iterable<CommunicationInfo>) list2) {
            normalized.add(info.getNormalizedValue());
        }
        DispatchFunction predicate = new DispatchFunction(23, normalized);
        ArrayList updated = new ArrayList<>(CollectionUtils.collectionSizeOrDefault((Iterable) list, 10));
        for (SelectedParticipant participant : (Iterable<SelectedParticipant>) list) {
            Iterable entries = (Iterable) participant.selectedEntries;
            ArrayList remaining = new ArrayList<>();
            for (Object entry : entries) {
                if (!(Boolean) predicate.invoke(entry)) {
                    remaining.add(entry);
                }
            }
            updated.add(SelectedParticipant.withSelectedEntries(participant, remaining));
        }
        ArrayList result = new ArrayList<>();
        for (Object element : updated) {
            if (!((Collection) ((SelectedParticipant) element).selectedEntries).isEmpty()) {
                result.add(element);
            }
        }
        return result;
    }

    public static final void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    /**
     * Delivers the result at once only when the listener's lifecycle is at least STARTED.
     * Otherwise, or with no listener for the key, the bundle is kept in the manager under that
     * key.
     */
    public static final void setFragmentResult(Fragment fragment, String str, Bundle bundle) {
        fragment.getParentFragmentManager().setFragmentResult(str, bundle);
    }

    public static void skipFlags(ParsableBitArray deviceConnector) {
        deviceConnector.skipBits(3);
        deviceConnector.skipBits(8);
        // Both flags are read before either optional field, so their order in the stream is fixed
        // ahead of the 5- and 6-bit fields.
        boolean bl = deviceConnector.readBit();
        boolean bl2 = deviceConnector.readBit();
        if (bl) {
            deviceConnector.skipBits(5);
        }
        if (bl2) {
            deviceConnector.skipBits(6);
        }
    }

    public static void skipRotationData(ParsableBitArray deviceConnector) {
        int n = deviceConnector.readBits(2);
        if (n == 0) {
            deviceConnector.skipBits(6);
            return;
        }
        // The +1 makes the count at least one; a -1 from a short read turns into 0, so nothing is
        // skipped.
        int n2 = AppUtils.readVariableLength(deviceConnector, 5, 8, 16) + 1;
        if (n == 1) {
            deviceConnector.skipBits(7 * n2);
        } else if (n == 2) {
            boolean bl = deviceConnector.readBit();
            // The flag picks the scale and the two field widths used for every entry below.
            int n4 = bl ? 1 : 5;
            int n5 = bl ? 7 : 5;
            int n6 = bl ? 8 : 6;
            for (int i = 0; i < n2; ++i) {
                int n7;
                if (deviceConnector.readBit()) {
                    deviceConnector.skipBits(7);
                    n7 = 0;
                } else {
                    if (deviceConnector.readBits(2) == 3 && deviceConnector.readBits(n5) * n4 != 0) {
                        deviceConnector.skipBit();
                    }
                    if ((n7 = deviceConnector.readBits(n6) * n4) != 0 && n7 != 180) {
                        deviceConnector.skipBit();
                    }
                    deviceConnector.skipBit();
                }
                if (n7 == 0 || n7 == 180 || !deviceConnector.readBit()) continue;
                ++i;
            }
        }
    }

    public static final Observable combineLatestPair(
            Observable source,
            Observable observable2,
            Observable observable3
    ) {
        Intrinsics.checkNotNullParameter(source, "$this$withLatestFrom");
        Intrinsics.checkNotNullParameter(observable2, "o1");
        Intrinsics.checkNotNullParameter(observable3, "o2");
        return ObservablesKt.withLatestFrom(source, observable2, observable3);
    }

    public static final Observable withLatestFromOne(Observable observable, ObservableSource source) {
        Intrinsics.checkNotNullParameter(observable, "$this$withLatestFrom");
        Intrinsics.checkNotNullParameter(source, "other");
        return ObservablesKt.withLatestFrom(observable, source);
    }

    /**
     * Bit 2 of nBufferedChannel forces onBufferOverflow to 1 before the capacity checks.
     */
    public static kotlinx.coroutines.channels.BufferedChannel createChannelBuffer(int capacity, int onBufferOverflow, int nBufferedChannel) {
        //1. get new overflow val
        onBufferOverflow = (nBufferedChannel & 2) != 0 ? 1 : onBufferOverflow;

        // 2. check for one of two initial default values (-1 or -2)
        // 3. other example is (0 or MAX_VALUE or custom capacity(which is also handled))
        switch (capacity) {
                ///channel capacity default value CONFLATED (-1)
            case -1: {
                if (onBufferOverflow != 1)
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                // CONFLATED accepts only overflow 1 and becomes a one-slot buffer with overflow 2.
                return new OverflowChannelBuffer(1, 2, null);
            }
                // channel capacity default value BUFFERED (-2)
            case -2: {
                if (onBufferOverflow == 1) {
                    return new ChannelBuffer(ChannelCapacity.DEFAULT_CAPACITY, null);
                } else {
                    return new OverflowChannelBuffer(1, onBufferOverflow, null);
                }
            }
            case 0: {
                if (onBufferOverflow == 1) {
                    return new ChannelBuffer(0, null);
                } else {
                    return new OverflowChannelBuffer(1, onBufferOverflow, null);
                }
            }
            // Unlimited capacity ignores onBufferOverflow entirely.
            case Integer.MAX_VALUE: {
                return new ChannelBuffer(capacity, null);
            }
            default: {
                if (onBufferOverflow == 1) {
                    return new ChannelBuffer(capacity, null);
                } else {
                    return new OverflowChannelBuffer(capacity, onBufferOverflow, null);
                }
            }
        }
    }

    /**
     * Returns an empty string when there is no context or on any failure. versionName itself may
     * be null.
     */
    public static String getVersionName(String pkg) {
        PackageManager pal;
        String emptyStrg = "";
        Context context = ServiceLocator.context;
        if (context == null) { return emptyStrg; }
        PackageInfo pi;

        try {
            pal = context.getPackageManager();
            pi = pal.getPackageInfo(pkg, 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException nnfe) {
            String nnfem = nnfe.getMessage();
            ContactNames.info("f","getVersion NameNotFoundException : " + nnfem);
        } catch (Exception e) {
            ContactNames.info("f","getVersion: " + e.getMessage());
        } catch (Throwable e) {
            ContactNames.info("f", "throwable");
        }

        return emptyStrg;
    }

    /**
     * The inflated root must be a LinearLayout. A missing text view fails with its resource name
     * so the layout mismatch is visible.
     */
    public static final LinearLayout createHtmlLayout(Context context, Spanned htmlText) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_html_text, null, false);
        int lbl_html_content = R.id.lbl_html_content;
        View view = com.bumptech.glide.d_2.u(rootView, lbl_html_content);
        if (view == null) {
            String resourceName = rootView.getResources().getResourceName(lbl_html_content);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout rootLy = (LinearLayout) rootView;
        TextView lbl_html_content1 = (TextView) view;
        lbl_html_content1.setText(htmlText);
        // Without the link movement method, links in the HTML text would not respond to taps.
        lbl_html_content1.setMovementMethod(LinkMovementMethod.getInstance());
        Intrinsics.checkNotNullExpressionValue(rootLy, "getRoot(...)");
        return rootLy;
    }

    /**
     * Joins as "name.type" only when both are non-empty, falls back to whichever is present, and
     * returns null when both are empty.
     */
    public static final String joinDomainParts(ChatProvider provider) {
        String name = provider.name;
        int nameLength = name.length();
        String type = provider.type;
        if (nameLength > 0 && type.length() > 0) {
            return StringUtils.concat(name, ".", type);
        } else if (name.length() > 0) {
            return name;
        } else if (type.length() > 0) {
            return type;
        } else {
            return null;
        }
    }

    /**
     * Returns a copy two longer with first and second at index and the elements from index shifted
     * up by two. Example: [a, b, c] at 1 gives [a, first, second, b, c].
     */
    public static final Object[] insertTwoArgs(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];

        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index + 2, index, array.length);

        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * The leading dot means "xa.b" does not match "a.b", while "x.a.b" and "a.b" itself do.
     */
    public static final boolean isSameOrSubdomain(String name, String domain) {
        // case-insensitive match on ".domain" suffix, or exact match
        return (StringParsingKt.endsWith(name, ".".concat(domain), true) || name.equals(domain));
    }

    /**
     * One part fills only the first argument. Two parts fill the first and third and leave the
     * middle empty. Three fill all. Any other count, or a null name, returns null.
     */
    public static final ChatProvider parseDottedName(String name) {
        ChatProvider provider;
        if (name != null) {
            List<String> names = StringsKt.split(name, new char[]{'.'}, 0, 6);
            switch (names.size()) {
                case 1:
                    provider = new ChatProvider(names.get(0), "", "");
                    break;
                case 2:
                    provider = new ChatProvider(names.get(0), "", names.get(1));
                    break;
                case 3:
                    provider = new ChatProvider(names.get(0), names.get(1), names.get(2));
                    break;
                default:
                    provider = null;
            }
            return provider;
        }
        return null;
    }

    /**
     * Inverse of insertTwoArgs: [a, x, y, b, c] at 1 gives [a, b, c]. The array needs at least two
     * elements from index on.
     */
    public static final Object[] removeTwoArgs(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    // Writes the trie node for options[fromIndex, toIndex) at prefixIndex into indexBuffer, recursing into child nodes.
    public static void buildTrie(long baseIndex, Buffer indexBuffer, int prefixIndex, ArrayList options, int fromIndex, int toIndex, ArrayList values) {
        // The range must not be empty, and every option in it must have at least prefixIndex
        // bytes, or the byte reads below would go past the end.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i = fromIndex; i < toIndex; i++) {
            if (((ByteString) options.get(i)).size() < prefixIndex) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        ByteString from = (ByteString) options.get(fromIndex);
        ByteString to = (ByteString) options.get(toIndex - 1);
        int prefixValue;
        // A key that ends exactly at this prefix is stored in the node header, so it can only be
        // the first option of the range, as in sorted input. It is then dropped from the range.
        if (prefixIndex == from.size()) {
            prefixValue = ((Number) values.get(fromIndex)).intValue();
            ++fromIndex;
            from = (ByteString) options.get(fromIndex);
        } else {
            prefixValue = -1;
        }

        // Differing first and last bytes at prefixIndex mean the range splits here. Equal ones
        // mean every option shares that byte, assuming equal bytes sit next to each other.
        if (from.getByte(prefixIndex) != to.getByte(prefixIndex)) {
            // Counts runs of equal bytes by comparing neighbours, so equal bytes must be
            // contiguous, as in sorted input.
            int selectChoiceCount = 1;
            for (int i = fromIndex + 1; i < toIndex; ++i) {
                if (((ByteString) options.get(i - 1)).getByte(prefixIndex) != ((ByteString) options.get(i)).getByte(prefixIndex)) {
                    ++selectChoiceCount;
                }
            }

            // This is the int index just past this node, where its children start. Example: with
            // baseIndex 0, an empty buffer and 3 choices it is 0 + 0 + 2 + 3 * 2 = 8: two header
            // ints, three bytes, three slots.
            long indexBufferOffset = indexBuffer.size() / 4L + baseIndex + 2 + selectChoiceCount * 2;
            indexBuffer.writeInt(selectChoiceCount);
            indexBuffer.writeInt(prefixValue);

            for (int i = fromIndex; i < toIndex; ++i) {
                byte rangeByte = ((ByteString) options.get(i)).getByte(prefixIndex);
                if (i == fromIndex || rangeByte != ((ByteString) options.get(i - 1)).getByte(prefixIndex)) {
                    indexBuffer.writeInt(rangeByte & 0xff);
                }
            }

            Buffer childNodes = new Buffer();
            int rangeEnd;
            for (int rangeStart = fromIndex; rangeStart < toIndex; rangeStart = rangeEnd) {
                byte rangeByte = ((ByteString) options.get(rangeStart)).getByte(prefixIndex);
                rangeEnd = toIndex;
                for (int i = rangeStart + 1; i < toIndex; i++) {
                    if (rangeByte != ((ByteString) options.get(i)).getByte(prefixIndex)) {
                        rangeEnd = i;
                        break;
                    }
                }

                // A lone option that ends right after this byte needs no child node, so its value
                // goes straight into the slot.
                if (rangeStart + 1 == rangeEnd && prefixIndex + 1 == ((ByteString) options.get(rangeStart)).size()) {
                    indexBuffer.writeInt(((Number) values.get(rangeStart)).intValue());
                } else {
                    // The child's position is this node's end plus whatever earlier children
                    // already take, written negated so it can't be read as a value.
                    indexBuffer.writeInt(-1 * (int) (childNodes.size() / 4L + indexBufferOffset));
                    buildTrie(indexBufferOffset, childNodes, prefixIndex + 1, options, rangeStart, rangeEnd, values);
                }
            }

            // Children are appended only after all of this node's slots, which keeps the offset
            // computed above valid.
            indexBuffer.write(childNodes, childNodes.size());
        } else {
            // The shared run can't be longer than the shorter key; it is at least one byte because
            // the first bytes matched.
            int maxPrefixLength = Math.min(from.size(), to.size());
            int scanByteCount = 0;
            for (int i = prefixIndex; i < maxPrefixLength && from.getByte(i) == to.getByte(i); i++) {
                ++scanByteCount;
            }

            // The scan node holds two header ints, scanByteCount bytes and one slot. Example:
            // baseIndex 0, empty buffer, 2 shared bytes gives 0 + 0 + 2 + 2 + 1 = 5.
            long indexBufferOffset = indexBuffer.size() / 4L + baseIndex + 2 + scanByteCount + 1L;
            indexBuffer.writeInt(-scanByteCount);
            indexBuffer.writeInt(prefixValue);

            int prefixEnd = scanByteCount + prefixIndex;
            for (int i = prefixIndex; i < prefixEnd; ++i) {
                indexBuffer.writeInt(from.getByte(i) & 0xff);
            }

            if (fromIndex + 1 == toIndex) {
                // A single remaining option must end exactly where the shared run ends; otherwise
                // its tail would be lost.
                if (prefixEnd != ((ByteString) options.get(fromIndex)).size()) {
                    throw new IllegalStateException("Check failed.");
                }

                indexBuffer.writeInt(((Number) values.get(fromIndex)).intValue());
            } else {
                Buffer childNodes = new Buffer();
                indexBuffer.writeInt(-1 * (int) (childNodes.size() / 4L + indexBufferOffset));
                buildTrie(indexBufferOffset, childNodes, prefixEnd, options, fromIndex, toIndex, values);
                indexBuffer.write(childNodes, childNodes.size());
            }
        }
    }

    public static final File getChatsDirectory(Hilt_App context, String profileGuid) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(profileGuid, "profileGuid");
        String tag = Profile.TAG;
        File profileDirectory = Closeables.getProfileDirectory(context, profileGuid);
        return new File(profileDirectory, "chats");
    }

    // Returns 0 when granted, -1 when the permission is denied, -2 when the app op is not allowed.
    public static int checkOpPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        if (checkPermission == -1) {
            return -1;
        }
        String op = AppOpsHelper.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        // With no package name, the first package for this uid is used; if there is none, the
        // result is denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }

        int currentUid = android.os.Process.myUid();
        String currentPackageName = context.getPackageName();
        int mode;
        if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
            // From API 29 the op is checked without being recorded, first for the calling uid and
            // then for this app's own op package. Both must allow it.
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager manager = AppOpsHelperApi29.getAppOpsManager(context);
                mode = AppOpsHelperApi29.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = AppOpsHelperApi29.checkOpNoThrow(manager, op, myUid, AppOpsHelperApi29.getOpPackageName(context));
                }
            } else {
                // Before API 29 the proxy op is noted, which records the access as well as
                // checking it.
                mode = AppOpsHelper.noteProxyOpNoThrow((AppOpsManager) AppOpsHelper.getSystemService(context, AppOpsManager.class), op, packageName);
            }
        } else {
            mode = AppOpsHelper.noteProxyOpNoThrow((AppOpsManager) AppOpsHelper.getSystemService(context, AppOpsManager.class), op, packageName);
        }
        // Any mode other than allowed, including errors, is reported as -2.
        return mode != 0 ? -2 : 0;
    }

    /**
     * Returns null when no provider is found or its signatures can't be read.
     */
    public static FontRequestEmojiCompatConfig createEmojiConfig(Context context) {
        return DefaultEmojiCompatConfig.create(context);
    }

    /**
     * Each flag is true when the server version is at least the named feature version. The eighth
     * flag is always on. The argument order must match the AccountConfig constructor.
     */
    public static AccountConfig createVersionFlags(PbxVersion version) {
        Intrinsics.checkNotNullParameter(version, "version");
        AccountConfig flags = new AccountConfig(
                version.compareTo(AccountConfig.FOURTH_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.FIRST_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.SECOND_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.SECOND_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.THIRD_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.THIRD_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.FOURTH_FEATURE_VERSION) >= 0,
                true,
                version.compareTo(AccountConfig.FOURTH_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.FIFTH_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.THIRD_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.FOURTH_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.SIXTH_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.SEVENTH_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.SEVENTH_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.SEVENTH_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.SEVENTH_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.SEVENTH_FEATURE_VERSION) >= 0,
                version.compareTo(AccountConfig.EIGHTH_FEATURE_VERSION) >= 0
        );

        return flags;
    }

    /**
     * Only the first length bytes are decoded. Invalid image data throws a ParserException.
     */
    public static Bitmap decodeOrientedBitmap(int length, byte[] data) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, null);
        if (bitmap == null) {
            throw ParserException.createForMalformedContainer("Could not decode image data", new IllegalStateException());
        }
        ExifInterface exif;
        try (InputStream stream = new ByteArrayInputStream(data)) {
            exif = new ExifInterface(stream);
        }

        int rotation;
        // Orientation defaults to 1 when the tag is missing. Mirrored orientations share the angle
        // of their neighbours, and only the rotation is applied.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                rotation = 0;
        }

        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }

        return bitmap;
    }

    public static final String getPartyDisplayName(CallHistoryParty party) {
        String displayName;
        // The two mapped types use the DN name and the caller ID; all other types fall back to the
        // DN itself.
        switch (FolderItem.$SwitchMap$com$tcx$myphone$proto$IxtaRen[party.getPartyIxtaRen().ordinal()]) {
            case 1:
                displayName = party.getPartyDNName();
                Intrinsics.checkNotNullExpressionValue(displayName, "getPartyDNName(...)");
                break;
            case 2:
                displayName = party.getPartyCallerId();
                Intrinsics.checkNotNullExpressionValue(displayName, "getPartyCallerId(...)");
                break;
            default:
                displayName = party.getPartyDN();
                Intrinsics.checkNotNullExpressionValue(displayName, "getPartyDN(...)");
        }

        return displayName;
    }

    /**
     * Returns an empty string when the party has no via type. Otherwise it picks the same fields
     * as getPartyDisplayName, from the via side.
     */
    public static final String getViaDisplayName(CallHistoryParty party) {
        if (!party.hasViaIxtaRen()) {
            return "";
        } else {
            String displayName;
            switch (FolderItem.$SwitchMap$com$tcx$myphone$proto$IxtaRen[party.getViaIxtaRen().ordinal()]) {
                case 1:
                    displayName = party.getViaDNName();
                    Intrinsics.checkNotNullExpressionValue(displayName, "getViaDNName(...)");
                    break;
                case 2:
                    displayName = party.getViaCallerId();
                    Intrinsics.checkNotNullExpressionValue(displayName, "getViaCallerId(...)");
                    break;
                default:
                    displayName = party.getViaDN();
                    Intrinsics.checkNotNullExpressionValue(displayName, "getViaDN(...)");
            }

            return displayName;
        }
    }

    /**
     * A valid duration gives "label - duration" and ignores size. Otherwise formatWithSize is
     * used.
     */
    public static final String formatTypeAndSize(Hilt_App app, int type, Duration duration, long size) {
        String typeLabel = app.getString(type);
        Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
        Duration validDuration = Duration.isValid(duration.rawValue) ? duration : null;
        if (validDuration != null) {
            String label = StringUtils.concat(typeLabel, " - ", DateTimeUtils.formatDuration(validDuration.rawValue));
            if (label != null) {
                return label;
            }
        }
        return AppUtils.formatWithSize(app, type, size);
    }

    public static final String formatMediaTypeLabel(Hilt_App context, ChatMessageId attachedMediaType, long fileSize, long mediaDurationMs) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Ordinals 0 to 3 are document, image, audio and video. Audio and video prefer the
        // duration over the size.
        switch (attachedMediaType.ordinal()) {
            case 0:
                return AppUtils.formatWithSize(context, R.string.document, fileSize);
            case 1:
                return AppUtils.formatWithSize(context, R.string.image, fileSize);
            case 2:
                return AppUtils.formatTypeAndSize(context, R.string.audio, new Duration(mediaDurationMs), fileSize);
            case 3:
                return AppUtils.formatTypeAndSize(context, R.string.video, new Duration(mediaDurationMs), fileSize);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final String formatWithSize(Hilt_App app, int type, long size) {
        String typeLabel = app.getString(type);
        Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
        // A size of zero or less leaves the bare label.
        if (size > 0L) {
            Lazy formatter = AppFormatting.sizeFormatter;
            typeLabel = StringUtils.concat(typeLabel, " - ", AppFormatting.formatFileSize(size));
        }

        return typeLabel;
    }

    public static final Uri getShareUri(Context context, File file) {
        String authority = context.getPackageName() + ".cropper.fileprovider";
        try {
            Log.i("AIC", "Try get URI for scope storage - content://");
            Uri uri = FileProvider.getUriForFile(context, authority, file);
            Intrinsics.checkNotNullExpressionValue(uri, "FileProvider.getUriForFi\u2026context, authority, file)");
            return uri;
        } catch (Exception e) {
            try {
                Log.e("AIC", String.valueOf(e.getMessage()));
                Log.w("AIC",
                        "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices");
                File cacheFolder = new File(context.getCacheDir(), "CROP_LIB_CACHE");
                File cacheLocation = new File(cacheFolder, file.getName());
                InputStream input = null;
                OutputStream output = null;
                try {
                    input = new FileInputStream(file);
                    output = new FileOutputStream(cacheLocation);
                    kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                    Log.i("AIC", "Completed Android N+ file copy. Attempting to return the cached file");
                    Uri uri = FileProvider.getUriForFile(context, authority, cacheLocation);
                    Intrinsics.checkNotNullExpressionValue(uri, "FileProvider.getUriForFi\u2026authority, cacheLocation)");
                    return uri;
                } catch (Exception copyError) {
                    Log.e("AIC", String.valueOf(copyError.getMessage()));
                    Log.i("AIC", "Trying to provide URI manually");
                    String path = "content://" + authority + "/files/my_images/";
                    Files.createDirectories(Paths.get(path));
                    Uri uri = Uri.parse(path + file.getName());
                    Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(\"$path${file.name}\")");
                    return uri;
                } finally {
                    // Streams are closed even when a URI has already been returned.
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                }
            } catch (Exception e1) {
                Log.e("AIC", String.valueOf(e1.getMessage()));
                if (Build.VERSION.SDK_INT < 29) {
                    File externalCacheDir = context.getExternalCacheDir();
                    if (externalCacheDir != null) {
                        try {
                            Log.i("AIC", "Use External storage, do not work for OS 29 and above");
                            Uri uri = Uri.fromFile(new File(externalCacheDir.getPath(), file.getAbsolutePath()));
                            Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(File(cacheD\u2026path, file.absolutePath))");
                            return uri;
                        } catch (Exception e3) {
                            Log.e("AIC", String.valueOf(e3.getMessage()));
                        }
                    }
                }
                Log.i("AIC", "Try get URI using file://");
                Uri uri = Uri.fromFile(file);
                Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(file)");
                return uri;
            }
        }
    }

    public static final int extractBits(int v, int position) {
        // Shift binds tighter than the mask, so this is (v >> position) & 31, a 5-bit field.
        // Example: v = 864, position 5 gives 27. Sign bits from a negative v are masked off.
        return v >> position & 31;
    }

    /**
     * Creation happens only inside the class lock with a second null check, so concurrent first
     * callers build a single instance.
     */
    public static SharedState getInstance() {
        SharedState instance;
        if (SharedState.instance != null) {
            instance = SharedState.instance;
        } else {
            synchronized (SharedState.class) {
                if (SharedState.instance == null) {
                    SharedState.instance = new SharedState();
                }
            }
            instance = SharedState.instance;
        }
        return instance;
    }

    /**
     * Matches on normalized values; an empty list or a participant with no entries never matches.
     */
    public static final boolean containsValue(List list, CommunicationInfo comInfo) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(comInfo, "comInfo");
        String normalizedValue = comInfo.getNormalizedValue();
        boolean listEmpty = list instanceof Collection && ((Collection) list).isEmpty();
        if (!listEmpty) {
            for (SelectedParticipant participant : (Iterable<SelectedParticipant>) list) {
                Iterable entries = (Iterable) participant.selectedEntries;
                if (entries instanceof Collection && ((Collection) entries).isEmpty()) {
                    continue;
                }
                for (Object entry : entries) {
                    if (Intrinsics.areEqual(((CommunicationInfo) entry).getNormalizedValue(), normalizedValue)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Adds one entry through updateSelection.
     */
    public static final List withSelection(List list, ImmutableContact contact, CommunicationInfo selected) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(selected, "selected");
        return updateSelection(list, contact, ServiceLocator.listOf(selected));
    }

    /**
     * An empty selection returns the same list instance. A null contact never matches, so a new
     * participant is always added.
     */
    public static final List updateSelection(List list, ImmutableContact contact, List selection) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(selection, "selection");
        if (selection.isEmpty()) {
            return list;
        }
        SelectedParticipant existing = null;
        if (contact != null) {
            for (Object item : list) {
                if (contact.identityEquals(((SelectedParticipant) item).contact)) {
                    existing = (SelectedParticipant) item;
                    break;
                }
            }
        }
        // A matching participant keeps its entries. Only entries whose raw value is not already
        // present are appended.
        if (existing != null) {
            List currentEntries = existing.selectedEntries;
            ArrayList added = new ArrayList<>();
            for (Object item : selection) {
                CommunicationInfo info = (CommunicationInfo) item;
                boolean alreadySelected = false;
                Iterable entries = (Iterable) currentEntries;
                if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
                    for (CommunicationInfo entry : (Iterable<CommunicationInfo>) entries) {
                        if (Intrinsics.areEqual(entry.getValue(), info.getValue())) {
                            alreadySelected = true;
                            break;
                        }
                    }
                }
                if (!alreadySelected) {
                    added.add(item);
                }
            }
            SelectedParticipant updated = SelectedParticipant.withSelectedEntries(existing,
                    CollectionsKt.plus((Collection) currentEntries, added));
            ArrayList result = new ArrayList<>(list.size());
            boolean replaced = false;
            for (Object item : list) {
                // Only the first element equal to the existing participant is replaced; order is
                // kept.
                if (!replaced && Intrinsics.areEqual(item, existing)) {
                    result.add(updated);
                    replaced = true;
                    continue;
                }
                result.add(item);
            }
            return result;
        }
        // A new participant is put at the front of the list.
        return CollectionsKt.plus((Collection) ServiceLocator.listOf(new SelectedParticipant(contact, selection)), (Iterable) list);
    }

    /**
     * Completes when both the chat service task and the profile stream complete.
     */
    public static final Maybe buildDataSources(MaybeSource chatService, ProfileRegistry profileRegistry) {
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        // The dialog's answer, once the profiles are known (its filters and mappers take the answer itself).
        return Maybe.zip(chatService, profileRegistry.profilesObservable.firstElement(), (answer, profiles) -> answer);
    }

    /** The same for a dialog answered as a Single (the chat screen's block and delete dialogs). */
    public static final Maybe buildDataSources(io.reactivex.rxjava3.core.SingleSource dialog, ProfileRegistry profileRegistry) {
        return buildDataSources(io.reactivex.rxjava3.core.Single.wrap(dialog).toMaybe(), profileRegistry);
    }

    /** The icon reference of an encoded chat provider; null when the provider has no encoded form. */
    public static app.chat.ChatIconRecord parseProvider(String encodedProvider) {
        return encodedProvider == null || encodedProvider.length() == 0 ? null : new app.chat.ChatIconRecord(encodedProvider);
    }

    /** The id the server's provider icon request takes for an icon reference. */
    public static String iconIdOf(app.chat.ChatIconRecord record) {
        return record.encodedProvider;
    }
}
