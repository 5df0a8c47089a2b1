/*
 * Converts one transit alert record from the service's data model into SDK-side values and holds
 * them unchanged afterwards. The constructor maps each nested part (provider, transports, and the
 * optional link and branding) through the matching helper's conversion to the public type, and a
 * missing optional becomes null. Getters hand out read-only views or Date copies, and equals and
 * hashCode cover every field. toAlert wraps an instance in the public Alert through the creator
 * that setAlertCreator installs.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.Alert;
import com.here.android.mpa.urbanmobility.Branding;
import com.here.android.mpa.urbanmobility.Link;
import com.here.android.mpa.urbanmobility.Provider;
import com.here.android.mpa.urbanmobility.Transport;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ObjectCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import mobility.transit.client.api.model.data.AlertData;
import mobility.transit.client.api.model.data.TransportData;

public class AlertImpl {
    static { ClassInitializer.initialize(Alert.class); }

    private String id;
    private Provider provider;
    private Collection<Transport> transports;
    private String title;

    private Date startTime;
    private Date endTime;
    private Link link;
    private Branding branding;

    protected AlertImpl(AlertData data) {
        this.id = data.id;
        this.provider = ProviderData.toProvider(new ProviderData(data.provider));
        // Transports are converted one by one in source order. An empty source list yields the
        // shared immutable empty list, and List equality still matches it against any other empty
        // transport list.
        List<TransportData> transports = data.getTransports();

        if (transports.isEmpty()) {
            this.transports = Collections.emptyList();
        } else {
            this.transports = new ArrayList<Transport>(transports.size());

            for (TransportData transport : transports) {
                this.transports.add(TransportInfo.toTransport(new TransportInfo(transport)));
            }
        }

        this.title = data.title;

        // Start and end times are optional in the data, so a missing value is stored as null; the
        // getters, equals and hashCode all accept null here.
        this.startTime = data.startTime.orElse(null);
        this.endTime = data.endTime.orElse(null);
        this.link = data.link.isPresent() ? LinkImpl.toLink(new LinkImpl(data.link.get())) : null;
        this.branding = data.branding.isPresent() ? RouteEntityStore.toBranding(new RouteEntityStore(data.branding.get())) : null;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public Provider getProvider() {
        return this.provider;
    }

    public Collection<Transport> getTransports() {
        return Collections.unmodifiableCollection(this.transports);
    }

    public Date getStartTime() {
        // Returns a new Date with the same millisecond value, so a caller who mutates it cannot
        // change this alert's stored time.
        return this.startTime != null ? new Date(this.startTime.getTime()) : null;
    }

    public Date getEndTime() {
        return this.endTime != null ? new Date(this.endTime.getTime()) : null;
    }

    public Link getLink() {
        return this.link;
    }

    public Branding getBranding() {
        return this.branding;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || AlertImpl.class != o.getClass()) {
            return false;
        }

        AlertImpl alert = (AlertImpl) o;

        // id, provider, transports and title are compared without null checks, so they must be
        // non-null here. Each of the four optional fields matches when both sides are null or the
        // values are equal.
        return this.id.equals(alert.id) && this.provider.equals(alert.provider) && this.transports.equals(alert.transports)
            && this.title.equals(alert.title) && (this.startTime != null ? this.startTime.equals(alert.startTime) : alert.startTime == null)
            && (this.endTime != null ? this.endTime.equals(alert.endTime) : alert.endTime == null)
            && (this.link != null ? this.link.equals(alert.link) : alert.link == null)
            && (this.branding != null ? this.branding.equals(alert.branding) : alert.branding == null);
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, using the multiplier 31; a null
        // optional field contributes 0.
        int result = this.id.hashCode();
        result = 31 * result + this.provider.hashCode();
        result = 31 * result + this.transports.hashCode();
        result = 31 * result + this.title.hashCode();
        result = 31 * result + (this.startTime != null ? this.startTime.hashCode() : 0);
        result = 31 * result + (this.endTime != null ? this.endTime.hashCode() : 0);
        result = 31 * result + (this.link != null ? this.link.hashCode() : 0);
        result = 31 * result + (this.branding != null ? this.branding.hashCode() : 0);
        return result;
    }

    private static ObjectCreator<Alert, AlertImpl> alertCreator;

    public static void setAlertCreator(ObjectCreator<Alert, AlertImpl> creator) {
        alertCreator = creator;
    }

    static Alert toAlert(AlertImpl alert) {
        // A null argument returns null. Any other input needs setAlertCreator to have run first,
        // otherwise dereferencing alertCreator throws NullPointerException.
        return alert != null ? alertCreator.create(alert) : null;
    }
}
