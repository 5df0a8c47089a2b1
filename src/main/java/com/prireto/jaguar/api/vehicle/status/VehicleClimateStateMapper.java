package com.prireto.jaguar.api.vehicle.status;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A mapper class for a VehicleClimateState and VehicleEVClimateState from {@link VehicleStatusResponse}
 */
public class VehicleClimateStateMapper
{
	@Inject public VehicleClimateStateMapper()
	{
	}


	/**
	 * Maps the given VehicleStatusResponse to a VehicleClimateState
	 * @param vehicleStatusResponse the vehicleStatusResponse
	 * @return the VehicleClimateState from the vehicleStatusResponse
	 */
	public VehicleClimateState map(VehicleStatusResponse vehicleStatusResponse)
	{
		// The core status list must be non-null, unlike the EV list below.
		for(VehicleStatusResponse.Status status : vehicleStatusResponse.getCoreStatus())
		{
			if(status.is("CLIMATE_STATUS_OPERATING_STATUS"))
			{
				// Checks run in this order and the first matching value decides. A matching key
				// with none of these values keeps the scan going over later entries.
				if(status.hasValue("ENGINE_HEATING"))
					return VehicleClimateState.ENGINE_HEATING;

				if(status.hasValue("HEATING"))
					return VehicleClimateState.HEATING;

				if(status.hasValue("VENTING"))
					return VehicleClimateState.VENTING;
			}
		}

		return VehicleClimateState.UNKNOWN;
	}


	/**
	 * Maps the given VehicleStatusResponse to a VehicleEVClimateState
	 * @param vehicleStatusResponse the vehicleStatusResponse
	 * @return the VehicleEVClimateState from the vehicleStatusResponse
	 */
	public VehicleEVClimateState mapEV(VehicleStatusResponse vehicleStatusResponse)
	{
		// A missing EV status list maps to UNKNOWN instead of failing.
		if(vehicleStatusResponse.getEvStatus() == null)
			return VehicleEVClimateState.UNKNOWN;

		for(VehicleStatusResponse.Status status : vehicleStatusResponse.getEvStatus())
		{
			if(status.is("EV_PRECONDITION_OPERATING_STATUS"))
			{
				try
				{
					// The value is upper-cased and trimmed first. A null value becomes "NULL"
					// here. If the value is rejected, a warning is logged and later entries are
					// still tried.
					return VehicleEVClimateState.fromString(String.valueOf(status.getValue()).toUpperCase().trim());
				}
				catch(IllegalArgumentException exception)
				{
					Timber.w("Unknown EV climate status: " + status.getValue());
				}
			}
		}

		return VehicleEVClimateState.UNKNOWN;
	}
}
