/*
 * Enum of distribution channels; Constant.channelID picks one of these.
 */
package com.brarefen.util

/**
 * 渠道ID
 */
enum class ChannelID {
    GOOGLE_PLAY, XIAOMI,
}
