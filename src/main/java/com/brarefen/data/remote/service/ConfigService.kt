/*
 * Requests the top pages from the server. It passes the client, a fixed path and the list's
 * generic type to NetworkModule.HttpGet and returns its Maybe unchanged.
 */
package com.brarefen.data.remote.service

import com.brarefen.data.local.room.entity.PageInfo
import com.brarefen.di.module.NetworkModule
import com.google.gson.reflect.TypeToken
import io.reactivex.Maybe
import okhttp3.OkHttpClient

/**
 * The server's list of the browser's top pages.
 */
class ConfigService(private val okHttpClient: OkHttpClient) {

    /**
     * The anonymous TypeToken subclass keeps List<PageInfo> past erasure, so HttpGet gets the full
     * generic type instead of a bare List.
     */
    fun getTopPages(): Maybe<List<PageInfo>> =
        NetworkModule.HttpGet(okHttpClient, "/anydown/index.php/Game/Index/getTopPages",
            object : TypeToken<List<PageInfo>>() {}.type)
}
