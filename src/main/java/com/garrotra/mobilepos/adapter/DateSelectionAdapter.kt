package com.garrotra.mobilepos.adapter

import android.app.Activity
import android.widget.ArrayAdapter

/**
 * Spinner adapter for the dashboard's period choice; resource is a layout whose root is a TextView.
 */
class DateSelectionAdapter(context: Activity, resource: Int, items: List<String>) :
    ArrayAdapter<String>(context, resource, items)
