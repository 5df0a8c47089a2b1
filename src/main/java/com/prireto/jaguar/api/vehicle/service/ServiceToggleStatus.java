package com.prireto.jaguar.api.vehicle.service;

/**
 * ServiceToggleStatus represents the different transient states of Service toggle status<BR>
 * <UL>
 * <LI>none,</LI>
 * <LI>servicemode requesting,</LI>
 * <LI>transport mode requesting,</LI>
 * <LI>journey privacy requesting</LI>
 * </UL>
 */
public enum ServiceToggleStatus
{
	/**
	 * NONE means no service, transport or privacy request is pending.
	 */
	NONE,
	SERVICE_MODE_REQUESTING,
	TRANSPORT_MODE_REQUESTING,
	JOURNEY_PRIVACY_REQUESTING
}
