/*
 * Adapts guide view items into list rows and turns row taps back into items. The adapter diffs
 * each submitted list by id and then by equality. Every view holder gets the adapter's single
 * PublishSubject, so a click on any row emits the item that row currently shows.
 */
package com.prireto.jaguar.feature.onboarding.howtoguides

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.databinding.ItemHowToGuideBinding
import io.reactivex.subjects.PublishSubject

class HowToGuidesAdapter :
    ListAdapter<HowToGuideViewItem, HowToGuidesAdapter.HowToGuideViewHolder>(DiffCallback()) {

    /**
     * Shared by every holder this adapter creates, so one subscription sees clicks from all rows.
     */
    val viewClickedSubject: PublishSubject<HowToGuideViewItem> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowToGuideViewHolder {
        val binding =
            ItemHowToGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HowToGuideViewHolder(viewClickedSubject, binding)
    }

    override fun onBindViewHolder(holder: HowToGuideViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    class DiffCallback : DiffUtil.ItemCallback<HowToGuideViewItem>() {
        /**
         * Matching on id lets a changed title or status count as an update of the same row rather
         * than a removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: HowToGuideViewItem,
            newItem: HowToGuideViewItem,
        ): Boolean = oldItem.id == newItem.id

        /**
         * Relies on HowToGuideViewItem's equals to decide whether the row needs rebinding.
         */
        override fun areContentsTheSame(
            oldItem: HowToGuideViewItem,
            newItem: HowToGuideViewItem,
        ): Boolean = oldItem == newItem
    }

    class HowToGuideViewHolder(
        private val clickSubject: PublishSubject<HowToGuideViewItem>,
        private val binding: ItemHowToGuideBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind, so a tap before any bind emits nothing.
         */
        private var currentItem: HowToGuideViewItem? = null

        /**
         * The listener is set once per holder and reads currentItem at click time, so a recycled
         * holder emits the item bound last, not the first one it showed.
         */
        init {
            binding.root.setOnClickListener {
                currentItem?.let(clickSubject::onNext)
            }
        }

        fun bind(data: HowToGuideViewItem) {
            currentItem = data
            with(binding) {
                howToGuideTitle.text = data.title
                howToGuideStatus.text =
                    itemView.resources.getString(data.statusRes)
                howToGuideStatus.setTextColor(
                    itemView.resources.getColor(
                        data.stateColorRes,
                        null
                    )
                )
                howToGuideImage.setImageResource(data.icon.iconResId)
            }
        }
    }
}
