package com.brarefen.di.module

import android.app.Application
import com.brarefen.R
import com.brarefen.data.remote.service.ConfigService
import com.brarefen.data.remote.service.VideoService
import com.brarefen.util.AppUtil
import com.eclipsesource.json.Json
import com.eclipsesource.json.JsonValue
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.Maybe
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(application: Application): OkHttpClient {
        return client
    }

    @Provides
    @Singleton
    fun provideConfigService(okHttpClient: OkHttpClient): ConfigService {
        return ConfigService(okHttpClient)
    }

    @Provides
    @Singleton
    fun provideVideoService(okHttpClient: OkHttpClient): VideoService {
        return VideoService(okHttpClient)
    }

    companion object {

        private val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        /**
         * The server address (scheme://host[:port]) is a setting: the system property
         * "brarefen.server", else the string resource server_url. Empty means no server.
         */
        fun serverUrl(): String {
            System.getProperty("brarefen.server")?.let { return it.trimEnd('/') }
            val application = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Application?
            return application?.getString(R.string.server_url)?.trimEnd('/') ?: ""
        }

        /**
         * Fields sent with every post so the server can tell the device and app apart.
         */
        private fun commonParams(): Map<String, String> = mapOf(
            "device_id" to AppUtil.DEVICE_ID,
            "package_name" to AppUtil.PACKAGE_NAME,
            "app_version" to AppUtil.APP_VERSION
        )

        /**
         * Posts the params as a form. The callback runs on a network thread with errno 0 and the
         * parsed JSON object, or with errno != 0 and Json.NULL on any failure.
         */
        fun HttpPost(path: String, params: Map<String, String>, callback: (Int, JsonValue) -> Unit) {
            val form = FormBody.Builder()
            (commonParams() + params).forEach { (key, value) -> form.add(key, value) }
            post(path, form.build(), callback)
        }

        /**
         * Posts the JSON object (an empty one for null) as application/json; answers as HttpPost.
         */
        fun HttpPostJson(path: String, json: JSONObject?, callback: (Int, JsonValue) -> Unit) {
            val body = JSONObject(json?.toString() ?: "{}")
            commonParams().forEach { (key, value) -> if (!body.has(key)) body.put(key, value) }
            post(path, RequestBody.create(MediaType.get("application/json; charset=utf-8"), body.toString()), callback)
        }

        private fun post(path: String, body: RequestBody, callback: (Int, JsonValue) -> Unit) {
            val request = try {
                Request.Builder().url(serverUrl() + path).post(body).build()
            } catch (e: IllegalArgumentException) {
                // No server set, or not an http(s) address.
                callback(-1, Json.NULL)
                return
            }
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback(-2, Json.NULL)
                }

                override fun onResponse(call: Call, response: Response) {
                    val rsp = response.use {
                        if (!it.isSuccessful) null
                        else try {
                            Json.parse(it.body()!!.string()).takeIf { value -> value.isObject }
                        } catch (e: Exception) {
                            null
                        }
                    }
                    if (rsp == null) callback(-3, Json.NULL) else callback(0, rsp)
                }
            })
        }

        /**
         * Gets path from the server when subscribed and reads the JSON answer as type; a JSON null
         * completes empty, any failure is an error.
         */
        fun <T> HttpGet(okHttpClient: OkHttpClient, path: String, type: Type): Maybe<T> =
            Maybe.fromCallable {
                val request = Request.Builder().url(serverUrl() + path).build()
                okHttpClient.newCall(request).execute().use {
                    if (!it.isSuccessful) throw IOException("HTTP " + it.code() + " for " + path)
                    Gson().fromJson<T>(it.body()!!.string(), type)
                }
            }
    }
}
