package com.prireto.jaguar.api.vehicle;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps the response from the server into a final sleep/awake status.
 * Every time the data gets remapped, a new time status is obtained representing the current time.
 */
@Singleton public class WakeUpStatusMapper
{
	@Inject public WakeUpStatusMapper()
	{
	}


	/**
	 * Maps the given response to a sleep/awake status.
	 * @param response The response information.
	 * @return The mapped status.
	 */
	@NonNull public WakeUpStatus map(@NonNull WakeUpTimeResponse response)
	{
		// Both SLEEPING and POLLING count as asleep. Any other state, including null, maps to
		// awake.
		boolean asleep = "SLEEPING".equals(response.getState()) || "POLLING".equals(response.getState());
		// The response must carry a schedule object. A null wake-up time inside it passes through
		// unchanged.
		String wakeUpTime = response.getScheduleWakeUp().getWakeupTime();
		return asleep ? WakeUpStatus.asleep(wakeUpTime) : WakeUpStatus.awake(wakeUpTime);
	}
}
