/*
 * Supplies an AppUtil by calling UtilModule.bindAppUtil with no inputs; get() and the static
 * provideInstance both route through proxyBindAppUtil.
 */
package com.brarefen.di.module;

import com.brarefen.util.AppUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_BindAppUtilFactory implements Factory<AppUtil> {
    private final UtilModule module;

    public UtilModule_BindAppUtilFactory(UtilModule module) {
        this.module = module;
    }

    @Override
    public AppUtil get() {
        return provideInstance(module);
    }

    public static AppUtil provideInstance(UtilModule module) {
        return proxyBindAppUtil(module);
    }

    public static UtilModule_BindAppUtilFactory create(UtilModule module) {
        return new UtilModule_BindAppUtilFactory(module);
    }

    public static AppUtil proxyBindAppUtil(UtilModule instance) {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.bindAppUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
