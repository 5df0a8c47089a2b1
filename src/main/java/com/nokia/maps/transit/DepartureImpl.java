/*
 * Adds an optional transport, an optional frequency and the list of alternative departures carried
 * inside that frequency to the common departure fields from DepartureBase. Each nested piece is
 * built through its own Impl class and converted to the public type before it is stored. The whole
 * object becomes a public Departure through a static factory, which setFactory must install first.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.AlternativeDeparture;
import com.here.android.mpa.urbanmobility.Departure;
import com.here.android.mpa.urbanmobility.DepartureFrequency;
import com.here.android.mpa.urbanmobility.Transport;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.Converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import transit.client.sdk.api.request.model.AlternativeDepartureData;
import transit.client.sdk.api.request.model.DepartureData;

public class DepartureImpl extends DepartureBase {
    private List<AlternativeDeparture> alternatives;
    /**
     * Null when the data carries no frequency, and getFrequency then returns null.
     */
    private DepartureFrequency frequency;
    /**
     * Null when data.transport is empty.
     */
    private Transport transport;

    private static Converter<Departure, DepartureImpl> factory;

    static {
        ClassInitializer.initialize(Departure.class);
    }

    protected DepartureImpl(DepartureData data) {
        // DepartureBase reads the common fields from the same data before the extra parts are
        // filled in.
        super(data);

        if (data.transport.isPresent()) {
            transport = TransportInfo.toTransport(new TransportInfo(data.transport.get()));
        }

        if (data.frequency.isPresent()) {
            frequency = DepartureFrequencyImpl.toDepartureFrequency(new DepartureFrequencyImpl(data.frequency.get()));
            // Alternatives are read only from inside the frequency, so a departure without
            // frequency data never has any.
            List<AlternativeDepartureData> departures = data.frequency.get().getAlternativeDepartures();
            if (departures.isEmpty()) {
                alternatives = Collections.emptyList();
            } else {
                alternatives = new ArrayList<AlternativeDeparture>(departures.size());
                for (AlternativeDepartureData departureData : departures) {
                    alternatives.add(AlternativeDepartureImpl.toDeparture(new AlternativeDepartureImpl(departureData)));
                }
            }
        } else {
            // Keeps alternatives non-null in every case, which equals and hashCode rely on.
            alternatives = Collections.emptyList();
        }
    }

    static Departure toDeparture(DepartureImpl impl) {
        return impl != null ? factory.convert(impl) : null;
    }

    public static void setFactory(Converter<Departure, DepartureImpl> factory) {
        DepartureImpl.factory = factory;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || DepartureImpl.class != obj.getClass())
            return false;

        // The base fields are compared only after the exact-class check, so a DepartureBase and a
        // DepartureImpl are never equal.
        if (!super.equals(obj))
            return false;

        DepartureImpl that = (DepartureImpl) obj;

        // transport and frequency may be null and are compared null-safely, while alternatives is
        // never null.
        return (transport != null ? transport.equals(that.transport) : that.transport == null)
                && (frequency != null ? frequency.equals(that.frequency) : that.frequency == null)
                && alternatives.equals(that.alternatives);
    }

    public List<AlternativeDeparture> getAlternatives() {
        return Collections.unmodifiableList(alternatives);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null part adds 0, matching the null-safe checks in equals.
        result = 31 * result + (transport != null ? transport.hashCode() : 0);
        result = 31 * result + (frequency != null ? frequency.hashCode() : 0);
        result = 31 * result + alternatives.hashCode();
        return result;
    }

    public DepartureFrequency getFrequency() {
        return frequency;
    }

    public Transport getTransport() {
        return transport;
    }
}
