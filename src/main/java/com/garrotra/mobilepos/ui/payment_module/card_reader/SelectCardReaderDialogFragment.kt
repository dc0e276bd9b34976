/*
 * Shows a dialog that can't be cancelled, lists card readers and hands the chosen one back through
 * a DialogDismissListener. onViewCreated loads the saved default reader and any Stripe readers
 * passed as JSON arguments. initViews then appends the logged-in admin's business readers to the
 * same list and binds it to a RecyclerView, and setListeners wires the two buttons. The "stripe"
 * argument decides which selection the confirm button requires and returns: the Stripe Reader or
 * the BusinessCardReader. Cancel reports null.
 */
package com.garrotra.mobilepos.ui.payment_module.card_reader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.stripe.stripeterminal.external.models.Reader
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.model.BusinessCardReader
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.ToastUtils

class SelectCardReaderDialogFragment : DialogFragment() {


    private var btnConfirm: TextView? = null
    private var btnCancel: TextView? = null

    /**
     * Starts as the saved default reader and is replaced when a BusinessCardReader row is tapped;
     * it is required on confirm when stripe is false.
     */
    private var selectedCardReader: BusinessCardReader? = null
    /**
     * Mixed list: Stripe Reader items from the arguments come first, then BusinessCardReader items
     * from the admin's selected business.
     */
    private val cardReaders = ArrayList<Any>()
    /**
     * Set only by tapping a Reader row; it is required on confirm when stripe is true.
     */
    private var stripeReader: Reader? = null
    /**
     * False unless the "stripe" argument is true, since getBoolean returns false when the key is
     * absent.
     */
    private var stripe = false

    override fun getTheme() = R.style.MyDialog

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps can't close the dialog, so it ends only through the
        // confirm or cancel handlers.
        dialog!!.setCancelable(false)
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    fun setDialogDismissListener(dialogDismissListener: DialogDismissListener?) {
        this.dialogDismissListener = dialogDismissListener
    }

    private var dialogDismissListener: DialogDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_select_cardreader, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            selectedCardReader =
                MyApp.ourInstance.myPreferences.defaultCardReader

            if (arguments != null) {
                // Readers passed in as a JSON list under the "readers" argument
                val cr = Gson().fromJson<ArrayList<Reader>>(
                    requireArguments().getString("readers"),
                    object : TypeToken<ArrayList<Reader>>() {}.type
                )
                // Gson returns null for a null JSON string, so this check also covers a missing
                // "readers" argument.
                if (cr != null) {
                    if (cr.isNotEmpty()) {
                        cardReaders.addAll(cr)
                    }
                }
                stripe = requireArguments().getBoolean("stripe")
            }

            // initViews must run first because setListeners dereferences the buttons it looks up.
            initViews(view)
            setListeners()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }

    private fun initViews(view: View) {
        try {
            btnConfirm = view.findViewById(R.id.btnConfirm)
            btnCancel = view.findViewById(R.id.btnCancel)

            val rv = view.findViewById<RecyclerView>(R.id.rvCardReaders)


            val preferences = MyApp.ourInstance.myPreferences
            val admin = preferences.loggedInAdmin
            if (admin != null) {
                val readers = admin.selected_business?.card_readers
                if (readers != null) {
                    cardReaders.addAll(readers)
                }
            }

            // The callback records the tapped item by its runtime type, so a Stripe row and a
            // business row fill different fields, and either one enables confirm.
            val adapter = CardReaderAdapter(cardReaders) { position, data ->
                try {
                    if (data is BusinessCardReader) {
                        selectedCardReader = data
                        btnConfirm!!.isEnabled = true
                    } else if (data is Reader) {
                        stripeReader = data
                        btnConfirm!!.isEnabled = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            rv.adapter = adapter
            rv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            // Highlights the saved default by id. In stripe mode this enables confirm without
            // setting stripeReader, so the check on confirm still shows the prompt until a Reader
            // row is tapped.
            if (selectedCardReader != null) {
                adapter.selectedId = selectedCardReader?.id
                adapter.notifyDataSetChanged()
                btnConfirm!!.isEnabled = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setListeners() {
        try {
            btnConfirm!!.setOnClickListener {
                try {
                    // Each mode checks only its own selection: with stripe true and only a
                    // BusinessCardReader chosen, the prompt still appears and the dialog stays
                    // open.
                    if (stripe && stripeReader == null) {
                        ToastUtils.makeSnackToast(activity, "Please select card reader")
                        return@setOnClickListener
                    }
                    if (!stripe && selectedCardReader == null) {
                        ToastUtils.makeSnackToast(activity, "Please select card reader")
                        return@setOnClickListener
                    }
                    if (dialogDismissListener != null) {
                        // The listener receives a Reader in stripe mode and a BusinessCardReader
                        // otherwise, so the argument's type depends on the flag.
                        if (stripe) dialogDismissListener!!.onDialogDismiss(stripeReader) else dialogDismissListener!!.onDialogDismiss(
                            selectedCardReader
                        )
                    }
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            btnCancel!!.setOnClickListener {
                try {
                    // Cancel passes null instead of any reader, then closes the dialog.
                    if (dialogDismissListener != null) dialogDismissListener!!.onDialogDismiss(null)
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
