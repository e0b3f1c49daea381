/*
 * Wraps an AppResourceSupplier built over the given app context into the kotlin Lazy kept in
 * lazyServices$delegate; a null context fails the not-null check first.
 */
package app.calls3;

import account.AppResourceSupplier;

import com.telvafen.sipphone.Hilt_App;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PhoneModule {
    @NotNull
    public final Lazy lazyServices$delegate;

    public PhoneModule(@NotNull Hilt_App context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.lazyServices$delegate = android.support.v4.media.session.i.v(new AppResourceSupplier(context, 1));
    }
}
