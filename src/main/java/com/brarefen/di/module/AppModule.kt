/*
 * Maps concrete application types onto the types that other classes ask for, without creating new
 * objects. DLApplication is exposed both as Application and as the qualified Context.
 */
package com.brarefen.di.module

import android.app.Application
import android.content.Context
import com.brarefen.DLApplication
import com.brarefen.di.qualifier.ApplicationContext
import com.brarefen.util.scheduler.BaseSchedulers
import com.brarefen.util.scheduler.BaseSchedulersImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Module containing application level bindings, e.g. [android.app.Application] or [android.content.Context]
 */
@Module
abstract class AppModule {

    /**
     * Singleton means every injection of BaseSchedulers shares one BaseSchedulersImpl for as long
     * as the component lives.
     */
    @Binds
    @Singleton
    abstract fun bindBaseSchedulers(baseSchedulers: BaseSchedulersImpl): BaseSchedulers

    @Binds
    abstract fun bindApplication(application: DLApplication): Application

    @ApplicationContext
    @Binds
    abstract fun bindApplicationContext(application: DLApplication): Context

}
