/*
 * Journey recording pop-up supplying just an icon, a title and one description string to the base.
 */
package com.prireto.jaguar.widget.popup

import com.prireto.jaguar.R

class JourneyLoggingInformationPopup : BaseInformationView() {
    override var drawableResId: Int = R.drawable.ic_jl_info_icon
    override var titleResId: Int = R.string.adts_journey_recording_info_title
    override var descriptionResId: IntArray = intArrayOf(R.string.adts_journey_recording_info_body)

}
