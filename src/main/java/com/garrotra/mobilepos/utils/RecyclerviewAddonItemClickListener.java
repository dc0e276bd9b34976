package com.garrotra.mobilepos.utils;

/**
 * Taps on an addon row: the row itself, its plus and its minus.
 */
public interface RecyclerviewAddonItemClickListener {
    void onItemClick(int position, Object data);

    void onAddAddonClick(int position, Object data);

    void onMinusAddonClick(int position, Object data);
}
