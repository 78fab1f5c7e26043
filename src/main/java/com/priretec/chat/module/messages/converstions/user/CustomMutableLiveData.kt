/*
 * A MutableLiveData whose observe registers each observer with observeForever and records it in a
 * list for its owner. It also watches that owner's lifecycle, and on ON_DESTROY it removes all of
 * the owner's observers and stops watching. Unlike plain observe, observers keep receiving values
 * while their owner is stopped, until it is destroyed.
 */
package com.priretec.chat.module.messages.converstions.user

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

class CustomMutableLiveData<T> : MutableLiveData<T>(), LifecycleObserver {
    /**
     * Each lifecycle owner maps to every observer registered through observe for it, in
     * registration order. The same observer added twice appears twice.
     */
    val observers = HashMap<LifecycleOwner, ArrayList<Observer<in T>>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var obs = observers[owner]
        if (obs == null) {
            obs = ArrayList()
            this.observers[owner] = obs
        }
        obs.add(observer)
        observeForever(observer)
        // Runs on every observe call. Adding the same observer to a lifecycle more than once is
        // ignored by the lifecycle registry, so this object is registered once per owner.
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        @Suppress("LoopToCallChain")
        for (lifecycleOwner in observers.keys)
            if (owner == lifecycleOwner) {
                // Removing from the map while iterating its keys is safe only because the loop
                // breaks straight after. Continuing to iterate would risk a
                // ConcurrentModificationException.
                observers.remove(lifecycleOwner)
                    ?.forEach {
                        removeObserver(it)
                    }
                owner.lifecycle.removeObserver(this)
                break
            }
    }
}
