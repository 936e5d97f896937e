package com.brarefen.util

import android.content.Context
import com.brarefen.R

object TimeUtil {

    /**
     * Function to convert milliseconds time to Timer Format
     * Hours:Minutes:Seconds
     */
    fun convertMilliSecondsToTimer(milliSeconds:Long): String {
        var finalTimerString = ""
        var secondsString = ""
        // Convert total duration into time
        val hours = (milliSeconds/(1000*60*60)).toInt()
        // Example: 3723000 ms gives hours 1, minutes 2, seconds 3, so "1:02:03".
        val minutes = ((milliSeconds % (1000 * 60 * 60)) / (1000 * 60)).toInt()
        val seconds = (((milliSeconds % (1000 * 60 * 60)) % (1000 * 60)) / 1000).toInt()
        // Add hours if there
        if (hours > 0) {
            // Hours are not zero-padded and are left out when zero; 125000 ms gives "02:05".
            finalTimerString = "$hours:"
        }
        // Prepending 0 to seconds if it is one digit
        secondsString = if (seconds < 10) {
            "0$seconds"
        } else {
            "" + seconds
        }
        finalTimerString =
                "$finalTimerString${if (minutes < 10) "0" else ""}$minutes:$secondsString"

        // return timer string
        return finalTimerString
    }

    /**
     * Function to convert seconds time to Timer Format
     * Hours:Minutes:Seconds
     */
    fun convertSecondsToTimer(seconds:Long): String {
        // Example: 3725 s gives hours 1, left 125, minute 2, second 5, so "01:02:05".
        val hours = seconds / (60 * 60)
        val left = seconds % (60 * 60)
        val minute = left / 60
        // Same as left % 60, since 3600 is a multiple of 60.
        val second = seconds % 60
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minute, second)
        } else String.format(
                "%02d:%02d",
                minute,
                second
        )
    }

    fun convertSecondsToDayTimer(seconds: Int, context: Context): String {
        // Example: 90000 s gives days 1, left 3600, hours 1; leftover minutes are dropped.
        val days = seconds / (24 * 60 * 60)
        val left = seconds % (24 * 60 * 60)
        val hours = left / (60 * 60)
        val str = context.getString(R.string.no_ad_remain_time)
        // Fills the {$num_days} and {$num_hours} placeholders of the localized string.
        return str.replace("{\$num_days}", days.toString()).replace("{\$num_hours}",hours.toString())
    }
}
