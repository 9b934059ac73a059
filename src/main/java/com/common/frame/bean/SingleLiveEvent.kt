package com.common.frame.bean

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events: each value set reaches an observer once, so a page that is
 * re-created does not replay the last toast, dialog or navigation.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            // Only the first observer to see a value clears the flag; other observers skip that
            // value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    override fun setValue(value: T?) {
        // Raised before dispatch so the wrapped observer inside super.setValue finds it set.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Sends the event without a value.
     */
    fun call() {
        // setValue works only on the main thread; from other threads postValue hands the event to
        // it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = null
        } else {
            postValue(null)
        }
    }
}
