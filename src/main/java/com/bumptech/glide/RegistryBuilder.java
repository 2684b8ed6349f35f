package com.bumptech.glide;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.module.GlideModule;
import java.util.List;

/** Builds Glide's registry through Glide's own (package-private) RegistryFactory. */
public final class RegistryBuilder {
    private RegistryBuilder() {
    }

    @SuppressWarnings("unchecked")
    public static Registry build(Glide glide, List<?> manifestModules, AppGlideModule appModule) {
        return RegistryFactory.createAndInitRegistry(glide, (List<GlideModule>) manifestModules, appModule);
    }
}
