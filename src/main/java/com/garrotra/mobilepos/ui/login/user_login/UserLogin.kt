/*
 * Shows the users stored in the local database and lets staff pick one to enter a PIN, log a user
 * out on the server, change device settings or log the admin out. setupUI takes the database and
 * preferences from MyApp and builds the adapter before fetchUsers loads rows, so the adapter
 * exists when the loaded list arrives. Rows are read on an IO coroutine and handed to the adapter
 * on the main thread; onResume repeats this when MyApp asks for a refresh. Settings run from the
 * drawer to openSettingChangeDialog, and a sync mode change goes on to openEnterPasswordDialog,
 * which saves it and reports back so the adapter can redraw.
 */
package com.garrotra.mobilepos.ui.login.user_login

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.adapter.NavigationDrawerAdapter
import com.garrotra.mobilepos.adapter.UserListAdapter
import com.garrotra.mobilepos.data.dao.AppDatabase
import com.garrotra.mobilepos.databinding.FragmentUserLoginBinding
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import com.garrotra.mobilepos.model.User
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.ui.base.BaseFragment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.askForLogout
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.makeSnackToast
import com.garrotra.mobilepos.utils.openConfirmationDialogCOMMON
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toAny
import com.garrotra.mobilepos.utils.toNonNullString
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserLogin : BaseFragment<FragmentUserLoginBinding>(), View.OnClickListener {

    /**
     * Cleared and refilled on an IO coroutine by fetchUsers and onResume, then the same list
     * instance is passed to the adapter on the main thread.
     */
    var userList = ArrayList<User>()
    /**
     * Assigned in initAdapter; fetchUsers and onResume call notifyList on it, so initAdapter must
     * run first.
     */
    lateinit var userListAdapter: UserListAdapter
    lateinit var myPreferences: MyPreferences
    lateinit var myApp: MyApp
    /**
     * Drawer entries that reuse User only as a label holder; the index of each entry selects the
     * action in openDrawerDialog.
     */
    private val navSettingData = ArrayList<User>()
    lateinit var appDatabase: AppDatabase


    override fun getLayoutId(): Int = R.layout.fragment_user_login

    /**
     * The order matters: myPreferences and appDatabase must be set before initAdapter reads
     * orderSyncMode and fetchUsers queries the user DAO.
     */
    override fun setupUI() {
        progressDialog = CommonFunctions.customProgressDialog(activity)
        myApp = MyApp.ourInstance
        appDatabase = myApp.appDatabase
        myPreferences = myApp.myPreferences


        val currentTime = Calendar.getInstance().time
        // toAny returns a pair; first is shown as the date and second, uppercased, as the time.
        val data = currentTime.toAny()
        viewDataBinding!!.txtDate.text = data.first
        viewDataBinding!!.txtTime.text = data.second.uppercase()

        viewDataBinding!!.tvSelectText.text =
            myPreferences.loggedInAdmin?.selected_business?.name.toString()

        setListener()
        initAdapter()

        fetchUsers()
        setDrawerData()
    }


    /**
     * Cleared first so that running setupUI again on a recreated view does not append the five
     * entries twice.
     */
    private fun setDrawerData() {
        navSettingData.clear()
        navSettingData.add(
            User(
                username = "Order Sync Mode"
            )
        )

        navSettingData.add(
            User(
                username = "Caller ID"
            )
        )

        navSettingData.add(
            User(
                username = "Remote Device"
            )
        )

        // Index 3; openDrawerDialog navigates to business selection for this position rather than
        // opening a settings dialog.
        navSettingData.add(
            User(
                username = "Change Business"
            )
        )

        // Index 4 has no branch in openDrawerDialog's when, so tapping it does nothing and leaves
        // the drawer open.
        navSettingData.add(
            User(
                username = "Is your reader connected via usb?",
                name = "Usb"
            )
        )
    }

    private fun openDrawerDialog() {
        val dialog = Dialog(requireActivity(), R.style.NavDrawerDialogStyle)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_home_drawer)
        dialog.setCancelable(true)
        val rvNavItems = dialog.findViewById<RecyclerView>(R.id.rvNavItems)
        val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
        val clBottom = dialog.findViewById<ConstraintLayout>(R.id.clBottom)
        val clSettings = dialog.findViewById<ConstraintLayout>(R.id.clSettings)
        val ivSideLogo = dialog.findViewById<ImageView>(R.id.ivSideLogo)

        // The drawer layout is shared; here the logo and bottom area are hidden and only the
        // settings section is shown.
        ivSideLogo.visibility = View.INVISIBLE
        clBottom.visibility = View.GONE
        clSettings.visibility = View.VISIBLE

        val navAdapter = NavigationDrawerAdapter(
            navSettingData,
            false,
            object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    val selectedData = data as User
                    // The position indexes navSettingData, so reordering setDrawerData changes
                    // which action each row runs.
                    when (position) {
                        0 -> {
                            // The username is passed as the title, and openSettingChangeDialog
                            // picks the preference by matching that title, ignoring case, so a
                            // drawer label and its matching text there must change together.
                            openSettingChangeDialog(
                                title = selectedData.username,
                                info = "Please select sync mode for orders",
                                btn1 = "Auto",
                                btn2 = "Manual"
                            )
                            dialog.dismiss()
                        }

                        1 -> {
                            openSettingChangeDialog(
                                title = selectedData.username,
                                info = "Turn on Caller ID",
                                btn1 = "On",
                                btn2 = "Off"
                            )
                            dialog.dismiss()
                        }

                        2 -> {
                            openSettingChangeDialog(
                                title = selectedData.username,
                                info = "Is this Remote Device",
                                btn1 = "On",
                                btn2 = "Off"
                            )
                            dialog.dismiss()
                        }

                        3 -> {
                            val action =
                                UserLoginDirections.actionUserLoginToSelectBusiness()
                            findNavController().navigate(action)
                            dialog.dismiss()
                        }
                    }
                }

            }
        )
        rvNavItems?.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        rvNavItems.adapter = navAdapter

        ivClose.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }


    /**
     * One dialog handles three settings, and the title decides which preference is read and
     * written. rb1 stands for Auto or On and rb2 for Manual or Off, so status is true exactly when
     * rb1 is checked.
     */
    private fun openSettingChangeDialog(title: String?, info: String, btn1: String, btn2: String) {
        val dialog = Dialog(requireActivity())
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_change_settings)
        dialog.setCancelable(true)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val ivCloseInfo = dialog.findViewById<ImageView>(R.id.ivCloseInfo)
        val tvInfo = dialog.findViewById<TextView>(R.id.tvInfo)
        val rgSetting = dialog.findViewById<RadioGroup>(R.id.rgSetting)
        val rb1 = dialog.findViewById<RadioButton>(R.id.rb1)
        val rb2 = dialog.findViewById<RadioButton>(R.id.rb2)
        val btnApplySetting = dialog.findViewById<Button>(R.id.btnApplySetting)
        var status: Boolean = false
        var mode: String? = null

        tvTitle.text = title
        tvInfo.text = info
        rb1.text = btn1
        rb2.text = btn2

        ivCloseInfo.setOnClickListener { dialog.dismiss() }

        // Preselects the stored value. If orderSyncMode is null, neither button is checked; Caller
        // ID and Remote Device always preselect one button.
        if (title.equals("order sync mode", ignoreCase = true)) {
            myPreferences.orderSyncMode?.let {
                if (it.equals("auto", ignoreCase = true))
                    rb1.isChecked = true
                else
                    rb2.isChecked = true
            }
        } else if (title.equals("caller id", ignoreCase = true)) {
            if (myPreferences.callerIdEnableStatus) {
                rb1.isChecked = true
            } else {
                rb2.isChecked = true
            }
        } else if (title.equals("remote device", ignoreCase = true)) {
            if (myPreferences.remoteDeviceEnableStatus) {
                rb1.isChecked = true
            } else {
                rb2.isChecked = true
            }
        }

        // Tracks the last choice, but the Apply handler recomputes status and mode from isChecked,
        // so this mainly keeps mode for the case where neither button is checked.
        rgSetting.setOnCheckedChangeListener { group, checkedId ->
            status = if (checkedId == rb1.id) true else false

            if (title.equals("order sync mode", ignoreCase = true)) {
                val rb = dialog.findViewById<View>(checkedId) as RadioButton
                mode = rb.text.toString()
            }
        }

        btnApplySetting.setOnClickListener {
            status = rb1.isChecked
            if (title.equals("order sync mode", ignoreCase = true)) {
                // For example, with rb2 checked mode becomes "Manual". With neither checked it
                // keeps the last value from the listener, which can still be null.
                mode = when {
                    rb1.isChecked -> rb1.text.toString()
                    rb2.isChecked -> rb2.text.toString()
                    else -> mode
                }
                // The mode is not saved here; openEnterPasswordDialog saves it only after the
                // password matches, and its callback then pushes the new mode into the adapter and
                // redraws the rows.
                openEnterPasswordDialog(
                    "Enter Password",
                    "Please enter password to change order sync mode",
                    mode
                ) {
                    if (it) {
                        userListAdapter.syncMode = myPreferences.orderSyncMode.toNonNullString()
                        userListAdapter.notifyDataSetChanged()
                    }
                }
                // The settings dialog closes at once while the password dialog stays open on its
                // own.
                dialog.dismiss()
            } else if (title.equals("caller id", ignoreCase = true)) {
                // Caller ID and Remote Device are saved directly, without a password.
                myPreferences.saveCallerIdEnableStatus(status)
                LogUtils.e("Caller ID saved::" + myPreferences.callerIdEnableStatus)
                dialog.dismiss()
            } else if (title.equals("remote device", ignoreCase = true)) {
                myPreferences.saveRemoteDeviceEnableStatus(status)
                LogUtils.e("Remote device saved::" + myPreferences.remoteDeviceEnableStatus)
                dialog.dismiss()
            }
        }

        dialog.show()
    }


    /**
     * Not cancelable, so only Cancel or a matching password closes it. dismissListener is invoked
     * only with true, on success; Cancel closes the dialog without calling it.
     */
    private fun openEnterPasswordDialog(
        title: String,
        info: String,
        mode: String?,
        dismissListener: (Boolean) -> Unit
    ) {
        val dialog = Dialog(requireActivity())
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_change_order)
        dialog.setCancelable(false)
        val tvChangeOrderTitle = dialog.findViewById<TextView>(R.id.tvChangeOrderTitle)
        val tvChangeOrderInfo = dialog.findViewById<TextView>(R.id.tvChangeOrderInfo)
        val etEnterPassword = dialog.findViewById<EditText>(R.id.etEnterPassword)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = dialog.findViewById<TextView>(R.id.tvConfirm)

        tvChangeOrderTitle.text = title
        tvChangeOrderInfo.text = info
        etEnterPassword.visibility = View.VISIBLE

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        tvConfirm.setOnClickListener {
            etEnterPassword.error = null
            if (Validators.isNullOrEmpty(etEnterPassword.text.toString())) {
                requireActivity().showCustomToast("Please enter password")
            } else {
                val password = etEnterPassword.text.toString()
                // The match ignores case, so "Secret" is accepted for a stored "secret". On a
                // mismatch the dialog stays open for another try.
                if (password.equals(myPreferences.eposAdminPassword, ignoreCase = true)) {

                    myPreferences.saveOrderSyncMode(mode)

                    requireActivity().showCustomToast("Order sync mode changed")

                    dismissListener.invoke(true)

                    dialog.dismiss()

                } else {
                    requireActivity().showCustomToast("Invalid password")
                }
            }
            // Runs after every Confirm tap, whether the input was empty, wrong or accepted.
            CommonFunctions.hideKeyboard(activity, etEnterPassword)
        }

        dialog.show()
    }

    /**
     * The adapter starts with an empty list and is filled by fetchUsers. The first listener
     * handles a row tap and the second the logout action; both check the live orderSyncMode
     * preference, not the adapter's copy.
     */
    private fun initAdapter() {
        userListAdapter = UserListAdapter(
            ArrayList(),
            myPreferences.orderSyncMode.toNonNullString(),
            object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    val currentData = data as User
                    // In auto mode a user already flagged as logged in (i_loggin) cannot open the
                    // PIN screen; an error dialog appears instead.
                    if (myPreferences.orderSyncMode.toNonNullString()
                            .equals("auto", true) && currentData.i_loggin
                    ) {
                        openConfirmationDialogCOMMON(
                            requireContext(),
                            "Error",
                            getString(R.string.logout_info),
                            null,
                            "Close"
                        )
                    } else {
                        // The whole User is serialized to JSON and passed as the navigation
                        // argument to the PIN screen.
                        val action = UserLoginDirections.actionUserLoginToSetPin(Gson().toJson(data))
                        findNavController().navigate(action)
                    }
                }
            },
            object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    val currUser = data as User
                    // Logout is offered only in auto mode for a user flagged as logged in; in
                    // every other case the tap is ignored.
                    if (myPreferences.orderSyncMode.toNonNullString()
                            .equals("auto", true) && currUser.i_loggin
                    ) {

                        askForLogout(
                            requireContext(),
                            "Are you sure you want to log out? Please confirm, as you may be logged in with another device."
                        ) {
                            performUserLogout(currUser)
                        }
                    }
                }
            }
        )
        viewDataBinding!!.rvUserList.adapter = userListAdapter
    }

    private fun fetchUsers() {
        // The DAO query runs on the IO dispatcher, and only the adapter update switches back to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {

            userList.clear()
            userList.addAll(appDatabase.userDao()!!.list() as ArrayList<User>)


            withContext(Dispatchers.Main) {
                userListAdapter.notifyList(userList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The reload happens only when another screen has set refreshListonResume. The flag is
        // cleared before reloading, so each request triggers one reload.
        if (myApp.refreshListonResume && isAdded) {
            myApp.refreshListonResume = false
            lifecycleScope.launch(Dispatchers.IO) {

                userList.clear()
                userList.addAll(appDatabase.userDao()!!.list() as ArrayList<User>)

                withContext(Dispatchers.Main) {
                    userListAdapter.notifyList(userList)
                }
            }
        }
    }

    private fun setListener() {
        // Both clicks go to this fragment's onClick, which dispatches on the view id.
        viewDataBinding!!.constLogout.setOnClickListener(this)
        viewDataBinding!!.constSettings.setOnClickListener(this)
    }

    private fun openLogoutDialog() {
        val dialog = Dialog(requireActivity())
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_logout)
        dialog.setCancelable(true)
        val ivCloseSplitInfo = dialog.findViewById<ImageView>(R.id.ivCloseSplitInfo)
        val tvConfirmLogout = dialog.findViewById<TextView>(R.id.tvConfirmLogout)
        tvConfirmLogout.setOnClickListener {
            dialog.dismiss()
            doAdminLogout()
        }
        ivCloseSplitInfo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Clears the admin and user sessions, both token pairs, the offline-login flags, the business
     * id and the pull status, then returns to the login screen. Any exception is only printed, so
     * steps after the failing one, navigation included, are skipped.
     */
    private fun doAdminLogout() {
        try {
            makeSnackToast(requireActivity(), "Logout successfully!!")
                // The topic name is built from the selected business id, so it must be read before
                // saveLoggedInAdmin(null) clears the admin.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("business_" + myPreferences.loggedInAdmin?.selected_business?.id)
                myPreferences.saveLoggedInAdmin(null)
                myPreferences.saveLoggedInUser(null)
                myPreferences.saveUserTokens(null, null)
                myPreferences.saveAdminTokens(null, null)
                myPreferences.userLoggedInWithoutInternet(false)
                myPreferences.adminLoggedInWithoutInternet(false)
                myPreferences.saveBusinessId(null)
                myPreferences.savePullStatus(false)
                findNavController().navigate(UserLoginDirections.actionUserLoginToLogin())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The progress dialog is shown first and dismissed on every path: no network, request failure,
     * or after the local database write on success.
     */
    private fun performUserLogout(user: User) {
        progressDialog?.show()
        if (requireContext().isNetworkConnected()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val call = RetrofitClientInstance.retrofitInstance
                    ?.create(InterfaceAPI::class.java)
                    ?.userLogout(
                        user.id.toNonNullString()
                    )

                // enqueue runs the call asynchronously; Retrofit's Android callbacks arrive on the
                // main thread, which is why the database write below starts its own IO coroutine.
                call?.enqueue(object : Callback<JSONObject> {
                    override fun onResponse(
                        call: Call<JSONObject>,
                        responseArray: Response<JSONObject>
                    ) {
                        // onResponse fires for any HTTP reply, error status codes included, so the
                        // user is marked logged out locally whatever the server returned.
                        user.i_loggin = false

                        lifecycleScope.launch(Dispatchers.IO) {

                            appDatabase.apply {
                                // The changed user, now with i_loggin false, is written back
                                // through the DAO's insert.
                                this.userDao()?.insert(user)
                            }

                            withContext(Dispatchers.Main) {
                                progressDialog?.dismiss()
                                userListAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                        progressDialog?.dismiss()
                        // The throwable's message is shown to the user as is and also logged.
                        requireContext().showCustomToast(t.message.toString())
                        Log.e("Throwable", "ThrowableThrowable " + t.message)
                    }
                })
            }
        } else {
            progressDialog?.dismiss()
            requireContext().showCustomToast("Please check your internet connection")
        }
    }

    override fun onClick(v: View?) {
        val id = v!!.id
        if (id == R.id.constLogout) {
            openLogoutDialog()
        } else if (id == R.id.constSettings) {
            openDrawerDialog()
        }
    }

}
