package com.fenmerex.net.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

class FileUtils {
    companion object {
        /**
         * A file path for the uri: the path itself for file:// uris; for content:// uris the
         * content is copied into the cache folder first. Null when it cannot be read.
         */
        fun getFilePathFromURI(context: Context, uri: Uri): String? {
            if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
                return uri.path
            }
            val name = queryName(context, uri)?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                ?: "file_${System.currentTimeMillis()}"
            val target = File(context.cacheDir, name)
            return try {
                context.contentResolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(target).use { input.copyTo(it) }
                } ?: return null
                target.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        private fun queryName(context: Context, uri: Uri): String? {
            return try {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst()) it.getString(0) else null
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
