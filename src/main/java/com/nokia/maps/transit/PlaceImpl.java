/*
 * Holds one transit place converted from the service data: an address, a name, three availability
 * levels, a count, a timestamp and the transports serving it. A missing name becomes an empty
 * string, and a missing count or timestamp becomes -1. Fields are protected so subclasses can read
 * them, and equals requires exactly the same runtime class. toPlace wraps an instance in the
 * public Place through the creator set by setCreator.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.Address;
import com.here.android.mpa.urbanmobility.FeatureAvailability;
import com.here.android.mpa.urbanmobility.Place;
import com.here.android.mpa.urbanmobility.Transport;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ObjectCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import mobility.transit.client.api.model.data.PlaceData;
import mobility.transit.client.api.model.data.TransportData;

public class PlaceImpl {
    static { ClassInitializer.initialize(Place.class); }

    protected Collection<Transport> transports;
    protected Address address;
    protected long timestamp;
    protected int count;
    protected FeatureAvailability availability;
    protected FeatureAvailability secondaryAvailability;
    protected FeatureAvailability tertiaryAvailability;
    protected String name;

    protected PlaceImpl(PlaceData data) {
        // The address is built from the whole place record rather than from a nested field.
        this.address = AddressData.toAddress(new AddressData(data));
        this.name = data.name.orElse("");
        this.availability = FeatureAvailabilityMapper.toFeatureAvailability(data.availability);
        this.secondaryAvailability = FeatureAvailabilityMapper.toFeatureAvailability(data.secondaryAvailability);
        this.tertiaryAvailability = FeatureAvailabilityMapper.toFeatureAvailability(data.tertiaryAvailability);

        // A value of -1 stands for an absent count or timestamp, so callers should check for it
        // before treating either as a real quantity.
        this.count = data.count.orElse(-1);
        this.timestamp = data.timestamp.orElse(-1l);

        Collection<TransportData> transportDatas = data.getTransports();

        // An empty transport source reuses the immutable empty list; otherwise each entry is
        // converted in order.
        if (transportDatas.isEmpty()) {
            this.transports = Collections.emptyList();
        } else {
            this.transports = new ArrayList<Transport>(transportDatas.size());

            for (TransportData transportData : transportDatas) {
                this.transports.add(TransportInfo.toTransport(new TransportInfo(transportData)));
            }
        }
    }

    public Address getAddress() {
        return this.address;
    }

    public FeatureAvailability getAvailability() {
        return this.availability;
    }

    public int getCount() {
        return this.count;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public FeatureAvailability getSecondaryAvailability() {
        return this.secondaryAvailability;
    }

    public FeatureAvailability getTertiaryAvailability() {
        return this.tertiaryAvailability;
    }

    public String getName() {
        return this.name;
    }

    public Collection<Transport> getTransports() {
        return Collections.unmodifiableCollection(this.transports);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing getClass means a subclass instance never equals a plain PlaceImpl, even when
        // every field is identical.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PlaceImpl place = (PlaceImpl) o;

        return address.equals(place.address) && name.equals(place.name) && availability.equals(place.availability)
            && secondaryAvailability.equals(place.secondaryAvailability)
            && tertiaryAvailability.equals(place.tertiaryAvailability) && count == place.count
            && timestamp == place.timestamp && transports.equals(place.transports);
    }

    @Override
    public int hashCode() {
        int result = address.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + availability.hashCode();
        result = 31 * result + secondaryAvailability.hashCode();
        result = 31 * result + tertiaryAvailability.hashCode();
        result = 31 * result + count;
        // Folds the 64-bit timestamp into 32 bits by XOR-ing its two halves. For the absent value
        // -1 the halves cancel out and the term is 0.
        result = 31 * result + (int)(timestamp ^ (timestamp >>> 32));
        result = 31 * result + transports.hashCode();
        return result;
    }

    private static ObjectCreator<Place, PlaceImpl> creator;

    public static void setCreator(ObjectCreator<Place, PlaceImpl> c) {
        creator = c;
    }

    static Place toPlace(PlaceImpl place) {
        // Returns null for null; otherwise it relies on setCreator having run.
        return place != null ? creator.create(place) : null;
    }
}
