/*
 * Collects static helpers that do not depend on each other: integer code conversions for network
 * type, quota, backoff and work state that throw IllegalArgumentException on unknown codes; Kotlin
 * coroutine-context element helpers; RxJava scalar fast paths that finish a subscription
 * synchronously; a byte layout for content URI triggers; AES-GCM encryption; feature rule
 * builders; and small Android view, animation and subtitle helpers. serializeTriggers and
 * deserializeTriggers must agree on one layout: an int count, then a UTF string and a boolean per
 * trigger. getNavigatorName shares the static GsmState.names cache across calls. Instances are
 * components that define lifecycle, key and state-setting methods, several of them with no-op
 * defaults.
 */
package app.worker;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.camera2.CaptureResult;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Size;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;

import com.telvafen.myphone.proto.ChatFile;

import navigation.GsmState;
import androidx.navigation.Navigator;

import app.core2.ValueUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.chat.ChatFile2;
import app.chat.ChatMessageId;
import app.chat.FileState;

import kotlin.NoWhenBranchMatchedException;

import actionmode.ActionModeHandle;
import camera2.Camera2Result;
import com.google.android.exoplayer2.text.Cue;
import collections.ArrayUtils;
import collections.CollectionUtils;
import components.ContactNames;
import app.conference.ParticipantStatus;
import androidx.work.Constraints;
import app.contacts.ContactFieldMapper;
import core.CaptureResultWrapper;
import core.EnumOrdinals;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.room.RoomSQLiteQuery;
import app.dispatch2.BehaviorFlow;
import app.dispatch2.DeferredCompletable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import app.features.DeviceSelector;
import app.features.FeatureDefaults;
import app.features.FeatureRule;
import app.features.FeatureRuleSet;
import app.features.VersionSelector;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import com.jakewharton.rxbinding4.InitialValueObservable;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.functions.Function;
import hilt.ActivityViewModelFactory;
import http.HttpProtocol;
import app.imaging.AndroidSdkVersion;
import app.imaging.Brand;
import app.imaging.AndroidSdkVersion;
import io.Closeables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import account.MultiListener;
import locator.ServiceLocator;
import app.myphone.GroupCallbacks;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.internal.operators.single.SingleToObservable;
import strings.StringFormats;
import com.jakewharton.rxbinding4.widget.RxTextView;
import time.TimeScale;
import util.CommonUtils;
import util.EnumNames;
import app.work.CrashReporter;
import app.work.TaskDispatcher;

