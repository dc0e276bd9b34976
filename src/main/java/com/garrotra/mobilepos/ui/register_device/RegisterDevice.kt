/*
 * Registers this device with the backend and holds the user on this screen until the device is
 * approved, then moves on to the splash screen. On setup, a click listener is attached and the
 * device record is fetched at once by its Android id and push token. After that, each button click
 * either fetches again (when canRefresh is set) or posts a new device built from the typed name.
 * Both requests handle responses the same way. A 200 with a body saves the device and sets
 * canRefresh; an approved, not disabled device navigates on, and anything else shows a pending
 * message with a REFRESH button. Errors and failures call deviceFetchErrorView, which clears
 * canRefresh so the next click submits the name again.
 */
package com.garrotra.mobilepos.ui.register_device

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.databinding.FragmentRegisterDeviceBinding
import com.garrotra.mobilepos.model.Device
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.ui.base.BaseFragment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.disableForOneSecond
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString
import com.garrotra.mobilepos.utils.Validators
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterDevice : BaseFragment<FragmentRegisterDeviceBinding>() {
    // true once the device is registered; the button then re-checks its approval
    var canRefresh=false
    /**
     * Source of the Android id and of myPreferences, which supply the business id and push token
     * and store the returned device; both requests read from it.
     */
    private val myapp: MyApp = MyApp.ourInstance
    @LayoutRes
    public override fun getLayoutId(): Int = R.layout.fragment_register_device

    /**
     * The listener goes on first, and the fetch runs straight away, so a device that is already
     * registered and approved passes through without the user typing anything.
     */
    override fun setupUI() {
        setListeners()
        fetchDevice()
    }

    private fun setListeners() {
        try {
            // Whether a click fetches or saves depends only on canRefresh. The button label set
            // alongside it, REFRESH or Add device, shows which action comes next.
            viewDataBinding!!.btnNext.setOnClickListener {
                it?.disableForOneSecond()
                if (canRefresh){
                    fetchDevice()
                }else {
                    // A blank name gets a field error and focus, and no request is sent.
                    if (Validators.isNullOrEmpty(viewDataBinding!!.etDeviceName.text.toString())) {
                        viewDataBinding!!.etDeviceName.error = "Please enter device name"
                        viewDataBinding!!.etDeviceName.requestFocus()
                    } else{
                        saveDevice()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fetchDevice(){
        // With no connection, only a toast appears; the spinner is not shown and canRefresh keeps
        // its value.
        if (requireContext().isNetworkConnected()) {
            viewDataBinding!!.progressBusiness.visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
                var call: Call<Device>? = null
                // The call is built from the Android id and the stored push token. If
                // getRetrofitInstance or create gives null, call stays null and enqueue is
                // skipped.
                call = RetrofitClientInstance.getRetrofitInstance()?.create(
                    InterfaceAPI::class.java)
                    ?.fetchAndValidateDevice(
                        myapp.androidId.toNonNullString(),
                        deviceToken = myapp.myPreferences.userFCMToken.toNonNullString())
                // Retrofit runs the request in the background and, on Android, delivers these
                // callbacks on the main thread, which is why they can update views directly.
                call?.enqueue(object : Callback<Device> {
                    override fun onResponse(
                        call: Call<Device>,
                        response: Response<Device>
                    ) {
                        // The reply can arrive after the fragment has been detached or its view
                        // destroyed. Returning early here stops requireContext() from throwing and
                        // stops the !! from failing on a null binding.
                        if (!isAdded || viewDataBinding == null) return
                        viewDataBinding!!.progressBusiness.visibility = View.GONE
                        if (response.isSuccessful) {
                            val login = response.body()
                            if (login != null) {
                                // isSuccessful covers every 2xx code, but this narrows it to
                                // exactly 200. For example, a 201 with a body only shows
                                // response.message() as a toast and saves nothing.
                                if (response.code() == 200 && response.body() != null) {
                                    myapp.myPreferences.saveRegisteredDevice(login)
                                    canRefresh=true
                                    // Approval needs disabled false and a status equal to
                                    // approved, ignoring case, so "APPROVED" passes. A disabled
                                    // device, or an empty or any other status, takes the pending
                                    // branch.
                                    if(!login.disabled && !Validators.isNullOrEmpty(login.status) &&
                                        login.status.equals("approved",true)){
                                        findNavController().navigate(com.garrotra.mobilepos.ui.register_device.RegisterDeviceDirections.actionRegisterDeviceToSplash())
                                    }else{
                                        // The typed name and the Android id are joined with no
                                        // separator. On the initial fetch the field is usually
                                        // empty, so only the id appears before the text.
                                        viewDataBinding!!.tvMessage.text = viewDataBinding!!.etDeviceName.text.toString()+myapp.androidId.toNonNullString()+" is not approved yet, Please contact service provider to activate"
                                        viewDataBinding!!.etDeviceName.visibility=View.GONE
                                        viewDataBinding!!.btnNext.text="REFRESH"
                                        viewDataBinding!!.llMainLayout.visibility=View.VISIBLE
                                    }
                                } else {
                                    showCustomToast(requireContext(), response.message())
                                }
                            } else {
                                // A 2xx reply with no body is treated as an error, and the form is
                                // reset for a new submission.
                                deviceFetchErrorView()
                                showCustomToast(
                                    requireContext(),
                                    "Error occurred while login"
                                )
                            }
                        } else {
                            deviceFetchErrorView()
                            // Only a 400 with an error body is parsed for a "message" field.
                            // Non-JSON text or a missing key makes JSONObject or getString throw,
                            // and the generic text is used instead.
                            if (response.code() == 400 && response.errorBody() != null) {
                                val message = try {
                                    JSONObject(response.errorBody()!!.string()).getString("message")
                                } catch (e: Exception) {
                                    "Error occurred while login"
                                }
                                showCustomToast(
                                    requireContext(),
                                    message
                                )
                            } else if (response.code() >= 500) {
                                showCustomToast(
                                    requireContext(),
                                    "Error occurred while login"
                                )
                            } else {
                                showCustomToast(
                                    requireContext(),
                                    "Error occurred while login"
                                )
                            }
                        }
                    }

                    // Reached on network errors or when the reply can't be converted to a Device.
                    // The Throwable's message may be null, so it goes through toNonNullString
                    // before being shown.
                    override fun onFailure(call: Call<Device>, t: Throwable) {
                        if (!isAdded || viewDataBinding == null) return
                        viewDataBinding!!.progressBusiness.visibility = View.GONE
                        showCustomToast(
                            requireContext(),
                            t.message.toNonNullString())
                        deviceFetchErrorView()
                    }
                })
            }
        } else {
            showCustomToast(requireContext(),
                requireContext().getString(R.string.no_internet_connection)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun deviceFetchErrorView(){
        viewDataBinding!!.tvMessage.text = "Please submit your device name \nand contact to Brightfield administration to approve your device"
        viewDataBinding!!.etDeviceName.visibility=View.VISIBLE
        viewDataBinding!!.btnNext.text="Add device"
        viewDataBinding!!.llMainLayout.visibility=View.VISIBLE
        canRefresh = false
    }

    /**
     * Submits a new device record built from stored preferences and the typed name. The response
     * handling is the same as in fetchDevice.
     */
    private fun saveDevice() {
        if (requireContext().isNetworkConnected()) {
            viewDataBinding!!.progressBusiness.visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
                var call: Call<Device>? = null
                // The name is read when the coroutine runs, not at click time. It is only sent
                // when the click handler has already checked that it is not blank.
                var request=Device()
                request.business_id=myapp.myPreferences.businessId
                request.name=viewDataBinding!!.etDeviceName.text.toString()
                request.device_type="Android"
                request.type="Android"
                request.service_type="Epos"
                request.device_token=myapp.myPreferences.userFCMToken
                // The same Android id that fetchDevice sends, so a later fetch or refresh can find
                // the record created here.
                request.device_id=myapp.androidId.toNonNullString()
                call = RetrofitClientInstance.getRetrofitInstance()?.create(
                    InterfaceAPI::class.java)
                    ?.saveDevice(request = request)
                call?.enqueue(object : Callback<Device> {
                    override fun onResponse(
                        call: Call<Device>,
                        response: Response<Device>
                    ) {
                        if (!isAdded || viewDataBinding == null) return
                        viewDataBinding!!.progressBusiness.visibility = View.GONE
                        if (response.isSuccessful) {
                            val result = response.body()
                            if (result != null) {
                                if (response.code() == 200 && response.body() != null) {
                                    // Saving the result and setting canRefresh means that, while
                                    // the device is still pending, the next click re-fetches its
                                    // status instead of posting it again.
                                    myapp.myPreferences.saveRegisteredDevice(result)
                                    canRefresh=true
                                    if(!result.disabled && !Validators.isNullOrEmpty(result.status) &&
                                        result.status.equals("approved",true)){
                                        findNavController().navigate(com.garrotra.mobilepos.ui.register_device.RegisterDeviceDirections.actionRegisterDeviceToSplash())
                                    }else{
                                        viewDataBinding!!.tvMessage.text = viewDataBinding!!.etDeviceName.text.toString()+myapp.androidId.toNonNullString()+" is not approved yet, Please contact service provider to activate"
                                        viewDataBinding!!.etDeviceName.visibility=View.GONE
                                        viewDataBinding!!.btnNext.text="REFRESH"
                                        viewDataBinding!!.llMainLayout.visibility=View.VISIBLE
                                    }
                                } else {
                                    showCustomToast(requireContext(), response.message())
                                }
                            } else {
                                deviceFetchErrorView()
                                showCustomToast(
                                    requireContext(),
                                    "Error occurred while login"
                                )
                            }
                        } else {
                            // On rejection the form is shown again with canRefresh false, so the
                            // user can change the name and resubmit.
                            deviceFetchErrorView()
                            if (response.code() == 400 && response.errorBody() != null) {
                                val message = try {
                                    JSONObject(response.errorBody()!!.string()).getString("message")
                                } catch (e: Exception) {
                                    "Error occurred while login"
                                }
                                showCustomToast(
                                    requireContext(),
                                    message
                                )
                            } else if (response.code() >= 500) {
                                showCustomToast(
                                    requireContext(),
                                    "Error occurred while login"
                                )
                            } else {
                                showCustomToast(
                                    requireContext(),
                                    "Error occurred while login"
                                )
                            }
                        }
                    }

                    // A transport or conversion failure also resets to the add-device form, so the
                    // user can retry the save.
                    override fun onFailure(call: Call<Device>, t: Throwable) {
                        if (!isAdded || viewDataBinding == null) return
                        viewDataBinding!!.progressBusiness.visibility = View.GONE
                        showCustomToast(
                            requireContext(),
                            t.message.toNonNullString()
                        )
                        deviceFetchErrorView()
                    }
                })
            }
        } else {
            showCustomToast(requireContext(),
                requireContext().getString(R.string.no_internet_connection)
            )
        }
    }
}
