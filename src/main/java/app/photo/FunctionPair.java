/*
 * Adapts two Kotlin one-argument functions to Glide's RequestListener. The failure and success
 * callbacks each forward their single useful argument and ignore model, target and data source.
 */
package app.photo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FunctionPair implements com.bumptech.glide.request.RequestListener
{
    public final Lambda first;
    public final Lambda second;
    
    public FunctionPair(final Function1 first, final Function1 second) {
        // Both arguments are cast to Lambda, so a Function1 that does not extend Lambda fails here
        // with ClassCastException.
        this.first = (Lambda) first;
        this.second = (Lambda) second;
    }

    /** A Glide listener: second gets the failure, first the loaded resource; Glide still updates the target. */
    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        ((Function1) second).invoke(e);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        ((Function1) first).invoke(resource);
        return false;
    }
}
