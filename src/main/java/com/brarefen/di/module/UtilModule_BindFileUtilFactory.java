/*
 * Supplies a FileUtil by calling UtilModule.bindFileUtil with no inputs; get() and the static
 * provideInstance both go through proxyBindFileUtil.
 */
package com.brarefen.di.module;

import com.brarefen.util.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_BindFileUtilFactory implements Factory<FileUtil> {
    private final UtilModule module;

    public UtilModule_BindFileUtilFactory(UtilModule module) {
        this.module = module;
    }

    @Override
    public FileUtil get() {
        return provideInstance(module);
    }

    public static FileUtil provideInstance(UtilModule module) {
        return proxyBindFileUtil(module);
    }

    public static UtilModule_BindFileUtilFactory create(UtilModule module) {
        return new UtilModule_BindFileUtilFactory(module);
    }

    public static FileUtil proxyBindFileUtil(UtilModule instance) {
        // A null FileUtil throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.bindFileUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
