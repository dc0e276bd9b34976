/*
 * Chooses whether the product list or a "no data" message is shown for the current
 * filteredProductItems, then pushes that list to both product adapters. If the list is empty and
 * this call did not come from onCreate, it switches to the subcategory view when subcategories
 * exist and loads the first one. isFromOnCreate is reset on every call, so only the first call
 * after it is set skips that fallback.
 */
package com.garrotra.mobilepos.ui.new_order

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.utils.toNonNullString

internal fun NewOrder.updateProductList(categoryId: String) {
    subCategoryAdapter?.notifyList(subCategories)
    Log.e(
        "orderTypeModel",
        "orderTypeModel ${filteredProductItems.size} jsjs ${orderTypeModel?.id} categoryid $categoryId"
    )
    // The isFromOnCreate check keeps the first load from jumping into subcategories.
    if (filteredProductItems.isEmpty() && !isFromOnCreate) {
        txtNoData!!.visibility = View.GONE
        rvProduct!!.visibility = View.VISIBLE
        if (subCategoryAdapter?.subcategories.orEmpty().isNotEmpty()) {
            tvProductCategories?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_gray
                )
            )
            tvProductCategories1?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_gray
                )
            )
            tvSubProductCategories?.visibility = View.VISIBLE
            tvSubProductCategories1?.visibility = View.VISIBLE
            imgBack?.visibility = View.VISIBLE
            imgBack1?.visibility = View.VISIBLE
            rvSubCategories?.visibility = View.VISIBLE
            rvSubCatDuplicate?.visibility = View.VISIBLE
            // Hides the category pagers and their indicators so that only the subcategory views
            // remain visible.
            viewPager?.visibility = View.GONE
            vpCat?.visibility = View.GONE
            indicator?.visibility = View.GONE
            viewPagerIndicatorCat?.visibility = View.GONE
            // Marks the first subcategory as selected before fetching its products, so the
            // highlight matches the list being loaded.
            subCategoryAdapter?.selectedSubCategoryId =
                subCategoryAdapter!!.subcategories[0].id.toNonNullString()
            fetchProductList(subCategoryAdapter!!.subcategories[0])
        } else {
            // There are no products and no subcategories to fall back on, so the empty message
            // replaces the list.
            txtNoData!!.visibility = View.VISIBLE
            rvProduct!!.visibility = View.GONE
        }

    } else if (filteredProductItems.isEmpty()) {
        txtNoData!!.visibility = View.VISIBLE
        rvProduct!!.visibility = View.GONE
    } else {

        txtNoData!!.visibility = View.GONE
        rvProduct!!.visibility = View.VISIBLE
    }
    isFromOnCreate = false
    // The adapters are refreshed after the visibility changes in every branch, including when the
    // list is empty.
    productsAdapter?.notifyProductList(filteredProductItems)
    searchProductsAdapter?.notifyProductList(filteredProductItems)
}
