package com.brarefen.data.remote.service

import okhttp3.OkHttpClient

/**
 * NetworkModule provides it to VideoRemoteDataSource; no app code asks the server for video info yet.
 */
class VideoService(private val okHttpClient: OkHttpClient)
