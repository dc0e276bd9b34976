/*
 * Saves the POS app's session and settings in three private SharedPreferences files and reads them
 * back. Model objects are turned into JSON with Gson when saved and parsed back when read. Most
 * entries live in the main file. The user file holds user tokens, permissions, merchant role and
 * the admin user name, and the category file holds only the category list. Saves go through an
 * editor whose apply() writes in the background, while reads return at once, and the auth header
 * maps and default printer lookups are built from these simpler reads.
 */
package com.garrotra.mobilepos.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrotra.mobilepos.data.model.Category
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.BusinessCardReader
import com.garrotra.mobilepos.model.DepositType
import com.garrotra.mobilepos.model.Device
import com.garrotra.mobilepos.model.EposUserPermission
import com.garrotra.mobilepos.model.PrintSetting
import com.garrotra.mobilepos.model.Printer
import com.garrotra.mobilepos.model.Restaurant
import com.garrotra.mobilepos.model.RestaurantUser
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.model.User
import com.garrotra.mobilepos.ui.base.MyApp

import org.json.JSONObject

/**
 * The given Context is used only to open the three files when the object is built, so instances
 * opened with the same file names see the same stored data.
 */
class MyPreferences(private val context: Context) {
    //name of the shared preference file

    private val PREF_EPOS_MAIN = "EPOS_MAIN"
    private val PREF_USER = "EPOS_USER"
    private val PREF_CATEGORY = "EPOS_CATEGORY"
    /**
     * The type is nullable, so some members use !! and others use ?.let, and the ?.let forms give
     * null instead of reading when it is null.
     */
    private val prefMain: SharedPreferences? = context.getSharedPreferences(PREF_EPOS_MAIN, Context.MODE_PRIVATE)
    /**
     * Admin and user tokens share the key names "x-token" and "x-refresh-token", and keeping them
     * in separate files stops one pair from overwriting the other.
     */
    private val prefUser: SharedPreferences = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE)
    private val prefCategory: SharedPreferences = context.getSharedPreferences(PREF_CATEGORY, Context.MODE_PRIVATE)

    //save object of logged in admin to the shared preference
    fun saveLoggedInAdmin(admin: Admin?) {
        prefMain!!.edit()
            .apply {
                // Gson turns a null admin into the JSON text null, and loggedInAdmin parses that
                // back to null, so saving null clears the logged-in admin.
                putString("admin", Gson().toJson(admin))
                // Inside the Kotlin apply block this call is the editor's own apply(), so the
                // write is queued in the background and no success result is returned.
                apply()
            }
    }

    //get logged in admin from the shared preference
    val loggedInAdmin: Admin? get() {
        // Each access reads and parses the stored JSON again, so callers get a new Admin object
        // each time, and changes to it stay unsaved unless passed back to saveLoggedInAdmin.
        val adminString = prefMain!!.getString("admin", null)
        // Parsing happens only when toNonNullString() of the stored text is not empty, and
        // otherwise null is returned.
        return if (adminString.toNonNullString() != "")
            Gson().fromJson<Admin>(adminString, Admin::class.java)
        else
            null
    }

    //save epos admin password to the shared preference
    fun saveEposAdminPassword(password: String?) {
        // eposAdminPassword returns exactly what is saved here, or null if nothing has been saved
        // yet.
        prefMain!!.edit().putString("epos_admin_pass", password).apply()
    }

    //get epos admin password from the shared preference
    val eposAdminPassword: String? get() = prefMain!!.getString("epos_admin_pass", null)


    fun saveCallerIdEnableStatus(enable: Boolean) {
        prefMain!!.edit().putBoolean("caller_id_enable", enable).apply()
    }

    /**
     * False until saveCallerIdEnableStatus has stored a value.
     */
    val callerIdEnableStatus get() = prefMain!!.getBoolean("caller_id_enable", false)


    fun saveRemoteDeviceEnableStatus(enable: Boolean) {
        val edit = prefMain!!.edit()
        edit.putBoolean("remote_device_enable", enable).apply()
    }

    /**
     * False until saveRemoteDeviceEnableStatus has stored a value.
     */
    val remoteDeviceEnableStatus get() = prefMain!!.getBoolean("remote_device_enable", false)

    fun saveDefaultCardReader(businessCardReader: BusinessCardReader?) {
        // A null reader is stored as the JSON text null and is read back as null.
        prefMain!!.edit().putString("default_card_reader", Gson().toJson(businessCardReader)).apply()
    }

    val defaultCardReader: BusinessCardReader? get() {
        // The return inside let leaves the getter itself, and if prefMain were null the getter
        // gives null instead of throwing.
        return prefMain?.let {
            val card = it.getString("default_card_reader", null)
            return if (card.toNonNullString() != "")
                Gson().fromJson<BusinessCardReader>(card, BusinessCardReader::class.java)
            else
                null
        }
    }

    //save print settings to the shared preference
    fun savePrintSetting(printSettings: List<PrintSetting>?) {
        prefMain!!.edit()
            .apply {
                putString("print_setting", Gson().toJson(printSettings))
                apply()
            }
    }

    /**
     * Gives an empty list instead of null when the stored text is empty, so callers can loop over
     * it directly.
     */
    val printSetting: List<PrintSetting> get() {
        val printString = prefMain!!.getString("print_setting", null)
        return if (printString.toNonNullString() == "")
            emptyList()
        else {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // PrintSetting items and not plain maps.
            val printSettingType = object : TypeToken<List<PrintSetting>>() {}.type
            return Gson().fromJson<List<PrintSetting>>(printString, printSettingType)
        }
    }

    //save registered device to the shared preference
    fun saveRegisteredDevice(device: Device?) {
        prefMain!!.edit()
            .apply {
                // The whole Device is stored as Gson JSON, and registeredDevice parses it back the
                // same way.
                putString("device", Gson().toJson(device))
                apply()
            }
    }

    //get registered device from the shared preference
    val registeredDevice: Device? get() {
        val deviceString = prefMain!!.getString("device", null)
        return if (deviceString.toNonNullString() != "")
            Gson().fromJson<Device>(deviceString, Device::class.java)
        else
            null
    }

    //save order sync mode to the shared preference
    fun saveOrderSyncMode(mode: String?) {
        prefMain!!.edit()
            .apply {
                putString("order_sync_mode", mode)
                apply()
            }
    }

    //get order sync mode from the shared preference
    val orderSyncMode: String? get() {
        // Falls back to "manual" when no mode has been saved.
        return prefMain!!.getString("order_sync_mode", "manual")
    }

    //save bluetooth printer name to shared preference
    fun saveBluetoothPrinter(mode: String?) {
        prefMain!!.edit()
            .apply {
                putString("bluetooth_printer_name", mode)
                apply()
            }
    }

    //get bluetooth printer name from shared preference
    fun getBluetoothPrinter(): String? {
        // Gives an empty string, not null, when no printer name has been saved.
        return prefMain!!.getString("bluetooth_printer_name", "")
    }

    //save logged in user to the shared preference
    fun saveLoggedInUser(user: User?) {
        // The user object goes into the main file, while that user's tokens and permissions go
        // into the user file.
        prefMain!!.edit()
            .apply {
                putString("user", Gson().toJson(user))
                apply()
            }
    }

    //get logged in user from the shared preference
    val loggedInUser: User? get() {
        val userString = prefMain!!.getString("user", null)
        return if (userString.toNonNullString() != "")
            Gson().fromJson<User>(userString, User::class.java)
        else
            null
    }

    //save epos user permissions to the shared preference
    fun saveEposUserPermission(permission: String?) {
        // The raw string is stored as given, but eposUserPermission parses it as
        // EposUserPermission JSON. Callers must pass JSON of that shape.
        prefUser.edit()
            .apply {
                putString("permissions", permission)
                apply()
            }
    }

    //get epos user permissions from the shared preference
    val eposUserPermission: EposUserPermission? get() {
        // Permissions are read from the user file, apart from the user JSON kept in the main file.
        val permissions = prefUser.getString("permissions", null)
        return if (permissions.toNonNullString() != "")
            Gson().fromJson<EposUserPermission>(permissions, EposUserPermission::class.java)
        else
            null
    }

    //save business id to shared preference
    fun saveBusinessId(business_id: String?) {
        prefMain!!.edit()
            .apply {
                putString("business_id", business_id)
                apply()
            }
    }

    //get business id from shared preference
    val businessId: String? get() {
        // Both auth header builders read this value, and it stays null until saveBusinessId runs.
        return prefMain!!.getString("business_id", null)
    }

    //save business id for offline login to shared preference
    fun saveForOfflineLoginBusinessId(business_id: String?) {
        prefMain!!.edit()
            .apply {
                // This key is separate from "business_id", so replacing the regular business id
                // leaves the offline login copy untouched.
                putString("business_id_for_login", business_id)
                apply()
            }
    }

    //get business id for offline login from shared preference
    fun getForOfflineLoginBusinessId(): String? {
        return prefMain!!.getString("business_id_for_login", null)
    }

    //save object of admin for offline login to the shared preference
    fun saveForOfflineLoginLoggedInAdmin(admin: Admin?) {
        prefMain!!.edit()
            .apply {
                // This key is separate from "admin", so replacing or clearing the active admin
                // leaves the offline copy in place.
                putString("admin_offline", Gson().toJson(admin))
                apply()
            }
    }

    //get admin for offline login from the shared preference
    fun getForOfflineLoginLoggedInAdmin(): Admin? {
        val adminString = prefMain!!.getString("admin_offline", null)
        return if (adminString.toNonNullString() != "")
            Gson().fromJson<Admin>(adminString, Admin::class.java)
        else
            null
    }

    //save selected pos reservation file name to shared preference
    fun saveSelectedReservationFileName(reservation: String?) {
        prefMain!!.edit()
            .apply {
                // The file name and its URI are stored under separate keys, so both must be saved
                // for them to stay in step.
                putString("selected_reservation_file_name", reservation)
                apply()
            }
    }

    //get selected pos reservation file name from shared preference
    fun getSelectedReservationFileName(): String? {
        return prefMain!!.getString("selected_reservation_file_name", null)
    }

    //save selected pos reservation file Uri to shared preference
    fun saveSelectedReservationFileUri(reservationUri: String?) {
        prefMain!!.edit()
            .apply {
                putString("selected_reservation_file_uri", reservationUri)
                apply()
            }
    }

    //get selected pos reservation file Uri from shared preference
    fun getSelectedReservationFileUri(): String? {
        return prefMain!!.getString("selected_reservation_file_uri", null)
    }

    //save print bill flag to shared preference
    fun saveIsPrintBill(isPrint: Boolean) {
        prefMain!!.edit()
            .apply {
                // isPrintBill reads this flag and gives false until it is saved.
                putBoolean("print_bill", isPrint)
                apply()
            }
    }

    //get print bill flag from shared preference
    fun isPrintBill(): Boolean = prefMain!!.getBoolean("print_bill", false)

    //save pull status to shared preference
    fun savePullStatus(saved: Boolean) {
        prefMain!!.edit()
            .apply {
                // Stored under "pulled", the key that pullStatus reads.
                putBoolean("pulled", saved)
                apply()
            }
    }

    fun saveWifiConnectionId(wifi_connection_id: String?) {
        prefMain!!.edit()
            .apply {
                putString("wifi_connection_id", wifi_connection_id)
                apply()
            }
    }

    fun getWifiConnectionId(): String? {
        // Falls back to a fixed default when no id has been saved.
        return prefMain!!.getString("wifi_connection_id", "192.168.1.86")
    }

    fun isSunmiEnabled(): Boolean {
        return prefMain!!.getBoolean("sunmi_printer_enable", false)
    }

    fun setSunmiEnabled(sunmi_enabled: Boolean) {
        prefMain!!.edit()
            .apply {
                // This is the same key that isSunmiEnabled reads, with false until it is set.
                putBoolean("sunmi_printer_enable", sunmi_enabled)
                apply()
            }
    }

    //get pull status from shared preference
    val pullStatus: Boolean get() {
        // False until savePullStatus(true) has run.
        return prefMain!!.getBoolean("pulled", false)
    }

    //save admin token to the shared preference
    fun saveAdminTokens(xToken: String?, rToken: String?) {
        prefMain!!.edit()
            .apply {
                // Admin tokens go into the main file and are later read by key name through
                // getAdminToken.
                putString("x-token", xToken)
                putString("x-refresh-token", rToken)
                apply()
            }
    }

    //save user token to the shared preference
    fun saveUserTokens(xToken: String?, rToken: String?) {
        prefUser.edit()
            .apply {
                // User tokens go into the user file and are later read by key name through
                // getUserToken.
                putString("x-token", xToken)
                putString("x-refresh-token", rToken)
                apply()
            }
    }

    fun saveMerchantRole(role: Int) {
        prefUser.edit()
            .apply {
                putInt("merchant_role", role)
                apply()
            }
    }

    fun getMerchantRole(): Int {
        // Gives 0 when no role has been stored.
        return prefUser.getInt("merchant_role", 0)
    }

    fun saveUserNameAdmin(usernameAdmin: String?) {
        prefUser.edit()
            .apply {
                putString("user_name_admin", usernameAdmin)
                apply()
            }
    }

    fun getUserNameAdmin(): String? {
        // Gives an empty string, not null, when nothing has been saved.
        return prefUser.getString("user_name_admin", "")
    }

    fun userLoggedInWithoutInternet(saved: Boolean) {
        prefMain!!.edit()
            .apply {
                putBoolean("login_without_internet", saved)
                apply()
            }
    }

    /**
     * False until userLoggedInWithoutInternet(true) has stored the flag.
     */
    fun isUserLoginWithoutInternet(): Boolean = prefMain!!.getBoolean("login_without_internet", false)

    fun adminLoggedInWithoutInternet(saved: Boolean) {
        prefMain!!.edit()
            .apply {
                putBoolean("admin_login_without_internet", saved)
                apply()
            }
    }

    /**
     * False until adminLoggedInWithoutInternet(true) has stored the flag.
     */
    fun isAdminLoginWithoutInternet(): Boolean = prefMain!!.getBoolean("admin_login_without_internet", false)

    //get admin token from the shared preference
    fun getAdminToken(token: String?): String? = prefMain!!.getString(token, null)

    //get user token from the shared preference
    fun getUserToken(token: String?): String? = prefUser.getString(token, null)

    /**
     * The list is parsed as Category items but typed as List<Any>?, so callers must cast the
     * elements, and null comes back when nothing is stored or the stored text is empty.
     */
    fun getCategories(): List<Any>? {
        return prefCategory.getString("categories", null)?.let {
            return if (it.toNonNullString() != "") {
                val type = object : TypeToken<List<Category>>() {}.type
                Gson().fromJson(it, type)
            } else null
        }
    }

    /**
     * The apply() after the block is the editor's own apply(), so this expression queues the write
     * and returns Unit.
     */
    fun saveCategories(categories: List<Category>?) = prefCategory.edit().apply {
        putString("categories", Gson().toJson(categories))
    }.apply()

    fun getSiteSettings(): List<Any>? {
        // Uses the same pattern as getCategories, but reads the main file under "site-settings".
        return prefMain!!.getString("site-settings", null)?.let {
            return if (it.toNonNullString() != "") {
                val type = object : TypeToken<List<SiteSetting>>() {}.type
                Gson().fromJson(it, type)
            } else null
        }
    }

    fun saveSiteSettings(siteSettings: List<SiteSetting>?) = prefMain!!.edit().apply {
        putString("site-settings", Gson().toJson(siteSettings))
    }.apply()

    fun saveSingleSetting(siteSetting: SiteSetting) = prefMain!!.edit().apply {
        // Each setting is written under its own key in the main file, next to every other entry
        // here, so a setting key equal to one of those names replaces that entry.
        putString(siteSetting.key, Gson().toJson(siteSetting))
    }.apply()

    /**
     * The key is looked up directly in the main file, matching what saveSingleSetting wrote under
     * siteSetting.key. A key that was never saved gives null.
     */
    fun getSingleSetting(key: String?): SiteSetting? {
        return Gson().fromJson(prefMain!!.getString(key, null), SiteSetting::class.java)
    }

    //get user token from the shared preference
    fun getUserAuthToken(): Map<String, String> {
        // Both tokens come from the user file, while the business id comes from the main file.
        val xToken = getUserToken("x-token")
        val xRefreshToken = getUserToken("x-refresh-token")
        val businessId = this.businessId
        val map = HashMap<String, String>()
        // Only non-null values are added, so a missing value leaves its header out. For example,
        // with business id "7" stored and only an x-token present, the map holds two entries.
        if (businessId != null) {
            map["business-id"] = businessId!!
        }
        if (xToken != null) {
            map["x-token"] = xToken
        }
        if (xRefreshToken != null) {
            map["x-refresh-token"] = xRefreshToken
        }
        return map
    }

    //get admin token from the shared preference
    fun getAdminAuthToken(): Map<String, String> {
        // Works like getUserAuthToken, but the tokens come from the main file.
        val xToken = getAdminToken("x-token")
        val xRefreshToken = getAdminToken("x-refresh-token")
        val businessId = this.businessId
        val map = HashMap<String, String>()
        if (businessId != null) {
            map["business-id"] = businessId!!
        }
        if (xToken != null) {
            map["x-token"] = xToken
        }
        if (xRefreshToken != null) {
            map["x-refresh-token"] = xRefreshToken
        }
        return map
    }

    /**
     * Gives the first printer marked is_default in the stored admin's selected business, or null
     * if there is no admin, no business, no printer list or no default.
     */
    val defaultPrinter: Printer? get() {
        // If MyApp.ourInstance is null this comparison is false and the lookup goes on, so only a
        // status of exactly 0 stops it.
        if (MyApp.ourInstance?.printerStatus == 0) {
            return null
        }
        val loggedInAdmin = this.loggedInAdmin
        val post = loggedInAdmin?.selected_business?.printers
        var defaultPrinter: Printer? = null
        if (post != null) {
            for (p in loggedInAdmin!!.selected_business!!.printers!!) {
                if (p.is_default) {
                    defaultPrinter = p
                    // Stopping here keeps the first default printer when more than one is marked.
                    break
                }
            }
        }
        return defaultPrinter
    }

    /**
     * Passing forceFully as true skips the printerStatus check, and otherwise this works like
     * defaultPrinter.
     */
    fun getDefaultPrinter(forceFully: Boolean): Printer? {
        if (!forceFully && MyApp.ourInstance?.printerStatus == 0) {
            return null
        }
        // Each use of loggedInAdmin reads and parses the stored JSON again, so this method parses
        // it several times and each check gets its own copy.
        if (loggedInAdmin == null) {
            return null
        }
        if (loggedInAdmin!!.selected_business == null) {
            return null
        }
        val post = loggedInAdmin!!.selected_business!!.printers
        var defaultPrinter: Printer? = null
        if (post != null) {
            for (p in loggedInAdmin!!.selected_business!!.printers!!) {
                if (p.is_default) {
                    defaultPrinter = p
                    break
                }
            }
        }
        return defaultPrinter
    }

    val userFCMToken: String? get() {
        return prefMain!!.getString("fcm_token", null)
    }

    fun setUserFCMToken(s: String?) {
        prefMain!!.edit().putString("fcm_token", s).apply()
    }

    fun saveRestaurant(user: Restaurant?) {
        // A null restaurant or a null prefMain skips the write and leaves any restaurant saved
        // earlier in place.
        if (prefMain != null && user != null) {
            prefMain.edit().apply {
                putString("business_restaurant", Gson().toJson(user))
                apply()
            }
        }
    }

    fun saveRestaurant(user: JSONObject?) {
        if (prefMain != null && user != null) {
            prefMain.edit().apply {
                // The JSONObject text is stored as it is, and getRestaurant parses either saved
                // form into a Restaurant with Gson, so its fields must match Restaurant.
                putString("business_restaurant", user.toString())
                apply()
            }
        }
    }

    fun getRestaurant(): Restaurant? {
        return prefMain?.let {
            val restaurantString = it.getString("business_restaurant", null)
            return if (restaurantString.toNonNullString() != "")
                Gson().fromJson<Restaurant>(restaurantString, Restaurant::class.java)
            else
                null
        }
    }

    fun saveRestaurantDetails(user: RestaurantUser?) {
        if (prefMain != null && user != null) {
            prefMain.edit().apply {
                putString("logged_in_restaurant", Gson().toJson(user))
                apply()
            }
        }
    }

    /**
     * Reads "logged_in_restaurant", which is separate from the "business_restaurant" entry that
     * getRestaurant uses.
     */
    val loggedInRestaurant: RestaurantUser? get() {
        return prefMain?.let {
            val restaurantString = it.getString("logged_in_restaurant", null)
            return if (restaurantString.toNonNullString() != "")
                Gson().fromJson<RestaurantUser>(restaurantString, RestaurantUser::class.java)
            else
                null
        }
    }

    fun saveDepositTypes(types: List<DepositType>?) {
        // A null list is ignored, so saving null never clears the stored deposit types.
        if (prefMain != null && types != null) {
            prefMain.edit().apply {
                putString("deposit_types", Gson().toJson(types))
                apply()
            }
        }
    }
    /**
     * Gives an empty list when the stored text is empty, and null only when prefMain is null. The
     * elements are DepositType but are typed as Any.
     */
    fun getDepositTypes(): List<Any>? {
        return prefMain?.let {
            val typesString = it.getString("deposit_types", null)
            return when(typesString.toNonNullString()) {
                "" -> {
                    arrayListOf()
                }
                else -> {
                    val type = object : TypeToken<List<DepositType>>() {}.type
                    return Gson().fromJson(typesString, type)
                }
            }
        }
    }

    fun saveIsUsb(isUsb: Boolean) {
        prefMain!!.edit().putBoolean("is_usb_enable", isUsb).apply()
    }

    /**
     * Reads the flag written by saveIsUsb, with false when it is not set.
     */
    val isUbEnableStatus: Boolean get() = prefMain!!.getBoolean("is_usb_enable", false)
}
