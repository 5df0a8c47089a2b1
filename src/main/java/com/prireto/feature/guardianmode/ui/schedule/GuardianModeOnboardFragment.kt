/*
 * Shows the guardian mode onboarding screen, filling its title, body texts and button labels from
 * GuardianModeOnboardViewModel's UI state flow. Button taps go to the view model, which answers on
 * two navigation flows that this fragment turns into navigation to the create-schedule or home
 * destination. Every collection runs in the view lifecycle's coroutine scope, so it is cancelled
 * when the view is destroyed.
 */
package com.prireto.feature.guardianmode.ui.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.prireto.core.style.utils.viewBinding
import com.prireto.core.style.views.JLRToolbarView
import com.prireto.feature.guardianmode.R
import com.prireto.feature.guardianmode.databinding.FragmentGuardianModeOnboardBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuardianModeOnboardFragment : Fragment(R.layout.fragment_guardian_mode_onboard) {

	private val binding by viewBinding(FragmentGuardianModeOnboardBinding::bind)
	private val viewModel by viewModel<GuardianModeOnboardViewModel>()

	// Coroutine scope tied to the fragment's view lifecycle
	private val Fragment.viewLifecycleScope: LifecycleCoroutineScope
		get() = viewLifecycleOwner.lifecycleScope

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupToolbar()
		setupUiState()
		setupObservers()
	}

	private fun setupToolbar() {
		// Closing finishes the whole activity instead of popping the navigation back stack.
		binding.onboardToolbarView.navigationType =
			JLRToolbarView.NavigationType.Close(
				onClickListener = { requireActivity().finish() }
			)
	}

	private fun setupUiState() {
		// Each emission overwrites all five texts, and collection stops with the view.
		viewLifecycleScope.launch {
			viewModel.onUiStateUpdated.collect { state ->
				binding.onboardTitle.text = state.title
				binding.onboardBodyPrimary.text = state.bodyPrimary
				binding.onboardBodySecondary.text = state.bodySecondary
				binding.onboardSetScheduleButton.text = state.setSchedule
				binding.onboardSkipButton.text = state.skip
			}
		}
	}

	private fun setupObservers() {
		binding.onboardSetScheduleButton.setOnClickListener {
			viewModel.onSetScheduleClicked()
		}
		binding.onboardSkipButton.setOnClickListener {
			viewModel.onSkipClicked()
		}
		// Each navigation flow gets its own coroutine because collect suspends until its flow
		// ends, so a second collect after it in one coroutine would never start.
		viewLifecycleScope.launch {
			viewModel.onNavigateToCreateSchedule.collect {
				findNavController().navigate(R.id.action_guardianOnboardFragment_to_guardianCreateScheduleFragment)
			}
		}
		viewLifecycleScope.launch {
			viewModel.onNavigateToHome.collect {
				findNavController().navigate(R.id.action_guardianOnboardFragment_to_guardianHomeFragment)
			}
		}
	}
}
