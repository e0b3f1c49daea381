package app.core2;

import android.content.Context;

import app.dispatch2.MultiFunction;
import com.telvafen.sipphone.Hilt_App;

import java.io.IOException;

/**
 * Codec adapter factory that creates asynchronous MediaCodec adapters on API 31 and above,
 * and on API 28 to 30 when the device reports the Amazon TV screen feature.
 * All other devices get the synchronous adapter.
 */
public final class DecoderFactory implements k2.i {
    public final Hilt_App app;

    public DecoderFactory(final Hilt_App app) {
        this.app = app;
    }

    @Override
    public k2.j c(final k2.h_2 mediaFormat) throws IOException {
        Context application = app;
        final int sdkInt = z1.t.a;
        // With a null app the feature check is skipped, so below API 31 the synchronous adapter is
        // used.
        if (sdkInt >= 23 && (sdkInt >= 31 || (application != null && sdkInt >= 28 && application.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            int intValue = w1.x_2.f(mediaFormat.c.m);
            z1.b_2.r("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + z1.t.z(intValue));
            return new MultiFunction(intValue).c(mediaFormat);
        }
        return new k2.y_2(0).c(mediaFormat);
    }
}
