/*
 * Converts a transit operator record from the service into SDK-side values. Optional text fields
 * default to empty strings and a missing coverage defaults to UNKNOWN, so every field is non-null
 * after construction. Each link is mapped to the public Link type. equals and hashCode rely on
 * that non-null state, and toOperator wraps an instance in the public Operator through the creator
 * from setCreator.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.CoverageType;
import com.here.android.mpa.urbanmobility.Link;
import com.here.android.mpa.urbanmobility.Operator;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ObjectCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import mobility.transit.client.api.model.data.LinkData;
import mobility.transit.client.api.model.data.OperatorData;

public class OperatorImpl {
    static { ClassInitializer.initialize(Operator.class); }

    private String displayName;
    private String id;
    private CoverageType coverage;
    private String url;
    private String phone;
    private Collection<Link> links;

    protected OperatorImpl(OperatorData operator) {
        // Using an empty string instead of null lets equals and hashCode call methods on
        // displayName, url and phone directly.
        this.displayName = operator.displayName.orElse("");
        this.id = operator.id;
        this.coverage = operator.coverage.isPresent() ? CoverageTypeMapper.toCoverageType(operator.coverage.get()) : CoverageType.UNKNOWN;
        this.url = operator.url.orElse("");
        this.phone = operator.phone.orElse("");

        Collection<LinkData> linkDatas = operator.getLinks();

        // An empty source gives the immutable empty list. Otherwise a list sized to the source is
        // filled in the source's iteration order, and that order counts in equals.
        if (linkDatas.isEmpty()) {
            links = Collections.emptyList();
        } else {
            links = new ArrayList<Link>(linkDatas.size());

            for (LinkData linkData : linkDatas) {
                links.add(LinkImpl.toLink(new LinkImpl(linkData)));
            }
        }
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getId() {
        return this.id;
    }

    public CoverageType getCoverage() {
        return this.coverage;
    }

    public String getUrl() {
        return this.url;
    }

    public String getPhone() {
        return this.phone;
    }

    public Collection<Link> getLinks() {
        // Callers get a read-only view backed by the stored links.
        return Collections.unmodifiableCollection(this.links);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || OperatorImpl.class != o.getClass()) {
            return false;
        }

        OperatorImpl operator = (OperatorImpl) o;

        // Two operators match only when all six fields are equal, including links in the same
        // order.
        return displayName.equals(operator.displayName) && id.equals(operator.id) && coverage == operator.coverage
            && url.equals(operator.url) && phone.equals(operator.phone) && links.equals(operator.links);
    }

    @Override
    public int hashCode() {
        int result = displayName.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + coverage.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + phone.hashCode();
        result = 31 * result + links.hashCode();
        return result;
    }

    private static ObjectCreator<Operator, OperatorImpl> creator;

    public static void setCreator(ObjectCreator<Operator, OperatorImpl> c) {
        creator = c;
    }

    static Operator toOperator(OperatorImpl operator) {
        // Returns null for null; otherwise setCreator must already have supplied the creator.
        return operator != null ? creator.create(operator) : null;
    }
}
