/*
 * Pending-activation pop-up that formats its one description string with the given url, passes it
 * through StringUtils.fromHtml and returns it as a spannable, whose links the base makes tappable.
 */
package com.prireto.jaguar.widget.popup

import android.text.SpannableString
import com.prireto.jaguar.R
import com.prireto.jaguar.utils.StringUtils

class PendingVehicleInformationPopup(private val url: String) : BaseInformationView() {
    override var drawableResId: Int = R.drawable.ic_pending_info_popup_icon

    override var titleResId: Int = R.string.adts_home_screen_view_vehicles_pending_activation_state

    override var descriptionResId: IntArray = intArrayOf(R.string.adts_vehicle_activation_pending_dialogue_visit_portal_body)

    override fun getDescription(): CharSequence = SpannableString(StringUtils.fromHtml(getString(descriptionResId.first(), url)))
}
