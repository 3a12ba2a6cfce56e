/*
 * Pages through the "audio" folder in Firebase Storage and turns each item into a download URL,
 * which is passed to a callback. The stored page token links calls: the first call lists 10 items,
 * and later calls continue with 20. Another method counts a folder's items with a full listing.
 */
package com.lormetro.poetry.turab.spinsher.data.remote.firebase.storage

import android.util.Log
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.tasks.await

class FirebaseAudioStorage {

    private val storage = FirebaseStorage.getInstance()
    /**
     * Null before the first page and after the last, when the listing returns no token; the next
     * call then restarts with 10 items.
     */
    private var nextPageToken: String? = null


    suspend fun fetchAudioUrls(onSuccess: (List<String>) -> Unit, onError: () -> Unit) {
        try {
            val listRef = storage.reference.child("audio")
            Log.d("thenextpageotken", nextPageToken.toString())
            val listResult = if (nextPageToken != null) {
                listRef.list(20, nextPageToken!!).await()
            } else {
                listRef.list(10).await()
            }

            val audioUrls = listResult.items.map { fetchAudioUrl(it) }
            // Update next page token for pagination
            nextPageToken = listResult.pageToken
            // Failed lookups return empty strings and are dropped, so fewer URLs than listed items
            // may arrive.
            onSuccess(audioUrls.filter { it.isNotEmpty() })

            Log.d("fetchAudioUrls", "Completed: $audioUrls")
        } catch (e: Exception) {
            Log.e("fetchAudioUrls", "Error fetching audio files: ${e.message}", e)
            onError()
        }
    }

    private suspend fun fetchAudioUrl(ref: StorageReference): String {
        return try {
            ref.downloadUrl.await().toString()
        } catch (e: Exception) {
            Log.e("fetchAudioUrl", "Error fetching URL for audio file ${ref.name}: ${e.message}", e)
            ""  // Skip bad items
        }
    }

    suspend fun getTotalAudioItemsSize(folderPath: String = "audio"): Int {
        val storageRef = storage.reference.child(folderPath)

        return try {
            val result = storageRef.listAll().await()
            result.items.size
        } catch (e: Exception) {
            -1 // Return -1 if an error occurs
        }
    }
}
