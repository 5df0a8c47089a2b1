/*
 * Shows vehicles in a RecyclerView through ListAdapter, diffing submitted lists with the supplied
 * callback, and reports row taps and remove taps as Rx streams. Callers subscribe to
 * onVehicleClicked and onVehicleRemoveClicked and call setSelectedVehicle with a VIN to record the
 * selected position and refresh the affected rows. Click listeners are attached when a row enters
 * the window and cleared when it leaves, and they read the VIN and flags that bind cached on
 * VehicleViewHolder.
 */
package com.prireto.jaguar.feature.vehicleswitcher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.R
import com.prireto.jaguar.usecase.adts.VehicleAttributesDataHolder
import io.reactivex.subjects.PublishSubject

class VehiclesAdapter(diffCallback: DiffUtil.ItemCallback<VehicleAttributesDataHolder>) :
    ListAdapter<VehicleAttributesDataHolder, VehicleViewHolder>(diffCallback) {

    /**
     * PublishSubject emits only to current subscribers, so taps before subscription are lost.
     */
    private val vehicleClickedSubject: PublishSubject<VehicleClickedInfo> = PublishSubject.create()
    private val vehicleRemoveClickedSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Position of the selected VIN in the current list, or -1 when none; taps on this row are not
     * reported.
     */
    private var selectedVehiclePosition = -1

    /**
     * Linear scan for the first position whose VIN matches ignoring case, or -1 for an empty list
     * or no match; for items ABC and xyz, vin XYZ gives 1.
     */
    private fun findVehiclePosition(vin: String): Int {
        return run {
            val size = itemCount
            if (size > 0) {
                var i = 0
                var result: Int

                do {
                    val pos = i++
                    if (getItem(pos).vin.equals(vin, ignoreCase = true)) {
                        return@run pos
                    }

                    result = i
                } while (result < size)
            }
            -1
        }
    }

    fun onVehicleClicked(): PublishSubject<VehicleClickedInfo> {
        return vehicleClickedSubject
    }

    fun onVehicleRemoveClicked(): PublishSubject<String> {
        return vehicleRemoveClickedSubject
    }

    /**
     * Rebinds the old selected row and then the new one; the drawn selection still comes from each
     * item's isActive in bind, while this position only blocks repeat taps.
     */
    fun setSelectedVehicle(vin: String) {

        if (selectedVehiclePosition != -1) {
            notifyItemChanged(selectedVehiclePosition)
        }
        selectedVehiclePosition = findVehiclePosition(vin)
        if (selectedVehiclePosition != -1) {
            notifyItemChanged(selectedVehiclePosition)
        }
    }

    override fun onBindViewHolder(viewHolder: VehicleViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        return VehicleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.vehicle_switcher_item, parent, false)
        )
    }

    override fun onViewAttachedToWindow(holder: VehicleViewHolder) {
        holder.itemView.setOnClickListener { view: View ->
            val adapterPosition = holder.absoluteAdapterPosition
            // Ignores the tap when the holder was never bound, has no adapter position, or is the
            // selected row.
            if (holder.vin != null && adapterPosition != RecyclerView.NO_POSITION && adapterPosition != this@VehiclesAdapter.selectedVehiclePosition) {
                vehicleClickedSubject.onNext(
                    VehicleClickedInfo(
                        holder.vin ?: "",
                        holder.isProvisioning,
                        holder.hasLiveVhsSubscription,
                        holder.isPendingVehicleInformationAvailable
                    )
                )
            }

        }
        holder.setRemoveVehicleClickListener { view: View? ->
            val adapterPosition = holder.absoluteAdapterPosition
            // Unlike row taps, remove taps are reported for the selected row too.
            if (holder.vin != null && adapterPosition != RecyclerView.NO_POSITION) {
                vehicleRemoveClickedSubject.onNext(
                    holder.vin ?: ""
                )
            }

        }
    }

    /**
     * Clearing both listeners on detach stops off-screen holders from keeping lambdas that
     * reference this adapter.
     */
    override fun onViewDetachedFromWindow(holder: VehicleViewHolder) {
        holder.itemView.setOnClickListener(null)
        holder.setRemoveVehicleClickListener(null)
    }

}
