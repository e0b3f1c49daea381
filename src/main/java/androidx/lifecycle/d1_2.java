package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import reflect.Closeables;
import reflect.ExceptionFormatter;
import kotlin.reflect.KClass;

public class d1_2 implements c1_2 {
    public static d1_2 a;

    @Override
    public final ViewModel a(KClass modelClass, CreationExtras extras) {
        // Converts the model class to a Java class, then goes through c with the extras.
        return c(ExceptionFormatter.toJavaClass(modelClass), extras);
    }

    @Override
    public ViewModel b(Class c) {
        return Closeables.instantiate(c);
    }

    @Override
    public ViewModel c(Class c, CreationExtras extras) {
        // By default the extras are ignored and the class is instantiated directly.
        return b(c);
    }
}
