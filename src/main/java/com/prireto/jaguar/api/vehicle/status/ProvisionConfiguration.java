package com.prireto.jaguar.api.vehicle.status;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import java.util.List;

import org.joda.time.DateTime;

@Keep public class ProvisionConfiguration
{
	/**
	 * Sentinel for an unset time. Matching is by exact string, so the same instant written in
	 * another form is not treated as unset.
	 */
	public static final String DEFAULT_TIMESTAMP = "1970-01-01T00:00:00+0000";

	private static final String SERVICE_MODE_START = "SERVICE_MODE_START";
	private static final String SERVICE_MODE_STOP = "SERVICE_MODE_STOP";
	private static final String TRANSPORT_MODE_START = "TRANSPORT_MODE_START";
	private static final String TRANSPORT_MODE_STOP = "TRANSPORT_MODE_STOP";
	private static final String JOURNEY_PRIVACY = "PRIVACY_SWITCH";

	/**
	 * Boxed so that null means the key never arrived, which is distinct from false.
	 */
	@SerializedName("journeyPrivacy")
	private Boolean journeyPrivacy;

	@SerializedName("serviceModeStart")
	private String serviceModeStart;

	@SerializedName("serviceModeStop")
	private String serviceModeStop;

	@SerializedName("transportModeStart")
	private String transportModeStart;

	@SerializedName("transportModeStop")
	private String transportModeStop;


	public ProvisionConfiguration(List<VehicleStatusResponse.Status> provisionStatuses)
	{
		for(VehicleStatusResponse.Status status : provisionStatuses)
		{
			// Keys are upper-cased before matching, so key case does not matter. Unknown keys are
			// ignored. A repeated key overwrites the earlier value. Every key must be non-null.
			switch(status.getKey().toUpperCase())
			{
				case SERVICE_MODE_START:
					serviceModeStart = status.getValue();
					break;

				case SERVICE_MODE_STOP:
					serviceModeStop = status.getValue();
					break;

				case TRANSPORT_MODE_START:
					transportModeStart = status.getValue();
					break;

				case TRANSPORT_MODE_STOP:
					transportModeStop = status.getValue();
					break;

				case JOURNEY_PRIVACY:
					// parseBoolean gives true only for "true" in any case. Anything else,
					// including null, gives false, so the flag becomes non-null whenever the key
					// is present.
					journeyPrivacy = Boolean.parseBoolean(status.getValue());
					break;
			}
		}
	}


	@Nullable public String getServiceModeStop()
	{
		return serviceModeStop;
	}

	@Nullable public String getTransportModeStop()
	{
		return transportModeStop;
	}


	boolean hasJourneyPrivacyFlag()
	{
		return journeyPrivacy != null;
	}


	/**
	 * Determines if the service mode data has valid information.
	 * Both the start and the end date must be set and differ from the default timestamp.
	 *
	 * @return True if service mode has a valid information available.
	 */

	public boolean hasServiceModeInfo()
	{
		return serviceModeStart != null
			&& !serviceModeStart.equals(DEFAULT_TIMESTAMP)
			&& serviceModeStop != null
			&& !serviceModeStop.equals(DEFAULT_TIMESTAMP);
	}


	/**
	 * Determines if the transport mode data has valid information.
	 * Both the start and the end date must be set and differ from the default timestamp.
	 *
	 * @return True if transport mode has a valid information available.
	 */
	public boolean hasTransportModeInfo()
	{
		return transportModeStart != null
			&& !transportModeStart.equals(DEFAULT_TIMESTAMP)
			&& transportModeStop != null
			&& !transportModeStop.equals(DEFAULT_TIMESTAMP);
	}


	public boolean isJourneyPrivacyOn()
	{
		// A missing flag reads as off. The null check must come first to avoid unboxing null.
		return hasJourneyPrivacyFlag() && journeyPrivacy;
	}


