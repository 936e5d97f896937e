/*
 * Download outcomes, each carrying a fixed integer code in value.
 */
package com.brarefen.util

@Suppress("unused")
enum class DownloadResult(val value: Int) {
    FAILED(0),
    SUCC(1),
    DISABLED_WEBSITE(2),
    DISABLED_IN_YOUR_COUNTRY(3)
}