public abstract class WorkUtils {
    /**
     * Shifts codes 0–4 up by one, so 2 gives 3. Code 5 maps to 6 only on API 30 and later; on
     * older devices it throws, as any other code does.
     */
    public static final int toNetworkType(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 3) {
            return 4;
        }
        if (i == 4) {
            return 5;
        }
        if (Build.VERSION.SDK_INT >= 30 && i == 5) {
            return 6;
        }
        throw new IllegalArgumentException(ValueUtils.concatIntStringString(i, "Could not convert ", " to NetworkType"));
    }

    /**
     * Maps 0 to 1 and 1 to 2. Any other code throws, and the message includes the rejected value.
     */
    public static final int toOutOfQuotaPolicy(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        throw new IllegalArgumentException(ValueUtils.concatIntStringString(i, "Could not convert ", " to OutOfQuotaPolicy"));
    }

    /**
     * Codes 0 through 5 map to 1 through 6, so 3 gives 4. Anything outside that range throws.
     */
    public static final int toWorkState(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 3) {
            return 4;
        }
        if (i == 4) {
            return 5;
        }
        if (i == 5) {
            return 6;
        }
        throw new IllegalArgumentException(ValueUtils.concatIntStringString(i, "Could not convert ", " to State"));
    }

    /**
     * Relies on enum declaration order: only ordinals 5 and 6 give false, and every other status
     * gives true. Reordering ParticipantStatus changes the result, and a null status throws
     * NullPointerException from ordinal().
     */
    public static final boolean isFinished(ParticipantStatus participantStatus) {
        int ordinal = participantStatus.ordinal();
        return (ordinal == 5 || ordinal == 6) ? false : true;
    }

    /**
     * Removing this element's own key from a single-element context leaves nothing, so the empty
     * context is returned. Any other key leaves the element unchanged.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        if (!Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Ordinals 0–4 are returned unchanged. Past that, only a raw input of 6 on API 30 or later
     * gives 5. Every other value throws with the name from EnumNames.networkTypeName.
     */
    public static final int toNetworkTypeInt(int i) {
        int ordinal = EnumOrdinals.ordinal(i);
        if (ordinal == 0) {
            return 0;
        }
        if (ordinal == 1) {
            return 1;
        }
        if (ordinal == 2) {
            return 2;
        }
        if (ordinal == 3) {
            return 3;
        }
        if (ordinal != 4) {
            if (Build.VERSION.SDK_INT < 30 || i != 6) {
                throw new IllegalArgumentException("Could not convert " + EnumNames.networkTypeName(i) + " to int");
            }
            return 5;
        }
        return 4;
    }

    /**
     * The supplier is invoked once, immediately, and its result must be a List. That list is
     * paired with FeatureDefaults.defaultRules.
     */
    public static final FeatureRuleSet createRuleSet(Function0 function0) {
        return new FeatureRuleSet(FeatureDefaults.defaultRules, (List) function0.invoke());
    }

    /**
     * Finds the latest end time across the animators, as start delay plus duration. For example,
     * (delay 100, duration 300) and (0, 250) give 400. The timing animator is inserted at index 0
     * of the caller's list, so the list is changed. An empty list yields only the zero-length
     * timing animator.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList<Animator> list) {
        int size = list.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            j = Math.max(j, animator.getStartDelay() + animator.getDuration());
        }
        // An empty animator spanning the longest animation keeps the set's total duration.
        ValueAnimator timingAnimator = ValueAnimator.ofInt(0, 0);
        timingAnimator.setDuration(j);
        list.add(0, timingAnimator);
        animatorSet.playTogether(list);
    }

    /**
     * Adding the empty context to an element gives back the element itself, which skips the
     * combining step.
     */
    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? element : element.plus(context);
    }

    /**
     * Resets the cue's text size to the same -3.4028235E38f and Integer.MIN_VALUE pair that
     * scaleFloat treats as a pass-through marker. Text that is not Spanned is left as is.
     */
    public static void stripSizeSpans(Cue.Builder builder) {
        builder.setTextSize(-3.4028235E38f, Integer.MIN_VALUE);
        if (builder.getText() instanceof Spanned) {
            // Spanned text that cannot be changed is copied into a SpannableString, so the spans
            // can be removed from the copy that getText returns afterwards.
            if (!(builder.getText() instanceof Spannable)) {
                builder.setText(SpannableString.valueOf(builder.getText()));
            }
            CharSequence charSequence = builder.getText();
            Spannable spannable = (Spannable) charSequence;
            // Asking for Object.class collects every span. Only absolute and relative size spans
            // are removed, so other styling such as color stays.
            for (Object obj : spannable.getSpans(0, spannable.length(), Object.class)) {
                if ((obj instanceof AbsoluteSizeSpan) || (obj instanceof RelativeSizeSpan)) {
                    spannable.removeSpan(obj);
                }
            }
        }
    }

    /**
     * The type code picks the factor: 0 scales by i3, 1 scales by i2, and 2 keeps f. For example,
     * type 0 with i3 = 720 and f = 0.05 gives 36.0. An unknown type, or an f that is already the
     * marker, returns the marker.
     */
    public static float scaleFloat(int i, int i2, int i3, float f) {
        if (f == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (i == 0) {
            return i3 * f;
        }
        if (i == 1) {
            return i2 * f;
        }
        if (i != 2) {
            return -3.4028235E38f;
        }
        return f;
    }

    /**
     * Nothing is shown here. The dialog, tag and manager are captured in a GroupCallbacks of kind
     * 5, which is wrapped in a DeferredCompletable of kind 0.
     */
    public static final DeferredCompletable showForResult(androidx.fragment.app.DialogFragment manager, FragmentManager owner, String str) {
        return new DeferredCompletable(0, new GroupCallbacks(manager, str, owner, 5));
    }

    /**
     * Passes its arguments straight to showForResult, in the same order.
     */
    public static final DeferredCompletable showTimePicker(androidx.fragment.app.DialogFragment picker, FragmentManager manager, String tag) {
        return showForResult(picker, manager, tag);
    }

    /**
     * Builds a disabled rule for versions 0 to min−1 as the first list. The second list is an
     * enabled rule from min to FeatureDefaults.maxVersion, followed by the supplier's rules. For
     * example, min 26 disables 0–25 and enables 26 upward.
     */
    public static final FeatureRuleSet createRules(AndroidSdkVersion minAndroidVersion, Function0 function0) {
        AndroidSdkVersion.requireNonNegative(minAndroidVersion.version - 1);
        return new FeatureRuleSet(ServiceLocator.listOf(new FeatureRule(false, new VersionSelector(0, minAndroidVersion.version - 1), FeatureDefaults.emptyList)), CollectionUtils.plus((Collection) ServiceLocator.listOf(new FeatureRule(true, new VersionSelector(minAndroidVersion.version, FeatureDefaults.maxVersion), FeatureDefaults.emptyList)), (Iterable) function0.invoke()));
    }

    /**
     * The brand's enum name is used as is. No models means FeatureDefaults.defaultDevices.
     * Otherwise the models are either copied directly or, when z is true, turned into prefix
     * patterns, so ["abc", "xy"] becomes ["abc.*", "xy.*"].
     */
    public static final DeviceSelector toGroupRule(Brand manufacturer, String[] strArr, boolean z) {
        String lowerCase = manufacturer.name();
        List arrayList = strArr.length == 0 ? FeatureDefaults.defaultDevices : z ? new ArrayList(strArr.length) : ArrayUtils.toList(strArr);
        // The cast in the loop is reached only when z is true and the array is non-empty. In that
        // case arrayList is the new ArrayList, never the shared default list.
        if (z) {
            int length = strArr.length;
            int i = 0;
            while (i < length) {
                String str = strArr[i];
                i++;
                ((ArrayList) arrayList).add(str + ".*");
            }
        }
        return new DeviceSelector(lowerCase, arrayList);
    }

    /**
     * Layout: an ObjectOutputStream header, an int count, then for each trigger its URI as
     * writeUTF text and the descendants flag, in set iteration order. An empty set gives a
     * zero-length array, which deserializeTriggers turns back into an empty set. A URI longer than
     * writeUTF's 65535-byte limit throws.
     */
    public static final byte[] serializeTriggers(Set<? extends Constraints.ContentUriTrigger> set) {
        if (set.isEmpty()) {
            return new byte[0];
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            try {
                objectOutputStream.writeInt(set.size());
                for (Constraints.ContentUriTrigger trigger : set) {
                    objectOutputStream.writeUTF(trigger.getUri().toString());
                    objectOutputStream.writeBoolean(trigger.isTriggeredForDescendants());
                }
            } catch (Throwable th) {
                Closeables.closeFinally(objectOutputStream, th);
                throw th;
            }
            // The object stream is closed before toByteArray is read, because ObjectOutputStream
            // holds back buffered block data until it is flushed or closed.
            Closeables.closeFinally(objectOutputStream, null);
        } catch (Throwable th) {
            Closeables.closeFinally(byteArrayOutputStream, th);
            // The method declares no checked exceptions, so an IOException caught here is rethrown
            // unchecked through sneakyThrow.
            throw sneakyThrow(th);
        }
        Closeables.closeFinally(byteArrayOutputStream, null);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Ordinals 0 through 5 are returned as they are. Anything else throws
     * NoWhenBranchMatchedException instead of IllegalArgumentException.
     */
    public static final int toWorkStateIndex(int i) {
        int ordinal = EnumOrdinals.ordinal(i);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                return 5;
                            }
                            throw new NoWhenBranchMatchedException();
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * RxBinding's InitialValueObservable emits the field's current text on subscription and then
     * each change.
     */
    public static final InitialValueObservable textChanges(EditText editText) {
        return RxTextView.textChanges(editText);
    }

    /**
     * The parameters are swapped for RoomSQLiteQuery.acquire, which takes the SQL first and the
     * bind-argument count second. The acquired query comes from Room's shared pool.
     */
    public static RoomSQLiteQuery obtainQuery(int i, String str) {
        return RoomSQLiteQuery.acquire(str, i);
    }

    /**
     * Returns false when the source is not a ScalarSupplier, which leaves normal subscription to
     * the caller. Otherwise it handles the observer fully and returns true. A null scalar means an
     * empty source, so the observer gets onSubscribe and onComplete directly. A value goes through
     * the mapper, and the resulting Completable is subscribed.
     */
    public static boolean applyCompletable(Object obj, Function mapper, CompletableObserver observer) {
        CompletableSource completable;
        if (obj instanceof ScalarSupplier) {
            ScalarSupplier deferred = (ScalarSupplier) obj;
            try {
                Object obj2 = deferred.get();
                if (obj2 != null) {
                    Object apply = mapper.apply(obj2);
                    // The check sits inside the try, so a null mapper result reaches the observer
                    // as an error instead of escaping. The subscribe call below is outside the
                    // try.
                    Objects.requireNonNull(apply, "The mapper returned a null CompletableSource");
                    completable = (CompletableSource) apply;
                } else {
                    completable = null;
                }
            } catch (Throwable th) {
                // Throwables that throwIfFatal lets through are delivered to the observer through
                // EmptyDisposable.error.
                CrashReporter.throwIfFatal(th);
                EmptyDisposable.error(th, observer);
                return true;
            }
            if (completable == null) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onComplete();
            } else {
                completable.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * Keeps the first 24 characters of a string at least 24 long, so a 30-character string loses
     * its last six. Null or shorter input is logged and gives an empty string.
     */
    public static String truncateIv(String str) {
        if (!TextUtils.isEmpty(str) && str.length() >= 24) {
            return str.substring(0, 24);
        }
        com.bumptech.glide.d_2.f("GCM", "IV is invalid.");
        return "";
    }

    /**
     * Same scalar fast path as applyCompletable, but for an Observer. A null scalar completes it
     * through EmptyDisposable.complete. A mapped MaybeSource is bridged with
     * MaybeToObservable.create.
     */
    public static boolean applyMaybe(Object obj, Function function2, io.reactivex.rxjava3.core.Observer observer) {
        MaybeSource source;
        if (obj instanceof ScalarSupplier) {
            ScalarSupplier deferredValue = (ScalarSupplier) obj;
            try {
                Object obj2 = deferredValue.get();
                if (obj2 != null) {
                    Object mapped = function2.apply(obj2);
                    Objects.requireNonNull(mapped, "The mapper returned a null MaybeSource");
                    source = (MaybeSource) mapped;
                } else {
                    source = null;
                }
            } catch (Throwable th) {
                CrashReporter.throwIfFatal(th);
                EmptyDisposable.error(th, observer);
                return true;
            }
            if (source == null) {
                EmptyDisposable.complete(observer);
            } else {
                source.subscribe(MaybeToObservable.create(observer));
            }
            return true;
        }
        return false;
    }

    /**
     * Creates one DeviceSelector per brand, each paired with FeatureDefaults.defaultDevices. No
     * brands gives an empty list.
     */
    public static final ArrayList toRules(Brand... manufacturers) {
        ArrayList arrayList = new ArrayList(manufacturers.length);
        int length = manufacturers.length;
        int i = 0;
        while (i < length) {
            Brand manufacturer = manufacturers[i];
            i++;
            arrayList.add(new DeviceSelector(manufacturer.name(), FeatureDefaults.defaultDevices));
        }
        return arrayList;
    }

    /**
     * Same flow as applyMaybe, but the mapper must return a SingleSource, wrapped with mode 1
     * instead of 0.
     */
    public static boolean applySingle(Object obj, Function mapper, io.reactivex.rxjava3.core.Observer observer) {
        // Differs from applyMaybe only in the source type and in bridging through
        // SingleToObservable.create.
        SingleSource chatService;
        if (obj instanceof ScalarSupplier) {
            ScalarSupplier deferred = (ScalarSupplier) obj;
            try {
                Object obj2 = deferred.get();
                if (obj2 != null) {
                    Object apply = mapper.apply(obj2);
                    Objects.requireNonNull(apply, "The mapper returned a null SingleSource");
                    chatService = (SingleSource) apply;
                } else {
                    chatService = null;
                }
            } catch (Throwable th) {
                CrashReporter.throwIfFatal(th);
                EmptyDisposable.error(th, observer);
                return true;
            }
            if (chatService == null) {
                EmptyDisposable.complete(observer);
            } else {
                chatService.subscribe(SingleToObservable.create(observer));
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the layout that serializeTriggers writes. LinkedHashSet keeps the read order and
     * collapses equal triggers. An empty array returns at once without building an
     * ObjectInputStream, which would fail on the missing header.
     */
    public static final LinkedHashSet deserializeTriggers(byte[] bArr) {
        LinkedHashSet mutableSet = new LinkedHashSet();
        if (bArr.length == 0) {
            return mutableSet;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        try {
            try {
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                try {
                    int readInt = objectInputStream.readInt();
                    for (int i = 0; i < readInt; i++) {
                        Uri parse = Uri.parse(objectInputStream.readUTF());
                        boolean readBoolean = objectInputStream.readBoolean();
                        mutableSet.add(new Constraints.ContentUriTrigger(parse, readBoolean));
                    }
                } catch (Throwable th) {
                    Closeables.closeFinally(objectInputStream, th);
                    throw th;
                }
                Closeables.closeFinally(objectInputStream, null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            Closeables.closeFinally(byteArrayInputStream, th);
            throw th;
        }
        Closeables.closeFinally(byteArrayInputStream, null);
        return mutableSet;
    }

    /**
     * Only captures the preference, in a MultiListener of kind 3 inside a BehaviorFlow of kind 4.
     * No listener is attached here.
     */
    public static final BehaviorFlow preferenceChanges(Preference preference) {
        return new BehaviorFlow(4, new MultiListener(3, preference));
    }

    /**
     * toIndex is exclusive, so equal to size passes: (5, 5) passes, and (6, 5) throws "toIndex (6)
     * is greater than size (5).". Negative values are not checked.
     */
    public static final void checkToIndex(int i, int i2) {
        if (i > i2) {
            throw new IndexOutOfBoundsException(StringFormats.concat("toIndex (", i, ") is greater than size (", i2, ")."));
        }
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it finds a ComponentActivity. If
     * the chain ends first, or the context is null, it throws with the context it stopped at.
     */
    public static final ActivityViewModelFactory createViewModelFactory(FragmentActivity fragmentActivity, ViewModelProvider.Factory delegateFactory) {
        Context context = fragmentActivity;
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return ActivityViewModelFactory.create((ComponentActivity) context, delegateFactory);
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: " + ((Object) context));
    }

    /**
     * The checks run in order: null input, empty input, key under 16 bytes, IV under 12 bytes.
     * Each one logs and returns an empty array. A null key or IV throws from these length checks,
     * which sit outside the try.
     */
    public static byte[] aesGcmEncrypt(byte[] input, byte[] keyBytes, byte[] ivBytes) {
        if (input == null) {
            com.bumptech.glide.d_2.f("GCM", "encrypt 6 content is null");
            return new byte[0];
        } else if (input.length == 0) {
            com.bumptech.glide.d_2.f("GCM", "encrypt 6 content length is 0");
            return new byte[0];
        } else if (keyBytes.length < 16) {
            com.bumptech.glide.d_2.f("GCM", "encrypt 6 key error: 6 key length less than 16 bytes.");
            return new byte[0];
        } else if (ivBytes.length < 12) {
            com.bumptech.glide.d_2.f("GCM", "encrypt 6 iv error: 6 iv length less than 16 bytes.");
            return new byte[0];
        } else {
            try {
                SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 1 is Cipher.ENCRYPT_MODE. The 128-bit tag is appended, so 100 input bytes
                // give 116 output bytes. A key that is not 16, 24 or 32 bytes fails in init and
                // ends in the empty-array path.
                cipher.init(1, key, new GCMParameterSpec(128, ivBytes));
                return cipher.doFinal(input);
            } catch (GeneralSecurityException e) {
                com.bumptech.glide.d_2.f("GCM", "GCM encrypt data error" + e.getMessage());
                return new byte[0];
            } catch (NullPointerException e2) {
                com.bumptech.glide.d_2.f("GCM", "GCM encrypt data error" + e2.getMessage());
                return new byte[0];
            }
        }
    }

    /**
     * Looks up cls through the application context, so any Context, such as an activity, gives the
     * same result.
     */
    public static final Object getEntryPoint(Context context, Class cls) {
        return ServiceLocator.get(cls, ContactNames.fromContext(context.getApplicationContext()));
    }

    /**
     * Converts the proto file into a ChatFile2. States 0, 1 and 2 become Uploading, Available and
     * Deleted, and any other ordinal throws NoWhenBranchMatchedException.
     */
    public static ChatFile2 toFileItem(ChatFile chatFile, boolean z) {
        FileState fileState;
        String fileName = chatFile.getFileName();
        long fileSize = chatFile.getFileSize();
        String fileLink = chatFile.getFileLink();
        int ordinal = chatFile.getFileState().ordinal();
        if (ordinal == 0) {
            fileState = FileState.Uploading;
        } else if (ordinal == 1) {
            fileState = FileState.Available;
        } else if (ordinal == 2) {
            fileState = FileState.Deleted;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        boolean hasPreview = chatFile.getHasPreview();
        // A Size is present only when z is true and both dimensions are positive. For example, 640
        // by 0 gives an empty Optional.
        Optional empty = (!z || chatFile.getWidth() <= 0 || chatFile.getHeight() <= 0) ? Optional.empty() : Optional.of(new Size(chatFile.getWidth(), chatFile.getHeight()));
        ChatMessageId chatFileType = CommonUtils.toChatFileType(chatFile.getType());
        long duration = com.bumptech.glide.d_2.O(chatFile.getDurationMs(), TimeScale.MILLISECONDS);
        return new ChatFile2(fileName, fileSize, fileLink, fileState, hasPreview, empty, chatFileType, duration);
    }

    /**
     * A single element answers a key lookup with itself when the keys match, and with null
     * otherwise.
     */
    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        if (!Intrinsics.areEqual(element.getKey(), key)) {
            return null;
        }
        return element;
    }

    /**
     * Matching is exact and case-sensitive, so "HTTP/1.1" throws the checked IOException. A null
     * string throws NullPointerException from equals.
     */
    public static okhttp3.Protocol parseProtocol(String str) throws IOException {
        if (str.equals("http/1.0")) {
            return HttpProtocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return HttpProtocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return HttpProtocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return HttpProtocol.SPDY_3;
        }
        if (str.equals("quic")) {
            return HttpProtocol.QUIC;
        }
        throw new IOException("Unexpected protocol: ".concat(str));
    }

    /**
     * Only a Camera2Result is unwrapped. Other wrappers, and null, give null.
     */
    public static CaptureResult toCaptureResult(CaptureResultWrapper wrapper) {
        if (wrapper instanceof Camera2Result) {
            return ((Camera2Result) wrapper).captureResult;
        }
        return null;
    }

    public static String getNavigatorName(Class cls) {
        String str;
        LinkedHashMap names = GsmState.names;
        String str2 = (String) names.get(cls);
        if (str2 == null) {
            Navigator.Name annotation = (Navigator.Name) cls.getAnnotation(Navigator.Name.class);
            if (annotation != null) {
                str = annotation.value();
            } else {
                str = null;
            }
            if (str == null || str.length() <= 0) {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for ".concat(cls.getSimpleName()));
            }
            str2 = str;
            names.put(cls, str2);
        }
        return str2;
    }

    /**
     * The sequence stays lazy and keeps only the first element for each key that
     * ContactFieldMapper.NORMALIZED_NUMBER yields.
     */
    public static final Sequence asShared(Sequence flow) {
        return SequencesKt.distinctBy(flow, ContactFieldMapper.NORMALIZED_NUMBER);
    }

    /**
     * Maps 0 to 1 and 1 to 2. Any other code throws, with the value in the message.
     */
    public static final int toBackoffPolicy(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        throw new IllegalArgumentException(ValueUtils.concatIntStringString(i, "Could not convert ", " to BackoffPolicy"));
    }

    public abstract Context getContext();

    public abstract int getCount();

    public abstract boolean isRunning();

    public abstract void onCreate();

    /**
     * The default is no action mode handle, so callers must handle null.
     */
    public ActionModeHandle onCreateActionMode(TaskDispatcher taskDispatcher) {
        return null;
    }

    public void onDestroy() {
    }

    /**
     * The optional state queries here and below answer false unless a subclass overrides them.
     */
    public boolean hasPendingWork() {
        return false;
    }

    public boolean isIdle() {
        return false;
    }

    public abstract boolean onKeyEvent(int i, KeyEvent keyEvent);

    /**
     * By default a key-up is reported as not consumed.
     */
    public boolean onKeyUp(KeyEvent keyEvent) {
        return false;
    }

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStop();

    public boolean isTransitioning() {
        return false;
    }

    /**
     * The state setters here and below are abstract, so every subclass decides how each flag is
     * applied.
     */
    public abstract void setActive(boolean z);

    public abstract void setEnabledState(boolean z);

    public abstract void setSelected(boolean z);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setVisibleState(boolean z);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(th) where the compiler
        // expects a throw.
        throw (T) thrown;
    }
}
