/*
 * Builds a test screen for Guardian Mode. Its buttons call actions on GMScheduleViewModel, and the
 * view model's flows and LiveData fill text views, toasts and a dialog. onViewCreated first wires
 * the click handlers, then starts the observers, so the results of each action come back through
 * setupObservers rather than through return values. Every observer is tied to viewLifecycleOwner,
 * so updates stop when the view is destroyed and never touch a stale binding. The time picker is
 * the one place that writes back into the view model, through timePickerValue, which the schedule
 * actions can then read.
 */
package com.prireto.feature.guardianmode.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.prireto.core.style.utils.viewBinding
import com.prireto.core.style.views.jlrTimePicker
import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.R
import com.prireto.feature.guardianmode.alarm.models.GuardianModeAlarm
import com.prireto.feature.guardianmode.alert.models.GuardianModeAlert
import com.prireto.feature.guardianmode.bridging.GuardianModeNavData
import com.prireto.feature.guardianmode.databinding.FragmentGmScheduleMainBinding
import com.prireto.feature.guardianmode.schedule.models.Schedule
import com.prireto.feature.guardianmode.settings.models.GuardianModeSettings
import com.prireto.feature.guardianmode.utils.Resource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.joda.time.LocalTime
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment used to provide an entry point into
 * the Guardian Mode Schedule Test UI
 */
class GMScheduleMainFragment : Fragment(R.layout.fragment_gm_schedule_main) {


    /**
     * Resolved lazily through Koin's viewModel delegate, so it is the same instance across
     * configuration changes for this fragment's scope.
     */
    private val viewModel: GMScheduleViewModel by viewModel()
    /**
     * Bound to the layout's root view by the viewBinding delegate, so it is only valid between
     * onViewCreated and the view's destruction.
     */
    private val binding: FragmentGmScheduleMainBinding by viewBinding(FragmentGmScheduleMainBinding::bind)


