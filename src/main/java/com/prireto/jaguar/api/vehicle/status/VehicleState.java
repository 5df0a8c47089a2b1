/*
 * Carries the vehicle's state and remaining climate run times in minutes, serialised by Gson under
 * the annotated names. The no-arg constructor starts at UNKNOWN with zero core minutes and a null
 * EV time, and a mapper fills the values in through the setters.
 */
package com.prireto.jaguar.api.vehicle.status;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep public class VehicleState
{
	@SerializedName("state")
	private State state;

	@SerializedName("climateStatusRemainingTime")
	private int climateStatusRemainingTime;

	/**
	 * Boxed so it can stay null when no EV value was mapped.
	 */
	@SerializedName("evClimateStatusRemainingTime")
	private Integer evClimateStatusRemainingTime;


	public VehicleState(State state, int vehicleClimateRemainingTime, Integer evClimateRemainingTime)
	{
		this.state = state;
		this.climateStatusRemainingTime = vehicleClimateRemainingTime;
		this.evClimateStatusRemainingTime = evClimateRemainingTime;
	}


	public int getClimateRemainingMinutes()
	{
		return climateStatusRemainingTime;
	}


	public int getEVClimateRemainingMinutes()
	{
		// A null EV time is reported as 0 minutes, so callers never have to handle null.
		return evClimateStatusRemainingTime == null ? 0 : evClimateStatusRemainingTime;
	}


	public State getState()
	{
		return state;
	}


	public void setClimateStatusRemainingTime(int climateStatusRemainingTime)
	{
		this.climateStatusRemainingTime = climateStatusRemainingTime;
	}


	public void setEVClimateStatusRemainingTime(Integer evClimateRemainingTime)
	{
		this.evClimateStatusRemainingTime = evClimateRemainingTime;
	}


	public void setState(State state)
	{
		this.state = state;
	}


	public VehicleState()
	{
		this.state = State.UNKNOWN;
		this.climateStatusRemainingTime = 0;
	}


	public enum State
	{
		KEY_REMOVED,
		KEY_ON_ENGINE_OFF,
		KEY_ON_ENGINE_ON,
		ENGINE_ON_MOVING,
		ENGINE_ON_PARK,
		ENGINE_ON_REMOTE_START,
		UNKNOWN
	}
}
