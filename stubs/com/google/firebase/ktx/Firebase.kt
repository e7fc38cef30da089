package com.google.firebase.ktx

/** Stand-in for the Firebase Kotlin entry point (Firebase is not served here); the Firestore extension hangs off it. */
object Firebase
