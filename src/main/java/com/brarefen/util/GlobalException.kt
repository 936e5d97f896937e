/*
 * Singleton uncaught-exception handler that sends every uncaught throwable to Bugly crash
 * reporting.
 */
package com.brarefen.util

import com.tencent.bugly.crashreport.CrashReport

class GlobalException private constructor() : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        CrashReport.postCatchedException(throwable)
    }

    companion object {
        /**
         * Created eagerly, so getInstance only returns this one object.
         */
        private val instance = GlobalException()

        @Synchronized
        fun getInstance(): GlobalException {
            return instance
        }
    }
}
