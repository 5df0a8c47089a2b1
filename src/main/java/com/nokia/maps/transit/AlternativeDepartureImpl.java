/*
 * Holds one alternative departure converted from the service data: an optional transport, a
 * departure time and real-time info, each null when absent. The values are fixed at construction,
 * and getTime returns a copy. toDeparture wraps an instance in the public AlternativeDeparture
 * through the creator installed by setCreator.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.AlternativeDeparture;
import com.here.android.mpa.urbanmobility.RealTimeInfo;
import com.here.android.mpa.urbanmobility.Transport;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ObjectCreator;

import java.util.Date;

import mobility.transit.client.api.model.data.AlternativeDepartureData;

public class AlternativeDepartureImpl {
    static { ClassInitializer.initialize(AlternativeDeparture.class); }

    private Transport transport;
    private Date time;
    private RealTimeInfo realTimeInfo;

    protected AlternativeDepartureImpl(AlternativeDepartureData data) {
        // Each optional part is converted only when present; otherwise the field keeps its default
        // null, which equals and hashCode treat as a matching value.
        if (data.transport.isPresent()) {
            transport = TransportInfo.toTransport(new TransportInfo(data.transport.get()));
        }

        time = data.time.orElse(null);

        if (data.realTimeInfo.isPresent()) {
            realTimeInfo = RealTimeInfoData.toRealTimeInfo(new RealTimeInfoData(data.realTimeInfo.get()));
        }
    }

    public Transport getTransport() {
        return transport;
    }

    public Date getTime() {
        // Copies the stored Date so callers cannot alter this departure's time through the
        // returned object.
        return time != null ? new Date(time.getTime()) : null;
    }

    public RealTimeInfo getRealTimeInfo() {
        return realTimeInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null || AlternativeDepartureImpl.class != o.getClass()) {
            return false;
        }
        AlternativeDepartureImpl that = (AlternativeDepartureImpl) o;
        return (transport != null ? transport.equals(that.transport) : that.transport == null) && (time != null ? time
                .equals(that.time) : that.time == null) && (realTimeInfo != null ? realTimeInfo
                .equals(that.realTimeInfo) : that.realTimeInfo == null);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. For example, with only time set, the result is 31 *
        // time.hashCode().
        int result = transport != null ? transport.hashCode() : 0;
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (realTimeInfo != null ? realTimeInfo.hashCode() : 0);
        return result;
    }

    private static ObjectCreator<AlternativeDeparture, AlternativeDepartureImpl> creator;

    public static void setCreator(ObjectCreator<AlternativeDeparture, AlternativeDepartureImpl> c) {
        creator = c;
    }

    static AlternativeDeparture toDeparture(AlternativeDepartureImpl alternativeDeparture) {
        // Returns null for null input; any other input needs setCreator to have run first.
        return alternativeDeparture != null ? creator.create(alternativeDeparture) : null;
    }
}
