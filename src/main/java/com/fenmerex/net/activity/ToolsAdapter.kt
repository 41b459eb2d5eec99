/*
 * Picks a view type for each item from its runtime class: String gives 0, Int gives 1, Float gives
 * 2, and anything else gets the base adapter's default. Every type inflates the same item_dj
 * layout, so the type only separates the holder recycling pools. Nothing is bound to the rows.
 */
package com.fenmerex.net.activity

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmerex.net.R

class ToolsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list calls no notify method, so the caller must refresh the adapter.
     */
    var data: MutableList<Any> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates with attachToRoot false, because RecyclerView attaches the row
        // itself.
        return when (viewType) {
            0 -> {
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_dj,
                        parent,
                        false
                    )
                ) {}
            }

            1 -> {
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_dj,
                        parent,
                        false
                    )
                ) {}
            }

            2 -> {
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_dj,
                        parent,
                        false
                    )
                ) {}
            }

            else -> {
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_dj,
                        parent,
                        false
                    )
                ) {}
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    /**
     * For example, "1" gives 0, 5 gives 1 and 2.5f gives 2. A Double falls to super, which returns
     * 0, the same as String.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is String -> 0
            is Int -> 1
            is Float -> 2
            else -> super.getItemViewType(position)
        }
    }
}
