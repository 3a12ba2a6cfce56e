/*
 * Reads poems from the poetry node of the Firebase Realtime Database, either once through a
 * suspending fetch or continuously through one stored listener. Both paths map each child snapshot
 * to a Poem and drop any children that convert to null. The listener field links adding and
 * removing, so removal detaches only the most recently added listener.
 */
package com.lormetro.poetry.turab.spinsher.data.remote.firebase.realtimedb

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.lormetro.poetry.turab.spinsher.data.model.Poem
import kotlinx.coroutines.tasks.await

class FirebaseRealTimePoetry {

    private val poemsRef = FirebaseDatabase.getInstance().reference.child("poetry")

    private var valueEventListener: ValueEventListener? = null

    suspend fun fetchAllPoems(): List<Poem> {
        // await suspends until the one-shot read finishes and rethrows it if the read fails.
        val snapshot = poemsRef.get().await()
        return snapshot.children.mapNotNull {
            it.getValue(Poem::class.java)
        }
    }

    fun addValueEventListener(listener: (List<Poem>) -> Unit) {
        valueEventListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val poems = snapshot.children.mapNotNull {
                    it.getValue(Poem::class.java)
                }
                // Receives the whole current list on each change, and an empty list when the node
                // has no children.
                listener(poems)
            }

            override fun onCancelled(error: DatabaseError) {
                // Errors are ignored.
            }
        }
        poemsRef.addValueEventListener(valueEventListener as ValueEventListener)
    }

    fun removeValueEventListener() {
        valueEventListener?.let {
            poemsRef.removeEventListener(it)
        }
    }
}
