/*
 * Binds product cards whose look depends on how many of that product are already in the cart, a
 * count the adapter asks MyApp for on every bind. Products not in the cart use their own top and
 * bottom colors when the product_background_type setting is full, and otherwise a dark gray card.
 * Products in the cart turn lavender and show their count. Taps on a card's minus or plus area
 * only report the product and position to the two listeners. The adapter changes no cart state
 * itself, so the counts shown update only when it is notified again.
 */
package com.garrotra.mobilepos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.mobilepos.R;
import com.garrotra.mobilepos.data.model.Product;
import com.garrotra.mobilepos.model.SiteSetting;
import com.garrotra.mobilepos.ui.base.MyApp;
import com.garrotra.mobilepos.utils.RecyclerviewItemClickListener;
import com.garrotra.mobilepos.utils.Validators;

import java.util.ArrayList;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ViewHolder> {

    /**
     * Shared application instance used for settings, the image option and cart counts.
     */
    private final MyApp myApp = MyApp.ourInstance;
    private final RecyclerviewItemClickListener itemClickListener;
    private final RecyclerviewItemClickListener minusItemClickListener;
    private ArrayList<Product> products;
    /**
     * True only when the product_background_type setting exists and its value is full, ignoring
     * case; checked on every bind.
     */
    private boolean showBackground = false;
    private boolean showImages;
    private boolean isFromSearchProduct = false;

    /**
     * Both constructors read the image option and the background setting once, so these values
     * stay fixed for the adapter's lifetime.
     */
    public ProductsAdapter(ArrayList<Product> products, RecyclerviewItemClickListener itemClickListener, RecyclerviewItemClickListener minusItemClickListener) {
        this.products = products;
        this.itemClickListener = itemClickListener;
        this.minusItemClickListener = minusItemClickListener;
        this.showImages = myApp.productImageEnabled();
        SiteSetting productBackgroundMode = myApp.findSetting("product_background_type");
        if (productBackgroundMode != null && productBackgroundMode.getValue().equalsIgnoreCase("full")) {
            this.showBackground = true;
        }
    }

    /**
     * Same as the other constructor, but it also stores whether the list comes from a product
     * search.
     */
    public ProductsAdapter(ArrayList<Product> products, boolean isFromSearchProduct, RecyclerviewItemClickListener itemClickListener, RecyclerviewItemClickListener minusItemClickListener) {
        this.products = products;
        this.isFromSearchProduct = isFromSearchProduct;
        this.itemClickListener = itemClickListener;
        this.minusItemClickListener = minusItemClickListener;
        this.showImages = myApp.productImageEnabled();
        SiteSetting productBackgroundMode = myApp.findSetting("product_background_type");
        if (productBackgroundMode != null && productBackgroundMode.getValue().equalsIgnoreCase("full")) {
            this.showBackground = true;
        }
    }

    /**
     * Replaces the list reference and redraws every row from the new list.
     */
    public void notifyProductList(ArrayList<Product> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_products, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Both icons are hidden on each bind; the constMinus and constPlus areas take the
            // taps.
            holder.ivMinus.setVisibility(View.GONE);
            holder.ivPlus.setVisibility(View.GONE);

            Product product = products.get(position);
            if (product.getName() != null) {
                holder.tvProduct.setText(product.getName());
            }
            // The %.2f format uses the default locale, so 4.5 shows as 4.50, or 4,50 where the
            // locale uses a decimal comma.
            holder.tvPrice.setText(MyApp.Companion.getCurrencySymbol() + String.format("%.2f", product.getSelected_price()));
            Context context = holder.itemView.getContext();

            // Cart quantity for this product id; 0 or less means the product is not in the cart.
            int count = myApp.getCartProductsCount(product.getId());

            // The minus area reports to minusItemClickListener, the plus area to itemClickListener.
            holder.constMinus.setOnClickListener(v -> {
                if (minusItemClickListener != null) {
                    minusItemClickListener.onItemClick(position, product);
                }
            });
            holder.constPlus.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, product);
                }
            });

            try {
                // Example: count 0, top color #FF0000, no bottom color and background mode full
                // gives a red card with white text. A count of 3 gives a lavender card whatever
                // the product colors are.
                if (count <= 0) {
                    holder.ivMinus.setImageResource(R.drawable.icon_minus);
                    // Product colors apply only when a top color is set and the full background
                    // mode is on; a missing bottom color falls back to white text.
                    if (!Validators.isNullOrEmpty(product.getTop_color()) && showBackground) {
                        holder.cvProduct.setCardBackgroundColor(Color.parseColor(product.getTop_color()));
                        if (Validators.isNullOrEmpty(product.getBottom_color())) {
                            holder.tvProduct.setTextColor(Color.parseColor("#ffffff"));
                            holder.tvPrice.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            holder.tvProduct.setTextColor(Color.parseColor(product.getBottom_color()));
                            holder.tvPrice.setTextColor(Color.parseColor(product.getBottom_color()));
                        }
                    } else {
                        holder.cvProduct.setCardBackgroundColor(ContextCompat.getColorStateList(context, R.color.dark_gray));
                        holder.tvProduct.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }
                } else {
                    holder.ivMinus.setImageResource(R.drawable.ic_subtract_enable);
                    holder.cvProduct.setCardBackgroundColor(ContextCompat.getColorStateList(context, R.color.lavender));
                    holder.
                            tvProduct.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.cvProduct.setCardBackgroundColor(ContextCompat.getColorStateList(context, R.color.dark_gray));
                holder.tvProduct.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            // The count text is always set but is shown only when positive; INVISIBLE keeps its
            // space, so the card layout does not shift.
            holder.tvCount.setText("" + count);
            if (count > 0) {
                holder.tvCount.setVisibility(View.VISIBLE);
            } else {
                holder.tvCount.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProduct, tvPrice, tvCount;
        private CardView cvProduct;
        private ImageView ivMinus, ivPlus;
        private ConstraintLayout constPlus, constMinus;

        public ViewHolder(View itemView) {
            super(itemView);
            constPlus = itemView.findViewById(R.id.constPlus);
            constMinus = itemView.findViewById(R.id.constMinus);
            ivMinus = itemView.findViewById(R.id.ivMinus);
            ivPlus = itemView.findViewById(R.id.ivPlus);
            tvProduct = itemView.findViewById(R.id.tvProductName);
            tvCount = itemView.findViewById(R.id.tvProductTotal);
            tvPrice = itemView.findViewById(R.id.tvProductPrice);
            // The card is looked up by the id clCategory in item_products.
            cvProduct = itemView.findViewById(R.id.clCategory);
        }
    }
}
