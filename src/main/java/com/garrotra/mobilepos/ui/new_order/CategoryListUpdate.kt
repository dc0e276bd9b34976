/*
 * Rebuilds both category pagers from filteredItems and then marks the given category as selected.
 * When there are more than 12 entries it works out a page count, feeds it to both adapters and
 * shows both page indicators. Otherwise both adapters get a single page and the indicators are
 * hidden. Each branch reads filteredItems[0], so the list must hold at least one entry.
 */
package com.garrotra.mobilepos.ui.new_order

import android.util.Log
import android.view.View
import com.garrotra.mobilepos.data.model.Category
import com.garrotra.mobilepos.utils.toNonNullString

internal fun NewOrder.updateCategoryList(selectedCategory: Category) {
    if (filteredItems.size > 12) {
        // Rounds up to whole pages: if itemsPerCategory were 12, 25 entries give fullPages 2 with
        // remainder 1, so item becomes 3.
        val fullPages = filteredItems.size / itemsPerCategory
        item = if (filteredItems.size % itemsPerCategory == 0) fullPages else fullPages + 1

        categoryPagerAdapter?.addCategories(filteredItems, item, filteredItems[0].id.toNonNullString())
        categoryPagerAdapter?.notifyDataSetChanged()

        categoryPagerAdapterDuplicate?.addCategories(filteredItems, item, filteredItems[0].id.toNonNullString())
        categoryPagerAdapterDuplicate?.notifyDataSetChanged()

        // Relinks the indicator after the data change; viewPager must be non-null here or the call
        // throws.
        indicator?.setViewPager(viewPager!!)
        indicator?.visibility = View.VISIBLE

        viewPagerIndicatorCat?.setViewPager(vpCat!!)
        viewPagerIndicatorCat?.visibility = View.VISIBLE
    } else {
        categoryPagerAdapter?.addCategories(filteredItems, 1, filteredItems[0].id.toNonNullString())
        categoryPagerAdapter?.notifyDataSetChanged()

        categoryPagerAdapterDuplicate?.addCategories(filteredItems, 1, filteredItems[0].id.toNonNullString())
        categoryPagerAdapterDuplicate?.notifyDataSetChanged()

        indicator?.visibility = View.GONE
        viewPagerIndicatorCat?.visibility = View.GONE
    }

    // In the single-page branch item is not reassigned, so this logs its earlier value.
    Log.e("Item count", item.toString())
    selectedCatgory(
        category = selectedCategory
    )
}