	/**
	 * Checks if current time is after service mode start time
	 * and before service mode end time.
	 *
	 * @return True if current time is between service mode start and end times, False otherwise.
	 */
	public boolean isServiceModeOn()
	{
		if(!hasServiceModeInfo())
		{
			return false;
		}

		try
		{
			// An unparsable start or stop string throws here. The catch below turns any failure
			// into "off".
			DateTime startTime = new DateTime(serviceModeStart);
			DateTime endTime = new DateTime(serviceModeStop);
			DateTime currentTime = new DateTime(System.currentTimeMillis());

			// Both bounds are exclusive. At exactly the start or stop instant the mode reads as
			// off.
			return hasServiceModeInfo() && currentTime.isAfter(startTime) && currentTime.isBefore(endTime);
		}
		catch(Throwable ignored)
		{
			return false;
		}
	}


	/**
	 * Checks if current time is after transport mode start time
	 * and before transport mode end time.
	 *
	 * @return True if current time is between transport mode start and end times, False otherwise.
	 */
	public boolean isTransportModeOn()
	{
		if(!hasTransportModeInfo())
		{
			return false;
		}

		try
		{
			// An unparsable start or stop string throws here. The catch below turns any failure
			// into "off".
			DateTime startTime = new DateTime(transportModeStart);
			DateTime endTime = new DateTime(transportModeStop);
			DateTime currentTime = new DateTime(System.currentTimeMillis());

			// Both bounds are exclusive. At exactly the start or stop instant the mode reads as
			// off.
			return hasTransportModeInfo() && currentTime.isAfter(startTime) && currentTime.isBefore(endTime);
		}
		catch(Throwable ignored)
		{
			return false;
		}
	}


	void setJourneyPrivacy(boolean journeyPrivacyOn)
	{
		this.journeyPrivacy = journeyPrivacyOn;
	}


	public void setServiceMode(long serviceStart, long serviceEnd)
	{
		// Millis are dropped and the offset follows the default zone. For example, 0 gives
		// "1970-01-01T00:00:00+0000" only in UTC, and only then equals DEFAULT_TIMESTAMP.
		setServiceMode(new DateTime(serviceStart).toString("yyyy-MM-dd'T'HH:mm:ssZ"),
			new DateTime(serviceEnd).toString("yyyy-MM-dd'T'HH:mm:ssZ"));
	}


	public void setTransportMode(long transportStart, long transportEnd)
	{
		setTransportMode(new DateTime(transportStart).toString("yyyy-MM-dd'T'HH:mm:ssZ"),
			new DateTime(transportEnd).toString("yyyy-MM-dd'T'HH:mm:ssZ"));
	}


	@Override public String toString()
	{
		return "ProvisionConfiguration{" +
			"journeyPrivacy=" + journeyPrivacy +
			", serviceModeStart='" + serviceModeStart + '\'' +
			", serviceModeStop='" + serviceModeStop + '\'' +
			", transportModeStart='" + transportModeStart + '\'' +
			", transportModeStop='" + transportModeStop + '\'' +
			'}';
	}


	/**
	 * Sets the start and end time for the service mode in the Configuration
	 *
	 * @param startTime startTime to be set in the model ProvisionConfiguration
	 * @param endTime   endTime to be set in the model ProvisionConfiguration
	 */
	public void setServiceMode(@Nullable String startTime, @Nullable String endTime)
	{
		// Nulls are accepted. A null or DEFAULT_TIMESTAMP on either side makes
		// hasServiceModeInfo() false. Start is not checked to be before stop.
		serviceModeStart = startTime;
		serviceModeStop = endTime;
	}


	/**
	 * Sets the start and end time for the transport mode in the Configuration
	 *
	 * @param startTime startTime to be set in the model ProvisionConfiguration
	 * @param endTime   endTime to be set in the model ProvisionConfiguration
	 */
	public void setTransportMode(@Nullable String startTime, @Nullable String endTime)
	{
		transportModeStart = startTime;
		transportModeStop = endTime;
	}
}
