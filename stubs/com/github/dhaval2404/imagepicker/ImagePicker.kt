package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

/**
 * Stand-in for the imagepicker library (not served here): the builder makes a plain "pick an
 * image" intent whose result carries the chosen image's Uri. It has no camera, crop or compression
 * of its own: cameraOnly picks an image too.
 */
class ImagePicker {
    companion object {
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER
        private const val EXTRA_ERROR = "extra.error"

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder(private val activity: Activity) {
        private var mimeTypes = arrayOf("image/*")

        fun crop(): Builder = this

        fun compress(maxSize: Int): Builder = this

        fun cameraOnly(): Builder = this

        fun galleryOnly(): Builder = this

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder {
            this.mimeTypes = mimeTypes
            return this
        }

        fun maxResultSize(width: Int, height: Int): Builder = this

        fun createIntent(onResult: (Intent) -> Unit) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            onResult(intent)
        }
    }
}
