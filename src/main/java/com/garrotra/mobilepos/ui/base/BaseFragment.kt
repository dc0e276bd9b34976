/*
 * Base for data-bound screens. onCreateView inflates getLayoutId() into viewDataBinding.
 * onViewCreated builds the progressDialog, calls the subclass's setupUI, then sets the lifecycle
 * owner and executes pending bindings.
 */
package com.garrotra.mobilepos.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garrotra.mobilepos.utils.CommonFunctions

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    private var rootView: View? = null
    var viewDataBinding: T? = null
    /**
     * Stays null until onViewCreated runs, and is created before setupUI so subclasses can use it
     * there.
     */
    var progressDialog: AlertDialog? = null
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = viewDataBinding?.root
        return rootView
    }

    abstract fun setupUI()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressDialog = CommonFunctions.customProgressDialog(activity)
        setupUI()

        // LiveData used in the layout then follows this fragment's lifecycle, and
        // executePendingBindings applies bound values at once instead of on the next frame.
        viewDataBinding?.lifecycleOwner = this
        viewDataBinding?.executePendingBindings()
    }
}
