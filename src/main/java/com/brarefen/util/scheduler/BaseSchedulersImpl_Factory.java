/*
 * Dagger Factory for BaseSchedulersImpl. create() hands out one shared, stateless factory, while
 * get(), provideInstance() and newBaseSchedulersImpl() each build a new instance.
 */
package com.brarefen.util.scheduler;

import dagger.internal.Factory;

public final class BaseSchedulersImpl_Factory implements Factory<BaseSchedulersImpl> {
    private static final BaseSchedulersImpl_Factory INSTANCE = new BaseSchedulersImpl_Factory();

    @Override
    public BaseSchedulersImpl get() {
        return provideInstance();
    }

    public static BaseSchedulersImpl provideInstance() {
        return new BaseSchedulersImpl();
    }

    public static BaseSchedulersImpl_Factory create() {
        return INSTANCE;
    }

    public static BaseSchedulersImpl newBaseSchedulersImpl() {
        return new BaseSchedulersImpl();
    }
}
