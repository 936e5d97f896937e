/*
 * Declares a runtime-retained Dagger scope so that a binding gets one instance per fragment
 * component.
 */
package com.brarefen.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScoped
