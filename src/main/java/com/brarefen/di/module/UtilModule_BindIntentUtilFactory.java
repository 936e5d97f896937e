/*
 * Supplies an IntentUtil by calling UtilModule.bindIntentUtil with no inputs; get() and the static
 * provideInstance both go through proxyBindIntentUtil.
 */
package com.brarefen.di.module;

import com.brarefen.util.IntentUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_BindIntentUtilFactory implements Factory<IntentUtil> {
    private final UtilModule module;

    public UtilModule_BindIntentUtilFactory(UtilModule module) {
        this.module = module;
    }

    @Override
    public IntentUtil get() {
        return provideInstance(module);
    }

    public static IntentUtil provideInstance(UtilModule module) {
        return proxyBindIntentUtil(module);
    }

    public static UtilModule_BindIntentUtilFactory create(UtilModule module) {
        return new UtilModule_BindIntentUtilFactory(module);
    }

    public static IntentUtil proxyBindIntentUtil(UtilModule instance) {
        // A null IntentUtil throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.bindIntentUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
