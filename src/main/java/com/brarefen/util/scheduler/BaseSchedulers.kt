/*
 * RxJava schedulers for background I/O work and the Android main thread.
 */
package com.brarefen.util.scheduler

import io.reactivex.Scheduler

interface BaseSchedulers {
    val io: Scheduler
    val mainThread: Scheduler
}
