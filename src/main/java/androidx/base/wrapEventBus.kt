package androidx.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A keyed event: observers hear the values posted after they started observing. */
class EventBus<T> {
    private val data = MutableLiveData<T>()
    private var posted = 0

    /**
     * Must run on the main thread, because LiveData's setValue requires it.
     */
    fun post(value: T) {
        posted++
        data.value = value
    }

    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        // Snapshot of the post count, so a value posted before observing is not delivered when
        // LiveData replays it.
        var heard = posted
        data.observe(owner) { value ->
            if (posted > heard) {
                heard = posted
                observer.onChanged(value)
            }
        }
    }
}

/**
 * Guarded by its own lock; each key keeps its bus for the life of the process.
 */
private val buses = HashMap<String, EventBus<*>>()

/** The event bus of this key, the same for every caller. */
@Suppress("UNCHECKED_CAST")
fun <T> String.wrapEventBus(): EventBus<T> = synchronized(buses) { buses.getOrPut(this) { EventBus<T>() } as EventBus<T> }
