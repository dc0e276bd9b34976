/*
 * Declares the Retrofit endpoints the point-of-sale app calls. Each method builds one HTTP request
 * from its annotations and returns a Call that sends nothing until the caller executes or enqueues
 * it. Most paths sit under epos/, postcode lookup and card payments sit under api/, and a few
 * methods take a whole URL through @Url instead. Kotlin fills in default arguments such as
 * request_for=admin and nopaginate=1 at the call site, so they are sent unless overridden. A
 * nullable query value passed as null is dropped from the URL.
 */
package com.garrotra.mobilepos.network

import com.garrotra.mobilepos.data.model.DatabasePull
import com.garrotra.mobilepos.data.model.OnlineReservation
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.PaymentIntentResponse
import com.garrotra.mobilepos.data.model.Postcode
import com.garrotra.mobilepos.data.model.Reservation
import com.garrotra.mobilepos.data.model.SalesReport
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.Device
import com.garrotra.mobilepos.model.FullReportModel
import com.garrotra.mobilepos.model.OrderExternalPayment
import com.garrotra.mobilepos.model.PaymentLink
import com.garrotra.mobilepos.model.PrintSetting
import com.garrotra.mobilepos.model.Response
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.model.User
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * checkSignIn posts the credentials map as a form body while request_for stays in the query
 * string, and each map value is turned into a string when the form is built.
 */
interface InterfaceAPI {

    //Admin
    @POST("epos/login/")
    @FormUrlEncoded
    fun checkSignIn(
        @Query("request_for") requestFor: String = "admin",
        @FieldMap hashMap: HashMap<String, Any>
    ): Call<Admin>

    /**
     * Asks for the dashboard order list in one unpaginated response, because screen=dashboard and
     * nopaginate=1 go along with the admin flag.
     */
    @GET("epos/orders")
    fun fetchOnlineOrders(
        @Query("request_for") requestFor: String = "admin",
        @Query("nopaginate") noPaginate: String = "1",
        @Query("screen") screen: String = "dashboard"
    ): Call<List<Order>>


    /**
     * Sends the same admin and no-pagination flags as the orders call, so the whole business list
     * comes back as one list.
     */
    @GET("epos/businesses/")
    fun fetchBusinessList(
        @Query("request_for") requestFor: String = "admin",
        @Query("nopaginate") noPaginate: String = "1"
    ): Call<List<Business>>


    /**
     * Site settings are parsed as a list, so the caller reads the entries it needs from that list.
     */
    @GET("epos/site-settings/")
    fun fetchSiteSettings(
        @Query("request_for") requestFor: String = "admin",
        @Query("nopaginate") noPaginate: String = "1"
    ): Call<List<SiteSetting>>

    @POST("epos/database/pull")
    fun fetchDataPull(
        @Query("request_for") requestFor: String = "admin",
        @Query("business_id") restaurantId: String = ""
    ): Call<DatabasePull>

    /**
     * The device id goes in the path and the token goes in the form body. Passing null for
     * requestFor leaves request_for out of the URL.
     */
    @FormUrlEncoded
    @POST("epos/devices/validate/{device_id}")
    fun fetchAndValidateDevice(
        @Path("device_id") deviceId: String,
        @Query("request_for") requestFor: String? = "admin",
        @Field("device_token") deviceToken: String = ""
    ): Call<Device>

    /**
     * The Device object is serialised as the request body, and the reply is parsed back into a
     * Device.
     */
    @POST("epos/devices/")
    fun saveDevice(
        @Query("request_for") requestFor: String = "admin",
        @Body request: Device
    ): Call<Device>


    
    @GET("epos/orders/{order_id}")
    fun fetchOrder(
        @Path("order_id") orderId: String = ""
    ): Call<Order>

    /**
     * The order travels as the body, while send_push and print ride in the query string beside it.
     */
    @POST("epos/orders/{order_id}/")
    fun uploadOrder(
        @Path("order_id") orderId: String = "",
        @Query("send_push") sendPush: String = "",
        @Query("print") print: String = "",
        @Body order: Order
    ): Call<Order>

    /**
     * Each map entry becomes its own query parameter, so the caller chooses the filters. Retrofit
     * rejects a map holding a null key or value when it builds the request.
     */
    @GET("epos/orders/latest")
    fun fetchOrders(@QueryMap requestParam: HashMap<String, String>): Call<ArrayList<Order>>


