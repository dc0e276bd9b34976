/*
 * Runs the sign-in screen: a tap on the login button goes through doLogin, which checks that both
 * fields are filled, and then callLoginApi, which sends them to the sign-in endpoint with
 * Retrofit. A successful reply is saved to preferences and the screen moves to business selection.
 * Every other outcome shows a toast. The progress bar and the login button's enabled state are
 * shared by both methods and the callback, so each exit path has to restore them.
 */
package com.garrotra.mobilepos.ui.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.databinding.FragmentLoginSdpBinding
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.ui.MainActivity
import com.garrotra.mobilepos.ui.base.BaseFragment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.disableForOneSecond
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.setSafeOnClickListener
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString
import com.garrotra.mobilepos.utils.Validators
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class Login : BaseFragment<FragmentLoginSdpBinding>(),
    View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_login_sdp
    }

    override fun setupUI() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tapped view is disabled for a second before the activity's navController goes to the
        // signup destination.
        viewDataBinding!!.tvSignup.setOnClickListener {
            it.disableForOneSecond()
            (requireActivity() as MainActivity).navController.navigate(R.id.signup)
        }

        setListener()
    }

    private fun setListener() {
        viewDataBinding!!.btnLogin.setSafeOnClickListener{
            doLogin()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnLogin -> {
            }
        }
    }


    /**
     * Offline, it only shows a toast, and the progress bar and button are left untouched. Online,
     * the button is disabled while the request is pending, and each error branch below turns it
     * back on.
     */
    private fun callLoginApi() {
        if (isNetworkConnected(requireContext())) {
            viewDataBinding!!.progressLogin.visibility = View.VISIBLE
            viewDataBinding!!.btnLogin.isEnabled = false
            lifecycleScope.launch(Dispatchers.IO) {
                val ourInstance = MyApp.ourInstance
                // The server reads the email field's text under the key "username".
                val hashMapLogin = HashMap<String, Any>()
                hashMapLogin["username"] = viewDataBinding!!.etEmail.text.toString()
                hashMapLogin["password"] = viewDataBinding!!.etPassword.text.toString()

                // Safe calls mean a null Retrofit instance or service skips the request entirely.
                val retrofit: Retrofit? = RetrofitClientInstance.retrofitInstance
                val service: InterfaceAPI? = retrofit?.create(InterfaceAPI::class.java)

                // The first parameter of checkSignIn keeps its default value
                val checkSignIn: Call<Admin>? = service?.checkSignIn(hashMap = hashMapLogin)
                checkSignIn?.enqueue(object : Callback<Admin> {

                    // The progress bar is hidden first, whatever the outcome.
                    override fun onResponse(call: Call<Admin>, response: Response<Admin>) {
                        viewDataBinding!!.progressLogin.visibility = View.GONE
                        if (response.isSuccessful) {
                            val mItem: Admin? = response.body()
                            if (mItem != null) {
                                val code = response.code()

                                // Only 200 counts as success here. Another 2xx, such as 201,
                                // re-enables the button and shows response.message() instead.
                                if (code == 200) {
                                    if (response.body() != null) {
                                        val body = response.body()!!
                                        // Response.body() returns the same object each time, so
                                        // clearing businesses here also strips it from the admin
                                        // saved below.
                                        body.businesses = null

                                        // The typed credentials are saved, then the admin is saved
                                        // twice, once as the logged-in admin and once for offline
                                        // login, before navigating.
                                        ourInstance.myPreferences.saveUserNameAdmin(
                                            viewDataBinding!!.etEmail.text.toString()
                                        )
                                        ourInstance.myPreferences.saveEposAdminPassword(
                                            viewDataBinding!!.etPassword.text.toString()
                                        )
                                        ourInstance.myPreferences.saveLoggedInAdmin(
                                            response.body()!!
                                        )
                                        ourInstance.myPreferences
                                            .saveForOfflineLoginLoggedInAdmin(response.body()!!)

                                        findNavController().navigate(
                                            LoginDirections.actionLoginToSelectBusiness()
                                        )
                                    }


                                } else {
                                    viewDataBinding!!.btnLogin.isEnabled = true
                                    showCustomToast(requireContext(), response.message()!!)
                                }

                            }
                        } else {
                            viewDataBinding!!.btnLogin.isEnabled = true
                            // A 400 error body is parsed as JSON. If the body is not valid JSON,
                            // an empty object is used, so optString falls back to the default. For
                            // example, {"message":"Invalid credentials"} shows that message, while
                            // a plain-text body shows "Error occurred while login".
                            if (response.code() == 400 && response.errorBody() != null) {
                                val jObjError = try {
                                    JSONObject(response.errorBody()!!.string())
                                } catch (e: Exception) {
                                    JSONObject()
                                }

                                showCustomToast(
                                    requireContext(),
                                    jObjError.optString("message", "Error occurred while login")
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

                    // Called when no HTTP response arrives. toNonNullString stands in for a
                    // Throwable that has no message.
                    override fun onFailure(call: Call<Admin>, t: Throwable) {
                        viewDataBinding!!.progressLogin.visibility = View.GONE
                        viewDataBinding!!.btnLogin.isEnabled = true
                        showCustomToast(requireContext(), t.message.toNonNullString())

                    }
                })

            }

        } else {
            showCustomToast(requireContext(), getString(R.string.no_internet_connection))
        }
    }

    /**
     * Checks with Validators.isNullOrEmpty, email first, so only the first empty field gets the
     * error and focus. The API is called only when both fields have text.
     */
    private fun doLogin() {
        if (Validators.isNullOrEmpty(viewDataBinding!!.etEmail.text.toString())
        ) {
            viewDataBinding!!.etEmail.error =
                "Please enter email address"
            viewDataBinding!!.etEmail.requestFocus()
        } else if (Validators.isNullOrEmpty(viewDataBinding!!.etPassword.text.toString())
        ) {
            viewDataBinding!!.etPassword.error =
                "Please enter password"
            viewDataBinding!!.etPassword.requestFocus()
        } else {
            callLoginApi()
        }
    }

}
