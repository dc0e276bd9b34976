package com.garrotra.mobilepos.utils

import android.app.Dialog
import android.content.Context

// The forms in which screens call helpers of Extensions.kt; each hands on to the helper as written
// there. They live in their own file because some compile to the same JVM signature as the
// extension forms.

fun toNonNullString(value: String?): String = value.toNonNullString()

fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()

fun showCustomToast(context: Context, msg: String?) = context.showCustomToast(msg.toNonNullString())

fun format2Digit(value: Float): String = value.format2Digit()

fun convertMsToDesiredFormat(format: String?, ms: Long): String? = format.convertMsToDesiredFormat(ms)

fun askForLogout(context: Context, message: String, onConfirmClick: () -> Unit) =
    context.askForLogout(message, onConfirmClick)

fun openConfirmationDialogCOMMON(
    context: Context, title: String = "", subTitle: String = "",
    cancelButtonText: String? = "", confirmButtonText: String = "",
) = context.openConfirmationDialogCOMMON(title, subTitle, cancelButtonText, confirmButtonText)

fun openConfirmationWithCallbackDialog(
    context: Context, title: String, subTitle: String, cancelButtonText: String?, confirmButtonText: String,
    onPositive: (String) -> Unit, onDismiss: () -> Unit,
): Dialog = context.openConfirmationWithCallbackDialog(
    title, subTitle, cancelButtonText.toNonNullString(), confirmButtonText,
    onConfirmClick = onPositive, onCancelClick = onDismiss
)

/**
 * The confirmation dialog under the argument names that screens use:
 * - the title as title or screenTitle, the text as message;
 * - the cancel button's text as cancelBtnTitle or yesText, the confirm button's as
 *   confirmBtnTitle, positiveBtnText or noText (isSingleButton: the confirm button alone);
 * - showPassword asks for a password and checks it against the one given; isCancellable lets a
 *   back press or outside touch close it;
 * - the confirm action as callback, positiveCallback, confirmListener, callBack, dismissCallback or
 *   onNo, the cancel action as cancelListener, negativeCallback, cancelCallBack,
 *   negativeButtonCallback or onYes.
 */
fun Context.openConfirmationWithCallbackDialog(
    title: String? = null,
    message: String? = null,
    cancelBtnTitle: String? = null,
    confirmBtnTitle: String? = null,
    showEditText: Boolean = false,
    isFromCardReaderAmount: Boolean = false,
    screenTitle: String? = null,
    positiveBtnText: String? = null,
    yesText: String? = null,
    noText: String? = null,
    isSingleButton: Boolean = false,
    isCancellable: Boolean = true,
    showPassword: String? = null,
    callback: ((String) -> Unit)? = null,
    positiveCallback: ((String) -> Unit)? = null,
    confirmListener: ((String) -> Unit)? = null,
    callBack: ((String) -> Unit)? = null,
    dismissCallback: ((String) -> Unit)? = null,
    onNo: ((String) -> Unit)? = null,
    cancelListener: (() -> Unit)? = null,
    negativeCallback: (() -> Unit)? = null,
    cancelCallBack: (() -> Unit)? = null,
    negativeButtonCallback: (() -> Unit)? = null,
    onYes: (() -> Unit)? = null,
): Dialog {
    val onConfirm = callback ?: positiveCallback ?: confirmListener ?: callBack ?: dismissCallback ?: onNo
    val onCancel = cancelListener ?: negativeCallback ?: cancelCallBack ?: negativeButtonCallback ?: onYes
    return openConfirmationWithCallbackDialog(
        title = (title ?: screenTitle).toNonNullString(),
        subTitle = message.toNonNullString(),
        cancelButtonText = if (isSingleButton) "" else (cancelBtnTitle ?: yesText).toNonNullString(),
        confirmButtonText = (confirmBtnTitle ?: positiveBtnText ?: noText).toNonNullString(),
        showEditText = showEditText || showPassword != null,
        isFromCardReaderAmount = isFromCardReaderAmount,
        isDismissTouchOutside = !isCancellable,
        comparePassword = showPassword.toNonNullString(),
        onConfirmClick = { onConfirm?.invoke(it) },
        onCancelClick = { onCancel?.invoke() }
    )
}
