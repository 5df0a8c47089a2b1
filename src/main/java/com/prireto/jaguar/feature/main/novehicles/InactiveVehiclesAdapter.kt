/*
 * Shows inactive vehicles through ListAdapter, which diffs each submitted list with the supplied
 * callback and binds items through InactiveVehicleViewHolder. Row taps are published as Unit
 * events on two PublishSubjects, one for pending vehicles and one for vehicles without a live
 * subscription. Subscribers receive only taps made after they subscribe. Click listeners exist
 * only while a row is attached to the window.
 */
package com.prireto.jaguar.feature.main.novehicles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.R
import com.prireto.jaguar.api.vehicle.ProvisioningState
import com.prireto.jaguar.usecase.adts.GetInactiveVehiclesInfoListUseCase
import io.reactivex.subjects.PublishSubject
import kotlin.Unit

class InactiveVehiclesAdapter(
    diffCallback: DiffUtil.ItemCallback<GetInactiveVehiclesInfoListUseCase.InactiveVehicleInfo>
) : ListAdapter<GetInactiveVehiclesInfoListUseCase.InactiveVehicleInfo, InactiveVehicleViewHolder>(
        diffCallback
    ) {
    /**
     * Events carry no payload, so subscribers learn only which kind of row was tapped, not which
     * vehicle.
     */
    private val expiredSubscriptionVehicleClicked = PublishSubject.create<Unit>()
    fun onExpiredSubscriptionVehicleClicked(): PublishSubject<Unit> = expiredSubscriptionVehicleClicked

    private val pendingVehicleClicked = PublishSubject.create<Unit>()
    fun onPendingVehicleClicked(): PublishSubject<Unit> = pendingVehicleClicked

    override fun onBindViewHolder(holder: InactiveVehicleViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InactiveVehicleViewHolder {
        return InactiveVehicleViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.vehicle_pending_item, parent, false)
        )
    }

    override fun onViewAttachedToWindow(holder: InactiveVehicleViewHolder) {
        // The listener reads the holder's fields when the tap happens, so it follows whatever item
        // is currently bound. Taps on a row with no adapter position, such as one being removed,
        // are dropped. PENDING takes priority. Any other row without a live subscription emits the
        // expired event, and a completed row with a live subscription emits nothing.
        holder.view.setOnClickListener {
            if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                when {
                    holder.provisioningState == ProvisioningState.PENDING -> pendingVehicleClicked.onNext(Unit)
                    !holder.hasLiveVhsSubscription -> expiredSubscriptionVehicleClicked.onNext(Unit)
                }
            }
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: InactiveVehicleViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Clearing the listener on detach stops detached rows from holding a lambda that refers to
        // the subjects.
        holder.view.setOnClickListener(null)
    }
}
