package com.garrotra.mobilepos.interface_

interface RecyclerviewItemClickListenerWithTag {
    /**
     * A tap on a list row; tag names which control of the row was tapped.
     */
    fun onItemClick(position: Int, tag: String, data: Any?)
}
