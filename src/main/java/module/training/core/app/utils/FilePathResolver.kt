/*
 * Tries the cheapest source of a path first and falls through on every miss. The order is the file
 * scheme, then the known document providers, then the content uri's own data column, and last a
 * copy into the cache.
 */
package module.training.core.app.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File

/**
 * Turns a picked media uri into a file path for duration checks and playback: file uris give their
 * path, documents and content uris the file the provider names; a content uri with no file behind it
 * is copied to the cache first. Returns null when nothing can be read.
 */
class FilePathResolver {

    fun getPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // For example "primary:Movies/a.mp4" splits into "primary" and "Movies/a.mp4"; only
            // the first two parts are used.
            val split = docId.split(":")
            when (uri.authority) {
                "com.android.externalstorage.documents" ->
                    if ("primary".equals(split[0], ignoreCase = true)) return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                "com.android.providers.downloads.documents" ->
                    docId.toLongOrNull()?.let { id ->
                        getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id), null, null)?.let { return it }
                    }
                "com.android.providers.media.documents" -> {
                    // Any type other than image or audio is looked up among videos.
                    val contentUri = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    // split[1] is matched against the row's _id column.
                    getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))?.let { return it }
                }
            }
        }
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            getDataColumn(context, uri, null, null)?.let { return it }
            return copyToCache(context, uri)
        }
        return null
    }

    /**
     * A RuntimeException from the provider, such as a SecurityException, counts as no path.
     */
    private fun getDataColumn(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? = try {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, args, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0)?.takeIf { File(it).exists() } else null
        }
    } catch (e: RuntimeException) {
        null
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        // Each call writes a new file named with the current milliseconds, always with the .mp4
        // suffix.
        val out = File(context.cacheDir, "picked_" + System.currentTimeMillis() + ".mp4")
        // A null stream gives null; an IOException while copying is not caught here and reaches
        // the caller.
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { stream -> out.outputStream().use { stream.copyTo(it) } }
        return out.absolutePath
    }
}
