/*
 * Provides a settings screen that lets the user erase all orders or run a factory reset on both
 * the server and the device. A click opens a confirmation dialog, then factoryResetEnterPassword
 * picks a prompt for the chosen type and opens a password dialog, then factoryResetApi picks the
 * endpoint for that type and sends the request. On a successful reply, local data is cleared for
 * the chosen type and a message dialog offers the way back to the dashboard. The logged-in user's
 * password and the business and device identifiers come from the shared preferences held by MyApp.
 */
package com.garrotra.mobilepos.ui.settings

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.databinding.ActivitySettingsBinding
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.ui.base.BaseFragment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.openConfirmationWithCallbackDialog
import com.garrotra.mobilepos.utils.setSafeOnClickListener
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsActivity : BaseFragment<ActivitySettingsBinding>(), View.OnClickListener {

    /**
     * Shared application instance; its preferences and database are read on both the UI and the IO
     * paths below.
     */
    private val myApp = MyApp.ourInstance

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun setupUI() {
        setClickListener()
    }

    private fun setClickListener() {
        viewDataBinding!!.constSettings.setOnClickListener(this)
        // onClick has no branch for this id, so this listener by itself does nothing for this
        // view.
        viewDataBinding!!.txtEraseAllOrder.setOnClickListener(this)
        // Both destructive actions need two steps: first this confirmation, then the password
        // dialog opened by factoryResetEnterPassword.
        viewDataBinding!!.txtFactoryReset.setSafeOnClickListener {
            requireContext().openConfirmationWithCallbackDialog(
                title = getString(R.string.confirmation),
                message = getString(R.string.confirmation_factory_reset),
                cancelBtnTitle = getString(R.string.cancel),
                confirmBtnTitle = getString(R.string.confirm),
                confirmListener = {
                    factoryResetEnterPassword("factory_reset")
                },
                cancelListener = {}
            )
        }
        viewDataBinding!!.txtEraseAllOrder.setSafeOnClickListener {
            requireContext().openConfirmationWithCallbackDialog(
                title = getString(R.string.confirmation),
                message = getString(R.string.confirmation_orders),
                cancelBtnTitle = getString(R.string.cancel),
                confirmBtnTitle = getString(R.string.confirm),
                confirmListener = {
                    factoryResetEnterPassword("orders")
                },
                cancelListener = {}
            )
        }
        viewDataBinding!!.imgBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> findNavController().popBackStack()

            // Tapping the settings row only reveals the hidden factory reset section; it never
            // hides it again.
            R.id.constSettings -> viewDataBinding!!.constFactoryReset.visibility = View.VISIBLE
        }
    }

    /**
     * Picks the password prompt by comparing type case-insensitively; each check keeps the
     * previous text unless it matches. For example, "orders" matches "Orders" and gives the
     * erase-orders prompt, while "factory_reset" matches none and keeps the default text.
     */
    private fun factoryResetEnterPassword(type: String) {
        var qty = "Please enter password to complete factory data reset"
        qty = if (type.equals("Orders", true)) {
            "Please enter password to erase all orders"
        } else qty

        qty = if (type.equals("Reservations", true)) {
            "Please enter password to erase all reservations"
        } else qty

        qty = if (type.equals("cashdraw", true)) {
            "Please enter password to erase cash drawer log"
        } else qty

        qty = if (type.equals("calllogs", true)) {
            "Please enter password to erase caller ID log"
        } else qty

        // The logged-in user's stored password goes to the dialog as showPassword, or an empty
        // string when no user is logged in; the reset request is sent only from the confirm
        // callback.
        requireContext().openConfirmationWithCallbackDialog(
            title = "Please enter password",
            message = qty,
            cancelBtnTitle = "Cancel",
            confirmBtnTitle = "Confirm",
            isCancellable = true,
            showPassword = myApp.myPreferences.loggedInUser?.password.toNonNullString(),
            confirmListener = {
                factoryResetApi(type)
            },
            cancelListener = {}
        )
    }

    private fun factoryResetApi(type: String) {
        // When offline, only a toast is shown: no request is made and no local data is touched.
        if (!requireContext().isNetworkConnected()) {
            requireContext().showCustomToast( "No internet connection")
        } else {

            val appDatabase = myApp.appDatabase
            // Starts from the factory reset endpoint and swaps in a delete-all endpoint when type
            // matches one. For example, "orders" gives the orders delete-all URL.
            var FULL_URL = RetrofitClientInstance.garrotraBaseUrl() + "epos/factory-reset"
            FULL_URL = if (type.equals("Orders", true)) {
                "${RetrofitClientInstance.garrotraBaseUrl()}epos/orders/delete-all"
            } else FULL_URL

            FULL_URL = if (type.equals("Reservations", true)) {
                "${RetrofitClientInstance.garrotraBaseUrl()}epos/reservations/delete-all"
            } else FULL_URL

            FULL_URL = if (type.equals("cashdraw", true)) {
                "${RetrofitClientInstance.garrotraBaseUrl()}epos/cashdraw-logs/delete-all"
            } else FULL_URL

            FULL_URL = if (type.equals("calllogs", true)) {
                "${RetrofitClientInstance.garrotraBaseUrl()}epos/call-logs/delete-all"
            } else FULL_URL
            // The progress bar is shown before the request; the error, failure and result-dialog
            // paths below each hide it again.
            viewDataBinding!!.progressSetting.visibility = View.VISIBLE
            // The service and call are built on the IO dispatcher; enqueue then runs the request
            // asynchronously and reports back through the callback.
            lifecycleScope.launch(Dispatchers.IO) {
                val service = RetrofitClientInstance.getRetrofitInstance()?.create(
                    InterfaceAPI::class.java
                )
                val call: Call<JSONObject>? = service?.factoryReset(
                    url = FULL_URL,
                    businessId = myApp.myPreferences.businessId.toNonNullString(),
                    deviceId = myApp.myPreferences.registeredDevice?.device_id.toNonNullString(),
                    deviceName = myApp.myPreferences.registeredDevice?.name.toNonNullString(),
                    orderSync = myApp.myPreferences.orderSyncMode.toNonNullString(),
                    staffId = if (myApp.myPreferences.loggedInUser == null) "" else myApp.myPreferences.loggedInUser!!.id,
                )
                call?.enqueue(object : Callback<JSONObject?> {
                    override fun onResponse(
                        call: Call<JSONObject?>, responseArray: Response<JSONObject?>,
                    ) {
                        // A non-successful HTTP reply shows its status message and leaves all
                        // local data as it was.
                        if (!responseArray.isSuccessful) {
                            viewDataBinding!!.progressSetting.visibility = View.GONE
                            requireContext().showCustomToast(responseArray.message())
                            return
                        }
                        var message = "Factory Reset settings done"
                        message = if (type.equals("Orders", true)) {
                            "Orders deleted successfully"
                        } else message
                        // For reservations, local rows are deleted and the reservation key reset
                        // right here, inside the message choice, before the dialog is shown. This
                        // screen passes only "factory_reset" and "orders", so it does not reach
                        // this branch.
                        message = if (type.equals("Reservations", true)) {
                            // nuke reservations
                            appDatabase.emptyPulledDao().nukeReservations()
                            appDatabase.reservationDao().resetReservationPrimaryKey()
                            "Reservations deleted successfully"
                        } else message

                        message = if (type.equals("cashdraw", true)) {
                            "Cash draw logs deleted successfully"
                        } else message

                        message = if (type.equals("calllogs", true)) {
                            "Call logs deleted successfully"
                        } else message

                        // Only an order erase or a factory reset clears local order data, which
                        // runs on a new IO coroutine so the database calls stay off the callback
                        // thread.
                        if (type.equals("Orders", true) || type.equals("factory_reset", true)) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                if (type.equals("factory_reset", true) || type.equals("Orders", true)) {
                                    // Called with an empty string and null before the order tables
                                    // are emptied.
                                    appDatabase.customerDao()
                                        .deleteBlankNameAndMobileNumber("", null)
                                }
                                // Child rows such as ingredients, items, add-ons, payments and
                                // splits are deleted before the orders, so no child row is left
                                // pointing at a deleted order.
                                appDatabase.emptyPulledDao()
                                    .nukeOrderItemIngredient()
                                appDatabase.emptyPulledDao().nukeOrderItem()
                                appDatabase.emptyPulledDao()
                                    .nukeOrderItemAddon()
                                appDatabase.emptyPulledDao()
                                    .nukeOrderPayment()
                                appDatabase.emptyPulledDao().nukeOrderSplit()
                                appDatabase.emptyPulledDao()
                                    .nukeOrder()
                                // Erasing the orders keeps the reservations; a factory reset takes them too.
                                if (type.equals("factory_reset", true))
                                    appDatabase.emptyPulledDao().nukeReservations()

                                // reset order primary keys without data
                                appDatabase.orderDao().resetOrderRelatedPrimaryKey()
                                // Every table is marked free, since no orders remain to hold them.
                                appDatabase.tableDao().freeAllTables()
                                // reset reservation primary keys without data
                                if (type.equals("factory_reset", true))
                                    // Reservation keys are reset only on a factory reset, after
                                    // the reservation rows were deleted above.
                                    appDatabase.reservationDao().resetReservationPrimaryKey()
                                // The view changes and the dialog must run on the main thread, so
                                // the result is shown only after every local deletion has
                                // finished.
                                withContext(Dispatchers.Main) {
                                    viewDataBinding!!.progressSetting.visibility = View.GONE
                                    requireContext().openConfirmationWithCallbackDialog(
                                        title = "Message",
                                        message = message,
                                        confirmBtnTitle = "Okay",
                                        confirmListener = {
                                            findNavController().navigate(SettingsActivityDirections.actionSettingsActivityToDashboard()
                                            )
                                        },
                                        cancelListener = {}
                                    )
                                }
                            }
                        } else {
                            // For types that need no order cleanup, the result dialog is shown at
                            // once from the callback.
                            viewDataBinding!!.progressSetting.visibility = View.GONE
                            requireContext().openConfirmationWithCallbackDialog(
                                title = "Message",
                                message = message,
                                confirmBtnTitle = "Okay",
                                confirmListener = {
                                    findNavController().navigate(SettingsActivityDirections.actionSettingsActivityToDashboard())
                                },
                                cancelListener = {}
                            )
                        }
                    }

                    // A transport failure, such as no reply or a parse error, hides the progress
                    // bar, shows the error text and logs it; local data is kept.
                    override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                        viewDataBinding!!.progressSetting.visibility = View.GONE
                        requireContext().showCustomToast( t.message.toNonNullString())
                        Log.e("Throwable", "ThrowableThrowable " + t.message)
                    }
                })
            }
        }
    }

}
