/*
 * Supplies a SystemUtil by calling UtilModule.bindSystemUtil with no inputs; get() and the static
 * provideInstance both go through proxyBindSystemUtil.
 */
package com.brarefen.di.module;

import com.brarefen.util.SystemUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_BindSystemUtilFactory implements Factory<SystemUtil> {
    private final UtilModule module;

    public UtilModule_BindSystemUtilFactory(UtilModule module) {
        this.module = module;
    }

    @Override
    public SystemUtil get() {
        return provideInstance(module);
    }

    public static SystemUtil provideInstance(UtilModule module) {
        return proxyBindSystemUtil(module);
    }

    public static UtilModule_BindSystemUtilFactory create(UtilModule module) {
        return new UtilModule_BindSystemUtilFactory(module);
    }

    public static SystemUtil proxyBindSystemUtil(UtilModule instance) {
        // A null SystemUtil throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.bindSystemUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
