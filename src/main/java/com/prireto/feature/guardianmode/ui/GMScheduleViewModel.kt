/*
 * Backs the guardian mode screens by turning repository and API flows into StateFlows and LiveData
 * that the UI observes. Each read-side source (PIN validity, alarm list, alarm status, alert,
 * settings, schedules) is shared in viewModelScope with WhileSubscribed and a one-second stop
 * timeout, starting from Loading or the current PIN flag until a value arrives. Two init blocks
 * collect the settings and schedules states while viewModelScope lives, publishing results to
 * guardianModeSettings and schedulesFlow and failures to responseErrorCode. Action methods launch
 * coroutines that call a repository once and post the outcome to a matching LiveData.
 * deleteActiveAlarm waits on pinValidState before it deletes.
 */
package com.prireto.feature.guardianmode.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.alarm.api.GuardianAlarmRepository
import com.prireto.feature.guardianmode.alarm.models.GuardianModeAlarm
import com.prireto.feature.guardianmode.alert.api.GuardianAlertRepository
import com.prireto.feature.guardianmode.alert.models.GuardianModeAlert
import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.bridging.GuardianModeNavData
import com.prireto.feature.guardianmode.bridging.GuardianModeNavigation
import com.prireto.feature.guardianmode.schedule.api.GuardianScheduleRepository
import com.prireto.feature.guardianmode.schedule.models.Config
import com.prireto.feature.guardianmode.schedule.models.GuardianMode
import com.prireto.feature.guardianmode.schedule.models.Schedule
import com.prireto.feature.guardianmode.schedule.models.Timing
import com.prireto.feature.guardianmode.settings.api.GuardianSettingsRepository
import com.prireto.feature.guardianmode.settings.models.GuardianModeSettings
import com.prireto.feature.guardianmode.settings.models.GuardianModeSystemSettings
import com.prireto.feature.guardianmode.settings.models.GuardianModeUserSettings
import com.prireto.feature.guardianmode.settings.models.NotificationType
import com.prireto.feature.guardianmode.storage.StorageProvider
import com.prireto.feature.guardianmode.utils.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalTime
import timber.log.Timber

