package com.garrotra.mobilepos.model

/**
 * One page of a staff member's permissions, as the server sends it: `{"actions": {"list": true}}`.
 * Callers read `actions.list` to decide whether the page or action is shown.
 */
data class PermissionPage(
    var actions: PermissionActions = PermissionActions()
)

data class PermissionActions(
    var list: Boolean = false
)
