/*
 * Turns the print-settings response into sorted lists of visible print elements and saves them to
 * preferences. Each setting's print_structure is re-serialised with Gson into a JSONObject whose
 * keys name print elements. Each visible element becomes a PrintStyle, its optional flags default
 * to false, and the elements are ordered by sequence. Only settings with a non-null structure are
 * saved, and a null body or a failed request saves nothing.
 */
package com.garrotra.mobilepos.ui.dashboard

import android.util.Log

import com.google.gson.Gson
import com.garrotra.mobilepos.model.PrintSetting
import com.garrotra.mobilepos.model.PrintStyle
import com.garrotra.mobilepos.utils.Validators

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrintSettingsCallback(private val dashboard: Dashboard) : Callback<ArrayList<PrintSetting>> {
    override fun onResponse(
        call: Call<ArrayList<PrintSetting>>, responseArray: Response<ArrayList<PrintSetting>>
    ) {
        if (responseArray.body() != null) {
            val printStructureList = arrayListOf<PrintSetting>()
            val response = responseArray.body()
            val size = response!!.size
            for (i in 0 until size) {
                // Settings without a structure are skipped and are left out of the saved list.
                if (response[i].print_structure != null) {
                    // The Gson round-trip lets each element's settings be read by name. A key that
                    // lacks visibility, style, size or alignment makes its get call throw
                    // JSONException.
                    val obj = JSONObject(Gson().toJson(response[i].print_structure))
                    val arrayList = arrayListOf<PrintStyle>()
                    val keys: Iterator<String> = obj.keys() as Iterator<String>
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // Hidden elements are dropped here, so every PrintStyle that is kept has
                        // visibility true.
                        if (obj.getJSONObject(key).getBoolean("visibility")) {
                            val printStyle = PrintStyle()
                            printStyle.key = key
                            // An optional flag is read only when its key exists and its string
                            // form passes the Validators check. getBoolean then accepts a boolean
                            // or the text "true" or "false".
                            printStyle.separator =
                                if (obj.getJSONObject(key)
                                        .has("separator") && (!Validators.isNullOrEmpty(
                                        obj.getJSONObject(key).getString("separator")
                                    ))
                                ) {
                                    obj.getJSONObject(key).getBoolean("separator")
                                } else {
                                    false
                                }
                            printStyle.sequence =
                                if (obj.getJSONObject(key)
                                        .has("sequence") && (!Validators.isNullOrEmpty(
                                        obj.getJSONObject(key).getString("sequence")
                                    ))
                                ) {
                                    obj.getJSONObject(key).getInt("sequence")
                                } else {
                                    // With no sequence, the fallback is i, the setting's index in
                                    // the response. In the third setting, for example, every such
                                    // element gets 2.
                                    i
                                }
                            printStyle.style = obj.getJSONObject(key).getString("style")
                            printStyle.size = obj.getJSONObject(key).getString("size")
                            printStyle.key = key
                            printStyle.visibility =
                                obj.getJSONObject(key).getBoolean("visibility")
                            printStyle.alignment = obj.getJSONObject(key).getString("alignment")
                            printStyle.price =
                                if (obj.getJSONObject(key)
                                        .has("price") && (!Validators.isNullOrEmpty(
                                        obj.getJSONObject(key).getString("price")
                                    ))
                                ) {
                                    obj.getJSONObject(key).getBoolean("price")
                                } else {
                                    false
                                }
                            printStyle.all_separator =
                                if (obj.getJSONObject(key)
                                        .has("all_separator") && (!Validators.isNullOrEmpty(
                                        obj.getJSONObject(key).getString("all_separator")
                                    ))
                                ) {
                                    obj.getJSONObject(key).getBoolean("all_separator")
                                } else {
                                    false
                                }
                            printStyle.block_name =
                                if (obj.getJSONObject(key)
                                        .has("block_name") && (!Validators.isNullOrEmpty(
                                        obj.getJSONObject(key).getString("block_name")
                                    ))
                                ) {
                                    obj.getJSONObject(key).getBoolean("block_name")
                                } else {
                                    false
                                }
                            arrayList.add(printStyle)
                        }
                    }
                    // sortedWith is stable, so elements with equal sequences keep their key order.
                    // Keys a, b, c with sequences 2, 0, 2 come out as b, a, c.
                    val sortedList = arrayList.sortedWith(compareBy { it.sequence })
                    if (sortedList != null) response[i].list_print_structure = sortedList
                    printStructureList.add(response[i])
                }
            }
            // Saving runs even when no setting had a structure, and in that case it stores an
            // empty list.
            dashboard.myApp.myPreferences.savePrintSetting(printStructureList)
        }
    }

    /**
     * A failure only logs, so no print settings are saved.
     */
    override fun onFailure(call: Call<ArrayList<PrintSetting>>, t: Throwable) {
        Log.e("Throwable", "ThrowableThrowable ${t.message}")
    }

}
