// Stand-in for com.google.firebase:firebase-database, which no registry here serves: only the
// members this app calls. The tree is the JSON file database.json in the folder that the system
// property firebase.stub.dir names; without a readable file every read fails.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject

class FirebaseDatabase private constructor() {
    val reference = DatabaseReference(emptyList())

    /** The tree already lives in a local file, so there is nothing more to keep. */
    fun setPersistenceEnabled(isEnabled: Boolean) {}

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(private val path: List<String>) {
    private val listeners = mutableSetOf<ValueEventListener>()

    fun child(pathString: String) = DatabaseReference(path + pathString.split('/').filter { it.isNotEmpty() })

    fun get(): Task<DataSnapshot> = try {
        Tasks.forResult(read())
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** As with the real database, the listener hears the current value on the main thread. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        listeners += listener
        Handler(Looper.getMainLooper()).post {
            if (listener !in listeners) return@post
            val snapshot = try {
                read()
            } catch (e: Exception) {
                return@post listener.onCancelled(DatabaseError(e.message.orEmpty()))
            }
            listener.onDataChange(snapshot)
        }
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        listeners -= listener
    }

    private fun read(): DataSnapshot {
        val folder = System.getProperty("firebase.stub.dir") ?: throw IOException("firebase.stub.dir is not set")
        var node: Any? = JSONObject(File(folder, "database.json").readText())
        for (key in path) node = (node as? JSONObject)?.opt(key)
        return DataSnapshot(node)
    }
}

class DataSnapshot internal constructor(private val value: Any?) {
    /** An object's children come ordered by key, as the real database orders them. */
    val children: Iterable<DataSnapshot>
        get() = when (value) {
            is JSONObject -> value.keys().asSequence().sorted().map { DataSnapshot(value.get(it)) }.toList()
            is JSONArray -> (0 until value.length()).map { DataSnapshot(value.get(it)) }
            else -> emptyList()
        }

    /** A new T from its no-argument constructor, with each field that the object names set. */
    fun <T> getValue(valueType: Class<T>): T? {
        val fields = value as? JSONObject ?: return null
        val result = valueType.getDeclaredConstructor().newInstance()
        for (field in valueType.declaredFields) {
            if (!fields.has(field.name)) continue
            field.isAccessible = true
            field.set(result, fields.get(field.name))
        }
        return result
    }
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}

class DatabaseError(val message: String)
