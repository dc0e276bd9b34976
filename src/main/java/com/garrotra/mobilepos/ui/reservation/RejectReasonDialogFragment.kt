/*
 * Asks the user for a reject reason. Title, info, a colour type, a preselected reason and a
 * comma-separated list of reasons come from the arguments, and ReasonSelectionAdapter shows the
 * list in two columns. A tapped reason is copied into etOtherReason, which holds the text that
 * Confirm sends. Choosing "other" clears that field and shows it for typing, while any other
 * choice hides it but keeps its text. The result reaches the caller only through the listener
 * given to setDialogDismissListener.
 */
package com.garrotra.mobilepos.ui.reservation

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import com.garrotra.mobilepos.utils.ToastUtils
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.toNonNullString

class RejectReasonDialogFragment : DialogFragment() {

    private var btnConfirm: MaterialButton? = null
    private var chipBack: Chip? = null
    private var etOtherReason: AppCompatEditText? = null
    /**
     * Filled from the arguments or from taps; null or empty means nothing is preselected.
     */
    private var selectedReason: String? = null
    private var reasonSelectionAdapter: ReasonSelectionAdapter? = null
    private var title: String? = null
    private var info: String? = null
    /**
     * This same list instance is passed to the adapter, so the entries added here are the ones it
     * displays.
     */
    private val reasons: ArrayList<String> = ArrayList()
    /**
     * Picks the title colour in initViews: 1 and 2 map to colour resources, and any other value
     * maps to a fixed literal colour.
     */
    var successType: Int = 0

    private var dialogDismissListener: DialogDismissListener? = null

    override fun getTheme(): Int {
        return R.style.MyDialog
    }

    override fun onStart() {
        super.onStart()
        // Back presses and taps outside the dialog do not close it; only Confirm and the back chip
        // call dismiss.
        dialog!!.setCancelable(false)
        val window = dialog!!.window
        // The dialog spans the full width, and its height follows the content.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setDialogDismissListener(dialogDismissListener: DialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_online_order_reject_reason, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            if (arguments != null) {
                title = requireArguments().getString("title")
                info = requireArguments().getString("info")
                successType = requireArguments().getInt("type")
                selectedReason = requireArguments().getString("selected_reason")
            }
            // Example: "Late,Busy,Other," splits into Late, Busy, Other and "", and dropLastWhile
            // removes the trailing empty piece, which leaves three reasons. A missing "reasons"
            // key throws here and is caught below, so initViews and setListeners are skipped.
            reasons.addAll(requireArguments().getString("reasons")!!.split(",".toRegex())
                .dropLastWhile { it.isEmpty() })
            initViews(view)
            setListeners()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initViews(view: View) {
        try {
            val tvTitle: TextView = view.findViewById(R.id.tvTitle)
            val tvInfo: TextView = view.findViewById(R.id.tvInfo)
            val rvReasons: RecyclerView = view.findViewById(R.id.rvReasons)
            btnConfirm = view.findViewById(R.id.btnConfirm)
            etOtherReason = view.findViewById(R.id.etOtherReason)
            chipBack = view.findViewById(R.id.chipBack)

            reasonSelectionAdapter = ReasonSelectionAdapter(reasons,
                object : RecyclerViewItemClickListener {
                    override fun onItemClick(position: Int, data: Any) {
                        // The adapter has already stored the tapped text as its own
                        // selectedReason, so this redraw moves the highlight to that card.
                        reasonSelectionAdapter?.notifyDataSetChanged()
                        selectedReason = data as String

                        etOtherReason?.setText(selectedReason)

                        // "other" lets the user type a free-text reason
                        if (selectedReason!!.trim().equals("other", ignoreCase = true)) {
                            // Clearing the field after the setText above leaves an empty box, so
                            // the user has to type a reason because Confirm refuses empty text.
                            etOtherReason?.setText("")
                            etOtherReason?.visibility = View.VISIBLE
                        } else {
                            etOtherReason?.visibility = View.GONE
                        }
                    }
                })
            rvReasons.adapter = reasonSelectionAdapter
            rvReasons.layoutManager = GridLayoutManager(activity, 2)

            // A preselected reason is restored both as the highlight and as the field text, so
            // Confirm works without a new tap. The field's visibility is left as the layout
            // defines it.
            if (!Validators.isNullOrEmpty(selectedReason)) {
                reasonSelectionAdapter?.selectedReason = selectedReason.toNonNullString()
                reasonSelectionAdapter?.notifyDataSetChanged()
                etOtherReason?.setText(selectedReason)
            }

            if (!Validators.isNullOrEmpty(title)) {
                tvTitle.text = title
                // The colour is applied only when a title is given; otherwise the layout's own
                // title text and colour stay.
                when (successType) {
                    1 -> tvTitle.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.chip_green_color
                        )
                    )

                    2 -> tvTitle.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.dialog_title_reject
                        )
                    )

                    else -> tvTitle.setTextColor(Color.parseColor("#A4A0A0"))
                }
            }

            if (!Validators.isNullOrEmpty(info)) {
                tvInfo.text = info
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setListeners() {
        btnConfirm!!.setOnClickListener {
            // Checks the field instead of selectedReason, so typed and tapped reasons are handled
            // the same way. An empty field shows a toast and keeps the dialog open.
            if (Validators.isNullOrEmpty(etOtherReason!!.text.toString())) {
                ToastUtils.makeToast(activity, "Please provide reason")
                return@setOnClickListener
            }
            // When no listener has been set, Confirm neither reports the reason nor dismisses the
            // dialog.
            if (dialogDismissListener != null) {
                dialogDismissListener?.onDialogDismiss(etOtherReason!!.text.toString())
                dismiss()
            }
        }

        chipBack!!.setOnClickListener {
            dismiss()
        }
    }
}
