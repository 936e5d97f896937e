package com.brarefen.util

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.SystemClock

/**
 * Takes over the foreground notification with the same id, then removes it after a second.
 */
class CancelNoticeService : Service() {
    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Below API 18 nothing is posted, so ForegroundService's notification stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            val builder = Notification.Builder(this)
            builder.setSound(null)
            // Reuses ForegroundService.NOTICE_ID, so this service takes over that same
            // notification.
            startForeground(ForegroundService.NOTICE_ID, builder.build())
            // Waits on a worker thread so onStartCommand returns at once and the main thread is
            // never blocked.
            Thread {
                SystemClock.sleep(1000)
                // Removing here, with the id also cancelled below, clears the notification both
                // services share.
                stopForeground(true)
                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                manager.cancel(ForegroundService.NOTICE_ID)
                stopSelf()
            }.start()
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
