/*
 * Shows the guardian mode home screen. Once the view exists, it sets a back-navigating toolbar,
 * fills each label from the injected GuardianModeResource, and attaches a schedules adapter to the
 * list. All texts come from resource lookups, not from the view model, which is declared but not
 * read in this class.
 */
package com.prireto.feature.guardianmode.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.prireto.core.style.utils.viewBinding
import com.prireto.core.style.views.JLRToolbarView
import com.prireto.feature.guardianmode.R
import com.prireto.feature.guardianmode.bridging.GuardianModeResource
import com.prireto.feature.guardianmode.bridging.Strings
import com.prireto.feature.guardianmode.databinding.FragmentGuardianModeHomeBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuardianModeHomeFragment : Fragment(R.layout.fragment_guardian_mode_home) {

    private val viewModel: GuardianModeHomeViewModel by viewModel()
    private val binding by viewBinding(FragmentGuardianModeHomeBinding::bind)

    private val resource: GuardianModeResource by inject()

    /**
     * Built with the fragment instance rather than the view, so the same adapter is reattached if
     * the view is recreated.
     */
    private val schedulesAdapter = GuardianModeSchedulesAdapter()

    private fun bindTexts() {
        binding.guardianHomeAppBar.title = resource.getString(Strings.GuardianModeTitle)
        binding.guardianModeHomeStatusTitle.text = resource.getString(Strings.GuardianModeStatus)
        binding.guardianModeHomeStatusToggle.text =
            resource.getString(Strings.GuardianModeStatusOff)
        // The fixed time "21:00" is passed into the resume-today string, so the subtitle always
        // reads with that time.
        binding.guardianModeHomeStatusSubtitle.text =
            resource.getString(Strings.GuardianModeScheduleResumesToday("21:00"))
        binding.guardianModeHomeTurnOnButton.text = resource.getString(Strings.GuardianModeTurnOnNow)
        binding.guardianModeHomeSchedulesTitle.text =
            resource.getString(Strings.GuardianModeScheduleCustomSchedules)
        binding.guardianModeHomeNewScheduleText.text =
            resource.getString(Strings.GuardianModeNewSchedule)
    }


    private fun setupToolbar() = with(binding.guardianHomeAppBar) {
        navigationType =
            JLRToolbarView.NavigationType.Back(
                View.OnClickListener {
                    // The back arrow hands navigation to the activity's own back handling instead
                    // of popping this fragment directly.
                    requireActivity().onBackPressed()
                }
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each setup step only needs the binding, so none relies on another's result; all run
        // after the view exists, when binding can be used.
        setupToolbar()
        bindTexts()

        with(binding.guardianModeHomeSchedulesList) {
            adapter = schedulesAdapter
        }
    }
}
