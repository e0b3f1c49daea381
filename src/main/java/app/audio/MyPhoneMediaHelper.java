/*
 * Gathers the CacheProvider and controller with two derived objects: a MultiListener built with
 * this helper, and a lazily created helper from an ActionLambda that receives this helper and the
 * context.
 */
package app.audio;

import android.content.Context;

import account.MultiListener;

import app.dispatch4.ActionLambda;

import com.telvafen.myphone.IMyPhoneController;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class MyPhoneMediaHelper {
    public final CacheProvider cacheProvider;
    public final IMyPhoneController myPhoneController;
    public final MultiListener listener;
    public final Lazy helper;
    // The player's data source factory (the helper), under the name the players read.
    public final Lazy dataSourceFactory;

    public MyPhoneMediaHelper(Context context, CacheProvider cacheProvider, IMyPhoneController iMyPhoneController) {
        Intrinsics.checkNotNullParameter(cacheProvider, "cacheProvider");
        Intrinsics.checkNotNullParameter(iMyPhoneController, "myPhoneController");
        this.cacheProvider = cacheProvider;
        this.myPhoneController = iMyPhoneController;
        this.listener = new MultiListener(8, this);
        this.helper = android.support.v4.media.session.i.v(new ActionLambda(this, 2, context));
        // Both fields hold one Lazy object, so reading either resolves the same value, and the
        // factory is shared rather than run once per field.
        this.dataSourceFactory = this.helper;
    }
}
