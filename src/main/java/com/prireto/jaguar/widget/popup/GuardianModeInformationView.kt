/*
 * Guardian mode pop-up that overrides the description to put a blank line between its three
 * strings and nothing after the last.
 */
package com.prireto.jaguar.widget.popup

import com.prireto.jaguar.R

class GuardianModeInformationView : BaseInformationView() {
    override var drawableResId: Int = R.drawable.ic_information_view

    override var titleResId: Int = R.string.guardian_mode_info_title

    override var descriptionResId: IntArray = intArrayOf(R.string.guardian_mode_info_body_header, R.string.guardian_mode_info_body_events, R.string.guardian_mode_info_body_footer)

    override fun getDescription(): CharSequence {
        return StringBuilder().apply {
            val topView = descriptionResId

            topView.forEachIndexed { index, i ->
                append(getString(i))
                // With three ids, indexes 0 and 1 are followed by "\n\n" and index 2 by nothing.
                if (index < descriptionResId.size - 1) {
                    append("\n\n")
                }
            }
        }

    }
}
