/*
 * Shows a product's addon groups as a collapsible list, with each group opening onto a
 * three-column grid of its child addons drawn by a SubAddonAdapter. Which group is open comes from
 * the shared expandedPosition, which starts at 0 so the first group opens, together with each
 * group's own expended flag. Add and minus taps in a grid change the tapped addon's quantity and
 * price, the group's selected count and its list of OrderItemAddon entries. The add path stops at
 * the group's maximum, and both paths can open the next group when the count equals that maximum.
 * Every change ends with notifyDataSetChanged on both the outer and the inner adapter, so both
 * lists redraw from the model objects.
 */
package com.garrotra.mobilepos.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotra.mobilepos.R;
import com.garrotra.mobilepos.data.model.Addon;
import com.garrotra.mobilepos.data.model.OrderItemAddon;
import com.garrotra.mobilepos.data.model.ProductAddon;
import com.garrotra.mobilepos.ui.base.MyApp;
import com.garrotra.mobilepos.utils.LogUtils;
import com.garrotra.mobilepos.utils.RecyclerviewAddonItemClickListener;
import com.garrotra.mobilepos.utils.RecyclerviewItemClickListener;
import com.garrotra.mobilepos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ProductsAddonAdapter extends RecyclerView.Adapter<ProductsAddonAdapter.ViewHolder> {

    /**
     * Used to show the toast when the maximum is reached.
     */
    private Context mContext;
    private RecyclerviewItemClickListener recyclerviewItemClickListener;
    private RecyclerviewItemClickListener subAddonClickListener;
    private ArrayList<ProductAddon> productAddons;
    /**
     * One pool shared by every group's inner RecyclerView, so sub-addon views can be reused across
     * groups.
     */
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Order type id passed to calculatedAddonPrice whenever an addon's quantity changes.
     */
    private String orderTypeId;
    /**
     * Index of the open group, or -1 when none is open through it; it is public, so callers can
     * read or set it before a redraw.
     */
    public int expandedPosition = -1;

    public ProductsAddonAdapter(Context context, ArrayList<ProductAddon> productAddons, String orderTypeId, RecyclerviewItemClickListener recyclerviewItemClickListener, RecyclerviewItemClickListener subAddonClickListener) {
        expandedPosition = 0;

        this.productAddons = productAddons;
        this.orderTypeId = orderTypeId;
        this.mContext = context;
        this.recyclerviewItemClickListener = recyclerviewItemClickListener;
        this.subAddonClickListener = subAddonClickListener;
        this.viewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_addon_old_designb, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {

            ProductAddon productAddon = productAddons.get(position);
            Addon addon = productAddon.getAddon();
            Context context = holder.itemView.getContext();

            // A group is drawn open if it is at expandedPosition or its expended flag is set, so
            // more than one group can be open at once. Open groups turn lavender with the arrow at
            // 270 degrees; closed ones are black with the arrow at 90.
            if (expandedPosition != position && !productAddon.isExpended()) {
                holder.rvSubAddons.setVisibility(View.GONE);
                holder.ivCollapseImage.setRotation(90);
                holder.tvAddonName.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.ivCollapseImage.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
                holder.tvMaxQty.setTextColor(ContextCompat.getColor(context, R.color.black));

            } else {
                holder.rvSubAddons.setVisibility(View.VISIBLE);
                holder.ivCollapseImage.setRotation(270);
                holder.tvAddonName.setTextColor(ContextCompat.getColor(context, R.color.lavender));
                holder.ivCollapseImage.setColorFilter(ContextCompat.getColor(context, R.color.lavender), PorterDuff.Mode.SRC_IN);
                holder.tvMaxQty.setTextColor(ContextCompat.getColor(context, R.color.lavender));
            }

            if (addon != null) {
                // A group with any minimum is labeled required and shows its maximum; otherwise it
                // is labeled optional, and the max text is INVISIBLE so the row keeps its height.
                if (productAddon.getMin_quantity() > 0) {
                    holder.tvAddonName.setText(addon.getName() + " (Required)");
                    holder.tvMaxQty.setText("Max. " + productAddon.getMax_quantity());
                    holder.tvMaxQty.setVisibility(View.VISIBLE);
                } else {
                    holder.tvAddonName.setText(addon.getName() + " (Optional)");
                    holder.tvMaxQty.setVisibility(View.INVISIBLE);
                }
                // The holder may have shown another group, so its child list is cleared and
                // refilled before the inner adapter redraws.
                holder.subAddons.clear();
                if (addon.getChildren() != null && addon.getChildren().size() > 0) {
                    holder.subAddons.addAll(addon.getChildren());
                }
                holder.subAddonAdapter.notifyDataSetChanged();
                holder.rvSubAddons.setRecycledViewPool(viewPool);
            } else {
                // With no addon, the name, the max label and the child list are not updated in
                // this bind.
                LogUtils.e("Addon null");
            }
            // Tapping the name toggles this group as expandedPosition and redraws every row; it
            // does not touch the expended flag.
            holder.tvAddonName.setOnClickListener(view -> {
                if (expandedPosition == position) {
                    expandedPosition = -1;
                } else {
                    expandedPosition = position;
                }
                notifyDataSetChanged();
            });
            // The arrow toggles the same way, but when closing the group at expandedPosition it
            // also clears the expended flag, which would otherwise keep the group drawn open.
            holder.ivCollapseImage.setOnClickListener(view -> {
                if (expandedPosition == position) {
                    productAddon.setExpended(false);
                    expandedPosition = -1;
                } else {
                    expandedPosition = position;
                }
                notifyDataSetChanged();
            });

            // Replaced on every bind, so the holder's forwarding listener always acts on the group
            // now bound at this position.
            holder.subAddonListener = new RecyclerviewAddonItemClickListener() {
                // Plain taps on a sub-addon do nothing; selection changes only through add and
                // minus.
                @Override
                public void onItemClick(int subAddonPosition, Object object) {

                }

                @Override
                public void onAddAddonClick(int subAddonPosition, Object object) {
                    LogUtils.e("onAddAddonClick ", " "+productAddon.getSelectedQuantity());
                    Addon addon = (Addon) object;
                    // The selection flag is set first. If the group is already at its maximum,
                    // the flag follows the addon's counted quantity and nothing is counted.
                    // Example: max 2 with 2 selected gives the toast and no change.
                    addon.setSelected(true);
                    if (productAddon.getSelectedQuantity()>=productAddon.getMax_quantity()){
                        addon.setSelected(addon.getQuantity() > 0);
                        ToastUtils.makeLongToast(mContext, "You can select maximum " + productAddon.getMax_quantity() + " addons");
                        holder.subAddonAdapter.notifyDataSetChanged();
                        return;
                    }

                    // The addon's count, the group's count and the addon's price are updated
                    // together; the price is recomputed through MyApp for this order type after
                    // the quantity changes.
                    addon.setQuantity(addon.getQuantity() + 1);
                    productAddon.setSelectedQuantity(productAddon.getSelectedQuantity() + 1);
                    // The new count is also written onto the list entry at the bound position.
                    productAddons.get(position).setSelectedQuantity(productAddon.getSelectedQuantity());
                    addon.setSelected_price(MyApp.ourInstance.calculatedAddonPrice(orderTypeId, addon));

                    // Entries are matched by addon id with Objects.equals, so null ids compare
                    // without throwing; only the first match is used.
                    List<OrderItemAddon> orderItemAddonsList = productAddon.getSelectedOrderItemAddon().stream().
                            filter(obj -> Objects.equals(obj.getAddon_id(), addon.getId())).collect(Collectors.toList());
                    // The first selection creates an entry at quantity 1 with the current price
                    // and the logged-in user as updater. Later selections raise its quantity and
                    // recompute total from the price stored on the entry. Example: at price 1.50,
                    // the third tap gives quantity 3 and total 4.50.
                    if (orderItemAddonsList.isEmpty()) {
                        OrderItemAddon orderItemAddon = new OrderItemAddon();
                        orderItemAddon.setAddon_id(addon.getId());
                        orderItemAddon.setAddon_name(addon.getName());
                        orderItemAddon.setPrice(addon.getSelected_price());
                        orderItemAddon.setQuantity(1);
                        orderItemAddon.setTotal(orderItemAddon.getPrice() * orderItemAddon.getQuantity());
                        orderItemAddon.setUpdater_id(MyApp.ourInstance.myPreferences.getLoggedInUser().getId());
                        productAddon.getSelectedOrderItemAddon().add(orderItemAddon);
                    } else {
                        OrderItemAddon orderItemAddon = orderItemAddonsList.get(0);
                        orderItemAddon.setQuantity(orderItemAddon.getQuantity() + 1);
                        orderItemAddon.setTotal(orderItemAddon.getPrice() * orderItemAddon.getQuantity());
                    }
                    // Once the maximum is reached, collapse this group and move on to the next one
                    if (productAddon.getSelectedQuantity() == productAddon.getMax_quantity()) {
                        // The next group opens only if one exists, and expandedPosition moves one
                        // past its current value. Example: the first group, with max 2, gets its
                        // second addon, and expandedPosition goes from 0 to 1.
                        if (position + 1 < getItemCount()) {
                            productAddon.setExpended(false);
                            expandedPosition = expandedPosition + 1;
                        }
                    }
                    // The outer redraw applies the new open group; the inner redraw shows the new
                    // addon quantity.
                    notifyDataSetChanged();
                    holder.subAddonAdapter.notifyDataSetChanged();
                }

                @Override
                public void onMinusAddonClick(int subAddonPosition, Object object) {

                    // Minus mirrors add: the addon count, the group count and the price change
                    // together, with no maximum check.
                    Addon addon = (Addon) object;

                    addon.setQuantity(addon.getQuantity() - 1);
                    productAddon.setSelectedQuantity(productAddon.getSelectedQuantity() - 1);
                    productAddons.get(position).setSelectedQuantity(productAddon.getSelectedQuantity());
                    addon.setSelected_price(MyApp.ourInstance.calculatedAddonPrice(orderTypeId, addon));

                    List<OrderItemAddon> orderItemAddonsList = productAddon.getSelectedOrderItemAddon().stream().
                            filter(obj -> Objects.equals(obj.getAddon_id(), addon.getId())).collect(Collectors.toList());
                    // An entry whose quantity reaches 0 is removed from the group's list;
                    // otherwise its total is recomputed. Example: quantity 3 at 1.50 drops to 2,
                    // with total 3.00.
                    if (!orderItemAddonsList.isEmpty()) {
                        OrderItemAddon orderItemAddon = orderItemAddonsList.get(0);
                        orderItemAddon.setQuantity(orderItemAddon.getQuantity() - 1);
                        if (orderItemAddon.getQuantity() == 0) {
                            productAddon.getSelectedOrderItemAddon().remove(orderItemAddon);
                        } else {
                            orderItemAddon.setTotal(orderItemAddon.getPrice() * orderItemAddon.getQuantity());
                        }
                    }
                    // The same advance rule as add runs after the decrement, but it does not clear
                    // the expended flag.
                    if (productAddon.getSelectedQuantity() == productAddon.getMax_quantity()) {
                        if (position + 1 < getItemCount()) {
                            expandedPosition = expandedPosition + 1;
                        }
                    }
                    notifyDataSetChanged();
                    holder.subAddonAdapter.notifyDataSetChanged();
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return productAddons.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CardView cvMainAddon;
        private RecyclerView rvSubAddons;
        private TextView tvAddonName;
        private ImageView ivCollapseImage;
        private TextView tvMaxQty;
        private RecyclerviewAddonItemClickListener subAddonListener;
        /**
         * Created by the holder and passed to SubAddonAdapter; it is refilled in place on each
         * bind before the inner adapter is notified.
         */
        private ArrayList<Addon> subAddons;
        private SubAddonAdapter subAddonAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            subAddons = new ArrayList<>();
            cvMainAddon = itemView.findViewById(R.id.cvMainAddon);
            rvSubAddons = itemView.findViewById(R.id.rvSubAddons);
            tvAddonName = itemView.findViewById(R.id.tvAddonName);
            ivCollapseImage = itemView.findViewById(R.id.ivCollapseIcon);
            tvMaxQty = itemView.findViewById(R.id.tvMax);
            // Forwards sub-addon clicks to the listener set for the currently bound addon group
            subAddonAdapter = new SubAddonAdapter(subAddons, new RecyclerviewAddonItemClickListener() {
                @Override
                public void onItemClick(int position, Object object) {
                    // Each callback checks for null because this forwarder exists before the first
                    // bind sets subAddonListener.
                    if (subAddonListener != null) {
                        subAddonListener.onItemClick(position, object);
                    }
                }

                @Override
                public void onAddAddonClick(int position, Object object) {
                    if (subAddonListener != null) {
                        subAddonListener.onAddAddonClick(position, object);
                    }
                }

                @Override
                public void onMinusAddonClick(int position, Object object) {
                    if (subAddonListener != null) {
                        subAddonListener.onMinusAddonClick(position, object);
                    }
                }
            });
            rvSubAddons.setAdapter(subAddonAdapter);
            // Child addons are laid out three per row.
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);
            rvSubAddons.setLayoutManager(layoutManager);
        }

    }
}
