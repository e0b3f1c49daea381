/*
 * Discovers startup components listed in manifest metadata and runs each of them once, with its
 * dependencies first. getInstance hands out one shared instance. discoverComponents collects the
 * b_2 classes named in the bundle and passes each one to initializeComponent. initializeComponent
 * recurses depth-first through the class list returned by a(), detects cycles with the set of
 * classes under way, calls b(appContext), and caches the result per class so that later requests
 * reuse it.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.telvafen.sipphone.hms.R;

import e9.c_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import startup.b_2;

public final class StartupInitializer {
    public static final Object lock = new Object();
    public static volatile
    StartupInitializer instance;

    public final Context appContext;
    /**
     * This set accumulates across calls to discoverComponents and is never cleared.
     */
    public final HashSet discoveredClasses;
    /**
     * Maps each class to the result of its b call. A present key means the class is done, even
     * when the stored result is null.
     */
    public final HashMap initializedComponents;

    public
    StartupInitializer(Context context) {
        // Components receive this application context rather than the caller's own context.
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static
    StartupInitializer getInstance(Context context) {
        // This is double-checked locking. The volatile field makes the fully built instance
        // visible, and the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    public final
    void discoverComponents(Bundle metadata) {
        String androidxStartupKey = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : metadata.keySet()) {
                    // A key counts only when its string value equals the androidx_startup resource
                    // string, and the key itself is taken as a class name.
                    if (androidxStartupKey.equals(metadata.getString(key, null))) {
                        Class componentClass = Class.forName(key);
                        // Classes that are not b_2 are skipped without any error.
                        if (b_2.class.isAssignableFrom(componentClass)) {
                            discoveredClasses.add(componentClass);
                        }
                    }
                }

                // HashSet order is unspecified, so the order among components that do not depend
                // on each other is not fixed.
                for(Class component : (HashSet<Class>) discoveredClasses) {
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class className, HashSet initializing) {
        boolean tracing = c_2.A();
        try {
            if (tracing) {
                Trace.beginSection(className.getSimpleName());
            }
            // Take A depending on B and B depending on A. Initializing A adds A, recursing into B
            // adds B, and B then asks for A, which is still in the set, so this throws.
            if (initializing.contains(className)) {
                throw new IllegalStateException("Cannot initialize " + className.getName() + ". Cycle detected.");
            }

            // A cached class returns its stored result at once, without creating a new instance.
            if (!initializedComponents.containsKey(className)) {
                initializing.add(className);

                try {
                    b_2 initializer = (b_2) className.getDeclaredConstructor().newInstance();

                    List dependencies = initializer.a();
                    if (!dependencies.isEmpty()) {
                        for(Iterator iterator = dependencies.iterator(); iterator.hasNext(); ) {
                            Class dependency = (Class)iterator.next();

                            // Dependencies that are already cached are skipped here, so the
                            // recursive call is avoided.
                            if (!initializedComponents.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }

                    Object component = initializer.b(appContext);
                    // A class leaves the set only after it succeeds, and its result is cached
                    // straight away.
                    initializing.remove(className);
                    initializedComponents.put(className, component);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            }

            return initializedComponents.get(className);
        } finally {
            Trace.endSection();
        }

    }
}
