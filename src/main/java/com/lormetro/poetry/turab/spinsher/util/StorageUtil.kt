/*
 * Saves a Drawable's bitmap as a full-quality JPEG picture and reports the outcome with short
 * toasts. On Android 10 and up, saveImageToMediaStore inserts a MediaStore row and writes through
 * the returned URI. On older versions it first needs the write-storage permission, then writes a
 * file straight into the external Pictures folder. Without that permission it asks the activity
 * for it and returns false, so the caller must call again once it is granted. Errors in either
 * write path become a log line plus a failure toast on the main thread.
 */
package com.lormetro.poetry.turab.spinsher.util

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StorageUtil @Inject constructor(private val context: Context) {

    /**
     * Passed to requestPermissions, so the activity's permission-result callback receives this
     * code.
     */
    private val REQUEST_STORAGE_PERMISSION = 101
    /**
     * Fixed at construction from the running SDK level; true skips the permission check before
     * saving.
     */
    private val isScopedStorage: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q


    /**
     * Returns true whenever a save path was taken, false only when a permission request was
     * started instead.
     */
    suspend fun saveImageToMediaStore(activity: Activity, drawable: Drawable) : Boolean{
        return if (isScopedStorage || checkWriteStoragePermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //saving image to MediaStore on Android 10+
                saveImageInternal(drawable = drawable)
            } else {
                saveImageToExternalStorage(drawable = drawable)
            }
           true
        } else {
            //requesting write storage permission on older devices
            Log.d("Imheer", "Requesting permission now")

            requestStoragePermission(activity)
            false
        }
    }


    private suspend fun saveImageInternal(drawable: Drawable) {
        try {
            // A drawable that is not a BitmapDrawable ends the call quietly, with no toast.
            val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val fileName = "$timeStamp.jpg"

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH exists only from Android 10, which is why this path is limited to
                // those versions.
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }

            // insert gives null when the provider refuses the row; that case shows the failure
            // toast instead of writing.
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
            ) ?: return handleException(IOException("Error while saving image"))

            // use closes the stream after compressing; a null stream is reported as a failure.
            context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                showToast("Image saved successfully")
            } ?: handleException(IOException("Error while saving image"))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    private suspend fun saveImageToExternalStorage(
        drawable: Drawable,
        fileType: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ) {
        try {
            withContext(Dispatchers.IO) {
                val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return@withContext
                val directory =  File(Environment.getExternalStorageDirectory(), "Pictures")
                if (!directory.exists()) {
                    // The mkdirs result is not checked; a missing folder surfaces as an exception
                    // from FileOutputStream.
                    directory.mkdirs()
                }
                // Unlike the MediaStore name, this one includes milliseconds, so two saves within
                // one second get different files.
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())
                val fileName = "$timeStamp.jpg"

                val file = File(directory, fileName)
                FileOutputStream(file).use { outputStream ->
                    bitmap.compress(fileType, 100, outputStream)
                    outputStream.flush()
                }
                showToast("Image saved successfully")
            }
        } catch (e: Exception) {
           handleException(e)
        }
    }



    private fun checkWriteStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private suspend fun requestStoragePermission(activity: Activity) {
        // This is true only after an earlier denial without "don't ask again", so the explanation
        // toast shows only then.
        val shouldShowRational = ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (shouldShowRational) {
            showToast("Storage permission is needed in order to save image to gallery")
        }
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_STORAGE_PERMISSION
        )
    }

    private suspend fun handleException(e: Exception) {
        // Toasts must run on the main thread; the exception is logged and swallowed, not rethrown.
        withContext(Dispatchers.Main) {
            Log.d("theexceptionis", e.message.toString())
            showToast("Failed to save image")
        }

    }


    internal suspend fun showToast(message: String) {
        withContext(Dispatchers.Main) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

}
