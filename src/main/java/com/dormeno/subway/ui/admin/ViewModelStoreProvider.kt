/*
 * Returns the activity's ViewModelStore when invoked, for use as ViewModelLazy's store producer.
 */
package com.dormeno.subway.ui.admin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
