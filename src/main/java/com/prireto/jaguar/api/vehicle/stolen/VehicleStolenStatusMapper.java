/*
 * Turns a vehicle services reply into a stolen flag that is true only when a listed service name
 * ends with one of two fixed suffixes.
 */
package com.prireto.jaguar.api.vehicle.stolen;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

@Singleton
public class VehicleStolenStatusMapper {

    @Inject
    public VehicleStolenStatusMapper() {
    }

    public VehicleStolenStatus map(final Response<VehicleServicesResponse> response) {
        boolean isStolen = false;

        // A 204 reply, a null body, or a null or empty list all give false. For example, services
        // ["A", "B15_@NGTP"] stop at the second entry and give true.
        if (response.code() != 204) {
            final VehicleServicesResponse servicesResponse = response.body();
            if (servicesResponse != null
                    && servicesResponse.getServices() != null
                    && !servicesResponse.getServices().isEmpty()) {
                for (final String serviceName : servicesResponse.getServices()) {
                    if (serviceName.endsWith("14_@NGTP") || serviceName.endsWith("15_@NGTP")) {
                        isStolen = true;
                        break;
                    }
                }
            }
        }

        return new VehicleStolenStatus(isStolen);
    }
}
