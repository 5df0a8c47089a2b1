/*
 * Renders a PlaceListItem into the generic place row and relays taps and swipe-to-delete gestures.
 * Clicks do nothing until bind has run, since onClick only forwards the item stored by the last
 * bind. Swipe state lives in placeLayoutSwipe: bind resets its deleted flag from the item, onSwipe
 * feeds it the drag offset, and contentAreaOffset and onDeleteButtonClicked read back from it.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.prireto.jaguar.R
import com.prireto.jaguar.base.SwipeToDeleteViewHolder
import com.prireto.jaguar.databinding.SendToCarGenericPlaceBinding
import io.reactivex.Observable

class PlaceViewHolder(
    private val binding: SendToCarGenericPlaceBinding,
    private val listener: SendToCarViewHolder.OnClickListener
) :
    SendToCarViewHolder(binding), View.OnClickListener, SwipeToDeleteViewHolder {

    /**
     * Null until the first bind, and replaced on every rebind as the holder is recycled.
     */
    private var currentItem: PlaceListItem? = null

    init {
        binding.placeLayoutRoot.setOnClickListener(this)
    }

    override fun bind(data: SendToCarListItem) {
        // The adapter creates this holder only for the PLACE view type, so any other item type
        // here is a programming error.
        if (data !is PlaceListItem) {
            throw IllegalArgumentException("Wrong item type passed to view holder")
        } else {
            currentItem = data

            if (data.forcedDisplayType == null) {
                // Without a forced type, the icon follows the tags in the priority order home,
                // work, favourite, recent, so a place tagged both home and favourite shows the
                // home icon. Untagged places use their first category's icon, or the generic
                // search pin.
                binding.genericPlaceIcon.setImageResource(
                    when {
                        data.place.tags.isHome -> R.drawable.ic_list_home
                        data.place.tags.isWork -> R.drawable.ic_list_work
                        data.place.tags.isFavourite -> R.drawable.ic_list_favourite_location
                        data.place.tags.isRecent -> R.drawable.ic_list_recents
                        else -> data.place.categories?.firstOrNull()?.listIcon
                            ?: R.drawable.ic_search_location
                    }
                )
            } else {
                data.forcedDisplayType?.let {
                    binding.genericPlaceIcon.setImageResource(it.drawable)
                }
            }

            // Only forced HOME and WORK replace the place name with the localized label; forced
            // FAVOURITE or RECENT still show the place name.
            val title = when (data.forcedDisplayType) {
                PlaceListItem.DisplayType.HOME -> formatLocationName(R.string.send_to_car_home_location_name)
                PlaceListItem.DisplayType.WORK -> formatLocationName(R.string.send_to_car_work_location_name)
                else -> itemView.resources.getString(R.string.send_to_car_location_name, data.place.name)
            }
            // A blank result hides the title row.
            binding.genericPlaceTitle.visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE
            binding.genericPlaceTitle.text = title

            binding.genericPlaceAddress.text = itemView.resources.getString(R.string.send_to_car_location_address, data.place.formattedAddress)
            // Visibility depends on the raw formattedAddress, not on the formatted text set above.
            binding.genericPlaceAddress.visibility = if (data.place.formattedAddress != null) View.VISIBLE else View.GONE

            // Set the distance (if there is one and units are available)
            val distance = data.distance
            val units = data.distanceUnitId
            if (distance != null && units != null) {
                val unitsText = itemView.resources.getString(units)
                binding.genericPlaceDistance.text = itemView.resources.getString(R.string.send_to_car_location_distance, distance, unitsText)
                binding.genericPlaceDistance.isVisible = true
            } else {
                binding.genericPlaceDistance.isVisible = false
            }

            // While an item is being deleted, the swipe layout stays in its deleted state and the
            // progress overlay covers the row, so a rebind in the middle of a delete keeps showing
            // progress.
            binding.placeLayoutSwipe.setIsDeleted(data.isDeleting)
            binding.genericPlaceProgressLayout.root.isVisible = data.isDeleting
            // Set up swipe
            binding.placeLayoutSwipe.swipeableView = binding.placeLayoutRoot
        }
    }

    override fun clearViewWithAnimation() {
        binding.placeLayoutSwipe.clearView(true)
    }

    /**
     * The swipe offset is truncated to Int for the touch handling.
     */
    override val contentAreaOffset: Int
        get() = binding.placeLayoutSwipe.swipeOffset.toInt()

    private fun formatLocationName(@StringRes resource: Int): String {
        return itemView.resources.getString(
            R.string.send_to_car_location_name,
            itemView.resources.getString(resource)
        )
    }

    override fun onClick(view: View?) {
        // Taps before the first bind are ignored.
        currentItem?.let {
            listener.itemSelected(it)
        }
    }

    override fun onDeleteButtonClicked(): Observable<Unit> {
        return binding.placeLayoutSwipe.onDeleteButtonClicked()
    }

    override fun onSwipe(contentOffset: Int) {
        binding.placeLayoutSwipe.setSwipeProgress(contentOffset.toFloat())
    }
}
