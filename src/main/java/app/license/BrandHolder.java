/*
 * Holds the app context together with a brand resolver so the two travel as one object; the Kotlin
 * null checks reject a null for either argument.
 */
package app.license;

import app.imaging.BrandResolver;
import com.telvafen.sipphone.Hilt_App;
import kotlin.jvm.internal.Intrinsics;

public final class BrandHolder {
    public final BrandResolver brandRetriever;
    public final Hilt_App context;

    public BrandHolder(Hilt_App context, BrandResolver brandRetriever) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brandRetriever, "brandRetriever");
        this.context = context;
        this.brandRetriever = brandRetriever;
    }
}
