/*
 * Runs a started service that puts itself in the foreground with a notification under NOTICE_ID.
 * The companion keeps the live instance, which onCreate sets and onDestroy clears, so startService
 * launches the service only when none exists and stopService reaches the running one. onCreate
 * picks the notification by API level: a channel-backed one from API 26, a plain one plus
 * CancelNoticeService from 18 to 25, and an empty Notification below 18. onDestroy cancels the
 * notification by the same id.
 */
package com.brarefen.util

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.brarefen.R

class ForegroundService : Service() {
    companion object {
        var instance: ForegroundService? = null
        val NOTICE_ID = 10
        val CHANNEL_ID_STRING = "GetVideo001"
        var app_name = "GetVideo"
        fun startService(context: Context) {
            if (instance == null) {
                val intent = Intent(context, ForegroundService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26 a service started this way must call startForeground soon after;
                    // onCreate does so on that path.
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            }
        }

        fun stopService() {
            // Does nothing when no instance is alive.
            instance?.stopSelf()
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // then null, and it is not used here.
        return START_STICKY
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate() {
        instance = this
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            //创建NotificationChannel
            // Calling this again with the same id keeps the existing channel's importance.
            val channel = NotificationChannel(CHANNEL_ID_STRING, app_name, NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(null, null)
            channel.setShowBadge(true)
            channel.description = app_name
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            //向notification manager 提交channel
            manager.createNotificationChannel(channel)
            val builder = Notification.Builder(applicationContext, CHANNEL_ID_STRING)
            val notification = builder.setContentTitle("All Video Downloader")
                    .setContentText("downloading video...")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build()
            startForeground(NOTICE_ID, notification)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                val builder = Notification.Builder(this)
                builder.setSound(null, null)
                builder.setContentTitle(app_name)
                builder.setSmallIcon(R.mipmap.ic_launcher)
                startForeground(NOTICE_ID, builder.build())
                // CancelNoticeService posts its own notification under the same NOTICE_ID, then a
                // second later stops foreground and cancels that id.
                startService(Intent(this, CancelNoticeService::class.java))
            } else {
                startForeground(NOTICE_ID, Notification())
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            val manager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(NOTICE_ID)
        }
        // Cleared last so that a later startService call can launch the service again.
        instance = null
    }
}