    @GET("epos/print-settings/")
    fun fetchPrintSetting(@Query("nopaginate") noPaginate: String = "1"): Call<ArrayList<PrintSetting>>

    
    /**
     * The distance is sent as a form field string, so the caller must format the number before
     * passing it.
     */
    @FormUrlEncoded
    @POST("epos/delivery-charges/calculate/")
    fun fetchDeliveryCharge(@Field("distance") distance: String): Call<JSONObject>


    @POST("epos/reservations/")
    fun callBookingApi(@Body reservation: Reservation): Call<Reservation>



    @POST("epos/external-payments/")
    fun callExternalPaymentApi(@Body externalPayment : OrderExternalPayment): Call<JSONObject>


    /**
     * restaurant_id has no default and must always be given. from_date and to_date are sent only
     * when non-null.
     */
    @GET("epos/tiffintom/bookings/")
    fun fetchOnlineBookingList(
        @Query("nopaginate")
        noPaginate: String = "1",
        @Query("action") action: String = "ReservationListFillter",
        @Query("from_date") from_date: String? = null,
        @Query("to_date") to_date: String? = null,
        @Query("restaurant_id") restaurant_id: String,
    ): Call<ArrayList<OnlineReservation>>

    /**
     * Only status id 1 is requested unless another id is passed. The dates follow the same null
     * rule as the online bookings call.
     */
    @GET("epos/reservations/")
    fun fetchBookingList(
        @Query("nopaginate")
        noPaginate: String = "1",
        @Query("reservation_status_id") resStatusId : String = "1",
        @Query("from_date") from_date: String? = null,
        @Query("to_date") to_date: String? = null
    ): Call<ArrayList<Reservation>>



    /**
     * Unlike checkSignIn, staff login sends no request_for flag, and the credentials go only as
     * form fields.
     */
    @FormUrlEncoded
    @POST("epos/users/login/")
    fun checkUserLogin(@FieldMap hashMap: HashMap<String, Any>): Call<User>

    /**
     * This POST has no body, so Retrofit sends an empty one to fetch the table list.
     */
    @POST("epos/tables/")
    fun tableList(): Call<ArrayList<Table>>

    @GET("epos/tables/{table_id}/")
    fun fetchTableById(@Path("table_id") tableId: String = ""): Call<Table>

    /**
     * The whole Table is posted to its own id, and the reply is parsed as Any.
     */
    @POST("epos/tables/{table_id}")
    fun updateTableStatus(@Path("table_id") tableId: String = "", @Body table: Table): Call<Any>

    /**
     * Sends the status of every table in the list in a single request.
     */
    @POST("epos/tables/status-bulk")
    fun uploadTablesStatusBulk(@Body tables: List<Table>): Call<JSONObject>


    /**
     * The user id is needed twice, once in the path and once as the id form field, and the caller
     * passes each value separately.
     */
    @FormUrlEncoded
    @POST("epos/users/{user_id}/forget-password")
    fun changePasswordApi(
        @Path("user_id") userId: String,
        @Field("password") password: String = "",
        @Field("id") id: String = ""
    ): Call<User>

    
    @GET("epos/users/")
    fun userList(@Query("nopaginate") noPaginate: String = "1"): Call<ArrayList<User>>

    
    /**
     * Retrofit URL-encodes the postcode when it places it in the path.
     */
    @GET("api/postcodes/find/{post_code}")
    fun searchPostcode(@Path("post_code") postCode: String = ""): Call<Postcode>

    @GET
    fun callUnSyncOrderApi(
        @Url url: String
    ): Call<Response>

    @GET
    fun callUnSyncOrderByIdApi(@Url url: String): Call<Response>

    /**
     * The five query values are appended to the caller's URL. orderSync is sent as sync_mode and
     * staffId as user_id.
     */
    @DELETE
    fun factoryReset(
        @Url url: String = "",
        @Query("business_id") businessId : String = "",
        @Query("device_id") deviceId : String = "",
        @Query("device_name") deviceName : String = "",
        @Query("sync_mode") orderSync : String = "",
        @Query("user_id") staffId : String = "",
    ): Call<JSONObject>

    
    @POST("epos/reservations/{id}")
    fun changeStatusEposBooking(
        @Path("id") reservationId: String = "",
        @Body reservation: Reservation
    ): Call<Reservation>

