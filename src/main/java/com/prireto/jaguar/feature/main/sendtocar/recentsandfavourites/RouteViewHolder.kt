/*
 * Binds one route entry of a send-to-car list into its row views and reports taps on that row.
 * bind casts the item to RouteListItem and keeps it in selectedItem, then fills in the destination
 * name and address. It then shows either the full distance and duration or a calculating state.
 * onClick later hands the stored item to the listener, so a tap before any bind does nothing.
 */
package com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites

import android.view.View
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.SendToCarListRouteBinding
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarViewHolder
import com.prireto.jaguar.utils.TimeUtils
import java.util.Locale

class RouteViewHolder(private val binding: SendToCarListRouteBinding,
                      private val listener: SendToCarViewHolder.OnClickListener) : SendToCarViewHolder(binding), View.OnClickListener {

    private var selectedItem: RouteListItem? = null

    init {
        itemView.setOnClickListener(this)
    }

    override fun bind(data: SendToCarListItem) {
        // Any other SendToCarListItem subtype throws IllegalArgumentException, so the adapter must
        // create this holder only for route items.
        val routeData = data as? RouteListItem ?: throw IllegalArgumentException("Passed item was not of required type RouteListItem")
        selectedItem = routeData

        // Bind text
        binding.routeDestinationName.visibility = if (routeData.route.end.name.isNotBlank()) View.VISIBLE else View.GONE
        // The name is uppercased with the device default locale before it fills the string
        // resource; a blank name hides the view, but its text is still set.
        binding.routeDestinationName.text = itemView.resources.getString(R.string.send_to_car_location_name, routeData.route.end.name.uppercase(Locale.getDefault()))

        binding.routeDestinationAddress.visibility = if (routeData.route.end.formattedAddress != null) View.VISIBLE else View.GONE
        binding.routeDestinationAddress.text = itemView.resources.getString(R.string.send_to_car_location_address, routeData.route.end.formattedAddress)

        // Bind route icon depending on whether route details are missing or present, and bind corresponding route distance and duration
        val distance = routeData.distance
        val distanceUnit = routeData.distanceUnitId
        // The traffic flag picks between the traffic-aware time and the plain time, and either one
        // may be null.
        val durationMs = if (routeData.isTrafficEnabled) routeData.route.timeIncludingTraffic else routeData.route.time

        // The formatter takes the duration as a double.
        val durationString = durationMs?.let { TimeUtils.formatHoursAndMinutesFromMillis(itemView.context, it.toDouble()) }

        // Distance, its unit string resource id and a formatted duration must all be non-null to
        // show details. If any one is missing, for example the duration is null, the row hides
        // distance and duration and shows the calculating icon instead.
        if (distance != null && distanceUnit != null && durationString != null) {
            // Route details are present, display them
            val distanceUnitString = itemView.resources.getString(distanceUnit)
            binding.routeDistance.text = itemView.resources.getString(R.string.send_to_car_location_distance, distance, distanceUnitString)
            binding.routeDuration.text = durationString

            binding.routeDistanceDurationContainer.visibility = View.VISIBLE
            binding.routeDuration.visibility = View.VISIBLE

            binding.routeIcon.setImageResource(R.drawable.ic_list_active_route)
        } else {
            // Route details are not available yet as they are being calculated
            binding.routeDistanceDurationContainer.visibility = View.GONE
            binding.routeDuration.visibility = View.GONE
            binding.routeIcon.setImageResource(R.drawable.ic_list_active_route_calculating)
        }
    }


    override fun onClick(view: View?) {
        selectedItem?.let { listener.itemSelected(it) }
    }

}
