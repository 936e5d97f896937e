/*
 * Dagger Factory for FragmentFactoryImpl. One shared, stateless factory instance is used, and
 * get() and the static builders each return a new FragmentFactoryImpl from its no-argument
 * constructor.
 */
package com.brarefen.util.fragment;

import dagger.internal.Factory;

public final class FragmentFactoryImpl_Factory implements Factory<FragmentFactoryImpl> {
    private static final FragmentFactoryImpl_Factory INSTANCE = new FragmentFactoryImpl_Factory();

    @Override
    public FragmentFactoryImpl get() {
        return provideInstance();
    }

    public static FragmentFactoryImpl provideInstance() {
        return new FragmentFactoryImpl();
    }

    public static FragmentFactoryImpl_Factory create() {
        return INSTANCE;
    }

    public static FragmentFactoryImpl newFragmentFactoryImpl() {
        return new FragmentFactoryImpl();
    }
}
