package com.garrotra.mobilepos.data.relations

import com.garrotra.mobilepos.data.model.Addon

/** An Addon with the addons whose parent_id is its id. */
class AddonWithChildren {
    var addon: Addon? = null
    var childrenList: List<Addon> = ArrayList()
}
