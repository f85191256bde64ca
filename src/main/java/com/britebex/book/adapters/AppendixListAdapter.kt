/*
 * Binds the list passed in to rows inflated from LayoutAppendixListItemBinding. The list is only
 * read here, so the row count and contents follow whatever the caller puts in it. A single
 * optional listener, which can be set at any time, receives the entity of a tapped row.
 */
package com.britebex.book.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.britebex.book.databinding.LayoutAppendixListItemBinding
import com.britebex.book.v2.db.entities.MstAppendixEntity

/**
 * One row per appendix, showing its appendixName; a tap hands the row's entity to the listener.
 */
class AppendixListAdapter(
    private val context: Context,
    private val appendixList: List<MstAppendixEntity>
) : RecyclerView.Adapter<AppendixListAdapter.ViewHolder>() {

    fun interface OnItemClickListener {
        fun onItemClick(entity: MstAppendixEntity)
    }

    /**
     * Null until it is set; taps before then do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    class ViewHolder(val binding: LayoutAppendixListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row itself.
         */
        return ViewHolder(LayoutAppendixListItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = appendixList[position]
        holder.binding.tvItem.text = entity.appendixName
        // The lambda captures this row's entity and reads the listener at click time, so a
        // listener set after binding still gets the tap.
        holder.binding.root.setOnClickListener { onItemClickListener?.onItemClick(entity) }
    }

    override fun getItemCount(): Int = appendixList.size
}
