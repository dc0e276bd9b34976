/*
 * Turns a list of categories or of order splits into swipeable pages, each page a prebuilt
 * RecyclerView grid. addCategories or addGroup clears the shared recyclerViews list, slices its
 * data into fixed-size chunks, builds one grid per chunk and calls notifyDataSetChanged. The pager
 * callbacks then only attach, detach and locate those views. Category clicks go to the listener
 * given at construction, while a split click removes that split and rebuilds every page.
 */
package com.garrotra.mobilepos.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.garrotra.mobilepos.data.model.Category
import com.garrotra.mobilepos.data.model.OrderSplit
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import com.garrotra.mobilepos.utils.LogUtils

class CategoryPagerAdapter(
    private val context: Context,
    private val recyclerViewItemClickListener: RecyclerViewItemClickListener
) :
    PagerAdapter() {

    /**
     * One RecyclerView per page, in page order; getCount, instantiateItem and getItemPosition all
     * read this list, so a view's index is its page position.
     */
    private val recyclerViews = ArrayList<RecyclerView>()
    private val categories = ArrayList<Category>()
    private var group = ArrayList<OrderSplit>()
    private var pageCount = 1

    var selectedCategoryId:Int = 1

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return recyclerViews.size
    }

    /**
     * After notifyDataSetChanged, a view that a rebuild dropped from recyclerViews returns
     * POSITION_NONE so the pager removes it, while views still present keep their list index.
     */
    override fun getItemPosition(`object`: Any): Int {
        val index = recyclerViews.indexOf(`object`)
        return if (index >= 0) index else PagerAdapter.POSITION_NONE
    }
    /**
     * Each page takes up to 12 categories in order, so 30 categories with pageCount 3 give pages
     * of 12, 12 and 6. Categories past pageCount × 12 get no page, and pages past the data get an
     * empty RecyclerView with no adapter.
     */
    fun addCategories(newCategories: ArrayList<Category>, pageCount: Int, selectedCatgoryId: String = "") {
        categories.clear()
        recyclerViews.clear()
        categories.addAll(newCategories)

        val maxItemsPerSlot = 12
        // A pageCount of zero throws ArithmeticException here, before any page is built.
        val remainingItems = categories.size % pageCount
        var currentIndex = 0

        for (i in 0 until pageCount) {
            val endIndex = minOf(maxItemsPerSlot, newCategories.size - currentIndex) + currentIndex
            val subList = ArrayList(newCategories.subList(currentIndex, endIndex))
            // Category pages always use a 4-column grid, and the selected id is handed to each
            // page's CategoryAdapter.
            val recyclerView = createRecyclerView(4,selectedCatgoryId, subList)
            this.recyclerViews.add(recyclerView)
            LogUtils.e("list  $i has ${subList.size} items")
            currentIndex = endIndex
        }
        notifyDataSetChanged()
    }

    /**
     * Data add for split group
     *
     */

    fun addGroup(groups: ArrayList<OrderSplit>, pageCount: Int, spanCount: Int = 2) {
        group.clear()
        recyclerViews.clear()
        group.addAll(groups)
        this.pageCount = pageCount

        updateRecyclerItems(this.pageCount)


    }

    /**
     * Puts up to 10 splits on each page, with the column count equal to the page size capped at 5:
     * 3 splits give 3 columns, 7 splits give 5 columns over two rows, and an empty page falls back
     * to 5.
     */
    private fun updateRecyclerItems(pageCount: Int) {
        var startIndex = 0
        val maxItemsPerPage = 10
        val spanCount = 5

        for (i in 0 until pageCount) {
            val endIndex = minOf(maxItemsPerPage, group.size - startIndex) + startIndex


            val pageItems = ArrayList<OrderSplit>(group.subList(startIndex, endIndex))

            val recyclerView = createGroupRecyclerView(
                if (pageItems.size > maxItemsPerPage) {
                    5
                } else if (pageItems.size > 0) {
                    if (pageItems.size < spanCount) {
                        pageItems.size
                    } else spanCount
                } else spanCount, pageItems
            )
            recyclerViews.add(recyclerView)

            LogUtils.e("group list has ${pageItems.size} items")

            startIndex = endIndex
        }

        notifyDataSetChanged()
    }


    /**
     * Returns a bare RecyclerView with no adapter when either the whole group or this page's slice
     * is empty.
     */
    private fun createGroupRecyclerView(spanCount: Int, items: ArrayList<OrderSplit> = ArrayList()): RecyclerView {
        val recyclerView = RecyclerView(context)

        if (group != null && group.size > 0 && items != null && items.size > 0) {
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)

            val adapter = SplitGroupAdapter(items, false, object : RecyclerViewItemClickListener {
                // Removing the clicked split from group and rebuilding shifts every later split
                // forward one slot across the pages, and recyclerViews is cleared first because
                // updateRecyclerItems only appends.
                override fun onItemClick(position: Int, data: Any?) {
                    (group as MutableCollection<Any?>).remove(data)
                    recyclerViews.clear()
                    updateRecyclerItems(pageCount)

                }
            })

            recyclerView.layoutManager = GridLayoutManager(context, spanCount)
            recyclerView.adapter = adapter
        }

        return recyclerView
    }


    private fun createRecyclerView(spanCount: Int,selectedCatgoryId: String="", items: ArrayList<Category> = ArrayList()): RecyclerView {
        val recyclerView = RecyclerView(context)

        if (categories != null && categories.size > 0 && items != null && items.size > 0) {
            val adapter = CategoryAdapter(items, object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {

                    recyclerViewItemClickListener.onItemClick(position, data)
                }

            })
            adapter.selectedCategoryId = selectedCatgoryId

            recyclerView.layoutManager = GridLayoutManager(context, spanCount)
            recyclerView.adapter = adapter
        }

        return recyclerView
    }

    /**
     * Only pages built by addCategories hold a CategoryAdapter, so after addGroup this cast throws
     * ClassCastException; pages without an adapter are skipped.
     */
    fun updateSelectedCategoryId(selectedCategoryId: String) {
        if (recyclerViews.isNotEmpty()) {
            for (position in recyclerViews.indices) {
                if (recyclerViews[position] != null && recyclerViews[position].adapter != null) {
                    (recyclerViews[position].adapter as CategoryAdapter).selectedCategoryId =
                        selectedCategoryId

                    (recyclerViews[position].adapter as CategoryAdapter).notifyDataSetChanged()
                }
            }
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recyclerView = recyclerViews[position]
        container.addView(recyclerView)
        return recyclerView
    }


    /**
     * Only detaches the view, which stays in recyclerViews so instantiateItem can add the same
     * object again later.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)

    }

}
