/*
 * A bottom-sheet PIN pad that logs the user given in the navigation arguments in with a
 * three-digit PIN. Digit and clear buttons rewrite etPin, and its text watcher drives everything
 * else: it enables one indicator view per digit and, at three digits, posts username, PIN and sync
 * mode to the login API. On success the permissions and user are saved and the dashboard opens. A
 * 400 reply saying the user is logged in elsewhere reveals a logout switch and marks the user
 * logged in in the local database. Pressing that switch asks for confirmation, then calls the
 * logout API and clears the flag again.
 */
package com.garrotra.mobilepos.ui.set_pin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.model.User
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.askForLogout
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.openConfirmationDialogCOMMON
import com.garrotra.mobilepos.utils.setAsBottomSheet
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user shown comes from the JSON string passed in the navigation arguments, and the logged-in
 * flag on that same object is changed and written to the local database by the login and logout
 * paths.
 */
class SetPin : BottomSheetDialogFragment() {
    private lateinit var txtChangePassword: TextView
    private lateinit var tvHeading: TextView
    private lateinit var imgBack: ImageView
    private lateinit var etPin: EditText
    private lateinit var tvSelectText: TextView
    /**
     * Replaced in onViewCreated by the object parsed from args.userModel; the default instance
     * only exists until then.
     */
    var user: User = User()
    lateinit var myPreferences: MyPreferences
    lateinit var progressLogin: ProgressBar
    private val args: SetPinArgs by navArgs()
    var password: String? =null
    var confirmPassword: String? =null
    /**
     * The three PIN indicators: enabled state shows how many digits are typed, and a cancel-colour
     * tint marks a rejected PIN.
     */
    private var view1: View? = null
    private var view2: View? = null
    private var view3: View? = null
    private var clPasscode: ConstraintLayout? = null
    private lateinit var btnclear: Button
    private lateinit var btn0: Button
    private lateinit var btn9: Button
    private lateinit var btn8: Button
    private lateinit var btn7: Button
    private lateinit var btn6: Button
    private lateinit var btn5: Button
    private lateinit var btn4: Button
    private lateinit var btn3: Button
    private lateinit var btn2: Button
    private lateinit var btn1: Button
    /**
     * Created in onViewCreated and used only by performUserLogout.
     */
    var progressDialog: AlertDialog?=null
    /**
     * Made visible and checked either on open, when the user is flagged logged in under auto sync
     * mode, or after the server reports a login on another device.
     */
    var switchUser: SwitchCompat?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // dialog itself.
        return inflater.inflate(R.layout.fragment_set_pin, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        user = Gson().fromJson(args.userModel, User::class.java)
        // The listener is never removed, so setAsBottomSheet runs again on every layout pass; the
        // cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val bottomSheetDialog = dialog as BottomSheetDialog
            setAsBottomSheet(bottomSheetDialog,requireContext())
        }
        progressDialog =CommonFunctions.customProgressDialog(activity)
        myPreferences= MyApp.ourInstance.myPreferences
        progressLogin = view.findViewById(R.id.progressLogin)
        txtChangePassword = view.findViewById(R.id.txtChangePassword)
        tvHeading = view.findViewById(R.id.tvHeading)
        imgBack = view.findViewById(R.id.imgBack)
        btn1  = view.findViewById(R.id.btn1)
        btn2  = view.findViewById(R.id.btn2)
        switchUser  = view.findViewById(R.id.switchUser)
        btn3  = view.findViewById(R.id.btn3)
        btn4  = view.findViewById(R.id.btn4)
        btn5  = view.findViewById(R.id.btn5)
        btn6  = view.findViewById(R.id.btn6)
        btn7  = view.findViewById(R.id.btn7)
        btn8  = view.findViewById(R.id.btn8)
        btn9  = view.findViewById(R.id.btn9)
        btn0  = view.findViewById(R.id.btn0)
        btnclear  = view.findViewById(R.id.btnClear)
        etPin = view.findViewById(R.id.etPin)
        tvSelectText = view.findViewById(R.id.tvSelectText)

