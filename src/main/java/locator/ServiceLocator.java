package locator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceGroup;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Static helpers the minifier merged: Hilt look-ups, one-element collections, small utilities. */
public class ServiceLocator {

    protected ServiceLocator() {
    }

    /** Hilt: the entry point of the component. */
    public static <T> T get(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    /** Hilt: the view-model factory of a Hilt fragment (Hilt view models first, then the default). */
    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, defaultFactory);
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        return fragmentFactory(fragment, defaultFactory);
    }

    public static ViewModelProvider.Factory createViewModelFactory(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        return fragmentFactory(fragment, defaultFactory);
    }

    public static ViewModelProvider.Factory hiltFactory(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        return fragmentFactory(fragment, defaultFactory);
    }

    public static ViewModelProvider.Factory provideFactory(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        return fragmentFactory(fragment, defaultFactory);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> Set<T> of(T element) {
        return SetsKt.setOf(element);
    }

    public static Calendar copy(Calendar calendar) {
        return (Calendar) calendar.clone();
    }

    /** The long as an int, clamped to the int range. */
    public static int saturatedCast(long value) {
        if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (value < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) value;
    }

    public static boolean isSamePin(String pin, String other) {
        return Objects.equals(pin, other);
    }

    /** Enables or disables every preference of the group. */
    public static void setPreferencesEnabled(PreferenceGroup group, boolean enabled) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            group.getPreference(i).setEnabled(enabled);
        }
    }
}
