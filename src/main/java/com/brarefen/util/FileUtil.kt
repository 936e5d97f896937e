package com.brarefen.util

import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import java.io.File

/**
 * Gallery (MediaStore) upkeep for video files. UtilModule provides an instance; callers use the
 * companion.
 */
class FileUtil {
    companion object {
        // Removes the gallery row of a path. The row may belong to another app (the download
        // manager), so a refusal is ignored.
        fun deleteMedia(context: Context, file: File) {
            runCatching {
                context.contentResolver.delete(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Video.Media.DATA + "=?",
                    arrayOf(file.absolutePath)
                )
            }
        }

        fun scanMedia(context: Context, file: File) {
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        }
    }
}
