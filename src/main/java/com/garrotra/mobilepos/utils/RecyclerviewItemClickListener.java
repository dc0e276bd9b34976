package com.garrotra.mobilepos.utils;

/**
 * A tap on a list row: its position and the row's item.
 */
public interface RecyclerviewItemClickListener {
    void onItemClick(int position, Object data);
}
