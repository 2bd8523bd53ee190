package bus

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow

/**
 * The app's string-keyed event bus (also imported as LiveEventBus, AppEventBus, AppEvents and FlowBus): one
 * LiveData per key. Events are not sticky: an observer gets only what is posted after it subscribed.
 */
object LiveDataBus {
    private val buses = HashMap<String, EventLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, type: Class<T>? = null): EventLiveData<T> =
        synchronized(buses) { buses.getOrPut(key) { EventLiveData() } } as EventLiveData<T>

    /** The untyped form: the app's events carry a String. */
    fun get(key: String): EventLiveData<String> = get(key, String::class.java)

    fun <T> channel(key: String, type: Class<T>? = null): EventLiveData<T> = get(key, type)

    fun channel(key: String): EventLiveData<String> = get(key)

    fun with(key: String): EventLiveData<String> = get(key)

    fun <T> flow(key: String): Flow<T> = get<T>(key).asFlow()

    /** Drops every key with its observers (see BaseApplication: a host that creates the application again). */
    fun clear() = synchronized(buses) { buses.clear() }

    class EventLiveData<T> : MutableLiveData<T>() {
        private var version = 0
        private val wrappers = HashMap<Observer<*>, Observer<T>>()

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        /** Sets the value on the main thread, or posts it from another. */
        fun post(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
        }

        private fun wrap(observer: Observer<in T>): Observer<T> {
            val start = version
            return Observer<T> { if (version > start) observer.onChanged(it) }.also { wrappers[observer] = it }
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) = super.observe(owner, wrap(observer))

        override fun observeForever(observer: Observer<in T>) = super.observeForever(wrap(observer))

        override fun removeObserver(observer: Observer<in T>) {
            val wrapper = wrappers.remove(observer)
            if (wrapper != null) super.removeObserver(wrapper) else {
                wrappers.values.removeAll { it === observer }
                super.removeObserver(observer)
            }
        }
    }
}
