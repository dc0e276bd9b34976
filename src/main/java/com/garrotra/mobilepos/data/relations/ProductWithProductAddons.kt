package com.garrotra.mobilepos.data.relations

import com.garrotra.mobilepos.data.model.Product

/** A Product with its ProductAddon rows (matched on product_id), each with its Addon tree. */
class ProductWithProductAddons {
    var product: Product? = null
    var productAddons: List<ProductAddonsWithAddon> = ArrayList()
}
