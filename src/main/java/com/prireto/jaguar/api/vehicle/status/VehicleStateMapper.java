/*
 * Builds a VehicleState from a status response. map starts from the default state and then sets
 * the state, the core climate run time and the EV climate run time. Each value comes from a
 * private linear scan that stops at the first matching entry.
 */
package com.prireto.jaguar.api.vehicle.status;

import androidx.annotation.Nullable;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A mapper class for a VehicleState from {@link VehicleStatusResponse}
 */
public class VehicleStateMapper
{
	@Inject public VehicleStateMapper()
	{
	}


	private int getClimateRemainingTime(List<VehicleStatusResponse.Status> statusList)
	{
		for(VehicleStatusResponse.Status status : statusList)
		{
			// The key is compared ignoring case, and its value is parsed without a catch, so a
			// non-numeric value throws NumberFormatException out of map.
			if(status.getKey().equalsIgnoreCase("CLIMATE_STATUS_REMAINING_RUNTIME"))
			{
				return Integer.parseInt(status.getValue());
			}
		}

		return 0;
	}


	@Nullable private Integer getEvClimateRemainingTime(@Nullable List<VehicleStatusResponse.Status> evStatuses)
	{
		// A missing EV list gives null, which VehicleState later reports as 0 minutes.
		if(null == evStatuses)
		{
			return null;
		}

		for(VehicleStatusResponse.Status status : evStatuses)
		{
			if(status.is("EV_PRECONDITION_REMAINING_RUNTIME_MINUTES"))
			{
				try
				{
					return Integer.parseInt(status.getValue());
				}
				catch(NumberFormatException e)
				{
					Timber.w("Invalid value for EV_PRECONDITION_REMAINING_RUNTIME_MINUTES: " + status.getValue());
					// An unparseable EV value ends the scan with null instead of looking at later
					// entries.
					return null;
				}
			}
		}

		return null;
	}


	private VehicleState.State findRemoteStartState(List<VehicleStatusResponse.Status> statusList)
	{
		for(VehicleStatusResponse.Status status : statusList)
		{
			// The value is matched, not the key, so any core entry whose value is
			// ENGINE_ON_REMOTE_START in any letter case sets that state. No other state is derived
			// here, so everything else stays UNKNOWN.
			if(status.getValue() != null && status.getValue().equalsIgnoreCase("ENGINE_ON_REMOTE_START"))
				return VehicleState.State.ENGINE_ON_REMOTE_START;
		}

		return VehicleState.State.UNKNOWN;
	}


	/**
	 * Maps the given VehicleStatusResponse to a VehicleState
	 * @param vehicleStatusResponse the vehicleStatusResponse
	 * @return the VehicleState from the vehicleStatusResponse
	 */
	public VehicleState map(VehicleStatusResponse vehicleStatusResponse)
	{
		VehicleState vehicleState = new VehicleState();

		vehicleState.setState(findRemoteStartState(vehicleStatusResponse.getCoreStatus()));
		vehicleState.setClimateStatusRemainingTime(getClimateRemainingTime(vehicleStatusResponse.getCoreStatus()));
		vehicleState.setEVClimateStatusRemainingTime(getEvClimateRemainingTime(vehicleStatusResponse.getEvStatus()));

		return vehicleState;
	}
}
