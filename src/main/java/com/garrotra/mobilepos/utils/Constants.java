/*
 * Holds shared string keys, topic names, date patterns and a few flags as public static fields.
 * They are not final, so any code can reassign them at runtime and every reader then sees the new
 * value.
 */
package com.garrotra.mobilepos.utils;

public class Constants {
    public static String SOCKET_BROADCAST_TOPIC = "socket_broadcast_topic";
    public static String CREATE_ORDER_TOPIC = "createOrder";
    public static String UPDATE_TABLE = "updateTable";
    public static String DELETE_ORDER = "deleteOrder";
    public static String SOCKET_CONNECTION_UPDATE = "socket_connection_update";
    public static String CHECK_DISCONNECT_SNACK_BAR = "check_disconnect_snack_bar";
    public static String IS_SOCKET_CONNECTED1 = "is_socket_connected1";
    public static String ORDER_STATUS_UPDATE = "updateOrderStatus";
    public static String SOCKET_ORDER_UPDATE = "socket_order_update";
    public static String POSITION = "position";
    public static String SOCKET_DATA = "socket_data";
    public static String SOCKET_TOPIC = "socket_topic";
    public static String SOCKET_UNLOCK_TABLE = "socket_unlock_table";
    public static String IS_FROM_CREATE_ORDER = "isFromCreateOrder";
    public static String IS_FROM_MERGE_ORDER = "is_from_merge_order";
    public static String IS_SOCKET_CONNECTED = "is_socket_connected";
    /**
     * With SimpleDateFormat-style patterns, the quoted 'Z' is a literal letter rather than a zone
     * field. The zone is never parsed, and six S digits are read as a count of milliseconds.
     */
    public static String PHP_DATE_TIME_FORMAT_ZULU = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
    public static String SOCKET_TABLE_UPDATE = "socket_table_update";
    public static String IS_SOCKET_ERROR_DIALOG = "is_socket_error_dialog";
    public static int CODE_REFRESH = 5;
    /**
     * Here Z is unquoted, so it stands for a numeric zone offset such as +0000, and the time part
     * has no colons between hours, minutes and seconds.
     */
    public static String PHP_DATE_TIME_FORMAT_ZULU_SHORT = "yyyy-MM-dd'T'HHmmssZ";
    public static String PHP_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static String IS_DELETE_DISPLAY_ON_SCREEN = "delete_item_visible";
    public static String SOCKET_CONNECTION_CHECK_ON_RESTART = "socket_connection_check_on_restart";
    public static String MERGE_ORDER_DIALOG = "merge_order_dialog";
    public static String EXTERNAL_CARD_READER_PAYMENT = "external_card_reader_payment";
    /**
     * The values are capitalised words, so comparisons against them are case-sensitive unless the
     * caller normalises the case.
     */
    public static String DECLINED = "Declined";
    public static String APPROVED = "Approved";
    public static String EXTERNAL_MOTO_PAYMENT = "external_moto_payment";

    public static String DASHBOARD = "dashboard";
    public static String NEW_ORDER = "new_order";
    public static String CURRENT_ORDERS = "current_orders";
    public static String TABLE_STATUS = "table_status";
    public static String PULL_DATA = "pull_data";
    public static String ORDER_HISTORY = "order_history";
    /**
     * From here on, the values keep spaces and capitals, unlike the snake_case keys above, so any
     * lookup must match the exact text.
     */
    public static String RESERVATIONS = "Reservations";
    public static String REPORTS = "Reports";
    public static String TAKE_A_PAYMENT = "Take A Payment";
    public static String CUSTOMER_MESSAGES = "Customer Messages";
    public static String SETTINGS = "Settings";

    public static String HCC_POS80C = "HCC-POS80C";

    public static String FLAT = "flat";

}
