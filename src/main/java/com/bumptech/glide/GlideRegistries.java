package com.bumptech.glide;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.module.GlideModule;

import java.util.List;

/** Hands on to Glide's package-private RegistryFactory; used only by library-copy cases. */
public final class GlideRegistries {
    private GlideRegistries() {
    }

    public static Registry create(Glide glide, List<GlideModule> modules, AppGlideModule annotationModule) {
        return RegistryFactory.createAndInitRegistry(glide, modules, annotationModule);
    }
}
