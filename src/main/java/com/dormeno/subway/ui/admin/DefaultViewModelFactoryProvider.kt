/*
 * Returns the activity's default ViewModel factory when invoked, for use as ViewModelLazy's
 * factory producer.
 */
package com.dormeno.subway.ui.admin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
