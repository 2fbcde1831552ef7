/*
 * Binds a list of items into a RecyclerView through one data-binding row layout, passed in as a
 * resource id. The layout id doubles as the view type, so onCreateViewHolder inflates straight
 * from viewType. Assigning items replaces the whole list and refreshes every row. Each bound row
 * also gets a click listener that reports its item.
 */
package co.zenvoria.braintest.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.zenvoria.braintest.BR

class LastAdapter<T>(
    private val layout: Int,
    private val itemClickListener: OnItemClickListener<T>
) :
    RecyclerView.Adapter<LastAdapter<T>.MyViewHolder>() {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastAdapter<T>.MyViewHolder {

        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return layout
    }

    override fun onBindViewHolder(holder: LastAdapter<T>.MyViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClick(
                item
            )
        }
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    inner class MyViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(obj: T) {
            // the row layout's item variable
            binding.setVariable(BR.listener, obj)
            binding.executePendingBindings()
        }
    }

    interface OnItemClickListener<T> {
        fun onItemClick(item: T)

    }
}
