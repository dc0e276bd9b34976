package com.garrotra.mobilepos.interface_;

/**
 * A tap on a list row: its position and the row's item.
 */
public interface RecyclerViewItemClickListener {
    void onItemClick(int position, Object data);
}
