/*
 * A modal dialog that asks the user either for a money amount or for a split count, and sends the
 * parsed number back through a listener. Arguments are read in onViewCreated before initViews and
 * setListeners run, so both of those see the chosen mode, the title, the amount and the count.
 * Confirm checks the text, passes the value to the listener and dismisses the dialog. Cancel
 * passes null instead.
 */
package com.garrotra.mobilepos.ui.new_order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.garrotra.mobilepos.R;
import com.garrotra.mobilepos.interface_package.DialogDismissListenerChargers;
import com.garrotra.mobilepos.ui.base.MyApp;
import com.garrotra.mobilepos.utils.MoneyTextWatcher;
import com.garrotra.mobilepos.utils.Validators;

public class EnterAmountSplitDialogFragment extends DialogFragment  {

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }
    private boolean isFromCount;
    private String title;
    private float amount;
    /**
     * Stays 1 when no arguments are given or the "split_count" key is missing.
     */
    private int split_count = 1;
    private MaterialButton btnConfirm, btnCancel;

    private AppCompatEditText etAmount;

    @Override
    public void onStart() {
        super.onStart();
        // The user cannot close the dialog with back or an outside tap, only with the two buttons,
        // and each button notifies the listener before dismissing.
        getDialog().setCancelable(false);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private DialogDismissListenerChargers dialogDismissListener;
    public void setDialogDismissListener(
            DialogDismissListenerChargers dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_enter_amount, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            if (getArguments() != null) {
                // Missing keys fall back to 0, null, false and 1 in that order, so a null title
                // skips the title and hint setup in initViews.
                amount = getArguments().getFloat("amount", 0f);
                title = getArguments().getString("title");
                isFromCount = getArguments().getBoolean("isFromCount",false);
                split_count = getArguments().getInt("split_count",1);
            }
            initViews(view);
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {
            TextView titleView = view.findViewById(R.id.tvTitle);
            btnConfirm = view.findViewById(R.id.btnConfirm);
            btnCancel = view.findViewById(R.id.btnCancel);

            etAmount = view.findViewById(R.id.etAmount);
            if(!isFromCount) {
                if (!Validators.isNullOrEmpty(title)) {
                    // The title and the formatted amount are joined with no separator, so the
                    // amount reads as part of the heading.
                    titleView.setText(title + MyApp.df.INSTANCE.format(amount));
                    etAmount.setHint(title);
                }
                etAmount.setText(MyApp.df.INSTANCE.format(amount));
            }else{
                if (!Validators.isNullOrEmpty(title)) {
                    titleView.setText(title);
                    etAmount.setHint(title);
                }
                // Count mode shows the count as a plain integer string, for example "1", with no
                // money formatting.
                etAmount.setText(""+split_count);
            }
            // Puts the cursor at the end of the prefilled text so new typing appends to it.
            etAmount.setSelection(etAmount.getText().toString().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            if(!isFromCount) {
                // Only amount mode gets money formatting. Confirm removes commas before parsing
                // because the formatted text can contain them.
                etAmount.addTextChangedListener(new MoneyTextWatcher(etAmount));
            }
            btnConfirm.setOnClickListener(view -> {
                etAmount.setError(null);
                // Empty input shows the title as a prompt, or a default message when there is no
                // title.
                if (Validators.isNullOrEmpty(etAmount.getText().toString())) {
                    if (!Validators.isNullOrEmpty(title)){
                        if(isFromCount)
                            etAmount.setError(title.toLowerCase());
                        else
                            etAmount.setError("Please " + title.toLowerCase());
                    }
                    else
                        etAmount.setError("Please enter amount");
                }else if(isFromCount || ((Float.parseFloat(etAmount.getText().toString().replaceAll(",", "")) > 0f) && (Float.parseFloat(etAmount.getText().toString().replaceAll(",", "")) <= MyApp.ourInstance.roundTo(amount)))) {
                // In amount mode the value must be above 0 and at most the rounded original
                // amount. With amount 50, "25.5" passes and "60" is rejected. Count mode skips
                // this range check.
                if (dialogDismissListener != null)
                    dialogDismissListener.onDialogDismiss(Float.parseFloat(etAmount.getText().toString().replaceAll(",", "")), "");
                dismiss();
            }else{
                    // A rejected amount shows the title followed by the allowed maximum.
                    etAmount.setError(title + MyApp.df.INSTANCE.format(amount));
                }


            });

            btnCancel.setOnClickListener(view -> {
                if (dialogDismissListener != null)
                    dialogDismissListener.onDialogDismiss(null, "");
                dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeStatus() {
    }

}
