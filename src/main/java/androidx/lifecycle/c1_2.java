package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/** ViewModelProvider.Factory under its minified name: create(...) hands on to a/b/c. */
public interface c1_2 extends ViewModelProvider.Factory {
    ViewModel a(KClass modelClass, CreationExtras extras);

    ViewModel b(Class c);

    ViewModel c(Class c, CreationExtras extras);

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) b(modelClass);
    }

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) c(modelClass, extras);
    }
}
