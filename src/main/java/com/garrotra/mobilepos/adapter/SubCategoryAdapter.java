/*
 * Binds subcategories as tappable tiles with a single selection tracked by id. The row whose id
 * matches selectedSubCategoryId, compared ignoring case, shows its selected layout. Every other
 * row shows a gradient tile built from its own colours. Tapping a name stores that id, rebinds
 * every row so the highlight moves, then passes the position and category to the listener.
 */
package com.garrotra.mobilepos.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.mobilepos.R;
import com.garrotra.mobilepos.data.model.Category;
import com.garrotra.mobilepos.utils.RecyclerviewItemClickListener;
import com.garrotra.mobilepos.utils.Validators;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    /**
     * Null until a tile is tapped, so no row starts selected unless a caller assigns it; it
     * survives notifyList, so an item with the same id in a new list stays highlighted.
     */
    public String selectedSubCategoryId;
    private Activity activity;
    private RecyclerviewItemClickListener recyclerviewItemClickListener;
    public ArrayList<Category> subcategories;
    private RadioButton checkedRadio;
    public int itemWidth = 0;

    public SubCategoryAdapter(ArrayList<Category> subcategories, RecyclerviewItemClickListener recyclerviewItemClickListener) {
        this.subcategories = subcategories;
        this.recyclerviewItemClickListener = recyclerviewItemClickListener;
    }

    /**
     * Swaps in the new list and rebinds everything; there is no per-item diffing, so every visible
     * row is redrawn.
     */
    public void notifyList(ArrayList<Category> subcategories) {
        this.subcategories = subcategories;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            Category category = subcategories.get(position);
            Context context = holder.itemView.getContext();

            // Both layouts exist in every row and are toggled rather than rebuilt; the white text
            // and green background set here go on the layout that is then hidden, and the visible
            // one shows the name through tvCategoryNameSelected.
            if (selectedSubCategoryId != null && selectedSubCategoryId.equalsIgnoreCase(category.getId())) {
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.clCategory.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_green_rounded_corner_8_filled_));

                holder.clCategory.setVisibility(View.GONE);
                holder.clCategorySelected.setVisibility(View.VISIBLE);

            } else {

                holder.clCategory.setVisibility(View.VISIBLE);
                holder.clCategorySelected.setVisibility(View.GONE);

                // This resource is the fallback background and stays only if the gradient below
                // cannot be built.
                holder.clCategory.setBackgroundResource(R.drawable.selected_green_rounded_corner_8_filled_);
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.black));

                try {
                    // A two-stop vertical gradient from top colour to bottom colour; a missing or
                    // malformed colour makes parsing throw, the catch prints it, and the tile
                    // keeps the fallback above.
                    GradientDrawable gd = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{Color.parseColor(category.getTop_color()), Color.parseColor(category.getBottom_color())});
                    // GradientDrawable takes the radius in pixels, so this 20 is not scaled and
                    // looks smaller on denser screens.
                    gd.setCornerRadius(20f);
                    holder.clCategory.setBackground(gd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With no font colour the text is white, which overrides the black set above. A
                // malformed font colour is ignored and the text stays black.
                if (Validators.isNullOrEmpty(category.getFont_color())) {
                    holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    try {
                        holder.tvName.setTextColor(Color.parseColor(category.getFont_color()));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }


            holder.tvName.setText(category.getName());
            holder.tvCategoryNameSelected.setText(category.getName());
            // Only the name text reacts to taps. The id is stored before notifyDataSetChanged so
            // the rebind sees the new selection; the listener runs afterwards with the position
            // captured at bind time.
            holder.tvName.setOnClickListener(view -> {
                selectedSubCategoryId = category.getId();
                notifyDataSetChanged();
                if (recyclerviewItemClickListener != null) {
                    recyclerviewItemClickListener.onItemClick(position, category);
                }
            });

        } catch (Exception e) {
            // A failure while binding is only printed, which can leave the row partly styled.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the field on each call, so after notifyList the count comes from the new list.
        return subcategories.size();
    }

    /**
     * A non-static inner class, so every holder keeps a reference to its adapter; it caches the
     * two alternative layouts and their name views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout clCategory;
        private ConstraintLayout clCategorySelected;
        private TextView tvName;
        private TextView tvCategoryNameSelected;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            clCategory = itemView.findViewById(R.id.clCategory);
            clCategorySelected = itemView.findViewById(R.id.clCategorySelected);
            tvName = itemView.findViewById(R.id.tvCategoryName);
            tvCategoryNameSelected = itemView.findViewById(R.id.tvCategoryNameSelected);

        }
    }
}
