/*
 * Declares a dialog entry point taking an Activity and a DownloadVideoListener.
 */
package com.brarefen.ui.component.dialog

import android.app.Activity

fun showDownloadVideoDialog(activity: Activity, downloadVideoListener: DownloadVideoListener) {
}