    /**
     * Listeners are attached before observers start collecting, but both happen once per view
     * creation, so a recreated view re-registers everything.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {

        binding.guardianModePinRequest.setOnClickListener { onPinRequestClick(it) }
        binding.guardianModeEnableButton.setOnClickListener { onEnableClick(it) }
        binding.guardianModeDisableButton.setOnClickListener { onDisableClick(it) }
        binding.guardianModeHomeButton.setOnClickListener { onHomeClick(it) }

        binding.guardianModeCreateScheduleButton.setOnClickListener { onCreateScheduleClick(it) }
        binding.guardianModeEditScheduleButton.setOnClickListener { onEditScheduleClick(it) }
        binding.guardianModeDeleteScheduleButton.setOnClickListener { onDeleteScheduleClick(it) }
        binding.guardianModeGetScheduleByIdButton.setOnClickListener { onGetScheduleByIdClick(it) }
        binding.guardianModeShowTimePickerButton.setOnClickListener { showTimePicker(it) }
        binding.guardianModeClearOnboarding.setOnClickListener { onClearOnboardingClick(it) }

    }

    private fun setupObservers() {

        // Each flow gets its own coroutine in the view lifecycle scope, because collect suspends
        // until the flow ends and would block any collectors launched after it in the same
        // coroutine.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getPinValidState().collect { isValid ->
                binding.guardianModePinState.text = "Pin is currently ${if (isValid) "Valid" else "Invalid"}"
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // The when has no else branch, so it must cover every Resource subtype. Success passes
            // the status to getAlarmStatusText, which prints INACTIVE for anything not Active.
            viewModel.getAlarmStatusFlow().collect { status ->
                binding.guardianModeStatus.text = when (status) {
                    is Resource.Loading -> "Guardian Mode Alarm Status Loading"
                    is Resource.Error<*> -> "Guardian Mode Alarm Status Failed ${status.errorData}"
                    is Resource.Success<GuardianModeAlarm.Status> -> "Guardian Mode Alarm Status ${status.data.getAlarmStatusText()}"
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getAlarmListFlow().collect { list ->
                binding.guardianModeAlarmList.text = buildString {
                    append("Alarm List:").append('\n')
                    when {
                        // On success, a null or empty result prints "No Items". Any failure prints
                        // the error instead of the list.
                        list.isSuccess -> {
                            val result = list.result
                            if (result.isNullOrEmpty()) {
                                append("No Items").append('\n')
                            } else {
                                // One line per alarm, using each item's toString, so the display
                                // format depends on the alarm model.
                                result.forEach { item ->
                                    append(item.toString()).append('\n')
                                }
                            }
                        }
                        else -> {
                            append("Error - ${list.error}").append('\n')
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Like the alarm status above, a successful alert reads ACTIVE only when its status is
            // Active. A null alert or any other status reads INACTIVE.
            viewModel.getAlertStateFlow().collect { alert ->
                binding.guardianModeAlert.text = when (alert) {
                    is Resource.Loading -> { "Guardian Mode Alert is Loading" }
                    is Resource.Error<*> -> { "Guardian Mode Alert has Failed - ${alert.errorData}" }
                    is Resource.Success<GuardianModeAlert> -> { "Guardian Mode Alert is ${alert.data.getAlertStatusText()}"}
                }
            }
        }

        // The LiveData observers below use viewLifecycleOwner, so they are removed with the view
        // and re-added when it is recreated.
        viewModel.enableGuardianModeResponse.observe(viewLifecycleOwner) { isSuccess ->
            showEnableResult(isSuccess)
        }

        viewModel.deleteAlarmResponse.observe(viewLifecycleOwner) { isSuccess ->
            showDeleteAlarmResult(isSuccess)
        }

        viewModel.guardianModeSettings.observe(viewLifecycleOwner) { settings ->
            showSettings(settings)
        }


        // The create, edit and delete observers receive a nullable error. getResultMessage turns
        // null into "Success".
        viewModel.createGuardianModeScheduleResponse.observe(viewLifecycleOwner) { error ->
            showCreateScheduleResult(error)
        }

        viewModel.editGuardianModeScheduleResponse.observe(viewLifecycleOwner) { error ->
            showEditScheduleResult(error)
        }

        viewModel.deleteGuardianModeScheduleResponse.observe(viewLifecycleOwner) { error ->
            showDeleteScheduleResult(error)
        }

        // The pair carries the fetched schedule and the error, and either may be null.
        viewModel.getGuardianModeScheduleByIdResponse.observe(viewLifecycleOwner) { pair ->
            showScheduleByIdResult(pair)
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // A null or empty list prints "no items". Otherwise each schedule's toString goes on
            // its own line.
            viewModel.schedulesFlow.collect { schedules ->
                binding.guardianModeSchedules.text = buildString {
                    append("Schedule List:").append('\n')
                    when {
                        schedules.isNullOrEmpty() -> {
                            append("no items").append('\n')
                        }
                        else -> {
                            schedules.forEach { item ->
                                append(item.toString()).append('\n')
                            }
                        }
                    }
                }
            }
        }


        // The pair is destructured as error label then message and shown as a short toast.
        viewModel.responseErrorCode.observe(viewLifecycleOwner) { pair ->
            showResponseError(pair)
        }
    }

    private fun onPinRequestClick(view: View) {
        // The pin screen data is built from the clicked view's context, not the fragment's.
        viewModel.launchPinScreen(GuardianModeNavData.PinScreen(view.context))
    }

    private fun onEnableClick(view: View) {
        viewModel.enableGuardianModeShortTime()
    }

   private fun onDisableClick(view: View) {
       // Disabling goes through deleting the active alarm, and the view model also receives pin
       // screen data.
       viewModel.deleteActiveAlarm(GuardianModeNavData.PinScreen(view.context))
   }

    private fun onHomeClick(view: View) {

        // Navigates to the home fragment with the navigation action defined in the nav graph.
        findNavController().navigate(R.id.action_guardianMainFragment_to_guardianHomeFragment)
    }

    private fun onCreateScheduleClick(view: View) {
        viewModel.createGuardianModeSchedule()
    }

    private fun onEditScheduleClick(view: View) {
        viewModel.editGuardianModeSchedule()
    }

    private fun onDeleteScheduleClick(view: View) {
        viewModel.deleteGuardianModeSchedule()
    }

    private fun onGetScheduleByIdClick(view: View) {
        viewModel.getGuardianModeScheduleByID()
    }

    private fun showTimePicker(view: View) {

        // The first block sets up the picker from the stored timePickerValue and the device's 12
        // or 24 hour setting. The second block registers what runs when a time is chosen.
        val datePicker = jlrTimePicker({
            localTime = viewModel.timePickerValue
            // 1 = 24 hour format, 0 = 12 hour format
            timeFormat = if (DateFormat.is24HourFormat(this@GMScheduleMainFragment.context)) 1 else 0
        }, {
            listener {
                // Hour and minute are joined without zero padding, and the same string is both
                // parsed into timePickerValue and shown in the label.
                var timeString = "$hour:$minute"
                viewModel.timePickerValue = LocalTime.parse(timeString)
                binding.guardianModeDateTime.text = "Time: $timeString"
            }
        })

        // Shown through the parent fragment manager, so the picker's lifetime is managed alongside
        // this fragment.
        datePicker.show(parentFragmentManager)
    }

    private fun onClearOnboardingClick(view: View) {
        viewModel.clearOnboarding()
    }

    private fun showResultDialog(isSuccess: Boolean, message: String) {
        // The dialog cannot be cancelled by back or an outside tap, so the OK button is the only
        // way to close it. The title always names the get-by-id action, which matches its single
        // caller, showScheduleByIdResult.
        val alert = AlertDialog.Builder(activity);
        alert.setCancelable(false);
        alert.setTitle("GET Schedule by ID ${if (isSuccess) "Success" else "Failed"}");
        alert.setMessage(message);
        // The function reference matches DialogInterface.OnClickListener's two arguments, dialog
        // and button id.
        alert.setPositiveButton(android.R.string.ok, ::dismissDialog);
        alert.create().show();
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun showResponseError(pair: Pair<String, String>) {
        val (error, msg) = pair
        Toast.makeText(requireContext(), "$error: $msg", Toast.LENGTH_SHORT).show()
    }

    private fun showEnableResult(isSuccess: Boolean?) {
        // The Boolean is nullable, so the toast can read "true", "false" or "null".
        Toast.makeText(requireContext(), "Enable Guardian Mode $isSuccess", Toast.LENGTH_SHORT).show()
    }

    private fun showDeleteAlarmResult(isSuccess: Boolean?) {
        Toast.makeText(requireContext(), "Delete Guardian Mode $isSuccess", Toast.LENGTH_SHORT).show()
    }

    private fun showCreateScheduleResult(error: GuardianModeError?) {

        val result = getResultMessage(error)

        Toast.makeText(
            requireContext(),
            "Create Guardian Mode Schedule $result",
            Toast.LENGTH_SHORT,
        ).show()
    }

    private fun showEditScheduleResult(error: GuardianModeError?) {

        val result = getResultMessage(error)

        Toast.makeText(
            requireContext(),
            "Edit Guardian Mode Schedule $result",
            Toast.LENGTH_SHORT,
        ).show()
    }

    private fun showDeleteScheduleResult(error: GuardianModeError?) {

        val result = getResultMessage(error)

        Toast.makeText(
            requireContext(),
            "Delete Guardian Mode Schedule $result",
            Toast.LENGTH_SHORT,
        ).show()
    }

    private fun showScheduleByIdResult(pair: Pair<Schedule?, GuardianModeError?>) {
        val (schedule, error) = pair
        val details = schedule?.toString()
        // Success is decided by the schedule, not the error. A non-null schedule with a non-empty
        // toString counts as success. If both parts are null, the message is the text "null",
        // because toString is called on a null error.
        val success = !details.isNullOrEmpty()
        showResultDialog(success, details ?: error.toString())
    }

    /**
     * Turns a null error into "Success", and any other error into its string form.
     */
    private fun getResultMessage(error: GuardianModeError?) =
        error?.let { "$it" } ?: "Success"

    private fun showSettings(settings: GuardianModeSettings) {
        binding.guardianModeSettings.text = settings.toString()
    }

    /**
     * Declared on a nullable receiver, so a null status is allowed and maps to INACTIVE.
     */
    fun GuardianModeAlarm.Status?.getAlarmStatusText() = when (this) {
        is GuardianModeAlarm.Status.Active -> { "ACTIVE" }
        else -> { "INACTIVE" }
    }

    /**
     * A null alert makes this?.status null, which falls to the else branch and reads INACTIVE.
     */
    fun GuardianModeAlert?.getAlertStatusText() = when (this?.status) {
        is GuardianModeAlert.Status.Active -> { "ACTIVE" }
        else -> { "INACTIVE" }
    }

}
