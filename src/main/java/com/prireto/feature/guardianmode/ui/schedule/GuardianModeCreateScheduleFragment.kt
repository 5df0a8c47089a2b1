/*
 * Empty fragment that the onboarding screen's set-schedule action navigates to.
 */
package com.prireto.feature.guardianmode.ui.schedule

import androidx.fragment.app.Fragment

class GuardianModeCreateScheduleFragment : Fragment()
