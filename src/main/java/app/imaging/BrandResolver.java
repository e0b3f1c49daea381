package app.imaging;

import java.util.Locale;

import app.fragments.WizardStepSupplier;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * A non-null override takes precedence over the lazily computed default.
 */
public final class BrandResolver {
    public Brand override;

    public final Lazy defaultBrand = android.support.v4.media.session.i.v(new WizardStepSupplier(19, this));

    /* Case-insensitive lookup by enum constant name; null when nothing matches. */
    public static Brand findByName(String name) {
        // Both sides are lowercased with Locale.ROOT, so the match does not depend on the device
        // language. A null name throws.
        String lowerCase = name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        kotlin.enums.EnumEntries entries = Brand.entries;
        java.util.Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Brand candidate = (Brand) iterator.next();
            String candidateName = candidate.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(candidateName, "toLowerCase(...)");
            // The first matching entry wins; the method returns null when nothing matches.
            if (candidateName.equals(lowerCase)) {
                return candidate;
            }
        }
        return null;
    }

    /** The brand of a Build.BRAND string; Other when it names none of the known brands. */
    public static Brand fromBrandName(String name) {
        Brand brand = findByName(name);
        return brand != null ? brand : Brand.Other;
    }

    // The names the brand-override intent handler uses for findByName and getBrand.
    public static Brand findBrand(String name) {
        return findByName(name);
    }

    public final Brand currentBrand() {
        return getBrand();
    }

    public final Brand get() {
        return getBrand();
    }

    public final Brand getBrand() {
        Brand keypadViewModel = this.override;
        if (keypadViewModel == null) {
            // The default is computed on first use and reused afterwards.
            return (Brand) this.defaultBrand.getValue();
        }
        return keypadViewModel;
    }
}
