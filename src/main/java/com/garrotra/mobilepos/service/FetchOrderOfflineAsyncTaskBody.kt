/*
 * Recomputes a locally stored order's paid amount and status from its database rows, rewrites the
 * linked dine-in table's status to match, then either pushes the order online or uploads only the
 * table status, depending on connectivity and sync settings. The single function reads the order
 * id from the intent and assembles the order graph: payments, splits, items with their addons and
 * ingredients, and the customer. It saves the order first and the table second, and only then
 * starts any upload. Shared state lives on the service: its database, flags such as
 * orderCompleteAuto and forceFully, and oldStatus, which is set here. When the work finishes
 * without an exception, it switches to the main dispatcher and runs the block built by
 * fetchOrderOfflineAsyncTaskMain with nextMethod.
 */
package com.garrotra.mobilepos.service

import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderItemAddon
import com.garrotra.mobilepos.data.model.OrderItemIngredient
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.data.model.OrderSplit
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.DINE_IN
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.toNonNullString
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any exception thrown inside, including from the many !! checks, is caught at the end and only
 * printed, which also skips the main-thread hand-off. An order that is not found is not an
 * exception and still reaches that hand-off.
 */
suspend fun fetchOrderOfflineAsyncTaskBody(
    intent: Intent, service: SingleOrderUploaderService, nextMethod: () -> Unit
)
{
    try
    {
        // Defaults to 0 when the extra is absent; if orderWithItems then returns null, the
        // function goes straight to the main-thread step.
        val _order_id = intent.getIntExtra("_order_id", 0)
        Log.e("nextMethodnextMethod", "nextMethod $_order_id")


        val orderObject = service.myApp.appDatabase.orderDao().orderWithItems(_order_id)
        if (orderObject != null)
        {
            val order = orderObject.order!!
            val appDatabase = service.appDatabase
            // total_paid is recomputed from the stored payment rows rather than read from the
            // order row, so every later status decision uses the database sum.
            order!!.total_paid = appDatabase.orderPaymentDao().getTotalPaidAmount(_order_id)
            // updated_at is stamped whenever the paid amount differs from the total; a fully
            // settled order keeps its old timestamp here, though the status-change check further
            // down can still stamp it.
            if (order!!.total_paid != order!!.total)
            {
                order!!.updated_at =
                    CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), PHP_DATE_TIME_FORMAT_ZULU)
            }
            else
            {
                LogUtils.e(service.TAG, "Order will not updated at")
            }

            // The casts assume the relation lists are ArrayList instances; any other list type
            // throws ClassCastException, which the outer handler catches.
            order!!.order_payments = orderObject.orderPayments as ArrayList<OrderPayment>?
            order!!.order_splits = orderObject.orderSplits as ArrayList<OrderSplit>?
            val orderItems = ArrayList<OrderItem>()
            // Each item row is flattened by copying its addon and ingredient lists onto the item
            // itself, so the order carries one nested object graph.
            for (orderItemWithAddonsModel in orderObject.orderItems!!)
            {
                val orderItem = orderItemWithAddonsModel.orderItem
                orderItem!!.order_item_addons =
                    (orderItemWithAddonsModel.orderItemAddons as ArrayList<OrderItemAddon>?)!!
                orderItem!!.order_item_ingredients =
                    (orderItemWithAddonsModel.orderItemIngredients as ArrayList<OrderItemIngredient>?)!!
                orderItems.add(orderItem!!)
            }

            order!!.order_items = orderItems
            // The customer is first looked up by the local _customer_id. If that succeeds and
            // customer_id is empty, customer_id is copied from the found customer's id; if it
            // fails, a second lookup by customer_id is tried.
            order!!.customer = service.myApp.appDatabase.customerDao().view(order!!._customer_id)

            if (Validators.isNullOrEmpty(order!!.customer_id) && order!!.customer != null)
            {
                order!!.customer_id = order!!.customer!!.id
            }
            else if (order!!.customer == null)
            {
                order!!.customer = service.appDatabase.customerDao().view(order!!.customer_id)
            }


            // Captured before any status rewrite, so the later comparison can tell whether the
            // status actually changed.
            val currentStatusId = order!!.order_status_id.toNonNullString()

            var table: Table? = null



            // Only dine-in orders (case-insensitive match) load a table; for other orders table
            // stays null and the table block below is skipped. A dine-in order whose table row is
            // missing throws at table!!.
            if (order!!.order_type_id.equals(DINE_IN, true))
            {
                table = service.appDatabase.tableDao().view(order!!.table_id)
                // Keeps the table's status from before this function overwrites it.
                service.oldStatus = table!!.status
            }


            // All five statuses are resolved by name for every order, dine-in or not; if any name
            // is missing, the !! throws and nothing after this point runs.
            val vacantStatus = service.myApp.findStatus("Vacant")!!
            val orderTakenStatus = service.myApp.findStatus("Order Taken")!!
            val servedStatus = service.myApp.findStatus("Served")!!
            val takingOrderStatus = service.myApp.findStatus("Taking Order")!!
            val servedPaidStatus = service.myApp.findStatus("Served and paid")!!


            // Status ids 5 and 10 are treated as final: such orders are not re-statused, not saved
            // and do not have their table touched here, but they can still be uploaded below.
            if (!order.order_status_id.equals("5", true) && !order.order_status_id.equals("10", true))
            {
                // An order with no positive total is set to "2" (Order Taken) regardless of
                // payment.
                if (order!!.total > 0)
                {
                    LogUtils.e(service.TAG, "SERVICE_TABLE AUto Complete? ${service.orderCompleteAuto}")
                    // Example: status "2", total 100 and paid 100 take the Completed branch and
                    // become "4" Order Paid when orderCompleteAuto is false, or "5" when it is
                    // true. With auto-complete off, a status of "6" is kept.
                    if (CommonFunctions.orderPaymentStatus(
                            order!!.total, order!!.total_paid
                        ) == 1
                    ) //Completed
                    {
                        if (service.orderCompleteAuto)
                        {
                            order.order_status_id = "5"
                            order.order_status = "Order Completed"
                            LogUtils.e(
                                service.TAG, "SERVICE_TABLE Order status ${order.order_status}"
                            )

                        }
                        else if (!order.order_status_id.equals("6", true))
                        {
                            order.order_status_id = "4"
                            order.order_status = "Order Paid"
                        }
                    } else if (CommonFunctions.orderPaymentStatus(
                            order!!.total, order!!.total_paid
                        ) == 0
                    ) //Part Payment
                    {
                        order.order_status_id = "7"
                        order.order_status = "Part Payment Received"
                    }
                    else if (CommonFunctions.orderPaymentStatus(
                            order!!.total, order!!.total_paid
                        ) == -1
                    ) //No Payment
                    {
                        // With no payment, an empty order_action_id makes the order "1" (Taking
                        // Order); otherwise it becomes "2", except that a status of "3" is left as
                        // it is.
                        if (Validators.isNullOrEmpty(order!!.order_action_id))
                        {
                            order.order_status_id = "1"
                            order.order_status = "Taking Order"
                        }
                        else if (!order!!.order_status_id.equals("3", true))
                        {
                            order.order_status_id = "2"
                            order.order_status = "Order Taken"
                        }
                    }
                }
                else
                {
                    order.order_status_id = "2"
                    order.order_status = "Order Taken"
                }


                // Example: currentStatusId "2" becoming "4" stamps updated_at again; a status that
                // stays "2" leaves whatever value the earlier step set.
                if (!currentStatusId.equals(order.order_status_id, true))
                {
                    order.updated_at =
                        CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), PHP_DATE_TIME_FORMAT_ZULU)
                }
                LogUtils.e(service.TAG, "Updating SERVICE_TABLE order status ${order.order_status}")

                // The order row is saved before the table is changed, so the table logic below
                // reads the final status.
                service.appDatabase.orderDao().update(order)

                LogUtils.e(
                    service.TAG,
                    "Updating after update : SERVICE_TABLE order status ${order!!.order_status}"
                )
                // With a positive total and some payment, an open order moves its table to Served
                // and paid when fully paid or to Order Taken when part paid. Any other payment
                // result leaves the table status as loaded, and a final order (5 or 10) frees the
                // table as Vacant.
                table?.apply {

                    if (order!!.total > 0)
                    {
                        if (order!!.total_paid > 0)
                        {


                            if (!order.order_status_id.equals("5") && !order.order_status_id.equals("10"))
                            {


                                if (CommonFunctions.orderPaymentStatus(
                                        order!!.total, order!!.total_paid
                                    ) == 1
                                ) //Completed
                                {
                                    this.status = servedPaidStatus!!.status
                                    this.table_status_id = servedPaidStatus!!.id
                                }
                                else if (CommonFunctions.orderPaymentStatus(
                                        order!!.total, order!!.total_paid
                                    ) == 0
                                ) //Part Paid
                                {

                                    table_status_id = orderTakenStatus!!.id
                                    status = orderTakenStatus!!.status
                                }

                            }
                            else
                            {
                                this.status = vacantStatus!!.status
                                this.table_status_id = vacantStatus!!.id
                            }

                        }
                        else
                        {


                            // With no payment recorded, final orders free the table, status "3"
                            // shows Served, an empty action id shows Taking Order, and anything
                            // else shows Order Taken.
                            if (order.order_status_id.equals("5") || order.order_status_id.equals("10"))
                            {
                                this.status = vacantStatus!!.status
                                this.table_status_id = vacantStatus!!.id
                            }
                            else
                            {


                                if (order.order_status_id.equals("3"))
                                {
                                    this.status = servedStatus!!.status
                                    this.table_status_id = servedStatus!!.id
                                }
                                else if (Validators.isNullOrEmpty(order!!.order_action_id))
                                {
                                    this.table_status_id = takingOrderStatus!!.id
                                    this.status = takingOrderStatus!!.status
                                }
                                else
                                {
                                    this.table_status_id = orderTakenStatus!!.id
                                    this.status = orderTakenStatus!!.status
                                }
                            }
                            // A sent payment link overrides the choice above and keeps the table
                            // at Order Taken.
                            if (service.myApp.isPaymentLinkSent)
                            {
                                this.table_status_id = orderTakenStatus!!.id
                                this.status = orderTakenStatus!!.status
                            }
                        }
                    }
                    else
                    {
                        // For a zero or negative total, the table becomes Vacant only for final
                        // orders and Taking Order otherwise, again overridden by a sent payment
                        // link.
                        if (order.order_status_id.equals("5") || order.order_status_id.equals("10"))
                        {
                            this.status = vacantStatus!!.status
                            this.table_status_id = vacantStatus!!.id
                            this.locked = false

                        }
                        else
                        {
                            this.status = takingOrderStatus!!.status
                            this.table_status_id = takingOrderStatus!!.id
                        }
                        if (service.myApp.isPaymentLinkSent)
                        {
                            this.table_status_id = orderTakenStatus!!.id
                            this.status = orderTakenStatus!!.status
                        }


                    }
                    LogUtils.e(service.TAG, "Updating SERVICE_TABLE status:::" + status)
                    // Every path unlocks the table before it is written back through insert.
                    this.locked = false
                    service.appDatabase.tableDao().insert(this)

                    LogUtils.e(
                        service.TAG, "Updating after update ::: SERVICE_TABLE status:::" + this.status
                    )


                    service.appDatabase.orderPaymentDao().findByMethod(
                        _order_id, "5"
                    )
                }
            }


            Log.e(
                "forceFully", "forceFullyforceFully " + service.forceFully + " networkconneted " + isNetworkConnected(
                    service.myApp
                ) + " syncmode " + service.myApp.myPreferences.orderSyncMode
            )

            // The full upload runs only with a network connection and either a forced run or the
            // "auto" sync mode (case-insensitive); otherwise only the table-status upload below is
            // attempted.
            if (isNetworkConnected(service.myApp) && (service.forceFully || "auto".equals(
                    service.myApp.myPreferences.orderSyncMode, true
                )))
            {
                // No action is taken for any of these order shapes
                if (order!!.order_items != null && order!!.order_items!!.isNotEmpty() && order!!.order_splits != null && order!!.order_splits!!.isEmpty() && order!!.order_payments != null && order!!.order_payments!!.size == 0
                    || order!!.order_items != null && order!!.order_items!!.size > 0 && (order!!.order_splits!!.size >= 0 || order!!.order_payments!!.size >= 0)
                    || order!!.order_items != null && order!!.order_items!!.size == 0)
                {
                }

                Log.e(
                    "order_status_id",
                    "order_status_id ${order.order_status_id} order ${order.i_table_swap}"
                )

                val isSyncedWithSyncTimeChanged = !Validators.isNullOrEmpty(
                    order.id
                ) && order!!.order_items != null && order!!.order_items!!.isEmpty() && !Validators.isNullOrEmpty(
                    order!!.order_status_id
                ) && order!!.order_status_id.toNonNullString().toInt() != 10 && !order.i_table_swap

                Log.e(
                    "isNullOrEmptyis", "isNullOrEmpty ${isSyncedWithSyncTimeChanged}"
                )

                // The callback receives the server's copy of the order and starts
                // DeleteOldAndSaveNewAsync on AsyncTask.SERIAL_EXECUTOR, so these tasks run one at
                // a time in submission order. The table-status upload is wrapped in a Callable and
                // handed to that task instead of being called here.
                service.createUpdateOrderOnline(
                    _order_id,
                    order,
                    { onlineOrderObject ->
                        val callable: Callable<Unit?> =
                            Callable<Unit?> {
                                service.uploadTableStatusOnline(
                                    table,
                                    order
                                )
                                null
                            }
                        service.DeleteOldAndSaveNewAsync(
                            _order_id,
                            onlineOrderObject!!, order,
                            callable
                        ).executeOnExecutor(
                            AsyncTask.SERIAL_EXECUTOR,
                            *arrayOf<String>()
                        )
                    }, true
                )
            }
            else
            {
                // The no-connection broadcast is sent only when a sync would otherwise have run;
                // in manual mode, being offline is silent.
                if (!isNetworkConnected(service.myApp))
                {
                    if (service.forceFully || "auto".equals(
                            service.myApp.myPreferences.orderSyncMode, true
                        ))
                    {
                        service.sendBrodCast("Internet Connection not available", true)

                    }

                }
                // For non-dine-in orders, table is null here.
                service.uploadTableStatusOnline(table, order)
            }
        }

        // Runs on the main dispatcher after all the database work above, whether or not an order
        // was found.
        withContext(
            Dispatchers.Main, fetchOrderOfflineAsyncTaskMain(
                nextMethod, service
            )
        )
    } catch (e: Exception)
    {
        e.printStackTrace()
    }
}
