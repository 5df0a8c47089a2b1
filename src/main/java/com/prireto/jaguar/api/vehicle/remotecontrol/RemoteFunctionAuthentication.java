package com.prireto.jaguar.api.vehicle.remotecontrol;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

/**
 * Represents the authentication object needed to send a remote command successfully to the server.
 */
@Keep public class RemoteFunctionAuthentication
{
	@SerializedName("pin")
	private final String pin;

	@SerializedName("serviceName")
	private final String serviceName;


	/**
	 * Creates a new Remote function authentication object
	 * @param pin The PIN number of the user
	 * @param serviceType the {@link com.prireto.jaguar.api.vehicle.subscriptions.ServiceType} of the service
	 */
	@Deprecated public RemoteFunctionAuthentication(String pin, ServiceType serviceType)
	{
		this.pin = pin;
		// UNKNOWN is rejected, so a constructed object always carries a name from a known service
		// type.
		if(serviceType == ServiceType.UNKNOWN)
		{
			throw new IllegalArgumentException("Invalid service type: " + serviceType);
		}
		else
		{
			// The serialized name comes from getServiceName(), not from the enum constant name.
			this.serviceName = serviceType.getServiceName();
		}
	}

	public String getPin()
	{
		return pin;
	}

	/**
	 * Creates a new Remote function authentication object
	 * @param pin The PIN number of the user
	 * @param serviceName name of the subscription service.
	 */
	public RemoteFunctionAuthentication(String pin, ServiceName serviceName)
	{
		this.pin = pin;
		if(serviceName == ServiceName.UNKNOWN)
		{
			throw new IllegalArgumentException("Invalid service type: " + serviceName.name());
		}
		else
		{
			// Here the enum constant's name() is sent as serviceName. Renaming a ServiceName
			// constant changes the value sent.
			this.serviceName = serviceName.name();
		}
	}
}
