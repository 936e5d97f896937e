/*
 * Binds BaseSchedulers to RxJava's shared I/O scheduler and the Android main-thread scheduler,
 * both read once at construction.
 */
package com.brarefen.util.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BaseSchedulersImpl @Inject constructor() : BaseSchedulers {
    override val io: Scheduler = Schedulers.io()
    override val mainThread: Scheduler = AndroidSchedulers.mainThread()
}
