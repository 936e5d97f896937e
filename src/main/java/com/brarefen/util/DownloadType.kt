/*
 * Ways a download can be started, each with an integer code.
 */
package com.brarefen.util

@Suppress("unused")
enum class DownloadType(val value: Int) {
    VIA_WEB_PAGE(1), VIA_SHARE(2), VIA_COPY_LINK(3),
}