        view1 = view.findViewById(R.id.view1)
        view2 = view.findViewById(R.id.view2)
        view3 = view.findViewById(R.id.view3)
        clPasscode = view.findViewById(R.id.clPasscode)
        // Starting all three disabled matches an empty PIN; the text watcher enables them as
        // digits arrive.
        view1?.isEnabled = false
        view2?.isEnabled = false
        view3?.isEnabled = false
        tvHeading.text = user.username
        txtChangePassword.setOnClickListener {
            // The tap sends the change-password request for this user, and a successful reply's
            // message is shown in a dialog.
            callChangePasswordApi("")
        }
        imgBack.setOnClickListener {
            dismiss()
        }
        btn1.setOnClickListener {
            appendPinNumber("1")
        }
        btn2.setOnClickListener {
            appendPinNumber("2")
        }
        btn3.setOnClickListener {
            appendPinNumber("3")
        }
        btn4.setOnClickListener {
            appendPinNumber("4")
        }
        btn5.setOnClickListener {
            appendPinNumber("5")
        }
        btn6.setOnClickListener {
            appendPinNumber("6")
        }
        btn7.setOnClickListener {
            appendPinNumber("7")
        }
        btn8.setOnClickListener {
            appendPinNumber("8")
        }
        btn9.setOnClickListener {
            appendPinNumber("9")
        }
        btn0.setOnClickListener {
            appendPinNumber("0")
        }
        // isPressed is true only for a user's touch, so the isChecked assignments made in code
        // elsewhere do not start a logout.
        switchUser?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // Undo the user's toggle; the switch only changes once the logout succeeds
                switchUser?.isChecked = !switchUser!!.isChecked
                requireContext().askForLogout("Are you sure you want to log out? Please confirm, as you may be logged in with another device.") {
                    // The field user is passed, so performUserLogout clears i_loggin on the same
                    // object the login path uses.
                    performUserLogout(user)
                }
            }
        }
        btnclear.setOnClickListener {
            removeLastDigitFromPin()
        }
        etPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The prompt and tints are reset on every change, so the error state left by
            // shakePasscodeView disappears as soon as the PIN text changes.
            override fun afterTextChanged(editable: Editable?) {
                tvSelectText.text = "Enter Your Pin"
                view1?.setBackgroundTintList(null)
                view2?.setBackgroundTintList(null)
                view3?.setBackgroundTintList(null)
                // Example: text "12" gives length 2, so view1 and view2 are enabled and view3
                // disabled.
                val length = editable?.trim()?.length ?: 0
                val views = arrayOf(view1, view2, view3)
                for ((index, view) in views.withIndex()) {
                    view?.isEnabled = index < length
                }

                // appendPinNumber never lets the text pass three digits, so each completed entry
                // triggers one login; deleting and retyping the last digit triggers another.
                if(length==3){
                    callUserLoginApi()
                }
            }
        })

        // Restores the logout switch on open when the stored user is still flagged logged in, but
        // only when the sync mode is "auto" in any letter case.
        if(user.i_loggin){
            val syncMode =myPreferences.orderSyncMode.toNonNullString()
            if(syncMode.equals("auto", ignoreCase = true)){
                switchUser?.visibility = View.VISIBLE
                switchUser?.isChecked =true
            }
        }
    }
    /**
     * Example: "12" plus "3" becomes "123" and is set; "123" plus "4" has length 4 and is dropped,
     * so the watcher does not fire again.
     */
    private fun appendPinNumber(number: String) {
        val currentPin = etPin.text.toString()
        val newPin = "$currentPin$number"
        if (newPin.length <= 3) { // Ensure PIN length doesn't exceed 3 digits
            etPin.setText(newPin)
        }
    }
    /**
     * Example: "123" becomes "12" and the watcher updates the indicators; on an empty PIN no text
     * is set, so only the tints are cleared here.
     */
    private fun removeLastDigitFromPin() {
        val currentPin = etPin.text.toString()
        if (currentPin.isNotEmpty()) {
            val newPin = currentPin.substring(0, currentPin.length - 1)
            etPin.setText(newPin)
        } else {
            view1?.backgroundTintList = null
            view2?.backgroundTintList = null
            view3?.backgroundTintList = null
        }
    }
    /**
     * The coroutine only builds and enqueues the call, and enqueue returns at once, so the reply
     * arrives later through the callback below.
     */
    private fun callChangePasswordApi(password: String) {
        if (requireContext().isNetworkConnected()) {
            progressLogin.visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
                val retrofit = RetrofitClientInstance.retrofitInstance
                val api: InterfaceAPI? = retrofit?.create(
                    InterfaceAPI::class.java
                )
                val call: Call<User>? = api?.changePasswordApi(
                    user.id, password, user.id
                )
                call?.enqueue(object : Callback<User?> {
                    override fun onResponse(
                        call: Call<User?>,
                        response: Response<User?>
                    ) {
                        // The spinner is hidden before the isAdded check because it belongs to
                        // this fragment's view, not to the context.
                        progressLogin.visibility = View.GONE
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            val responseArray = response.body()
                            if(responseArray!=null){
                                // Only a 200 with a body opens the success dialog; another 2xx
                                // code such as 201 shows the HTTP reason phrase as a toast
                                // instead.
                                if (response.code() == 200 && response.body() != null) {
                                    val responseData = response.body()
                                    requireContext().openConfirmationDialogCOMMON(
                                        "Success",
                                        responseData?.message.toNonNullString(),
                                        null,
                                        "Confirm"
                                    )
                                } else {
                                    requireContext().showCustomToast(response.message())
                                }
                            }

                        } else {
                            // A 400 body is read as JSON for its "message"; if parsing fails, the
                            // empty object makes optString return the generic text.
                            if (response.code() == 400 && response.errorBody() != null) {
                                val jObjError = try {
                                    JSONObject(response.errorBody()!!.string())
                                } catch (e: Exception) {
                                    JSONObject()
                                }
                                requireContext().showCustomToast(
                                    jObjError.optString(
                                        "message", "Something went wrong. Please try again."
                                    )
                                )
                            } else if (response.code() >= 500) {
                                requireContext().showCustomToast("Something went wrong. Please try again.")
                            } else {
                                requireContext().showCustomToast("Something went wrong. Please try again.")
                            }
                        }
                    }

                    override fun onFailure(call: Call<User?>, t: Throwable) {
                        progressLogin.visibility = View.GONE
                        if (!isAdded) return
                        requireContext().showCustomToast(t.message.toNonNullString())
                    }
                })
            }
        } else {
            requireContext().showCustomToast(getString(R.string.no_internet_connection))
        }
    }
    /**
     * Sends the current etPin text as the password, so it must be called only once the text holds
     * the full three-digit PIN.
     */
    private fun callUserLoginApi() {
        if (requireContext().isNetworkConnected()) {
            progressLogin.visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
                val myapp = MyApp.ourInstance
                val postData = HashMap<String, Any>()
                postData["username"] = user.username.toNonNullString()
                postData["password"] = etPin.text.toString()
                // The stored sync mode is lower-cased, so "Auto" is sent as "auto".
                postData["mode"] = myPreferences.orderSyncMode.toNonNullString().lowercase()
                val retrofit = RetrofitClientInstance.retrofitInstance
                val api: InterfaceAPI? = retrofit?.create(
                    InterfaceAPI::class.java
                )
                val call: Call<User>? = api?.checkUserLogin(postData)
                call?.enqueue(object : Callback<User?> {
                    override fun onResponse(
                        call: Call<User?>,
                        response: Response<User?>
                    ) {
                        progressLogin.visibility = View.GONE
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            val responseArray = response.body()
                            if(responseArray!=null){
                                if (response.code() == 200 && response.body() != null) {
                                    // Permissions are serialised and kept in MyApp before being
                                    // nulled, so the stored user carries the PIN as its password
                                    // but no permissions; nulling first would save null here.
                                    myPreferences.saveEposUserPermission(Gson().toJson(responseArray.permissions))
                                    MyApp.userPermission = responseArray.permissions
                                    responseArray.permissions=null
                                    responseArray.password = etPin.text.toString()
                                    myPreferences.saveLoggedInUser(responseArray)
                                    requireContext().showCustomToast("Login successfully")
                                    findNavController().navigate(SetPinDirections.actionSetPinToDashboard())
                                } else {
                                    requireContext().showCustomToast(response.message())
                                }
                            }

                        } else {
                            // The PIN is cleared first for every failed reply, so the watcher's
                            // reset runs before shakePasscodeView tints the indicators red.
                            etPin.setText("")
                            if (response.code() == 400 && response.errorBody() != null) {
                                val jObjError = try {
                                    JSONObject(response.errorBody()!!.string())
                                } catch (e: Exception) {
                                    JSONObject()
                                }
                                // Only this exact server message, compared ignoring case, shows
                                // the dialog and reveals the logout switch; any other 400 message
                                // is not shown.
                                if(jObjError.optString(
                                        "message"
                                    ).equals("User already logged in other device,Please try later",true)){
                                    requireContext().openConfirmationDialogCOMMON(
                                        "Error",
                                        "The user is already logged in on another device. Please try again later, and log out using the logout switch before entering the password again.",
                                        null,
                                        "Close"
                                    )
                                    switchUser?.visibility = View.VISIBLE
                                    switchUser?.isChecked =true
                                    // Marks the user logged in and writes it to the local database
                                    // off the main thread, then sets the refresh flag back on the
                                    // main thread.
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        user.i_loggin = true
                                        myapp.appDatabase.userDao()?.insert(user)
                                        withContext(Dispatchers.Main){
                                            myapp.refreshListonResume =true
                                        }
                                    }
                                }
                                // Runs for every 400, including the already-logged-in case; 5xx
                                // and other codes only show a toast and do not shake.
                                shakePasscodeView()
                            } else if (response.code() >= 500) {
                                requireContext().showCustomToast("Error occurred while login")
                            } else {
                                requireContext().showCustomToast("Error occurred while login")
                            }
                        }
                    }

                    // A transport failure also clears the PIN, so the next attempt starts from an
                    // empty pad.
                    override fun onFailure(call: Call<User?>, t: Throwable) {
                        progressLogin.visibility = View.GONE
                        if (!isAdded) return
                        etPin.setText("")
                        requireContext().showCustomToast(t.message.toNonNullString())
                    }
                })
            }
        } else {
            requireContext().showCustomToast(getString(R.string.no_internet_connection))
        }
    }
    /**
     * Plays the shake animation on the passcode container, tints all three indicators with the
     * cancel colour and replaces the prompt; the next change to the PIN text resets the prompt and
     * tints.
     */
    fun shakePasscodeView(){
        val animShake = AnimationUtils.loadAnimation(requireActivity(), R.anim.shake_anim)
        clPasscode?.startAnimation(animShake)
        view1?.setBackgroundTintList(
            ContextCompat.getColorStateList(requireActivity(), R.color.cancel_color)
        )
        view2?.setBackgroundTintList(
            ContextCompat.getColorStateList(requireActivity(), R.color.cancel_color)
        )
        view3?.setBackgroundTintList(
            ContextCompat.getColorStateList(requireActivity(), R.color.cancel_color)
        )
        tvSelectText.text = "Incorrect PIN - Please Try Again"
    }
    /**
     * The progress dialog is shown before the connectivity check, so the offline branch and every
     * callback path must dismiss it.
     */
    private fun performUserLogout(user: User) {
        progressDialog?.show()
            if (requireContext().isNetworkConnected()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val retrofit = RetrofitClientInstance.retrofitInstance
                    val api: InterfaceAPI? = retrofit?.create(
                        InterfaceAPI::class.java
                    )
                    // The user id is sent as a string; a null id becomes whatever toNonNullString
                    // returns.
                    val call: Call<JSONObject>? = api?.userLogout(user.id.toNonNullString())
                    call?.enqueue(object : Callback<JSONObject?> {
                        override fun onResponse(
                            call: Call<JSONObject?>,
                            responseArray: Response<JSONObject?>
                        ) {
                            // On a non-success reply the switch stays visible and the flag
                            // unchanged, so the user can try again.
                            if (!responseArray.isSuccessful) {
                                progressDialog?.dismiss()
                                if (isAdded) requireContext().showCustomToast("Something went wrong. Please try again.")
                                return
                            }
                            // The switch is hidden and the flag cleared at once, but the dialog is
                            // dismissed only after the database write finishes.
                            switchUser?.visibility = View.GONE
                            user.i_loggin = false
                            lifecycleScope.launch(Dispatchers.IO) {
                                MyApp.ourInstance.appDatabase.userDao()?.insert(user)
                                withContext(Dispatchers.Main){
                                    progressDialog?.dismiss()
                                }
                            }
                        }

                        // The dialog is dismissed before the isAdded check because it does not
                        // depend on the fragment still being attached.
                        override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                            progressDialog?.dismiss()
                            if (!isAdded) return
                            requireContext().showCustomToast(t.message.toString())
                            Log.e("Throwable", "ThrowableThrowable ${t.message}")
                        }
                    })
                }
            } else {
                // Offline, the dialog shown at the top is closed again and nothing is sent.
                progressDialog?.dismiss()
                requireContext().showCustomToast("Please check your internet connection")
            }
    }
}
