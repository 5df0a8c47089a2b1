/*
 * Holds an immutable, Gson-serialised sleep or awake snapshot with an optional scheduled wake-up
 * time and the moment the snapshot was made. The asleep and awake factories set the timestamp to
 * the current time as an ISO-8601 string, and isWakeUpTimerToggled compares the stored schedule
 * with the clock.
 */
package com.prireto.jaguar.api.vehicle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Helper class that represents a sleep or awake status along with the wake up schedule time.
 */
@Keep public class WakeUpStatus
{
	@SerializedName("asleep")
	private final boolean asleep;

	@SerializedName("scheduledWakeUpTime") @Nullable
	private final String scheduledWakeUpTime;

	@SerializedName("timestamp") @NonNull
	private final String timestamp;


	public WakeUpStatus()
	{
		// The no-arg form is awake and uses the creation time as the schedule too, so
		// isWakeUpTimerToggled reports false once that instant has passed.
		this(false, DateTime.now().toString(), DateTime.now().toString());
	}


	@NonNull public static WakeUpStatus asleep(@Nullable String scheduledWakeUpTime)
	{
		return new WakeUpStatus(true, scheduledWakeUpTime, DateTime.now().toString());
	}


	@NonNull public static WakeUpStatus awake(@Nullable String scheduledWakeUpTime)
	{
		return new WakeUpStatus(false, scheduledWakeUpTime, DateTime.now().toString());
	}


	@Override public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		WakeUpStatus that = (WakeUpStatus) o;
		// The timestamp takes part in equality, so two otherwise identical statuses built at
		// different instants are not equal; hashCode uses the same three fields.
		return asleep == that.asleep &&
			Objects.equals(scheduledWakeUpTime, that.scheduledWakeUpTime) &&
			timestamp.equals(that.timestamp);
	}


	@Nullable public String getScheduledWakeUpTime()
	{
		return scheduledWakeUpTime;
	}


	@NonNull public String getTimestamp()
	{
		return timestamp;
	}


	@Override public int hashCode()
	{
		return Objects.hash(asleep, scheduledWakeUpTime, timestamp);
	}


	public boolean isAsleep()
	{
		return asleep;
	}


	public boolean isWakeUpTimerToggled()
	{
		// The timer counts as set only while the parsed time is still ahead, for example one hour
		// ahead gives true and one minute ago gives false; an unparseable string makes
		// DateTime.parse throw.
		if(null!=scheduledWakeUpTime){
			return DateTime
				.parse(scheduledWakeUpTime)
				.withZone(DateTimeZone.getDefault())
				.isAfterNow();
		}else{
			return false;
		}
	}


	private WakeUpStatus(boolean asleep, @Nullable String scheduledWakeUpTime, @NonNull String timestamp)
	{
		this.asleep = asleep;
		this.scheduledWakeUpTime = scheduledWakeUpTime;
		this.timestamp = timestamp;
	}
}
