/*
 * Shows a non-cancelable dialog with up to four send-order buttons. Each button is visible only
 * when its SiteSetting value is "true" (any case) or exactly "1". onViewCreated parses the four
 * settings from JSON argument strings, then initViews sets visibility, then setListeners wires the
 * taps. This order matters because initViews reads the parsed settings. A tap hands a code from
 * "1" to "4" to the DialogDismissListener and closes the dialog, while chipBack closes it without
 * reporting anything.
 */
package com.garrotra.mobilepos.ui.new_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.utils.disableForOneSecond

class SendOrderDialogFragment : DialogFragment() {
    private lateinit var btnSendDupOrder: TextView
    private lateinit var btnSendOrder: TextView
    private lateinit var btnSendOrderUpdate: TextView
    private lateinit var btnSendDupOrderUpdate: TextView
    private lateinit var chipBack: ImageView
    /**
     * These stay null when arguments are absent or a key is missing, and a null setting hides its
     * button.
     */
    private var sendOrderMainSetting: SiteSetting? = null
    private var sendOrderUpdateMainSetting: SiteSetting? = null
    private var sendDupOrderMainSetting: SiteSetting? = null
    private var sendDupOrderUpdateMainSetting: SiteSetting? = null
    private var dialogDismissListener: DialogDismissListener? = null


    override fun getTheme(): Int {
        return R.style.MyDialog
    }

    override fun onStart() {
        super.onStart()
        // Because the dialog cannot be cancelled, back presses and outside taps do not close it,
        // so only the buttons in setListeners can dismiss it.
        dialog?.setCancelable(false)
        dialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, // Full-width
            ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap content height
        )
    }

    /**
     * This must be set before the user taps a send button, because setListeners reports and
     * dismisses only when a listener is present.
     */
    fun setDialogDismissListener(dialogDismissListener: DialogDismissListener?) {
        this.dialogDismissListener = dialogDismissListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_send_order_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If any setting string is malformed, JsonSyntaxException skips both initViews and
        // setListeners, so visibility stays as the layout defines it and no button responds to
        // taps.
        try {
            if (arguments != null) {
                // When the key is missing, getString gives null and Gson.fromJson returns null for
                // a null string, so the setting stays null.
                sendOrderMainSetting = Gson()
                    .fromJson(
                        requireArguments().getString("sendOrderMainSetting"),
                        SiteSetting::class.java
                    )
                sendOrderUpdateMainSetting = Gson()
                    .fromJson(
                        requireArguments().getString("sendOrderUpdateMainSetting"),
                        SiteSetting::class.java
                    )
                sendDupOrderMainSetting = Gson()
                    .fromJson(
                        requireArguments().getString("sendDupOrderMainSetting"),
                        SiteSetting::class.java
                    )
                sendDupOrderUpdateMainSetting = Gson()
                    .fromJson(
                        requireArguments().getString("sendDupOrderUpdateMainSetting"),
                        SiteSetting::class.java
                    )

            }
            initViews(view)
            setListeners()

        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }

    private fun initViews(view: View) {
        try {
            btnSendDupOrder = view.findViewById(R.id.btnSendDuplicateFullOrder)
            btnSendOrder = view.findViewById(R.id.btnSendFullOrder)
            btnSendOrderUpdate = view.findViewById(R.id.btnSendOrderUpdate)
            btnSendDupOrderUpdate = view.findViewById(R.id.btnSendDuplicateOrderUpdate)
            chipBack = view.findViewById(R.id.chipBack)

            // The two checks differ: "TRUE" passes the case-insensitive test, "1" must match
            // exactly, and "yes", " 1" or a null value fall through to GONE.
            if (sendOrderMainSetting != null) {
                if (sendOrderMainSetting?.value.equals("true", ignoreCase = true)) {
                    btnSendOrder.visibility = View.VISIBLE
                } else if (sendOrderMainSetting?.value.equals("1")) {
                    btnSendOrder.visibility = View.VISIBLE
                } else {
                    btnSendOrder.visibility = View.GONE
                }
            } else {
                btnSendOrder.visibility = View.GONE
            }
            // This follows the same "true"/"1" rule as the block above, here for the order-update
            // button.
            if (sendOrderUpdateMainSetting != null) {
                if (sendOrderUpdateMainSetting?.value.equals("true", ignoreCase = true)) {
                    btnSendOrderUpdate.visibility = View.VISIBLE
                } else if (sendOrderUpdateMainSetting?.value.equals("1")) {
                    btnSendOrderUpdate.visibility = View.VISIBLE
                } else {
                    btnSendOrderUpdate.visibility = View.GONE
                }
            } else {
                btnSendOrderUpdate.visibility = View.GONE
            }
            // This applies the same rule to the duplicate full-order button.
            if (sendDupOrderMainSetting != null) {
                if (sendDupOrderMainSetting?.value.equals("true", ignoreCase = true)) {
                    btnSendDupOrder.visibility = View.VISIBLE
                } else if (sendDupOrderMainSetting?.value.equals("1")) {
                    btnSendDupOrder.visibility = View.VISIBLE
                } else {
                    btnSendDupOrder.visibility = View.GONE
                }
            } else {
                btnSendDupOrder.visibility = View.GONE
            }
            // This applies the same rule to the duplicate order-update button.
            if (sendDupOrderUpdateMainSetting != null) {
                if (sendDupOrderUpdateMainSetting?.value.equals("true", ignoreCase = true)) {
                    btnSendDupOrderUpdate.visibility = View.VISIBLE
                } else if (sendDupOrderUpdateMainSetting?.value.equals("1")) {
                    btnSendDupOrderUpdate.visibility = View.VISIBLE
                } else {
                    btnSendDupOrderUpdate.visibility = View.GONE
                }
            } else {
                btnSendDupOrderUpdate.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setListeners() {
        try {
            // Each send button maps to a fixed code: btnSendOrder "1", btnSendDupOrder "2",
            // btnSendOrderUpdate "3", btnSendDupOrderUpdate "4". The listener receives that code
            // before dismiss runs.
            btnSendDupOrderUpdate.setOnClickListener {
                it.disableForOneSecond()
                // With no listener set, the tap neither reports a code nor closes the dialog.
                if (dialogDismissListener != null) {
                    dialogDismissListener!!.onDialogDismiss("4")
                    dismiss()
                }
            }
            btnSendDupOrder.setOnClickListener {
                it.disableForOneSecond()
                if (dialogDismissListener != null) {
                    dialogDismissListener!!.onDialogDismiss("2")
                    dismiss()
                }
            }
            btnSendOrderUpdate.setOnClickListener {
                it.disableForOneSecond()
                if (dialogDismissListener != null) {
                    dialogDismissListener!!.onDialogDismiss("3")
                    dismiss()
                }
            }
            btnSendOrder.setOnClickListener {
                it.disableForOneSecond()
                if (dialogDismissListener != null) {
                    dialogDismissListener!!.onDialogDismiss("1")
                    dismiss()
                }
            }

            // Back closes the dialog unconditionally and gives the listener no callback, so the
            // caller sees no choice made.
            chipBack.setOnClickListener {
                it.disableForOneSecond()
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
