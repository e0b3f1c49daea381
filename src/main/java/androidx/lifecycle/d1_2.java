/*
 * Creates ViewModels by handing the requested class to an instantiation helper. The model-class
 * entry converts to a Java class first, and the extras variant ignores the extras.
 */
package androidx.lifecycle;

import extras.CreationExtras;
import reflect.Closeables;
import reflect.ExceptionFormatter;
import runtime.ModelClass;

public class d1_2 implements c1_2 {
    public static d1_2 a;

    @Override
    public final ViewModel a(ModelClass modelClass, CreationExtras extras) {
        return c(ExceptionFormatter.toJavaClass(modelClass), extras);
    }

    @Override
    public ViewModel b(Class c) {
        return Closeables.instantiate(c);
    }

    @Override
    public ViewModel c(Class c, CreationExtras extras) {
        return b(c);
    }
}
