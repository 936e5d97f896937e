/*
 * Holds app-wide settings in companion objects: a mutable list of website entries, the fixed
 * channel, a toggle flag, and the string keys for stored preferences.
 */
package com.brarefen.util

import com.brarefen.R
import com.brarefen.ui.component.adapter.WebsiteItem

/**
 * 常量
 */
class Constant {
    companion object {
        /**
         * This is a mutable var holding an ArrayList, so other code can replace the list or add
         * entries at run time.
         */
        var websitesList = arrayListOf(
                WebsiteItem(icon = R.drawable.twitter_round, name = "Twitter", link = "https://www.twitter.com"),
                WebsiteItem(icon = R.drawable.vimeo_round, name = "Vimeo", "https://www.vimeo.com"),
        )
        val channelID = ChannelID.GOOGLE_PLAY
        var enableYouGuan = false
    }

    /**
     * Each key string must match the one already used to store data; changing a string means
     * values saved under the old one are no longer found.
     */
    class PreKeys {
        companion object {
            const val PREFERENCES_DIR = "DATA"
            const val KEY_SHOW_GUIDE_INITIAL = "show_guide_initial"
            const val KEY_SYNC_TO_GALLERY = "SYNC_TO_GALLERY"
            const val KEY_REMAIN_PLAY_TIMES = "remain_play_times"
            const val KEY_DOWNLOAD_WIFI_ONLY = "download_wifi_only"
            const val KEY_ENABLE_PUSH_MESSAGE = "enable_push_message"
            const val KEY_FIRST_START_YDAY = "fisrt_start_yday"
            const val KEY_LAUNCHED_BEFORE = "launched_befor"
        }
    }
}
