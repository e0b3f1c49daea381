/*
 * Static helpers used across the app. They cover string concatenation with ints and booleans,
 * hash-combining steps, small Rx source builders, Bundle key checks, throwers keyed on an int, and
 * int-to-name mappings for a data source and a stage. Many public methods are aliases that pass
 * the same arguments to one core helper, so changing a core helper changes every alias that calls
 * it.
 */
package app.core2;

import android.os.Bundle;

import com.telvafen.sipphone.SchedulerProvider;

import java.util.ArrayList;

import le.Intrinsics;

public abstract class ValueUtils {

    public static final int toFlag(int value) {
        // Java uses only the low five bits of a shift count, so a computed 32 gives 1 and 31 gives
        // the sign bit.
        return 1 << v.c_2.a(value);
    }

    public static boolean isEmptyCode(int result) {
        // Codes 1 to 3 give false and 4 or 5 give true; any other value reaches throw null, which
        // throws NullPointerException.
        if (result != 1 && result != 2 && result != 3) {
            if (result != 4) {
                if (result != 5) {
                    throw null;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    public static float lerp(float value, float offset, float scale, float base) {
        // Shifts by offset, then scales and adds base; for example, (5, 1, 2, 10) gives (5-1)*2+10
        // = 18.
        return (value - offset) * scale + base;
    }

    public static int combineHash(int i, int i2, int i3) {
        // Integer.hashCode(i) is i itself, so (3, 4, 31) gives (3+4)*31 = 217, and overflow wraps
        // silently.
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int sumWithHash(int i, int i2, int i3, int i4) {
        // computeUInt32SizeNoTag gives the varint byte count of i, so 300 takes 2 bytes and (300,
        // 1, 1, 1) gives 5; negative i counts as 5 bytes.
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    public static int combineBooleanHash(int i, int i2, boolean z) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so (0, 31, true) gives 1231*31 =
        // 38161.
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle wrapObservable(io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount first, io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount source) {
        // first is only null-checked; the result emits element 0 of source, and with no default
        // item an empty source ends in NoSuchElementException.
        first.getClass();
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(source, 0L, null);
    }

    public static io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle toSource(io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount first, io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount source) {
        // Same body as wrapObservable.
        first.getClass();
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(source, 0L, null);
    }

    public static id.ObservableWrapper firstElement(io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount first, io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount source) {
        first.getClass();
        return new id.ObservableWrapper(source);
    }

    public static Object getFromEnd(int i, ArrayList list) {
        // i counts from the end, so 1 gives the last element; 0 or a value above the size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - i);
    }

    public static String appendInt(int i, String str) {
        // The number follows the text: (7, "id=") gives "id=7".
        return new StringBuilder(str).append(i).toString();
    }

    public static String appendInts(int i, String str, int i2, String str2) {
        // The output order is str, i, str2, i2, so (1, "a", 2, "b") gives "a1b2".
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String surroundInt(int i, String str, String str2) {
        // (5, "[", "]") gives "[5]".
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static StringBuilder startBuilder(int i, String str, String str2) {
        // Same as surroundInt but returns the builder so the caller can keep appending.
        return new StringBuilder(str).append(i).append(str2);
    }

    /** The text followed by the number, e.g. ("total ", 3) gives "total 3"; the number comes first in the call. */
    public static String concat(int value, String text) {
        return text + value;
    }

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concat(String str, String str2, String str3) {
        return concat3(str, str2, str3);
    }

    public static String concat3(String str, String str2, String str3) {
        // A null first argument throws NullPointerException from the StringBuilder constructor,
        // while a null later part is appended as "null".
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendBoolean(String str, boolean z) {
        // ("on=", true) gives "on=true".
        return new StringBuilder(str).append(z).toString();
    }

    public static String appendAndBuild(StringBuilder sb, int i, String str) {
        // Appends to the caller's builder, so the builder keeps the added text after the call.
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder builderWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static io.reactivex.rxjava3.core.Single subscribeIoThread(SchedulerProvider schedulerProvider, id.y0_2 source) {
        // schedulerProvider is only null-checked, because the scheduler comes from the static
        // SchedulerProvider.io().
        schedulerProvider.getClass();
        return source.subscribeOn(SchedulerProvider.io());
    }

    public static tc.c_2 lazyValue(AppComponent component, int i) {
        // Each call builds a new SwitchingProvider for index i before wrapping it.
        return tc.b_2.b(new SwitchingProvider(component, i));
    }

    public static void throwIfZero(int i) {
        // Zero throws a NullPointerException after passing it to sanitizeStackTrace with the
        // Intrinsics class name; any other value returns normally.
        if (i == 0) {
            NullPointerException e = new NullPointerException();
            Intrinsics.sanitizeStackTrace(e, Intrinsics.class.getName());
            throw e;
        }
    }

    public static void throwParameterIsNullIfZero(int i, String parameterName) {
        // Same as throwIfZero, except that the message is built from parameterName.
        if (i == 0) {
            NullPointerException e = new NullPointerException(Intrinsics.createParameterIsNullExceptionMessage(parameterName));
            Intrinsics.sanitizeStackTrace(e, Intrinsics.class.getName());
            throw e;
        }
    }

    public static boolean hasBundleKey(Bundle bundle, String key, Class clazz) {
        // The class loader is set before the lookup, so when containsKey unparcels the bundle,
        // classes reachable from clazz's loader can be resolved.
        bundle.setClassLoader(clazz.getClassLoader());
        return bundle.containsKey(key);
    }

    public static String dataSourceName(int source) {
        if (source == 1) {
            return "LOCAL";
        }
        if (source == 2) {
            return "REMOTE";
        }
        if (source == 3) {
            return "DATA_DISK_CACHE";
        }
        if (source == 4) {
            return "RESOURCE_DISK_CACHE";
        }
        // Any unlisted code, 0 included, returns the text "null" rather than a null reference.
        if (source != 5) {
            return "null";
        }
        return "MEMORY_CACHE";
    }

    public static String stageName(int stage) {
        switch (stage) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            // As in dataSourceName, any unlisted stage returns the text "null".
            default:
                return "null";
        }
    }

    /**
     * This and the next three methods are aliases of combineBooleanHash with the argument order
     * unchanged.
     */
    public static int combineHashBool(int acc, int multiplier, boolean z) {
        return combineBooleanHash(acc, multiplier, z);
    }

    public static int hashBoolean(int acc, int multiplier, boolean z) {
        return combineBooleanHash(acc, multiplier, z);
    }

    public static int addBooleanHash(int acc, int multiplier, boolean z) {
        return combineBooleanHash(acc, multiplier, z);
    }

    public static int addHash(int acc, int multiplier, boolean z) {
        return combineBooleanHash(acc, multiplier, z);
    }

    /**
     * This and the next four methods are aliases of combineHash.
     */
    public static int addIntHash(int value, int acc, int multiplier) {
        return combineHash(value, acc, multiplier);
    }

    public static int hashCombine(int value, int acc, int multiplier) {
        return combineHash(value, acc, multiplier);
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return combineHash(value, acc, multiplier);
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return combineHash(value, acc, multiplier);
    }

    public static int combineHashInt(int value, int acc, int multiplier) {
        return combineHash(value, acc, multiplier);
    }

    public static String concatStrings(String str, Object str2) {
        // Any object is accepted, and a null one is appended as "null".
        return str + str2;
    }

    /**
     * This and the next two methods are aliases of concat3.
     */
    public static String concatThreeStrings(String str, String str2, String str3) {
        return concat3(str, str2, str3);
    }

    public static String concatThree(String str, String str2, String str3) {
        return concat3(str, str2, str3);
    }

    public static String wrap(String str, String str2, String str3) {
        return concat3(str, str2, str3);
    }

    /**
     * This and the next five methods are aliases of surroundInt.
     */
    public static String concatIntStringString(int i, String str, String str2) {
        return surroundInt(i, str, str2);
    }

    public static String surround(int i, String str, String str2) {
        return surroundInt(i, str, str2);
    }

    public static String wrapNumber(int i, String str, String str2) {
        return surroundInt(i, str, str2);
    }

    public static String wrapInt(int i, String str, String str2) {
        return surroundInt(i, str, str2);
    }

    public static String surroundNumber(int i, String str, String str2) {
        return surroundInt(i, str, str2);
    }

    public static String formatCount(int i, String str, String str2) {
        return surroundInt(i, str, str2);
    }

    /**
     * This and the next four methods are aliases of appendInt.
     */
    public static String concatIntString(int i, String str) {
        return appendInt(i, str);
    }

    public static String str(int i, String str) {
        return appendInt(i, str);
    }

    public static String withPrefix(int i, String str) {
        return appendInt(i, str);
    }

    public static String joinInt(int i, String str) {
        return appendInt(i, str);
    }

    public static String prefixNumber(int i, String str) {
        return appendInt(i, str);
    }

    /**
     * This and the next two methods are aliases of appendInts.
     */
    public static String concatIntStringIntString(int i, String str, int i2, String str2) {
        return appendInts(i, str, i2, str2);
    }

    public static String formatTagged(int i, String str, int i2, String str2) {
        return appendInts(i, str, i2, str2);
    }

    public static String concatInts(int i, String str, int i2, String str2) {
        return appendInts(i, str, i2, str2);
    }

    /**
     * This and the next six methods are aliases of appendAndBuild, and each one changes the
     * builder passed in.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        return appendAndBuild(sb, i, str);
    }

    public static String finishToString(StringBuilder sb, int i, String str) {
        return appendAndBuild(sb, i, str);
    }

    public static String appendIntWithSuffix(StringBuilder sb, int i, String str) {
        return appendAndBuild(sb, i, str);
    }

    public static String appendIntAndSuffix(StringBuilder sb, int i, String str) {
        return appendAndBuild(sb, i, str);
    }

    public static String appendIntAndFinish(StringBuilder sb, int i, String str) {
        return appendAndBuild(sb, i, str);
    }

    public static String appendIntAndClose(StringBuilder sb, int i, String str) {
        return appendAndBuild(sb, i, str);
    }

    public static String appendIntAndBuild(StringBuilder sb, int i, String str) {
        return appendAndBuild(sb, i, str);
    }

    /**
     * This and the next two methods accept any object, not only a Boolean, and append it through
     * string concatenation.
     */
    public static String concatBoolean(String str, Object z) {
        return str + z;
    }

    public static String concatBoolString(String str, Object z) {
        return str + z;
    }

    public static String concatStringBoolean(String str, Object z) {
        return str + z;
    }

    public static StringBuilder newBuilderWithParts(int i, String str, String str2) {
        return builderWithInt(i, str, str2);
    }

    /**
     * Both aliases pass through to throwParameterIsNullIfZero, so a zero throws instead of
     * returning.
     */
    public static void checkParameterNotNull(int i, String parameterName) {
        throwParameterIsNullIfZero(i, parameterName);
    }

    public static void checkArgument(int i, String parameterName) {
        throwParameterIsNullIfZero(i, parameterName);
    }

    /**
     * This and the next three methods are aliases of hasBundleKey, and each one also sets the
     * bundle's class loader.
     */
    public static boolean hasKey(Bundle bundle, String key, Class clazz) {
        return hasBundleKey(bundle, key, clazz);
    }

    public static boolean hasArgument(Bundle bundle, String key, Class clazz) {
        return hasBundleKey(bundle, key, clazz);
    }

    public static boolean containsKey(Bundle bundle, String key, Class clazz) {
        return hasBundleKey(bundle, key, clazz);
    }

    public static boolean containsArgument(Bundle bundle, String key, Class clazz) {
        return hasBundleKey(bundle, key, clazz);
    }

    public static io.reactivex.rxjava3.core.Single subscribeOnScheduler(SchedulerProvider schedulerProvider, io.reactivex.rxjava3.core.Single source) {
        // Unlike subscribeIoThread, this method does not null-check schedulerProvider.
        return source.subscribeOn(SchedulerProvider.io());
    }
}
