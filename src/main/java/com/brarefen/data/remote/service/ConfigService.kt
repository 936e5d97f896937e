package com.brarefen.data.remote.service

import com.brarefen.data.local.room.entity.PageInfo
import com.brarefen.data.local.room.entity.SupportedPage
import com.brarefen.di.module.NetworkModule
import com.google.gson.reflect.TypeToken
import io.reactivex.Maybe
import okhttp3.OkHttpClient

/**
 * The server's configuration lists: the browser's top pages and the supported sites.
 */
class ConfigService(private val okHttpClient: OkHttpClient) {

    fun getTopPages(): Maybe<List<PageInfo>> =
        NetworkModule.HttpGet(okHttpClient, "/anydown/index.php/Game/Index/getTopPages",
            object : TypeToken<List<PageInfo>>() {}.type)

    fun getSupportedPages(): Maybe<List<SupportedPage>> =
        NetworkModule.HttpGet(okHttpClient, "/anydown/index.php/Game/Index/getSupportedPages",
            object : TypeToken<List<SupportedPage>>() {}.type)
}
