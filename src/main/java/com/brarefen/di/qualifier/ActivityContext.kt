/*
 * Runtime-retained qualifier that keeps bindings tagged ActivityContext apart from same-typed
 * ones.
 */
package com.brarefen.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@MustBeDocumented
@kotlin.annotation.Retention(RUNTIME)
annotation class ActivityContext
