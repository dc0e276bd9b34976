package com.garrotra.mobilepos.data.model

/**
 * A top-level Category with the categories whose parent_id is its id, as CategoryDao_Impl loads
 * them: the parents in one query, the children in a second one.
 */
class CategoryWithChildren {
    var category: Category? = null
    var children: List<Category> = ArrayList()
}
