/*
 * Binds a list of addons into product-style cards, one per addon, each showing name, quantity and
 * price with plus and minus icons. Each bind first resets the card to default grey and black. It
 * then recolours the card by quantity: a zero or negative quantity takes the addon's own top and
 * bottom colours, and a positive one switches to a fixed lavender and white highlight. Taps on
 * plus or minus go to the listener with the row's position and addon; the adapter itself never
 * changes the list or any quantity.
 */
package com.garrotra.mobilepos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.mobilepos.R;
import com.garrotra.mobilepos.data.model.Addon;
import com.garrotra.mobilepos.ui.base.MyApp;
import com.garrotra.mobilepos.utils.RecyclerviewAddonItemClickListener;
import com.garrotra.mobilepos.utils.Validators;

import java.util.ArrayList;

public class SubAddonAdapter extends RecyclerView.Adapter<SubAddonAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear once the
     * caller notifies the adapter; getItemCount reads its size directly.
     */
    private final ArrayList<Addon> subAddons;
    /**
     * May be null; both click handlers check it before calling, so with a null listener the icons
     * do nothing.
     */
    private final RecyclerviewAddonItemClickListener itemClickListener;




    public SubAddonAdapter(ArrayList<Addon> subAddons, RecyclerviewAddonItemClickListener itemClickListener) {
        this.subAddons = subAddons;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public SubAddonAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the item_products layout; the ViewHolder looks its views up once, so
        // binding does no view searches.
        return new SubAddonAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_products, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubAddonAdapter.ViewHolder holder, int position) {
        try {
            Addon addon = subAddons.get(position);

            // A recycled row starts from the default colours here before the branches below
            // restyle it for the addon it now shows.
            holder.cvProduct.setCardBackgroundColor(ContextCompat.getColorStateList(holder.ivMinus.getContext(), R.color.dark_gray));
            holder.tvProduct.setTextColor(ContextCompat.getColor(holder.ivMinus.getContext(), R.color.black));

            Context context = holder.itemView.getContext();

            // A zero or negative quantity uses the addon's own colours. If a colour string cannot
            // be parsed, the row falls back to the default colours.
            if (addon.getQuantity() <= 0) {
                holder.ivMinus.setImageResource(R.drawable.icon_minus);
                if (Validators.isNullOrEmpty(addon.getTop_color())) {
                    holder.cvProduct.setCardBackgroundColor(ContextCompat.getColorStateList(context, R.color.dark_gray));
                    holder.tvProduct.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.chip_green_color));
                } else {
                    try {
                        holder.cvProduct.setCardBackgroundColor(Color.parseColor(addon.getTop_color()));
                        if (Validators.isNullOrEmpty(addon.getBottom_color())) {
                            // With a top colour but no bottom colour, the name and price text fall
                            // back to white.
                            holder.tvProduct.setTextColor(Color.parseColor("#ffffff"));
                            holder.tvPrice.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            holder.tvProduct.setTextColor(Color.parseColor(addon.getBottom_color()));
                            holder.tvPrice.setTextColor(Color.parseColor(addon.getBottom_color()));
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        holder.cvProduct.setCardBackgroundColor(ContextCompat.getColorStateList(context, R.color.dark_gray));
                        holder.tvProduct.setTextColor(ContextCompat.getColor(context, R.color.black));
                        holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.chip_green_color));
                    }
                }
            } else {
                // A positive quantity marks the row as chosen: the enabled minus icon and a fixed
                // lavender card with white text, ignoring the addon's own colours.
                holder.ivMinus.setImageResource(R.drawable.ic_subtract_enable);
                holder.cvProduct.setCardBackgroundColor(ContextCompat.getColorStateList(context, R.color.lavender));
                holder.tvProduct.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            holder.tvProductName.setText(addon.getName());
            holder.tvProductTotal.setText(addon.getQuantity() + "");
            // The price is the currency symbol followed by two decimals; a price of 4.5 shows as
            // the symbol then 4.50.
            holder.tvProductPrice.setText(MyApp.Companion.getCurrencySymbol() + format(Float.valueOf(addon.getPrice())));

            // Only an exact zero hides the minus icon; any other quantity, including a negative
            // one, leaves it visible.
            if (addon.getQuantity() == 0) {
                holder.ivMinus.setVisibility(View.GONE);
            } else {
                holder.ivMinus.setVisibility(View.VISIBLE);
            }

            // Position and addon are captured at bind time and passed as they were then; the
            // handlers are replaced on every bind, so a recycled view calls back with its current
            // row.
            holder.ivPlus.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onAddAddonClick(position, addon);
                }
            });
            holder.ivMinus.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onMinusAddonClick(position, addon);
                }
            });

        } catch (Exception e) {
            // Any failure while binding is only printed, and the row keeps whatever was set before
            // the failure.
            e.printStackTrace();
        }
    }

    /**
     * Uses the default locale, so the decimal separator follows the device setting; 12.0 gives
     * 12.00 and 3.456 rounds to 3.46.
     */
    String format(Float value) {
        return String.format("%.2f", value);
    }

    @Override
    public int getItemCount() {
        return subAddons.size();
    }

    /**
     * Several fields point at the same view: tvProduct and tvProductName share one id, as do
     * tvCount with tvProductTotal and tvPrice with tvProductPrice, so styling one styles the
     * other.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvProduct;
        TextView tvCount;
        TextView tvPrice;


        private TextView tvProductName;
        private ImageView ivMinus;
        private ImageView ivPlus;
        private TextView tvProductTotal;
        private TextView tvProductPrice;
        private CardView cvProduct;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvProduct = itemView.findViewById(R.id.tvProductName);
            tvCount = itemView.findViewById(R.id.tvProductTotal);
            tvPrice = itemView.findViewById(R.id.tvProductPrice);

            tvProductName = itemView.findViewById(R.id.tvProductName);
            ivMinus = itemView.findViewById(R.id.ivMinus);
            ivPlus = itemView.findViewById(R.id.ivPlus);
            tvProductTotal = itemView.findViewById(R.id.tvProductTotal);
            tvProductPrice = itemView.findViewById(R.id.tvProductPrice);
            // The card is looked up under the id clCategory and stored as a CardView, so that view
            // in item_products must be a CardView or the cast fails when the holder is created.
            cvProduct = itemView.findViewById(R.id.clCategory);
        }
    }
}
