@file:JvmName("FirestoreKt")

package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

/** Stand-in for the Firestore Kotlin extension (Firestore is not served here): the in-memory database. */
val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
