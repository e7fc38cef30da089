package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs block on every new value of source in the view-model's scope, a newer value cancelling the
 * run for the older one; the observer is removed when the view-model is cleared.
 */
internal fun <T> ViewModel.follow(source: LiveData<T>, block: suspend CoroutineScope.(T) -> Unit) {
    var job: Job? = null
    val observer = Observer<T> { value ->
        job?.cancel()
        job = viewModelScope.launch { block(value) }
    }
    source.observeForever(observer)
    addCloseable { source.removeObserver(observer) }
}

/**
 * Runs one of the app's coroutine blocks (a Function2 of scope and continuation, such as
 * MetroRouteSuspendLambda) on the IO dispatcher and returns its result.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> runBlock(block: Any): T = withContext(Dispatchers.IO) {
    val scope: CoroutineScope = this
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    } as T
}
