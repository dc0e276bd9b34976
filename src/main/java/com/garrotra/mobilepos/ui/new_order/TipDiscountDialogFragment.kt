/*
 * Shows a full-screen dialog where the user enters a discount, tip (gratuity) or service charge as
 * either a percentage or a flat amount, using an on-screen number pad. The arguments supply the
 * title, the task type, the sub-total, the grand total and the existing order charges as JSON,
 * which Gson parses into orderCharges. Each edit of the amount field runs calculateDiscount, which
 * rewrites the matching charge row and refreshes the charges list as a live preview. Pressing
 * apply turns a percentage into money against the sub-total and passes the result to
 * dialogDismissListener before the dialog closes.
 */
package com.garrotra.mobilepos.ui.new_order

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.adapter.AmountSelectionAdapter
import com.garrotra.mobilepos.adapter.OrderChargesAdapter
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.model.NumpadModel
import com.garrotra.mobilepos.model.OrderCharges
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.DISCOUNT_
import com.garrotra.mobilepos.utils.GRATITUDE
import com.garrotra.mobilepos.utils.SERVICE_CHARGE
import com.garrotra.mobilepos.utils.currencySymbol
import com.garrotra.mobilepos.utils.disableForOneSecond
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString
import com.garrotra.mobilepos.utils.MoneyTextWatcher
import java.lang.reflect.Type

class TipDiscountDialogFragment : DialogFragment() {

    private var tvCartTotal: TextView? = null
    /**
     * Task type that chooses the charge row, the button label, the toast text and the new row's
     * name; compared with DISCOUNT_, GRATITUDE and SERVICE_CHARGE.
     */
    private var isFromWhichTask: String? = null
    private var title: String? = null
    private var subTotal: Float = 0f
    private var grandTotal: Float = 0f
    /**
     * The activated state of clPercentage and clFlat is the only record of the mode; code
     * elsewhere reads clFlat.isActivated, so flat mode means clFlat is activated.
     */
    private var clPercentage: ConstraintLayout? = null
    private var clFlat: ConstraintLayout? = null
    private var tvPercentage: TextView? = null
    private var ivPercentage: ImageView? = null
    private var ivFlat: ImageView? = null
    private var tvFlat: TextView? = null
    private var txtSymbol: TextView? = null
    private var txtSymbolPound: TextView? = null
    private var tvDiscountTitle: TextView? = null
    private var etDiscountAmount: EditText? = null
    private var rvNumbers: RecyclerView? = null
    private var rvDiscountCharges: RecyclerView? = null
    private var btnApplyDiscount: TextView? = null
    private var ivCloseDiscount: ImageView? = null
    lateinit var discountChargesAdapter: OrderChargesAdapter
    private val amountSelectionList = ArrayList<NumpadModel>()
    private val orderCharges = ArrayList<OrderCharges>()
    /**
     * Index in orderCharges of the row this dialog edits, or -1 until getIndex finds one or
     * calculateDiscount appends one.
     */
    private var discountServiceChargePosition = -1
    /**
     * Generic list type for Gson, so the JSON is read as a list of OrderCharges.
     */
    val type: Type = object : TypeToken<List<OrderCharges>>() {}.type
    var dialogDismissListener: DialogDismissListener? = null


    override fun getTheme(): Int {
        return R.style.MyDialog
    }

