/*
 * Dagger providers for utility objects and the system DownloadManager. Every provider except
 * bindFileUtil is Singleton-scoped, so those instances are shared for the component's life. Each
 * FileUtil request gets a new object.
 */
package com.brarefen.di.module

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import com.brarefen.util.AppUtil
import com.brarefen.util.FileUtil
import com.brarefen.util.IntentUtil
import com.brarefen.util.SystemUtil
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UtilModule {

    @Provides
    @Singleton
    fun bindAppUtil(): AppUtil {
        return AppUtil()
    }

    @Provides
    @Singleton
    fun bindDownloadManager(application: Application): DownloadManager {
        // The manager is fetched through the application context, so it holds no activity.
        return application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    @Provides
    fun bindFileUtil(): FileUtil {
        return FileUtil()
    }

    @Provides
    @Singleton
    fun bindIntentUtil(): IntentUtil {
        return IntentUtil()
    }

    @Provides
    @Singleton
    fun bindSystemUtil(): SystemUtil {
        return SystemUtil()
    }
}
