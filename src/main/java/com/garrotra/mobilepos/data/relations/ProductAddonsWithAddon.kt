package com.garrotra.mobilepos.data.relations

import com.garrotra.mobilepos.data.model.ProductAddon

/** A ProductAddon with the Addon its addon_id names, and that addon's children. */
class ProductAddonsWithAddon {
    var productAddon: ProductAddon? = null
    var addonWithChildren: AddonWithChildren? = null
}
