package com.garrotra.mobilepos.ui.pull_data

import androidx.lifecycle.Observer

class PullDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is PullDataObserver && function == other.function
    }

    /**
     * Derived from the same function as equals, so equal observers always hash alike.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
