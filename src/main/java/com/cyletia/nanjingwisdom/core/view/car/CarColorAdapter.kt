/*
 * Plain RecyclerView adapter that shows each ColorBean's color as a text cell and highlights
 * exactly one position, mPosition, in green. A tap moves mPosition to the tapped row, rebinds
 * every row so the old highlight is cleared, and then reports the index to onColorClick.
 */
package com.cyletia.nanjingwisdom.core.view.car

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.ColorBean

class CarColorAdapter(
    val context: Context,
    val list: List<ColorBean>,
    var onItemClick: OnColorItemClick,
    defaultColorPosition: Int
) : RecyclerView.Adapter<CarColorAdapter.FeedBackHolder>() {
    /**
     * Copied once at construction, so assigning onItemClick later does not change which listener
     * gets taps.
     */
    var onColorClick: OnColorItemClick = this.onItemClick
    /**
     * If defaultColorPosition is outside 0 until list.size, no row starts highlighted.
     */
    private var mPosition = defaultColorPosition

    class FeedBackHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedBackHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.car_manage_add_item, parent, false)
        return FeedBackHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the default, so every row uses one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: FeedBackHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.car_manage_add_item_tv).text =
            list[position].color
        holder.itemView.findViewById<TextView>(R.id.car_manage_add_item_tv).setOnClickListener {
            // The click handler captures position at bind time. notifyDataSetChanged rebinds all
            // rows, so each handler is refreshed with its current index.
            mPosition = position
            notifyDataSetChanged()
            this.onColorClick.onClick(position)
        }
        // Example: with mPosition 2, row 2 gets the green shape and every other row gets the eee
        // shape. The else branch is needed because holders are recycled.
        if (position == mPosition) {
            holder.itemView.findViewById<TextView>(R.id.car_manage_add_item_tv)
                .setBackgroundResource(R.drawable.shape_bg_empty_green)
        } else {
            holder.itemView.findViewById<TextView>(R.id.car_manage_add_item_tv)
                .setBackgroundResource(R.drawable.shape_bg_empty_eee)
        }
    }
}
