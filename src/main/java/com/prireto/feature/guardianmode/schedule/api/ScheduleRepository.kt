package com.prireto.feature.guardianmode.schedule.api

import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.schedule.models.Schedule
import com.prireto.feature.guardianmode.schedule.models.ScheduleMapper
import com.prireto.feature.guardianmode.utils.DispatcherProvider
import com.prireto.feature.guardianmode.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The Repository that handles the connection to the service layer and coordinates with storage to save and
 * retrieve data. The following information is for the behavior of the class.
 *
 * #### Logging:
 * All methods of this class will log errors and a debug message for success.
 *
 * #### Returns:
 * * A [Resource] wrapping the list of [Schedule], when retrieving a list of [Schedule]
 * * A [Resource] wrapping a [Schedule], when retrieving, creating or editing a [Schedule]
 *
 * ## getSchedules()
 * This method gets the list of cached [Schedule] and immediately emits them, if there was a cached
 * list. Then it checks with storage to see if the schedules can be updated. If they can, it pulls down and
 * caches the updated schedule list, emitting thereafter. If the pull fails, an error [Resource] is emitted.
 *
 * ## getScheduleById()
 * This method always initiates a network pull, otherwise format is the same, as is caching.
 */
class ScheduleRepository(
    private val service: GuardianScheduleService,
    private val storage: ScheduleStorage,
    private val dispatchers: DispatcherProvider,
    private val scheduleMapper: ScheduleMapper
) : GuardianScheduleRepository {

    /**
     * Clears cached schedule list
     */
    override fun clearCachedSchedules() {
        // With the cache cleared, the next getSchedules() emits no cached list first and only
        // emits if a refresh is allowed.
        storage.schedules = null
    }

    /**
     * Creates a [Schedule] across the network. After creation is achieved on the Backend, it will
     * cache the received schedule, or return the passed schedule, if the network does not return
     * the schedule for any reason.
     */
    override suspend fun createSchedule(schedule: Schedule): Resource<Schedule, GuardianModeError> {
        val createSchedule = scheduleMapper.toScheduleRequest(schedule)
        // Only the network call runs on the IO dispatcher. Mapping and storage writes below run in
        // the caller's context. Exceptions thrown by the service are not caught here and reach the
        // caller.
        val response = withContext(dispatchers.IO) {
            service.createSchedule(createSchedule)
        }

        // Unlike the edit and get-by-id paths, this mapping is given the status code as well as
        // the body.
        val createdSchedule = scheduleMapper.toSchedule(response.code(), response.body())
        // The cache is written only when the backend returned a mappable schedule, so storage
        // holds only server-returned data.
        val resource = if (response.isSuccessful && createdSchedule != null) {
            Timber.d("createSchedule() Successfully created Schedule")
            storage.addSchedule(createdSchedule)
            Resource.Success(createdSchedule)
        } else if (response.isSuccessful) {
            Timber.e("createSchedule() Successfully but created Schedule wasn\'t received")
            Resource.Success(schedule)
        } else {
            Timber.e("createSchedule() Error creating Schedule ${response.errorBody()}")
            Resource.Error(scheduleMapper.toSchedulesError(response))
        }
        return resource
    }

    /**
     * Deletes a [Schedule] across the network. After deletion is achieved on the Backend, it will
     * remove the schedule from the cached list in storage.
     */
    override suspend fun deleteSchedule(id: String): Resource<Unit, GuardianModeError> {
        val response = withContext(dispatchers.IO) {
            service.deleteSchedule(id)
        }
        val resource = if (response.isSuccessful) {
            Timber.d("deleteSchedule() Successfully deleted Schedule")
            // The cached entry is removed only after the backend confirms deletion. On failure the
            // cache stays as it was.
            storage.deleteSchedule(id)
            Resource.Success(Unit)
        } else {
            Timber.e("deleteSchedule() Error deleting Schedule ${response.errorBody()}")
            Resource.Error(scheduleMapper.toScheduleOperationError(response))
        }
        return resource
    }

    /**
     * Edits a [Schedule] across the network. After update is achieved on the Backend, it will
     * take the updated schedule from the response and place it in the cached list from storage.
     */
    override suspend fun editSchedule(schedule: Schedule): Resource<Schedule, GuardianModeError> {
        val createSchedule = scheduleMapper.toScheduleRequest(schedule)

        val response = withContext(dispatchers.IO) {
            service.editSchedule(schedule.id, createSchedule)
        }
        val editedSchedule = scheduleMapper.toSchedule(response.body())
        val resource = if (response.isSuccessful && editedSchedule != null) {
            Timber.d("editSchedule() Successfully edited Schedule")
            storage.updateSchedule(editedSchedule)
            Resource.Success(editedSchedule)
        } else if (response.isSuccessful) {
            Timber.e("editSchedule() Successfully but edited Schedule wasn\'t received")
            Resource.Success(schedule)
        } else {
            Timber.e("editSchedule() Error editing Schedule ${response.errorBody()}")
            Resource.Error(scheduleMapper.toScheduleOperationError(response))
        }
        return resource
    }

    /**
     * Gets a specific [Schedule] from the network. If successful, then it will update the cached list
     * in storage.
     */
    override suspend fun getScheduleById(id: String): Resource<Schedule, GuardianModeError> {
        val response = withContext(dispatchers.IO) {
            service.getScheduleById(id)
        }
        val schedule = scheduleMapper.toSchedule(response.body())
        // Here a successful response with an unmappable body is reported as an error, not as
        // success with a fallback.
        val resource = if (response.isSuccessful && schedule != null) {
            Timber.d("getScheduleById() Successfully retrieved Schedule by ID")
            storage.updateSchedule(schedule)
            Resource.Success(schedule)
        } else {
            Timber.e("getScheduleById() Error retrieving Schedule ${response.errorBody()}")
            Resource.Error(scheduleMapper.toScheduleOperationError(response))
        }
        return resource
    }

    /**
     * Gets a list of [Schedule]s. Emits the cached list first, if there is one. If the schedules can be
     * updated, it requests them from the network; on success it caches the list in storage and emits it,
     * otherwise it emits an error [Resource].
     */
    override suspend fun getSchedules(): Flow<Resource<List<Schedule>, GuardianModeError>> =
        flow {
            val pushedSchedules = storage.schedules
            // The cache is emitted before the refresh check, so collectors see stored data
            // immediately. With no cache and no refresh allowed, the flow completes without
            // emitting anything.
            if (pushedSchedules != null) emit(Resource.Success(pushedSchedules))

            if (!storage.canSchedulesBeUpdated) {
                return@flow
            }

            // emit() stays outside withContext because emitting from a different context inside
            // flow {} breaks the flow context rule and throws.
            val response = withContext(dispatchers.IO) {
                service.getSchedules()
            }
            if (response.isSuccessful) {
                Timber.d("getSchedules() Successfully retrieved Schedules")
                val schedules = scheduleMapper.toSchedules(response.body())
                // The cache is stored before emitting, so it holds the new list even if the
                // collector cancels at emit.
                storage.schedules = schedules
                emit(Resource.Success(schedules))
            } else {
                Timber.e("getSchedules() Error retrieving Schedules ${response.errorBody()}")
                val errorResource = Resource.Error<GuardianModeError>(
                    scheduleMapper.toSchedulesError(response)
                )
                emit(errorResource)
            }
        }
}
