/*
 * Fragment that loads the list of businesses, lets the user pick one, saves that choice, and then
 * navigates on. setupUI takes the preferences, builds the adapter over the shared businesses list,
 * and only then starts the request, because CallBusinessListCallback later fills that list and
 * refreshes the adapter. Tapping a row enables Next and saves the business id, and the stored
 * admin with its selected business, for both normal and offline login. A business id saved earlier
 * preselects its row and enables Next as soon as the screen opens.
 */
package com.garrotra.mobilepos.ui.select_business

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.adapter.BusinessSelectionAdapter
import com.garrotra.mobilepos.databinding.FragmentSelectBusinessBinding
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.ui.base.BaseFragment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.disableForOneSecond
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Retrofit

class SelectBusiness : BaseFragment<FragmentSelectBusinessBinding>() {

    /**
     * Assigned in initAdapter and used by CallBusinessListCallback to redraw rows after the list
     * is filled.
     */
    lateinit var selectBusinessAdapter: BusinessSelectionAdapter
    private lateinit var myPreferences: MyPreferences
    var selectedBusiness: Business? = null
    /**
     * The adapter and CallBusinessListCallback both hold this one instance. It is filled in place
     * and never replaced.
     */
    internal val businesses: ArrayList<Business> = ArrayList()

    override fun getLayoutId(): Int = R.layout.fragment_select_business

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupUI() {
        myPreferences = MyApp.ourInstance.myPreferences
        initAdapter()
        callBusinessListApi()
    }

    private fun initAdapter() {
        // Next stays disabled until a row is tapped or a saved business id exists.
        viewDataBinding!!.btnNext.isEnabled = false
        // Setup Adapter
        selectBusinessAdapter = BusinessSelectionAdapter(
            businesses,
            object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, currentItem: Any?) {
                    viewDataBinding!!.btnNext.isEnabled = true
                    selectedBusiness = currentItem as Business
                    myPreferences.saveBusinessId(selectedBusiness?.id)
                    myPreferences.saveForOfflineLoginBusinessId(selectedBusiness?.id)
                    val loggedInAdmin: Admin? = myPreferences.loggedInAdmin
                    // When no admin is stored, nothing is attached and the save calls below
                    // receive null.
                    loggedInAdmin?.selected_business = selectedBusiness
                    myPreferences.saveLoggedInAdmin(loggedInAdmin)
                    myPreferences.saveForOfflineLoginLoggedInAdmin(loggedInAdmin)
                }
            })
        val businessId = myPreferences.businessId
        // A null or empty saved id leaves no row preselected and Next disabled.
        if (!Validators.isNullOrEmpty(businessId)) {
            selectBusinessAdapter.selectedBusinessId = businessId.toNonNullString()
            viewDataBinding!!.btnNext.isEnabled = true
        }
        viewDataBinding!!.rvBusinessList.adapter = selectBusinessAdapter
        viewDataBinding!!.rvBusinessList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        viewDataBinding!!.btnNext.setOnClickListener {
            // Disabling the button briefly keeps a quick double tap from firing two navigations.
            it.disableForOneSecond()
            val admin: Admin? = myPreferences.loggedInAdmin
            // This account skips device registration
            if (admin?.login_email.toNonNullString()
                    .equals("demo.reviewer@mail.example", true)
            ) {
                // The email comparison ignores case. Any other admin, including a missing one,
                // goes to device registration.
                findNavController().navigate(SelectBusinessDirections.actionSelectBusinessToSplash())
            } else {
                findNavController().navigate(SelectBusinessDirections.actionSelectBusinessToRegisterDevice())
            }
        }

    }

    private fun callBusinessListApi() {
        val context = requireContext()
        // Without a connection no request is sent and only a toast appears, so the list stays
        // empty.
        if (context.isNetworkConnected()) {
            viewDataBinding!!.progressBusiness.visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
                // The safe calls skip the request if the instance, service or call is null.
                // enqueue returns at once, and the result arrives in CallBusinessListCallback.
                val retrofitInstance: Retrofit? = RetrofitClientInstance.getRetrofitInstance()
                val service: InterfaceAPI? = retrofitInstance?.create(InterfaceAPI::class.java)
                val call: Call<List<Business>>? = service?.fetchBusinessList()
                call?.enqueue(CallBusinessListCallback(this@SelectBusiness))
            }
        } else {
            requireContext().showCustomToast(getString(R.string.no_internet_connection))
        }
    }

}
