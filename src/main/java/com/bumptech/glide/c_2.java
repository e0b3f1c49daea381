package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.os.HandlerCompat;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/** Static helpers the minifier merged into one class (and placed in this package). */
public final class c_2 {

    private c_2() {
    }

    /** View binding: the child view with the id, or null. */
    public static <T extends View> T O(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Whether any bit of `bit` is set in the mask (the contact filters test groups of sources, e.g. 983095 = any server phonebook). */
    public static boolean j0(int mask, int bit) {
        return (mask & bit) != 0;
    }

    /** A handler on the looper whose messages skip the vsync barrier. */
    public static Handler N(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }

    /** Canonical name of a class (null for local and anonymous classes). */
    public static String T(KClass cls) {
        return JvmClassMappingKt.getJavaClass(cls).getCanonicalName();
    }

    /** kotlinx.serialization: a descriptor of the kind, built by the builder function. */
    public static SerialDescriptor G(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1<? super ClassSerialDescriptorBuilder, Unit> builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }

    /** Whether a profile is active, each change once. */
    public static streams.MappedObservable e0(com.telvafen.sipphone.ProfileRegistry profileRegistry) {
        return new streams.MappedObservable(n0(profileRegistry).map(profile -> ((java.util.Optional) profile).isPresent()),
                io.reactivex.rxjava3.internal.functions.Functions.identity(),
                io.reactivex.rxjava3.internal.functions.ObjectHelper.equalsPredicate(), 0);
    }

    /** The active profile of the ProfileRegistry, an empty Optional while none is. */
    public static io.reactivex.rxjava3.core.Observable n0(com.telvafen.sipphone.ProfileRegistry profileRegistry) {
        return profileRegistry.activeProfileNameState;
    }

    /** The colour resource of a storage row: its type's colour. */
    public static int M(com.telvafen.sipphone.storage.StoredEntity entity) {
        return entity.getType().colorRes;
    }
}
