/*
 * Shows a list of Equipment items in a RecyclerView, one data-bound row per item. Each bind wraps
 * the item in a new EquipmentViewModel and assigns it to the row binding. It then sets the title
 * text, the status image and a click handler that passes the item's id, name and position to the
 * listener set through setOnItemClickListener.
 */
package com.britebex.book.v2.task.taskdetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.britebex.book.R
import com.britebex.book.databinding.EquipmentListItemBinding
import com.britebex.book.v2.task.taskdetails.EquipmentViewModel
import com.britebex.book.v2.task.taskdetails.models.Equipment

class EquipmentAdapter(
    private val equipmentList: List<Equipment?>
) :
    RecyclerView.Adapter<EquipmentAdapter.GenericViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    class GenericViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast holds because getItemViewType returns the equipment_list_item layout for every
         * row.
         */
        val equipmentListItemBinding: EquipmentListItemBinding = binding as EquipmentListItemBinding
        lateinit var equipmentViewModel: EquipmentViewModel

        fun bind() {
            equipmentListItemBinding.equipment = equipmentViewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        // viewType is a layout resource id, so it is passed straight to inflate.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return GenericViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        // Every bound position must hold a non-null entry, or this throws.
        val equipment = equipmentList[position]!!
        holder.equipmentViewModel = EquipmentViewModel(equipment)
        holder.bind()
        holder.equipmentListItemBinding.equipmentTitle.text = equipmentList[position]?.name
        holder.equipmentListItemBinding.equipmentStatus
            .setImageResource(holder.equipmentViewModel.getEDrawable)
        holder.equipmentListItemBinding.root.setOnClickListener {
            // Needs a listener set beforehand and a non-null id; position is the one captured at
            // bind time.
            onItemClickListener!!.onItemClick(equipmentList[position]?.id!!, equipmentList[position]?.name, position)
        }
    }

    override fun getItemCount(): Int {
        return equipmentList.size
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemViewType(position: Int): Int {
        // Every position shares one layout, so the adapter has a single view type.
        return R.layout.equipment_list_item
    }



    interface OnItemClickListener {
        fun onItemClick(id: String, name: String?, position: Int)
    }

}
