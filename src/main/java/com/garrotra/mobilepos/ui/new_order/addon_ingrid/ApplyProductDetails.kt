/*
 * Refills the addon and ingredient lists from freshly loaded data and refreshes both adapters. It
 * then decides which selector rows, llAddonsSelect and llIngredientsSelect, are visible, and
 * clicks one in code so that its section opens first. For an order item whose _id is 0, the
 * product's auto_addon and auto_modify flags drive the choice. For any other item, the choice
 * depends only on which lists are non-empty.
 */
package com.garrotra.mobilepos.ui.new_order.addon_ingrid

import android.util.Log
import android.view.View

import com.google.gson.Gson
import com.garrotra.mobilepos.data.model.ProductAddon
import com.garrotra.mobilepos.data.model.ProductIngredient
import com.garrotra.mobilepos.utils.Validators

internal suspend fun AddonIngridSpecialInst.applyProductDetails(localAddons: ArrayList<ProductAddon>, localIngredients: ArrayList<ProductIngredient>) {
    if (product != null) {
        // orderItem is force-unwrapped here, so it must be set whenever product is.
        if (Validators.isNullOrEmpty(orderItem!!.special_instruction)) {

        }

        // Each list is cleared and refilled in place, and its adapter is notified straight after
        // so the rows match the new data.
        productAddons.clear()
        productAddons.addAll(localAddons)
        Log.e("ProductidProductid", "localAddonslocalAddons " + Gson().toJson(localAddons))
        productAddonAdapter.notifyDataSetChanged()
        productIngredients.clear()
        productIngredients.addAll(localIngredients)
        productIngredientsAdapter.notifyDataSetChanged()

        if (orderItem!!._id == 0) {
            // When neither flag is set, only ingredients are shown and opened, even if addons
            // exist.
            if (!product!!.auto_addon && !product!!.auto_modify) {
                llIngredientsSelect.visibility = View.VISIBLE
                llAddonsSelect.visibility = View.GONE
                llIngredientsSelect.performClick()
            } else {
                // auto_addon takes priority and opens addons first; the ingredients row stays
                // visible only when auto_modify is also true.
                if (product?.auto_addon!!) {
                    llAddonsSelect.visibility = View.VISIBLE
                    llAddonsSelect.performClick()
                    if (product?.auto_modify!!) {
                        llIngredientsSelect.visibility = View.VISIBLE
                    } else {
                        llIngredientsSelect.visibility = View.GONE
                    }
                } else {
                    // This branch is reached only when auto_modify is set, and it follows the same
                    // size rules as items with a non-zero _id.
                    if (productAddons.size == 0 && productIngredients.size == 0) {
                        llIngredientsSelect.visibility = View.VISIBLE
                        llAddonsSelect.visibility = View.GONE
                        llIngredientsSelect.performClick()
                    } else {
                        // For example, 3 addons and 0 ingredients opens addons and hides
                        // ingredients, while 0 addons and 2 ingredients opens ingredients and
                        // hides addons.
                        if (productAddons.size > 0) {
                            llAddonsSelect.visibility = View.VISIBLE
                            llAddonsSelect.performClick()
                            if (productIngredients.size > 0) {
                                llIngredientsSelect.visibility = View.VISIBLE
                            } else {
                                llIngredientsSelect.visibility = View.GONE
                            }
                        } else {
                            llIngredientsSelect.visibility = View.VISIBLE
                            llIngredientsSelect.performClick()
                            llAddonsSelect.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            // When both lists are empty, the ingredients row is still shown and opened.
            if (productAddons.size == 0 && productIngredients.size == 0) {
                llIngredientsSelect.visibility = View.VISIBLE
                llAddonsSelect.visibility = View.GONE
                llIngredientsSelect.performClick()
            } else {
                if (productAddons.size > 0) {
                    llAddonsSelect.visibility = View.VISIBLE
                    llAddonsSelect.performClick()
                    if (productIngredients.size > 0) {
                        llIngredientsSelect.visibility = View.VISIBLE
                    } else {
                        llIngredientsSelect.visibility = View.GONE
                    }
                } else {
                    if (productIngredients.size > 0) {
                        llIngredientsSelect.visibility = View.VISIBLE
                    } else {
                        llIngredientsSelect.visibility = View.VISIBLE
                    }

                    llIngredientsSelect.performClick()
                    llAddonsSelect.visibility = View.GONE
                }
            }
        }
    }

}
