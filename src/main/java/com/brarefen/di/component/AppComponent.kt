/*
 * Root Dagger graph that merges the listed modules and, as an AndroidInjector, injects
 * DLApplication's members. The Builder's application() call must come before build(), and it turns
 * that instance into a binding.
 */
package com.brarefen.di.component

import com.brarefen.DLApplication
import com.brarefen.di.module.ActivityBindingModule
import com.brarefen.di.module.AppModule
import com.brarefen.di.module.DatabaseModule
import com.brarefen.di.module.NetworkModule
import com.brarefen.di.module.UtilModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * Singleton bindings in these modules are created once for each component instance.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ActivityBindingModule::class,
        NetworkModule::class,
        DatabaseModule::class,
        UtilModule::class
    ]
)
interface AppComponent : AndroidInjector<DLApplication> {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: DLApplication): Builder

        fun build(): AppComponent
    }
}
