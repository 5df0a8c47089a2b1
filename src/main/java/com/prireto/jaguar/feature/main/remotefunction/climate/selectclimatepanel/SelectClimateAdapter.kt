/*
 * Renders the offered climates as checkbox rows and keeps at most one of them checked. A list
 * given to updateAllItems is diffed by ListAdapter with the caller's callback, and each bound row
 * gets a click handler that resolves the row's current position and calls selectItem. That method
 * clears every checked flag, sets the tapped one, reports its ClimateType to the listener and
 * rebinds all rows. Disabled rows are dimmed, show a red subtitle and ignore taps.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel

import android.content.res.Resources
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.SelectClimatePanelItemBinding
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType

class SelectClimateAdapter(
    private val resources: Resources,
    private val itemClickListener: OnItemClickListener,
    diffCallback: DiffUtil.ItemCallback<PhevClimateItemAndChecked>
) : ListAdapter<PhevClimateItemAndChecked, SelectClimateAdapter.ViewHolder>(diffCallback) {

    /**
     * ListAdapter diffs the new list against the shown one with the supplied callback before rows
     * are rebound.
     */
    fun updateAllItems(list: List<PhevClimateItemAndChecked>) {
        submitList(list)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = currentList[position]
        viewHolder.bind(item.checked, item.climateType)
        // The handler reads the holder's adapter position at click time, so rows moved by a diff
        // without a rebind still select the item they show.
        viewHolder.onItemClick {
            val currentPosition = viewHolder.adapterPosition
            // A tap while the row has no adapter position, such as after notifyDataSetChanged and
            // before the next layout, is dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                selectItem(currentPosition)
            }
        }
    }

    /**
     * A disabled item returns before any flag changes, so the earlier selection stays and the
     * listener hears nothing.
     */
    private fun selectItem(index: Int) {
        val clickedItem = currentList[index].climateType
        if (!clickedItem.enabled) {
            return
        }
        // Deselect everything
        currentList.forEach { it.checked = false }
        // Select pressed item.
        currentList[index].checked = true
        // Update UI and notify about selection
        itemClickListener.onItemClicked(clickedItem.climateType)
        // The flags were changed on objects the list already holds, so no diff could see the
        // change and every row is rebound. Example: tapping row 2 of three clears rows 0 and 1,
        // sets row 2, reports row 2's type, then rebinds all three.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            SelectClimatePanelItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    /**
     * Inner so it can reach the adapter's resources and styling helpers.
     */
    inner class ViewHolder(private val binding: SelectClimatePanelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Holders are recycled, so every view property an earlier item could have set is set again
        // here.
        fun bind(checked: Boolean, item: SelectableClimateType) {
            removeRippleBackground()
            binding.selectClimatePanelCheckBox.isChecked = checked
            val title = item.map()
            binding.selectClimatePanelTitle.setText(title.title)
            applyEnabledAlpha(binding.selectClimatePanelTitle, item.enabled)
            binding.selectClimatePanelSubtitle.setText(title.subTitle)
            // Receives the item's disabled state, so a disabled row's subtitle uses alert_red and
            // an enabled one uses select_climate_subtitle_color.
            applySubtitleColor(binding.selectClimatePanelSubtitle, !item.enabled)
            binding.selectClimatePanelIcon.setImageDrawable(resources.getDrawable(title.icon, null))
            applyEnabledAlpha(binding.selectClimatePanelIcon, item.enabled)
            // A disabled checkbox takes no taps itself; a tap on the row still reaches selectItem,
            // which rejects it.
            binding.selectClimatePanelCheckBox.isEnabled = item.enabled
        }

        // Setting both listeners on each bind replaces those from the row's earlier item, and a
        // tap on either view runs the same block.
        fun onItemClick(block: () -> Unit) {
            binding.selectClimateItem.setOnClickListener { block() }
            binding.selectClimatePanelCheckBox.setOnClickListener { block() }
        }

        // A ripple background is swapped for its layer with id 0, which drops the touch ripple;
        // any other background is kept.
        private fun removeRippleBackground() {
            val checkBoxBackground = binding.selectClimatePanelCheckBox.background
            if (checkBoxBackground is RippleDrawable) {
                val newBackground = checkBoxBackground.findDrawableByLayerId(0)
                binding.selectClimatePanelCheckBox.background = newBackground
            }
        }
    }

    /**
     * Called only for an enabled row, after it has become the single checked one.
     */
    interface OnItemClickListener {
        fun onItemClicked(climateType: ClimateType)
    }

    companion object {
        /**
         * Alpha used for the title and icon of disabled rows; enabled rows use ALPHA_NORMAL.
         */
        const val ALPHA_GRAY_OUT = 0.4f
        const val ALPHA_NORMAL = 1f
    }

    private fun applySubtitleColor(textView: TextView, enabled: Boolean) {
        val colorResId = if (enabled) {
            R.color.alert_red
        } else {
            R.color.select_climate_subtitle_color
        }
        textView.setTextColor(
            textView.resources.getColor(
                colorResId, null
            )
        )
    }

    private fun applyEnabledAlpha(view: View, enabled: Boolean) {
        view.alpha = if (enabled) ALPHA_NORMAL else ALPHA_GRAY_OUT
    }
}
