/*
 * Runs startup components named in a metadata bundle, each at most once and only after the
 * components it depends on. getInstance hands out one shared instance. discoverAndInitialize first
 * collects the classes named by matching bundle keys into mDiscovered, then calls doInitialize for
 * each of them. doInitialize recurses depth-first through dependencies, caches each result in
 * mInitialized, and tracks the components currently in progress in a set passed down the recursion
 * to reject cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Initializes {@link Initializer} components listed in a metadata {@link Bundle}.
 */
public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * Volatile so the unsynchronized first check in getInstance sees an instance fully built under
     * LOCK.
     */
    public static volatile AppInitializer sInstance;
    public final Context mApplicationContext;
    /**
     * Grows across calls to discoverAndInitialize; a later call walks earlier entries again, but
     * they come back from mInitialized instead of being recreated.
     */
    public final HashSet mDiscovered;
    public final HashMap mInitialized;

    public AppInitializer(final Context context) {
        // Keeping the application context, rather than the caller's, stops the shared instance
        // from holding onto a shorter-lived context.
        mApplicationContext = context.getApplicationContext();
        mDiscovered = new HashSet();
        mInitialized = new HashMap();
    }

    /**
     * Gets instance of {@link AppInitializer}.
     *
     * @param context A context to initialize components.
     * @return An instance of {@link AppInitializer}.
     */
    public static AppInitializer getInstance(final Context context) {
        // Double-checked locking: only callers racing on first use contend for LOCK. The context
        // passed to any later call is ignored.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverAndInitialize(final Bundle metadata) {
        // A key is kept only when its value equals this resource string; all other metadata
        // entries are skipped.
        final String startup = mApplicationContext.getString(2131689530);
        if (metadata != null) {
            try {
                final HashSet initializing = new HashSet();
                for (String key : metadata.keySet()) {
                    String value = AnimatorCompat.getStringOrNull(metadata, key);
                    if (startup.equals(value)) {
                        // A key naming no loadable class throws ClassNotFoundException, which ends
                        // the whole scan wrapped in StartupException. Loadable classes that do not
                        // implement Initializer are skipped without error.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            mDiscovered.add(clazz);
                        }
                    }
                }

                // One in-progress set is shared across all discovered components. A component
                // already created as another's dependency is therefore returned from the cache
                // here.
                for (Class component : (HashSet<Class>) mDiscovered) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    public final Object doInitialize(final Class component, final HashSet initializing) {
        boolean traceEnabled = Trace.isEnabled();
        try {
            if (traceEnabled) {
                String section = component.getSimpleName();
                if (Build.VERSION.SDK_INT >= 18) {
                    Trace.beginSection(section);
                }
            }

            // A component already in the set is its own transitive dependency. Example: A depends
            // on B and B on A, so A is added, B is added, B asks for A and this throws. When
            // reached through a dependency, each enclosing call's catch wraps it in
            // StartupException.
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.",
                        component.getName()
                );
                throw new IllegalStateException(message);
            }

            Object result;
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Requires an accessible no-argument constructor; failures here, in
                    // dependencies or in create are all rethrown as StartupException.
                    Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class clazz : (List<Class>) dependencies) {
                            if (!mInitialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }

                    // create runs only after every dependency has returned. The component leaves
                    // the in-progress set before its result is cached, so later requests reuse
                    // that result.
                    result = initializer.create(mApplicationContext);
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