    override fun onStart() {
        super.onStart()
        // Not cancelable, so back and outside taps do nothing; only the close icon or a successful
        // apply dismisses it.
        dialog!!.setCancelable(false)
        val window: Window = dialog!!.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_discount, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before initViews because initViews shows grandTotal and title and
        // picks the button text from isFromWhichTask. A JsonSyntaxException skips initViews,
        // setListeners and setUpAmount, leaving the views without values or listeners.
        try {
            if (arguments != null) {
                title = requireArguments().getString("title")
                isFromWhichTask = requireArguments().getString("isFromWhichTask")
                subTotal = requireArguments().getFloat("sub_total", 0f)
                grandTotal = requireArguments().getFloat("grand_total", 0f)
                val orderChargesString = requireArguments().getString("orderCharges")
                orderCharges.addAll(Gson().fromJson(orderChargesString, type))
                if (orderCharges.isNotEmpty()) {
                    discountServiceChargePosition = getIndex()
                }
            }
            initViews(view)
            setListeners()
            // Fills amountSelectionList after initViews has already given that list to
            // AmountSelectionAdapter.
            setUpAmount()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * Scans every row without stopping early, so the last row whose name matches the task,
     * ignoring case, wins; with no match, or a task type other than the three known ones, it
     * returns -1.
     */
    private fun getIndex(): Int {
        var discountPosition = -1
        for (i in orderCharges.indices) {
            // Unlike the button-label check, these comparisons with == are case-sensitive.
            if (isFromWhichTask == DISCOUNT_) {
                if (orderCharges[i].chargeName.equals("discount", true)) {
                    discountPosition = i
                }
            } else if (isFromWhichTask == GRATITUDE) {
                if (orderCharges[i].chargeName.equals("Gratuity", true)) {
                    discountPosition = i
                }
            } else if (isFromWhichTask == SERVICE_CHARGE) {
                if (orderCharges[i].chargeName.equals("Service Charge", true)) {
                    discountPosition = i
                }
            }

        }
        return discountPosition
    }

    /**
     * Twelve pad entries in reading order for the three-column grid set in initViews: digits 1 to
     * 9, an entry numbered 10 with the first flag set, 0, and an entry numbered 11 with the second
     * flag set, giving four rows.
     */
    private fun setUpAmount() {
        amountSelectionList.clear()
        amountSelectionList.add(NumpadModel(1, false, false))
        amountSelectionList.add(NumpadModel(2, false, false))
        amountSelectionList.add(NumpadModel(3, false, false))
        amountSelectionList.add(NumpadModel(4, false, false))
        amountSelectionList.add(NumpadModel(5, false, false))
        amountSelectionList.add(NumpadModel(6, false, false))
        amountSelectionList.add(NumpadModel(7, false, false))
        amountSelectionList.add(NumpadModel(8, false, false))
        amountSelectionList.add(NumpadModel(9, false, false))
        amountSelectionList.add(NumpadModel(10, true, false))
        amountSelectionList.add(NumpadModel(0, false, false))
        amountSelectionList.add(NumpadModel(11, false, true))
    }

    private fun initViews(view: View) {
        try {
            tvDiscountTitle = view.findViewById(R.id.tvDiscountTitle)
            btnApplyDiscount = view.findViewById(R.id.btnApplyDiscount)
            rvNumbers = view.findViewById(R.id.rvNumbers)
            rvDiscountCharges = view.findViewById(R.id.rvDiscountCharges)
            etDiscountAmount = view.findViewById(R.id.etDiscountAmount)
            clPercentage = view.findViewById(R.id.clPercantage)
            clFlat = view.findViewById(R.id.clFlat)
            ivPercentage = view.findViewById(R.id.ivPercentage)
            tvPercentage = view.findViewById(R.id.tvPercentage)
            txtSymbol = view.findViewById(R.id.txtSymbol)
            txtSymbolPound = view.findViewById(R.id.txtSymbolPound)
            ivFlat = view.findViewById(R.id.ivFlat)
            tvFlat = view.findViewById(R.id.tvFlat)
            tvCartTotal = view.findViewById(R.id.tvCartTotal)
            ivCloseDiscount = view.findViewById(R.id.ivCloseDiscount)
            tvCartTotal?.text = "$currencySymbol${MyApp.df.format(grandTotal)}"
            tvDiscountTitle?.text = title
            // MoneyTextWatcher is added before the watcher below.
            etDiscountAmount?.addTextChangedListener(MoneyTextWatcher(etDiscountAmount!!))
            etDiscountAmount?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // An empty field hides both symbols; otherwise the pound symbol shows in flat
                    // mode and the other symbol in percentage mode.
                    if (s.isNullOrEmpty()) {
                        txtSymbol?.visibility = View.GONE
                        txtSymbolPound?.visibility = View.GONE
                    } else {
                        if (clFlat!!.isActivated) {
                            txtSymbolPound?.visibility = View.VISIBLE
                        } else {
                            txtSymbol?.visibility = View.VISIBLE
                        }
                    }
                    calculateDiscount()
                    btnApplyDiscount?.isEnabled =
                        if (s?.toString().toNonNullString() != "") {
                            // The button is enabled only for a value above zero once pound signs,
                            // commas and dots are removed; for example "0.00" becomes "000", which
                            // is 0, so the button stays disabled, while "1.50" becomes "150", so
                            // it is enabled.
                            s?.toString().toNonNullString().replace("[£,.]".toRegex(), "").toFloat() > 0f
                        } else {
                            false
                        }
                }
            })
            val amountSelectionAdapter =
                AmountSelectionAdapter(activity, amountSelectionList, 0) { numpadModel, _ ->
                    if (numpadModel.isDelete) {
                        val editTextNumber =
                            etDiscountAmount!!.text.toString().replace("[£,.]".toRegex(), "")
                        // The digits-only result is not used; the last character is dropped from the unfiltered text
                        editTextNumber.replace("[^\\d]".toRegex(), "")
                        etDiscountAmount?.setText(if (editTextNumber.toNonNullString() != "") editTextNumber.dropLast(1) else "")
                    } else {
                        // Other keys append their number to the current text, for example "1.25"
                        // plus 0 gives "1.250"; setText then runs both text watchers.
                        etDiscountAmount?.setText("${etDiscountAmount?.text}${numpadModel.number}")
                    }
                }
            rvNumbers?.layoutManager = GridLayoutManager(activity, 3)
            rvNumbers?.adapter = amountSelectionAdapter
            // The row click callback is empty, so the charges list is a preview only.
            discountChargesAdapter = OrderChargesAdapter(orderCharges) {

            }
            rvDiscountCharges?.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            rvDiscountCharges?.adapter = discountChargesAdapter
            // Starts in percentage mode: the percentage tile is styled as selected and activated,
            // and clFlat keeps its default, not activated.
            clPercentage?.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_corner_6_filled_white
            )
            tvPercentage?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            ivPercentage?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.black))
            clPercentage?.isActivated = true
            if (isFromWhichTask.toNonNullString().equals(DISCOUNT_, true)) {
                btnApplyDiscount?.text = getString(R.string.apply_discount)
            } else if (isFromWhichTask.toNonNullString().equals(GRATITUDE, true)) {
                btnApplyDiscount?.text = getString(R.string.apply_tips)
            } else if (isFromWhichTask.toNonNullString().equals(SERVICE_CHARGE, true)) {
                btnApplyDiscount?.text = getString(R.string.apply_service_charge)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Live preview; it writes the entered value into the charge row at
     * discountServiceChargePosition and appends a new row when there is none. It relies on
     * discountChargesAdapter being assigned, which initViews does.
     */
    private fun calculateDiscount() {
        // An empty field sets the row to "0.00" rather than removing it, so once a row has been
        // created it stays in the list.
        if (etDiscountAmount?.text.isNullOrEmpty()) {
            if (discountServiceChargePosition != -1) {
                orderCharges[discountServiceChargePosition].amount = "0.00"
            } else {
                val discountCharges = OrderCharges(getNameAsPerType(), "0.00", false)
                orderCharges.add(discountCharges)
                discountServiceChargePosition = orderCharges.size - 1
            }
        } else {
            val isFlatAmount = clFlat!!.isActivated
            var appliedAmount =
                etDiscountAmount?.text.toString().replace(",", "").toFloat()
            // A percentage above 100 leaves the row unchanged; flat amounts have no upper limit
            // here.
            if (!(appliedAmount > 100) || isFlatAmount) {
                if (!isFlatAmount && subTotal > 0 && appliedAmount > 0) {
                    // For example, a sub-total of 40 and an entry of 15 in percentage mode gives
                    // 40 × 15 / 100 = 6, which MyApp.df formats into the row. In flat mode 15
                    // stays 15. A sub-total of zero or less leaves the raw entry unconverted.
                    appliedAmount = ((subTotal * appliedAmount) / 100)
                }
                if (discountServiceChargePosition != -1) {
                    orderCharges[discountServiceChargePosition].amount =
                        "${MyApp.df.format(appliedAmount)}"
                } else {
                    val discountCharges = OrderCharges(
                        getNameAsPerType(), "${
                            MyApp.df.format(appliedAmount)
                        }", false
                    )
                    orderCharges.add(discountCharges)
                    discountServiceChargePosition = orderCharges.size - 1
                }
            }
        }
        discountChargesAdapter.notifyDataSetChanged()
    }

    private fun setListeners() {
        try {
            // Changing mode clears the field first; through the text watcher this resets the
            // previewed row to "0.00" and disables the apply button.
            clPercentage!!.setOnClickListener { view ->
                etDiscountAmount?.setText("")
                txtSymbolPound?.visibility = View.GONE
                txtSymbol?.visibility = View.VISIBLE
                etDiscountAmount?.hint = "15%"
                // disableForOneSecond on the tapped tile guards against repeated taps while the
                // styling is swapped.
                view.disableForOneSecond()
                clPercentage?.isActivated = true
                clFlat?.isActivated = false
                clPercentage!!.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.rounded_corner_6_filled_white
                )
                tvPercentage?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                ivPercentage?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black
                    )
                )
                clFlat?.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.rounded_corner_6_filled_grey
                )
                tvFlat?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                ivFlat?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white))
            }
            clFlat!!.setOnClickListener { view ->
                etDiscountAmount?.setText("")
                // Flat mode shows the pound symbol and swaps the tile styling so that clFlat looks
                // selected.
                etDiscountAmount?.hint = "£15"
                txtSymbolPound?.visibility = View.VISIBLE
                txtSymbol?.visibility = View.GONE
                view.disableForOneSecond()
                clFlat?.isActivated = true
                clPercentage?.isActivated = false
                clPercentage?.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.rounded_corner_6_filled_grey
                )
                tvPercentage?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                ivPercentage?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white))
                clFlat?.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.rounded_corner_6_filled_white
                )
                tvFlat?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                ivFlat?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.black))
            }
            // Applies the same rules as calculateDiscount, but rejects a percentage above 100 with
            // a toast chosen by task type and keeps the dialog open.
            btnApplyDiscount?.setOnClickListener { view ->
                view.disableForOneSecond()
                val isFlatAmount = clFlat!!.isActivated
                var appliedAmount =
                    (etDiscountAmount?.text.toString().replace(",", "").toFloat())
                if (appliedAmount > 100 && !isFlatAmount) {
                    if (isFromWhichTask.toNonNullString().equals(DISCOUNT_, true)) {
                        requireContext().showCustomToast("The discount percentage cannot exceed 100.")
                    } else if (isFromWhichTask.toNonNullString().equals(GRATITUDE, true)) {
                        requireContext().showCustomToast("The tip percentage cannot exceed 100.")
                    } else if (isFromWhichTask.toNonNullString().equals(SERVICE_CHARGE, true)) {
                        requireContext().showCustomToast("The service charge percentage cannot exceed 100.")
                    }
                    return@setOnClickListener
                }
                // Converts a percentage into money against subTotal, the same worked example as in
                // calculateDiscount; a flat amount is passed unchanged.
                if (!isFlatAmount && subTotal > 0 && appliedAmount > 0) {
                    appliedAmount = ((subTotal * appliedAmount) / 100)
                }
                // With no listener set, the amount is dropped and the dialog stays open, because
                // dismiss is called only inside this branch.
                if (dialogDismissListener != null) {
                    dialogDismissListener!!.onDialogDismiss(appliedAmount)
                    dismiss()
                }
            }
            ivCloseDiscount?.setOnClickListener { view ->
                view.disableForOneSecond()
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Name for a newly appended row. The else branch covers SERVICE_CHARGE and also any other or
     * null task type, whereas getIndex matches nothing for those.
     */
    private fun getNameAsPerType(): String {
        return when (isFromWhichTask) {
            DISCOUNT_ -> "Discount"
            GRATITUDE -> "Gratuity"
            else -> "Service Charge"
        }
    }

}
