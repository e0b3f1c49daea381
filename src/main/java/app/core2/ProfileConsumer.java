/*
 * An RxJava Consumer for ProfileRegistry streams, where kind chooses the job. Kind 0 logs the
 * active profile and any kind other than 0 or 1 logs the profile list, both at Verbose. Kind 1
 * takes a Boolean and throws a LocalizedException when it is false. The exception carries the
 * message in the device's locale and the same message in US English.
 */
package app.core2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import app.util.ResourceStrings;
import ktjvm.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileConsumer implements Consumer {
    public final int kind;
    public final ProfileRegistry registry;

    public ProfileConsumer(ProfileRegistry profileRegistry, int i) {
        this.kind = i;
        this.registry = profileRegistry;
    }

    @Override
    public final void accept(Object o) {
        ProfileRegistry profileRegistry = this.registry;
        switch (this.kind) {
            case 0: {
                Optional optional = (Optional) o;
                Intrinsics.e(optional, "it");
                Logger logger = profileRegistry.logger;
                String tag = ProfileRegistry.TAG;
                LogLevel logLevel = LogLevel.Verbose;
                // The level check skips building the log string when Verbose is below the logger's
                // threshold.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.write(logLevel, tag, "active profile - " + optional);
                }
                return;
            }
            case 1: {
                // A true result returns with nothing done; the unboxing means a null value throws
                // NullPointerException instead.
                if ((Boolean) o) {
                    return;
                }
                Context context = profileRegistry.context;
                Object[] args = new Object[0];
                // The string takes no format arguments, so args is empty and each copy has length
                // 0.
                String string = context.getString(R.string.cannot_delete_profile_data, Arrays.copyOf(args, 0));
                Intrinsics.d(string, "getString(...)");
                int errorCode = LocalizedException.DEFAULT_ERROR_CODE;
                Object[] usArgs = Arrays.copyOf(args, 0);
                // The same message in US English, built from a locale-specific configuration.
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                // setLocale works on a copied configuration, so the context's own resources are
                // unchanged; the configuration context yields resources resolved for US English.
                configuration.setLocale(Locale.US);
                Resources resources = context.createConfigurationContext(configuration).getResources();
                String usMessage = ResourceStrings.format(usArgs, usArgs.length, resources,
                        R.string.cannot_delete_profile_data, "getString(...)");
                throw new LocalizedException(string, usMessage, null);
            }
            default: {
                List profiles = (List) o;
                Logger logger2 = profileRegistry.logger;
                String tag2 = ProfileRegistry.TAG;
                LogLevel logLevel2 = LogLevel.Verbose;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.compositeSink.write(logLevel2, tag2, "profiles - " + profiles);
                }
                return;
            }
        }
    }
}
