/*
 * Holds one app-wide kuid map tied to the last requested name, or name and time, and fills it in
 * the background. An ensure call that does not match installs a new state object and fetches on
 * the IO dispatcher, and snapshot reads that object's map, which stays empty until the fetch
 * succeeds.
 */
package com.kakao.adfit.cache

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object KuidManager {
    private var state: BaseState = EmptyState

    val snapshot: Map<String, String>
        get() = state.kuids

    fun ensureName(context: Context, name: String) {
        // If a fetch fails, the state still matches its name, so that name is not fetched again
        // until reset or a different name.
        if (state.matchesName(name)) {
            return
        }

        loadState(context, NameState(name))
    }

    fun ensureNameAtTime(context: Context, name: String, time: Long) {
        if (state.matchesNameAndTime(name, time)) {
            return
        }

        loadState(context, NameTimeState(name, time))
    }

    fun reset() {
        state = EmptyState
    }

    private fun loadState(context: Context, newState: BaseState) {
        state = newState
        AdfitSetup.init(context)
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // The result is stored in newState rather than state, so a fetch that finishes after a
            // later ensure call lands on the replaced object and never reaches snapshot.
            val result = KuidFetcher(context).fetch(newState)
            val kuids = result.getOrNull()
            if (kuids == null) {
                Logger.error("Failed to get kuid: ${result.exceptionOrNull()}")
                return@launch
            }
            newState.kuids = kuids
        }
    }

    sealed class BaseState {
        @Volatile
        var kuids: Map<String, String> = emptyMap()

        open fun matchesName(name: String) = false

        open fun matchesNameAndTime(name: String, time: Long) = false
    }

    object EmptyState : BaseState()

    class NameState(val name: String) : BaseState() {
        override fun matchesName(name: String): Boolean {
            return this.name == name
        }
    }

    class NameTimeState(val name: String, val time: Long) : BaseState() {
        override fun matchesNameAndTime(name: String, time: Long): Boolean {
            return this.name == name && this.time == time
        }
    }
}
