package com.brarefen.data.remote.service

import com.brarefen.data.local.model.VideoInfoWrapper
import com.brarefen.di.module.NetworkModule
import io.reactivex.Maybe
import okhttp3.OkHttpClient
import java.net.URLEncoder

/**
 * The server's video info for a page or media URL: {"info": {url, title, ext, thumbnail, duration}}.
 */
class VideoService(private val okHttpClient: OkHttpClient) {

    fun getInfo(url: String): Maybe<VideoInfoWrapper> =
        NetworkModule.HttpGet(okHttpClient, "/api/info?url=" + URLEncoder.encode(url, "UTF-8"),
            VideoInfoWrapper::class.java)
}
