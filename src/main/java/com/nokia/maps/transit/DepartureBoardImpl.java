/*
 * Builds the internal form of a departure board from transit-client response data. The constructor
 * converts each raw departure, transport, operator and link into its public type through that
 * type's Impl class and static conversion method, and the getters expose the results as read-only
 * views. Conversion to the public DepartureBoard goes through a static converter, which must be
 * installed with setConverter before toDepartureBoard is called with a non-null board.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.Departure;
import com.here.android.mpa.urbanmobility.DepartureBoard;
import com.here.android.mpa.urbanmobility.Link;
import com.here.android.mpa.urbanmobility.Operator;
import com.here.android.mpa.urbanmobility.Transport;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.Converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import transit.client.sdk.api.request.model.DepartureBoardData;
import transit.client.sdk.api.request.model.DepartureData;
import transit.client.sdk.api.request.model.LinkData;
import transit.client.sdk.api.request.model.OperatorData;
import transit.client.sdk.api.request.model.TransportData;

public class DepartureBoardImpl {
    /**
     * After construction this is always a List, either the shared empty list or an ArrayList
     * filled in response order.
     */
    private List<Departure> departures;
    /**
     * Declared as a Collection but always assigned a List, so equals compares operators in order,
     * not as a set.
     */
    private Collection<Operator> operators;
    private Collection<Transport> transports;
    private Collection<Link> links;

    // Convert to Java object Interface
    private static Converter<DepartureBoard, DepartureBoardImpl> converter;

    static {
        // Runs ClassInitializer on the public DepartureBoard type once, when this class is first
        // loaded.
        ClassInitializer.initialize(DepartureBoard.class);
    }

    /**
     * Each getter on data must return a non-null collection, or the isEmpty call throws
     * NullPointerException. Empty inputs get the immutable shared empty list instead of a new
     * ArrayList.
     */
    protected DepartureBoardImpl(DepartureBoardData data) {
        List<DepartureData> departures = data.getDepartures();
        if (departures.isEmpty()) {
            this.departures = Collections.emptyList();
        } else {
            this.departures = new ArrayList<Departure>(departures.size());
            for (DepartureData departure : departures) {
                // Each element is first wrapped in DepartureImpl and then turned into the public
                // Departure. Transports, operators and links below follow the same two steps.
                this.departures.add(DepartureImpl.toDeparture(new DepartureImpl(departure)));
            }
        }
        Collection<TransportData> transports = data.getTransports();
        if (transports.isEmpty()) {
            this.transports = Collections.emptyList();
        } else {
            this.transports = new ArrayList<Transport>(transports.size());
            for (TransportData transport : transports) {
                this.transports.add(TransportInfo.toTransport(new TransportInfo(transport)));
            }
        }
        Collection<OperatorData> operators = data.getOperators();
        if (operators.isEmpty()) {
            this.operators = Collections.emptyList();
        } else {
            this.operators = new ArrayList<Operator>(operators.size());
            for (OperatorData operator : operators) {
                this.operators.add(OperatorImpl.toOperator(new OperatorImpl(operator)));
            }
        }
        Collection<LinkData> links = data.getLinks();
        if (links.isEmpty()) {
            this.links = Collections.emptyList();
        } else {
            this.links = new ArrayList<Link>(links.size());
            for (LinkData link : links) {
                this.links.add(LinkImpl.toLink(new LinkImpl(link)));
            }
        }
    }

    public final List<Departure> getDepartures() {
        // Wraps the stored list on each call, so callers cannot add or remove departures.
        return Collections.unmodifiableList(departures);
    }

    public Collection<Link> getLinks() {
        return Collections.unmodifiableCollection(links);
    }

    public Collection<Operator> getOperators() {
        return Collections.unmodifiableCollection(operators);
    }

    public Collection<Transport> getTransports() {
        return Collections.unmodifiableCollection(transports);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || DepartureBoardImpl.class != obj.getClass())
            return false;

        DepartureBoardImpl other = (DepartureBoardImpl) obj;

        // This works across the empty-list and ArrayList cases because List equality compares only
        // the elements in order; for example, an emptyList equals a zero-length ArrayList.
        return departures.equals(other.departures) &&
                transports.equals(other.transports) &&
                operators.equals(other.operators) &&
                links.equals(other.links);
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier, in the same order as equals, so equal
        // boards get equal hash codes.
        int result = departures.hashCode();
        result = 31 * result + transports.hashCode();
        result = 31 * result + operators.hashCode();
        result = 31 * result + links.hashCode();
        return result;
    }

    static DepartureBoard toDepartureBoard(DepartureBoardImpl impl) {
        // A null board passes straight through; any other input needs converter to be set, or the
        // call throws NullPointerException.
        return impl != null ? converter.convert(impl) : null;
    }

    // This method required to set internal converter instance
    // from DepartureBoard to DepartureBoardImpl object
    public static void setConverter(Converter<DepartureBoard, DepartureBoardImpl> conv) {
        converter = conv;
    }
}
