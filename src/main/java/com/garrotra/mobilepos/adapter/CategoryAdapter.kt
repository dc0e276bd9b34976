/*
 * Shows product categories as tappable tiles, each with an unselected layout and a selected layout
 * that are switched by visibility. selectedCategoryId marks the chosen category and is compared
 * with each category id, ignoring case. The selected tile gets white text on its own layout. Other
 * tiles are drawn from the category's own colours: a top-to-bottom gradient and a font colour,
 * with set defaults used when those are missing or cannot be parsed. Tapping the name on either
 * layout stores the id, rebinds every row and notifies the optional listener.
 */
package com.garrotra.mobilepos.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.Category
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import com.garrotra.mobilepos.utils.toNonNullString

import java.util.ArrayList

class CategoryAdapter(private val categories: ArrayList<Category>,private val recyclerviewItemClickListener : RecyclerViewItemClickListener?) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>(){

    private var checkedRadio: RadioButton? = null
    /**
     * Null means no category is selected, so every row is drawn in the unselected style.
     */
    var selectedCategoryId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position];
        val context=holder.itemView.context
        // Both layouts show the same count label, so a product_count of 12 reads "12 items"
        // whichever layout is visible.
        holder.tvTotalItem.text="${category.product_count} items"
        holder.tvTotalItemSelected.text="${category.product_count} items"
        holder.tvTotalItem.visibility = View.VISIBLE
        holder.tvTotalItemSelected.visibility = View.VISIBLE

        // Logs the selection and the row's category at error level on every bind.
        Log.e("selectedCategoryId", "selectedCategoryId $selectedCategoryId categoryid ${category.id} ${category.name} " )

        if (selectedCategoryId!=null && selectedCategoryId.equals(category.id,true)){
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.tvCategoryNameSelected.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.clCategory.visibility = View.GONE
            holder.clCategorySelected.visibility = View.VISIBLE
        }else{
            holder.clCategorySelected.visibility = View.GONE
            holder.clCategory.visibility = View.VISIBLE
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.tvCategoryNameSelected.setTextColor(ContextCompat.getColor(context, R.color.black))
            // The default drawable is set first, so it stays in place if the gradient below cannot
            // be built.
            holder.clCategory.background=ContextCompat.getDrawable(context,R.drawable.unselected_green_rounded_corner_8_filled_)


            try {
                // Color.parseColor throws on a string it cannot parse, for example an empty one,
                // so the try block keeps the default background.
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor(category.top_color),
                        Color.parseColor(category.bottom_color),
                    )
                )
                // The radius is in pixels, so rounded corners look smaller on denser screens.
                gd.cornerRadius = 20f
                holder.clCategory.background = gd
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // no font colour given: fall back to white
            if (category.font_color.toNonNullString()==""){
                holder.tvName.setTextColor(ContextCompat.getColor(context,R.color.white))
                holder.tvCategoryNameSelected.setTextColor(ContextCompat.getColor(context,R.color.white))

            }else{
                // If the font colour cannot be parsed, both names keep the black set above.
                try {
                    holder.tvName.setTextColor(Color.parseColor(category.font_color))
                    holder.tvCategoryNameSelected.setTextColor(Color.parseColor(category.font_color))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        holder.tvName.text = category.name
        holder.tvCategoryNameSelected.text = category.name


        // Capturing category and position here ties each click to the data bound at this time; the
        // rebind then redraws the old and new selection.
        holder.tvName.setOnClickListener {
            selectedCategoryId=category.id
            this.notifyDataSetChanged()
            recyclerviewItemClickListener?.onItemClick(position,category)
        }
        // Forwards to tvName's handler so both layouts change the selection in the same way.
        holder.tvCategoryNameSelected.setOnClickListener {
            holder.tvName.performClick()
        }

    }

    override fun getItemCount() = categories.size

    /**
     * Declared as a nested class rather than an inner one, so it keeps no reference to the
     * adapter; it only caches the row's views.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTotalItemSelected: TextView = view.findViewById(R.id.tvTotalItemSelected)
        val tvTotalItem: TextView = view.findViewById(R.id.tvTotalItem)
        val tvName: TextView = view.findViewById(R.id.tvCategoryName)
        val tvCategoryNameSelected: TextView = view.findViewById(R.id.tvCategoryNameSelected)
        val clCategory: ConstraintLayout = view.findViewById(R.id.clCategory)
        val clCategorySelected: ConstraintLayout = view.findViewById(R.id.clCategorySelected)
        val clMainCategory: ConstraintLayout = view.findViewById(R.id.clMainCategory)
    }
}
