package reflect;

import androidx.lifecycle.ViewModel;

/** Outlined body of ViewModelProvider.NewInstanceFactory.create: the no-argument constructor. */
public final class Closeables {
    private Closeables() {
    }

    public static ViewModel instantiate(Class c) {
        try {
            return (ViewModel) c.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + c, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + c, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + c, e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + c, e);
        }
    }
}
