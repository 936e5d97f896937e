package com.brarefen.util

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.LocaleList
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.brarefen.BuildConfig
import com.brarefen.data.local.room.entity.VideoInfo
import com.brarefen.databinding.ViewToastBinding
import com.brarefen.ui.component.adapter.FragmentType
import com.brarefen.ui.main.main.MainActivity
import java.util.Locale

/**
 * App-wide helpers and values. UtilModule provides an instance; callers use the companion.
 */
class AppUtil {
    companion object {
        val IS_DEBUG = BuildConfig.DEBUG

        // Request parameters for the server; BrowserFragment sets them.
        var DEVICE_ID = ""
        var PACKAGE_NAME = BuildConfig.APPLICATION_ID
        var APP_VERSION = ""
        var LATITUDE = ""
        var LONGITUDE = ""

        // Set by ProgressFragment in onStart / onStop.
        var IS_APP_FOREGROUND = false

        // While > 0, downloads add no app shortcut.
        var EDIT_TYPE = 0
        val INVITE_ADD_NO_AD_WEEKS = 1

        val sysPreferredLocale: Locale
            get() = LocaleList.getDefault()[0]

        /**
         * Every download goes through here: the Progress tab picks the video up from
         * downloadVideoEvent and is shown, then onDone runs (a share sends the task back).
         */
        fun startDownload(activity: MainActivity, videoInfo: VideoInfo, onDone: (() -> Unit)? = null) {
            activity.mainViewModel.downloadVideoEvent.value = videoInfo
            activity.mainViewModel.currentItem.set(FragmentType.progress)
            onDone?.invoke()
        }

        /**
         * Shows msg in the view_toast layout; flag asks for the long duration.
         */
        fun makeToast(context: Context, msg: String, flag: Boolean = false) {
            val toast = Toast.makeText(context, msg, if (flag) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            val binding = ViewToastBinding.inflate(LayoutInflater.from(context))
            binding.tvMessage.text = msg
            toast.view = binding.root
            toast.show()
        }

        // Called from a timer thread; "" when there is no text clip (or no access to it).
        fun getClipboardText(context: Context): String {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip ?: return ""
            return clip.getItemAt(0).coerceToText(context).toString()
        }

        fun showSoftKeyboard(view: View) {
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        fun hideSoftKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun getDeviceID(context: Context): String {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }

        fun getAppVersionName(context: Context): String {
            return getPackageInfo(context, context.packageName)?.versionName ?: BuildConfig.VERSION_NAME
        }

        @Suppress("DEPRECATION")
        fun getAppVersionCode(context: Context): Int {
            return getPackageInfo(context, context.packageName)?.versionCode ?: BuildConfig.VERSION_CODE
        }

        // null when the package is not installed (or not visible to this app).
        fun getPackageInfo(context: Context, packageName: String): PackageInfo? {
            return try {
                context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }

        fun getPackageName(context: Context): String {
            return context.packageName
        }

        // Shares the app's store page.
        fun shareText(activity: Activity) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.packageName
            )
            activity.startActivity(Intent.createChooser(intent, null))
        }
    }
}
