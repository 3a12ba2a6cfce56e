// Stand-in for com.google.firebase:firebase-storage, which no registry here serves: only the
// members this app calls. The bucket is the folder that the system property firebase.stub.dir
// names, and a download URL is the file's own URI; without that folder every call fails.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class FirebaseStorage private constructor() {
    val reference = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}

class StorageReference internal constructor(private val path: String) {
    val name: String
        get() = path.substringAfterLast('/')

    val downloadUrl: Task<Uri>
        get() = task {
            val file = file()
            if (!file.isFile) throw FileNotFoundException(path)
            Uri.fromFile(file)
        }

    fun child(pathString: String) = StorageReference(if (path.isEmpty()) pathString else "$path/$pathString")

    fun listAll(): Task<ListResult> = task { ListResult(files(), null) }

    fun list(maxResults: Int): Task<ListResult> = page(maxResults) { 0 }

    /** The token is the index of the first file of the page. */
    fun list(maxResults: Int, pageToken: String): Task<ListResult> = page(maxResults) { pageToken.toInt() }

    private fun page(maxResults: Int, start: () -> Int) = task {
        val files = files()
        val from = start()
        val end = minOf(from + maxResults, files.size)
        ListResult(files.subList(from, end), if (end < files.size) end.toString() else null)
    }

    private fun file(): File {
        val folder = System.getProperty("firebase.stub.dir") ?: throw IOException("firebase.stub.dir is not set")
        return File(folder, path)
    }

    /** The files right under this folder, by name; sub-folders are not items. */
    private fun files(): List<StorageReference> =
        (file().listFiles() ?: throw FileNotFoundException(path)).filter { it.isFile }.map { it.name }.sorted().map { child(it) }

    private fun <T> task(work: () -> T): Task<T> = try {
        Tasks.forResult(work())
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

class ListResult internal constructor(val items: List<StorageReference>, val pageToken: String?)