class GMScheduleViewModel(
    private val navProvider: GuardianModeNavigation,
    private val apiProvider: GuardianModeApi,
    private val alarmRepository: GuardianAlarmRepository,
    alertRepository: GuardianAlertRepository,
    private val settingsRepository: GuardianSettingsRepository,
    private val scheduleRepository: GuardianScheduleRepository,
    private val storageProvider: StorageProvider
) : ViewModel() {

    /**
     * Seeded with isPinValid, so a value exists before pinAuthorizedFlow emits. The upstream stops
     * one second after the last collector leaves and restarts on the next, while the last value is
     * kept.
     */
    private val pinValidState: StateFlow<Boolean> =
        apiProvider.pinAuthorizedFlow
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(stopTimeoutMillis = 1000),
                apiProvider.isPinValid,
            )

    /**
     * The flow body calls getAlarmList once per upstream start, so the list is fetched again only
     * after every collector has been gone for over a second and one returns.
     */
    private val alarmListState: StateFlow<Resource<List<GuardianModeAlarm>, GuardianModeError>> =
        flow {
            emit(alarmRepository.getAlarmList())
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(stopTimeoutMillis = 1000),
            Resource.Loading,
        )

    /**
     * Every emitted status is wrapped as Success, so after Loading this state holds only Success
     * values.
     */
    private val alarmStatusState: StateFlow<Resource<GuardianModeAlarm.Status, GuardianModeError>> =
        alarmRepository.alarmStatusFlow
            .map { Resource.Success(it) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(stopTimeoutMillis = 1000),
                Resource.Loading,
            )

    private val alertState: StateFlow<Resource<GuardianModeAlert, GuardianModeError>> =
        flow {
            emit(alertRepository.getAlertStatus())
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(stopTimeoutMillis = 1000),
            Resource.Loading,
        )

    /**
     * combine emits only after both inner flows have emitted once, then pairs the latest of each
     * on every later emission. Wrapping each call in flow { collect(this) } defers the repository
     * calls until collection starts.
     */
    private val settingsState: StateFlow<Pair<Resource<GuardianModeUserSettings, GuardianModeError>, Resource<GuardianModeSystemSettings, GuardianModeError>>> =
        combine(
            flow { settingsRepository.getUserSettings().collect(this) },
            flow { settingsRepository.getSystemSettings().collect(this) },
        ) { userSettings, systemSettings ->
            Pair(userSettings, systemSettings)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(stopTimeoutMillis = 1000),
            Pair(Resource.Loading, Resource.Loading),
        )

    /**
     * Feeds the second init block and is also read synchronously by deleteGuardianModeSchedule and
     * editGuardianModeSchedule.
     */
    private val schedulesState: StateFlow<Resource<List<Schedule>, GuardianModeError>> =
        flow { scheduleRepository.getSchedules().collect(this) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(stopTimeoutMillis = 1000),
                Resource.Loading,
            )

    /**
     * Receives isSuccess of the last enableAlarm call.
     */
    private val enableResponse = MutableLiveData<Boolean>()
    val enableGuardianModeResponse: LiveData<Boolean> = enableResponse

    /**
     * Receives isSuccess of the last deleteActiveAlarms call.
     */
    private val deleteAlarmResult = MutableLiveData<Boolean>()
    val deleteAlarmResponse: LiveData<Boolean> = deleteAlarmResult

    private val settings = MutableLiveData<GuardianModeSettings>()
    val guardianModeSettings: LiveData<GuardianModeSettings> = settings

    /**
     * Null when the last create returned no error, otherwise that error.
     */
    private val createScheduleError = MutableLiveData<GuardianModeError?>()
    val createGuardianModeScheduleResponse: LiveData<GuardianModeError?> = createScheduleError

    private val editScheduleError = MutableLiveData<GuardianModeError?>()
    val editGuardianModeScheduleResponse: LiveData<GuardianModeError?> = editScheduleError

    private val deleteScheduleError = MutableLiveData<GuardianModeError?>()
    val deleteGuardianModeScheduleResponse: LiveData<GuardianModeError?> = deleteScheduleError

    /**
     * Carries both result and error of one lookup, so observers get a single value for either
     * outcome.
     */
    private val scheduleById = MutableLiveData<Pair<Schedule?, GuardianModeError?>>()
    val getGuardianModeScheduleByIdResponse: LiveData<Pair<Schedule?, GuardianModeError?>> = scheduleById

    /**
     * Null until the first successful schedules load, then replaced by each later successful
     * result.
     */
    private val schedules = MutableStateFlow<List<Schedule>?>(null)
    val schedulesFlow: StateFlow<List<Schedule>?> = schedules.asStateFlow()

    /**
     * First is the label of the failing request, second the simple class name of its error.
     */
    private val errorCode = MutableLiveData<Pair<String, String>>()
    val responseErrorCode: LiveData<Pair<String, String>> = errorCode

    /**
     * Kept in the ViewModel, so it survives configuration changes along with the rest of this
     * state.
     */
    var timePickerValue: LocalTime? = null

    /**
     * Requests the Pin Token and logs the result.
     */
    private fun fetchPinToken() = viewModelScope.launch {
        val pinTokenResponse = apiProvider.fetchPinToken()
        Timber.d("Pin Token Fetched " + pinTokenResponse)
    }

    /**
     * Posts the source of a failed request together with the error's class name.
     */
    private fun postResponseError(error: GuardianModeError?, source: String) {
        // A failed Resource without an error leaves responseErrorCode unchanged.
        if (error == null) {
            return
        }
        // postValue may be called off the main thread. If several posts land before the main
        // thread runs, observers see only the last.
        errorCode.postValue(Pair(source, error.javaClass.simpleName))
    }

    fun clearOnboarding() {
        storageProvider.clearKeys("ShowOnBoarding")
    }

    /**
     * Creates a new one-off schedule starting now.
     */
    fun createGuardianModeSchedule() {
        // DateTime.now() is taken when the method runs, before the coroutine starts, so the
        // one-off timing marks the call time.
        val newSchedule = Schedule(
            Config(GuardianMode(10 * 60)),
            true,
            timing = Timing.OneOff(DateTime.now()),
            name = "New Schedule",
        )
        viewModelScope.launch {
            val scheduleResponse = scheduleRepository.createSchedule(newSchedule)
            // A successful create posts null, which is how observers tell success from failure.
            createScheduleError.postValue(scheduleResponse.error)
        }
    }

    /**
     * Deletes the schedule with a fixed test ID; reports an error if no schedules are loaded.
     */
    fun deleteGuardianModeSchedule() {
        // Checks the latest list from schedulesState rather than schedulesFlow. A null or empty
        // result posts an UnknownError and nothing is sent.
        if (schedulesState.value.result.isNullOrEmpty()) {
            deleteScheduleError.postValue(GuardianModeError.UnknownError("There is no Schedules"))
            return
        }

        // The deleted ID is this constant, not an ID taken from the loaded list.
        val testScheduleID = "TestScheduleID"

        viewModelScope.launch {
            val deleteResponse = scheduleRepository.deleteSchedule(testScheduleID)
            deleteScheduleError.postValue(deleteResponse.error)
        }
    }

    /**
     * Submits the first loaded schedule as an edit; reports an error if there is none.
     */
    fun editGuardianModeSchedule() {
        // Only the first loaded schedule is sent, as loaded.
        val editSchedule = schedulesState.value.result?.firstOrNull()
        if (editSchedule == null) {
            editScheduleError.postValue(GuardianModeError.UnknownError("There is no Schedules"))
            return
        }

        viewModelScope.launch {
            val editResponse = scheduleRepository.editSchedule(editSchedule)
            editScheduleError.postValue(editResponse.error)
        }
    }

    /**
     * Looks up the schedule with the constant ID and posts its result and error as one pair.
     */
    fun getGuardianModeScheduleByID() {
        val testScheduleID = "TestScheduleID"
        viewModelScope.launch {
            val scheduleReponse = scheduleRepository.getScheduleById(testScheduleID)
            scheduleById.postValue(Pair(scheduleReponse.result, scheduleReponse.error))
        }
    }

    /**
     * Combines the user and system settings; each failed part is reported separately.
     */
    init {
        // This collection keeps settingsState subscribed, so its upstream is not stopped by the
        // WhileSubscribed timeout.
        viewModelScope.launch {
            settingsState.collect { (userSettings, systemSettings) ->
                if (userSettings.isSuccess && systemSettings.isSuccess) {
                    // If a Success carries no result, fixed defaults take its place:
                    // NotificationType.Invalid with 0 for user settings, and zeros for system
                    // settings.
                    val newSettings = GuardianModeSettings(
                        user = userSettings.result
                            ?: GuardianModeUserSettings(NotificationType.Invalid, 0),
                        system = systemSettings.result
                            ?: GuardianModeSystemSettings(0, 0, 0),
                    )
                    settings.postValue(newSettings)
                } else {
                    // Each failed part is checked on its own, so both labels can be posted from
                    // one emission.
                    if (!userSettings.isSuccess) {
                        postResponseError(
                            userSettings.error,
                            "Get Guardian Mode User Settings",
                        )
                    }
                    if (!systemSettings.isSuccess) {
                        postResponseError(
                            systemSettings.error,
                            "Get Guardian Mode System Settings",
                        )
                    }
                }
            }
        }
    }

    init {
        viewModelScope.launch {
            // This collection keeps schedulesState active for as long as viewModelScope lives.
            schedulesState.collect { schedulesResource ->
                if (schedulesResource.isSuccess) {
                    // Set on the StateFlow directly; it conflates, so collectors may skip
                    // intermediate lists.
                    schedules.value = schedulesResource.result
                } else {
                    postResponseError(
                        schedulesResource.error,
                        "Get Guardian Mode Schedules",
                    )
                }
            }
        }
    }

    /**
     * Each of these getters returns the same shared instance, so all collectors share one
     * upstream.
     */
    fun getAlarmListFlow(): StateFlow<Resource<List<GuardianModeAlarm>, GuardianModeError>> =
        alarmListState

    fun getAlarmStatusFlow(): StateFlow<Resource<GuardianModeAlarm.Status, GuardianModeError>> =
        alarmStatusState

    fun getAlertStateFlow(): StateFlow<Resource<GuardianModeAlert, GuardianModeError>> =
        alertState

    fun getPinValidState(): StateFlow<Boolean> =
        pinValidState

    /**
     * Enables the alarm until ten minutes from now.
     */
    fun enableGuardianModeShortTime() {
        // The deadline is taken from the device clock at call time, ten minutes ahead.
        val disableTime = DateTime().plusMinutes(10)
        viewModelScope.launch {
            val enableAlarmResponse = alarmRepository.enableAlarm(disableTime)
            enableResponse.postValue(enableAlarmResponse.isSuccess)
        }
    }

    /**
     * Asks for the PIN, then deletes the active alarms once the PIN is valid.
     */
    fun deleteActiveAlarm(navData: GuardianModeNavData.PinScreen) {
        // If the PIN is already valid, no navigation happens and the collector below acts on the
        // current true value.
        launchPinScreen(navData)
        launchedJob = viewModelScope.launch {
            // A StateFlow first delivers its current value, so a PIN that is already valid
            // triggers the delete at once. False values are skipped until a true value arrives.
            pinValidState.collect { pinValid ->
                if (!pinValid) {
                    return@collect
                }
                val deleteResponse = alarmRepository.deleteActiveAlarms()
                deleteAlarmResult.postValue(deleteResponse.isSuccess)
                // A StateFlow collection never completes on its own, so cancelling this job is
                // what stops it after one delete.
                this@launch.coroutineContext[Job]?.cancel()
            }
        }
    }

    /**
     * Assigned by deleteActiveAlarm and cancelled in onCleared.
     */
    private var launchedJob: Job? = null

    fun launchPinScreen(
        navData: GuardianModeNavData.PinScreen,
    ) {
        // isPinValid is read at call time, not from pinValidState.
        if (!apiProvider.isPinValid) {
            navProvider.navigate(navData)
        } else {
            Timber.w("launchPinScreen called when PIN is already valid")
            fetchPinToken()
        }
    }

    override fun onCleared() {
        // viewModelScope is cancelled on clear as well. This line also drops the held reference.
        launchedJob?.cancel()
        launchedJob = null
        super.onCleared()
    }
}