    /**
     * Sends the same query as the category-wise report below. With the defaults, empty dates and
     * restaurant id are still sent; a null shift status, restaurant id or nopaginate is left out.
     */
    @GET("epos/reports/products-wise/")
    fun fetchSalesReport(
        @Query("shift_status") shiftStatus: String? = "both",
        @Query("restaurant_id") restaurantId: String? = "",
        @Query("from_date") fromDate: String = "",
        @Query("to_date") toDate: String = "",
        @Query("nopaginate") noPagination: String? = "1"
    ): Call<List<SalesReport>>

    /**
     * Every parameter here is non-null, unlike in fetchSalesReport, so all five query values are
     * always sent.
     */
    @GET("epos/reports/products-category-wise/")
    fun fetchSalesCategoryWiseReport(
        @Query("shift_status") shiftStatus: String = "both",
        @Query("restaurant_id") restaurantId: String = "",
        @Query("from_date") from_date: String = "",
        @Query("to_date") to_date: String = "",
        @Query("nopaginate") noPagination: String = "1"
    ): Call<List<SalesReport>>

    /**
     * fetchReport and fetchOnlineReport send the same four query values, with no nopaginate flag,
     * and both parse into FullReportModel.
     */
    @GET("epos/reports/")
    fun fetchReport(
        @Query("shift_status") shiftStatus: String = "both",
        @Query("restaurant_id") restaurantId: String = "",
        @Query("from_date") fromDate: String = "",
        @Query("to_date") toDate: String = ""
    ): Call<FullReportModel>

    @GET("epos/reports/online-order")
    fun fetchOnlineReport(
        @Query("shift_status") shiftStatus: String = "both",
        @Query("restaurant_id") restaurantId: String = "",
        @Query("from_date") fromDate: String = "",
        @Query("to_date") toDate: String = ""
    ): Call<FullReportModel>

    @POST("epos/tiffintom/bookings/{id}/change-status")
    @FormUrlEncoded
    fun cancelBookingOnline(
        @Path("id") id: String = "",
        @Field("status") status: String = "",
        @Query("cancel_reason") canceReasonId: String? = null
    ): Call<OnlineReservation>

    /**
     * This uses the same logout path as userLogout and differs only in parsing the reply as a list
     * of print settings.
     */
    @GET("epos/users/{userId}/logout")
    fun performUserLogout(
        @Path("userId") userId: String = ""
    ): Call<ArrayList<PrintSetting>>


    @GET("epos/users/{userId}/logout")
    fun userLogout(
        @Path("userId") userId: String = ""
    ): Call<JSONObject>

    /**
     * Both the keys and the values are strings, so the map goes into the form body without
     * conversion.
     */
    @FormUrlEncoded
    @POST("api/pg/payment-intent")
    fun createPaymentIntent(
        @FieldMap body: HashMap<String, String>
    ): Call<PaymentIntentResponse>

    @FormUrlEncoded
    @POST("epos/tiffintom/payment-message/")
    fun generatePaymentLink(
        @FieldMap body: HashMap<String, String>
    ): Call<PaymentLink>

    /**
     * Lists payment links for one business within the given date range.
     */
    @GET("epos/tiffintom/payment-message/")
    fun getRecentPaymentLinks(
        @Query("business_id") businessId: String = "",
        @Query("from_date") fromDate: String = "",
        @Query("to_date") toDate: String = ""
    ): Call<JSONObject>

    @GET("epos/tiffintom/payment-message/{id}/resend/")
    fun resendPaymentLink(
        @Path("id") id: String = ""
    ): Call<JSONObject>

    /**
     * Capture posts its map as form fields like intent creation does, and the reply is left
     * untyped as Any.
     */
    @FormUrlEncoded
    @POST("api/pg/payment-intent-capture")
    fun capturePaymentIntent(
        @FieldMap body: HashMap<String, String>
    ): Call<Any>

    /**
     * The location id and business id are sent as form fields, and the reply is parsed into a
     * ConnectionToken.
     */
    @FormUrlEncoded
    @POST("api/pg/card-reader-connection-token")
    fun getConnectionToken(
        @Field("s_location_id") locationId: String = "",
        @Field("business_id") businessId: String = ""
    ): Call<ConnectionToken>
}
