/*
 * Pop-up for a vehicle with no VHS or an expired subscription, supplying only an icon, heading and
 * single body string to the base.
 */
package com.prireto.jaguar.widget.popup

import com.prireto.jaguar.R

class VhsExpiredVehicleInfoPopup : BaseInformationView() {
    override var drawableResId: Int = R.drawable.ic_subs_expired_warning
    override var titleResId: Int = R.string.adts_handle_vehicle_with_no_vhs_or_expired_subscription_heading
    override var descriptionResId: IntArray = intArrayOf(R.string.adts_handle_vehicle_with_no_vhs_or_expired_subscription_body)
}
