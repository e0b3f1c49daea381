package registry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideRegistries;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import java.util.List;

/** Glide's RegistryFactory (the registry of a Glide instance with its modules' components) as the merged code names it; used only by library-copy cases. */
public final class RegistryBuilder {
    private RegistryBuilder() {
    }

    public static Registry createAndInitialize(Object glide, List modules, Object annotationModule) {
        return GlideRegistries.create((Glide) glide, modules, (AppGlideModule) annotationModule);
    }
}
