/*
 * Holds the brand resolver under both brandResolver and brandRetriever, plus the device API level
 * read once from Build.VERSION.SDK_INT at construction.
 */
package app.imaging;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {

    public final BrandResolver brandResolver;
    public final BrandResolver brandRetriever;

    public final int sdkVersion;

    public DeviceInfo(BrandResolver brandResolver) {
        Intrinsics.checkNotNullParameter(brandResolver, "brandRetriever");
        this.brandResolver = brandResolver;
        this.brandRetriever = brandResolver;
        int sdkInt = Build.VERSION.SDK_INT;
        // The level goes through the non-negative check before it is stored.
        AndroidSdkVersion.requireNonNegative(sdkInt);
        this.sdkVersion = sdkInt;
    }
}
