/*
 * Base for bottom-sheet dialogs whose layout is inflated through data binding. onCreateView
 * inflates layoutId into viewDataBinding. onViewCreated then runs the subclass's setupUI, makes
 * this fragment the binding's lifecycle owner and flushes pending bindings.
 */
package com.garrotra.mobilepos.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet<T : ViewDataBinding> : BottomSheetDialogFragment() {
    private var rootView: View? = null
    var viewDataBinding: T? = null

    abstract val layoutId: Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        rootView = viewDataBinding?.root
        return rootView
    }

    abstract fun setupUI()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewDataBinding is already set here, so setupUI can use it.
        setupUI()

        viewDataBinding?.lifecycleOwner = this
        viewDataBinding?.executePendingBindings()
    }
}
