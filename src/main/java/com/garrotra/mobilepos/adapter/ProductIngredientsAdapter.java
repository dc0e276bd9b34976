/*
 * Lists a product's ingredients as rows where the user can add extra portions, take portions back,
 * or mark the ingredient as removed. Each row's controls are shown according to the ingredient's
 * with and without flags. State lives on the ProductIngredient objects themselves: quantity counts
 * extras, and the alreadyRemoved flag together with quantity 1 marks a removal. Each click handler
 * changes that state, reports the item to the with or without listener, and calls
 * notifyDataSetChanged so every row is rebound from the new state.
 */
package com.garrotra.mobilepos.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.mobilepos.R;
import com.garrotra.mobilepos.data.model.ProductIngredient;
import com.garrotra.mobilepos.ui.base.MyApp;
import com.garrotra.mobilepos.utils.RecyclerviewItemClickListener;

import java.util.ArrayList;

public class ProductIngredientsAdapter extends RecyclerView.Adapter<ProductIngredientsAdapter.ViewHolder> {

    /**
     * Held by reference; the click handlers change its elements in place, so the caller's list
     * sees every change.
     */
    private ArrayList<ProductIngredient> productIngredients;
    /**
     * Called after plus taps; null is allowed and only skips the callback.
     */
    private RecyclerviewItemClickListener withItemClickListener;
    /**
     * Called after minus and remove taps; null is allowed and only skips the callback.
     */
    private RecyclerviewItemClickListener withoutItemClickListener;

    public ProductIngredientsAdapter(ArrayList<ProductIngredient> productIngredients, RecyclerviewItemClickListener withItemClickListener, RecyclerviewItemClickListener withoutItemClickListener) {
        this.productIngredients = productIngredients;
        this.withItemClickListener = withItemClickListener;
        this.withoutItemClickListener = withoutItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ingredients, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            ProductIngredient productIngredient = productIngredients.get(position);
            holder.tvIngredientName.setText(productIngredient.getIngredient_name());
            holder.tvIngredientPrice.setText(MyApp.Companion.getCurrencySymbol() + productIngredient.getPrice());
            holder.tvIngredientQty.setText(productIngredient.getQuantity() + "");
            holder.itemView.getContext();
            // There are three display states: removed (quantity above 0 with alreadyRemoved set),
            // added (quantity above 0), and the default with nothing chosen.
            if (productIngredient.getQuantity() > 0) {
                // A removed row shows only the removed label and plus, so the next plus tap
                // restores the ingredient; the quantity is hidden because its 1 only marks the
                // removal.
                if (productIngredient.isAlreadyRemoved()) {
                    holder.tvRemoved.setVisibility(View.VISIBLE);
                    holder.tvRemove.setVisibility(View.INVISIBLE);
                    holder.ivPlus.setVisibility(View.VISIBLE);
                    holder.ivMinus.setVisibility(View.INVISIBLE);
                    holder.tvIngredientQty.setVisibility(View.GONE);
                } else {
                    holder.tvRemoved.setVisibility(View.GONE);
                    if (productIngredient.getWithout()) {
                        holder.tvRemove.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvRemove.setVisibility(View.INVISIBLE);
                    }
                    if (productIngredient.getWith()) {
                        holder.ivPlus.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivPlus.setVisibility(View.INVISIBLE);
                    }
                    // Minus stays visible for any added quantity whatever the without flag says,
                    // so extras can always be taken back.
                    holder.ivMinus.setVisibility(View.VISIBLE);
                    holder.tvIngredientQty.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvRemoved.setVisibility(View.GONE);
                holder.tvIngredientQty.setVisibility(View.VISIBLE);
                if (productIngredient.getWith()) {
                    holder.ivPlus.setVisibility(View.VISIBLE);
                } else {
                    holder.ivPlus.setVisibility(View.INVISIBLE);
                }
                if (productIngredient.getWithout()) {
                    holder.ivMinus.setVisibility(View.VISIBLE);
                    holder.tvRemove.setVisibility(View.VISIBLE);
                } else {
                    holder.ivMinus.setVisibility(View.INVISIBLE);
                    holder.tvRemove.setVisibility(View.INVISIBLE);
                }
            }

            // The handlers capture the ingredient and the position of this bind, and pass both to
            // the listeners.
            holder.ivPlus.setOnClickListener(v -> {
                // On a removed ingredient, plus undoes the removal to quantity 0 rather than
                // adding an extra. Example: (1, removed) becomes (0, not removed), then the next
                // tap gives (1, not removed).
                if (productIngredient.isAlreadyRemoved()) {
                    productIngredient.setQuantity(0);
                    productIngredient.setAlreadyRemoved(false);
                } else {
                    productIngredient.setQuantity(productIngredient.getQuantity() + 1);
                }
                if (withItemClickListener != null) {
                    withItemClickListener.onItemClick(position, productIngredient);
                }
                notifyDataSetChanged();
            });
            holder.ivMinus.setOnClickListener(v -> {
                // Minus decrements while there are extras; at 0, or when already removed, it
                // switches to the removal state. Example: 2 goes to 1, then 0, and the next tap
                // gives quantity 1 with alreadyRemoved true.
                if (productIngredient.getQuantity() > 0 && !productIngredient.isAlreadyRemoved()) {
                    productIngredient.setQuantity(productIngredient.getQuantity() - 1);
                    productIngredient.setAlreadyRemoved(false);
                } else {
                    productIngredient.setQuantity(1);
                    productIngredient.setAlreadyRemoved(true);
                }
                if (withoutItemClickListener != null) {
                    withoutItemClickListener.onItemClick(position, productIngredient);
                }
                notifyDataSetChanged();
            });
            // Remove goes straight to the removal state from any quantity; here the adapter is
            // refreshed before the without listener is called.
            holder.tvRemove.setOnClickListener(view -> {
                productIngredient.setQuantity(1);
                holder.tvRemove.setVisibility(View.INVISIBLE);
                productIngredient.setAlreadyRemoved(true);
                notifyDataSetChanged();
                if (withoutItemClickListener != null) {
                    withoutItemClickListener.onItemClick(position, productIngredient);
                }
            });
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return productIngredients.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIngredientName, tvIngredientPrice, tvIngredientQty, tvRemove, tvRemoved;
        ImageView ivPlus, ivMinus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRemove = itemView.findViewById(R.id.tvRemove);
            tvRemoved = itemView.findViewById(R.id.tvRemoved);
            tvIngredientName = itemView.findViewById(R.id.tvProductName);
            tvIngredientPrice = itemView.findViewById(R.id.tvProductPrice);
            ivMinus = itemView.findViewById(R.id.ivMinus);
            ivPlus = itemView.findViewById(R.id.ivPlus);
            tvIngredientQty= itemView.findViewById(R.id.tvProductTotal);
        }

    }
}
