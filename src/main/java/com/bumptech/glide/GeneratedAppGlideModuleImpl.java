/*
 * Connects Glide's startup to the app's TcxGlideModule. Options and the manifest-parsing choice
 * come straight from that module. Component registration runs the OkHttp integration first and
 * then the app module.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.telvafen.sipphone.util.images.TcxGlideModule;

import java.util.Collections;
import java.util.Set;

/** What Glide's annotation processor generates for the app's module: Glide finds it by name. */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * This one instance answers applyOptions, registerComponents and isManifestParsingEnabled, so
     * they all consult the same module.
     */
    private final TcxGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new TcxGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // OkHttp's registrations are made before the app module's, so the app module registers
        // against a registry that already holds them.
        new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no library module classes.
        return Collections.emptySet();
    }
}
