/*
 * Pages through the "images" folder in Firebase Storage, resolving each listed item to a download
 * URL and passing the list to a callback. One page token is kept per instance, so the first call
 * lists 10 items and each later call resumes after the previous page with 20. A full listing
 * counts a folder's items separately.
 */
package com.lormetro.poetry.turab.spinsher.data.remote.firebase.storage

import android.util.Log
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.tasks.await

class FirebaseImagesStorage {

    private val storage = FirebaseStorage.getInstance()
    /**
     * Left unchanged when listing fails, so a retry requests the same page; null after the last
     * page, so the cycle restarts.
     */
    private var nextPageToken: String? = null

    suspend fun fetchImageUrls(onSuccess: (List<String>) -> Unit, onError: () -> Unit) {
        try {
            val listRef = storage.reference.child("images")
            Log.d("thenextpageotken", nextPageToken.toString())
            val listResult = if (nextPageToken != null) {
                listRef.list(20, nextPageToken!!).await()
            } else {
                listRef.list(10).await()
            }

            val imageUrls = listResult.items.map { fetchImageUrl(it) }
            // Update next page token for pagination
            nextPageToken = listResult.pageToken
            // Empty strings mark failed URL lookups and are filtered out.
            onSuccess(imageUrls.filter { it.isNotEmpty() })

            Log.d("fetchImageUrls", "Completed: $imageUrls")
        } catch (e: Exception) {
            Log.e("fetchImageUrls", "Error fetching images: ${e.message}", e)
            onError()
        }
    }

    private suspend fun fetchImageUrl(ref: StorageReference): String {
        return try {
            ref.downloadUrl.await().toString()
        } catch (e: Exception) {
            Log.e("fetchImageUrl", "Error fetching URL for image ${ref.name}: ${e.message}", e)
            ""  // Skip bad items
        }
    }

    suspend fun getTotalItemsSize(folderPath: String = "images"): Int {
        val storageRef = storage.reference.child(folderPath)

        return try {
            val result = storageRef.listAll().await()
            result.items.size
        } catch (e: Exception) {
            -1 // Return -1 if an error occurs
        }
    }
}
