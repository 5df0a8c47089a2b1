/*
 * Holds one fare from the service model, its name, currency, price, maximum price, kind, links,
 * estimation flag and reason, converted to public API types when constructed. The service's
 * FareKind is turned into a public FareType by a reverse lookup in a static table filled at class
 * initialization, and LinkImpl converts the links. equals and hashCode use all eight fields and
 * treat links, fare type, estimated and reason as possibly null. unwrap gives the public Fare
 * through the factory installed by setFactory.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.Fare;
import com.here.android.mpa.urbanmobility.FareType;
import com.here.android.mpa.urbanmobility.Link;
import com.nokia.maps.ApiClasses;
import com.nokia.maps.ApiObjectFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import urbanmobility.service.client.core.api.MapLookup;
import urbanmobility.service.client.core.api.model.FareData;
import urbanmobility.service.client.core.api.model.FareKind;

public class FareImpl {
    private static ApiObjectFactory<Fare, FareImpl> factory;
    /**
     * Keys are public FareType values and values the matching service FareKind; conversion runs
     * from value back to key, and the static block at the end fills all four entries.
     */
    private static final Map<FareType, FareKind> typeMap = new HashMap();
    private final String name;
    private final String currency;
    private final double price;
    private final double maximumPrice;
    private final FareType fareType;
    private final Collection<Link> links;
    private final Boolean estimated;
    private final String reason;

    protected FareImpl(FareData fare) {
        this.name = fare.name;
        this.currency = fare.currency;
        this.price = fare.price;
        this.maximumPrice = fare.maximumPrice;
        // Converts through the reverse table, so FareKind.DAILY yields FareType.DAILY.
        this.fareType = toFareType(fare.fareType);
        this.links = LinkImpl.toLinks(fare.getLinks());
        this.estimated = fare.estimated;
        this.reason = fare.reason;
    }

    public String getCurrency() {
        return this.currency;
    }

    public Boolean getEstimated() {
        return this.estimated;
    }

    public FareType getFareType() {
        return this.fareType;
    }

    public Collection<Link> getLinks() {
        return Collections.unmodifiableCollection(this.links);
    }

    public double getMaximumPrice() {
        return this.maximumPrice;
    }

    public String getName() {
        return this.name;
    }

    public double getPrice() {
        return this.price;
    }

    public String getReason() {
        return this.reason;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FareImpl)) {
            return false;
        } else {
            FareImpl fare = (FareImpl)o;
            // Double.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, which
            // keeps equals consistent with the bit-based hash below.
            if (Double.compare(fare.price, this.price) != 0) {
                return false;
            } else if (Double.compare(fare.maximumPrice, this.maximumPrice) != 0) {
                return false;
            } else if (!this.name.equals(fare.name)) {
                return false;
            } else if (!this.currency.equals(fare.currency)) {
                return false;
            } else {
                // Links compare null-safely: both null counts as equal, exactly one null as
                // unequal.
                if (this.links != null) {
                    if (!this.links.equals(fare.links)) {
                        return false;
                    }
                } else if (fare.links != null) {
                    return false;
                }

                // Enum constants are compared by identity.
                if (this.fareType != fare.fareType) {
                    return false;
                } else {
                    // The Boolean is compared by value through equals, so two separate
                    // Boolean.TRUE boxes still match.
                    if (this.estimated != null) {
                        if (!this.estimated.equals(fare.estimated)) {
                            return false;
                        }
                    } else if (fare.estimated != null) {
                        return false;
                    }

                    if (this.reason != null) {
                        if (!this.reason.equals(fare.reason)) {
                            return false;
                        }
                    } else if (fare.reason != null) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    public int hashCode() {
        int result = this.name.hashCode();
        result = 31 * result + this.currency.hashCode();
        // Folds the 64 bits of the double into 32 by XORing its high and low halves; for 1.0 the
        // bits are 0x3FF0000000000000, giving 0x3FF00000 XOR 0 = 0x3FF00000.
        long temp = Double.doubleToLongBits(this.price);
        result = 31 * result + (int)(temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(this.maximumPrice);
        result = 31 * result + (int)(temp ^ temp >>> 32);
        result = 31 * result + (this.links != null ? this.links.hashCode() : 0);
        result = 31 * result + (this.fareType != null ? this.fareType.hashCode() : 0);
        result = 31 * result + (this.estimated != null ? this.estimated.hashCode() : 0);
        result = 31 * result + (this.reason != null ? this.reason.hashCode() : 0);
        return result;
    }

    public String toString() {
        // Doubles go through %s, so a price of 2.5 prints as 2.5 rather than with fixed decimals.
        return String.format("FareImpl{currency='%s', name='%s', price=%s, maximumPrice=%s, links=%s, fareType=%s, estimated=%s, reason='%s'}", this.currency, this.name, this.price, this.maximumPrice, this.links, this.fareType, this.estimated, this.reason);
    }

    static FareType toFareType(FareKind fareType) {
        // Finds the FareType whose mapped FareKind equals the argument, reversing the direction in
        // which typeMap was filled.
        return (FareType)MapLookup.keyForValue(typeMap, fareType);
    }

    public static void setFactory(ApiObjectFactory<Fare, FareImpl> factory) {
        FareImpl.factory = factory;
    }

    static Fare unwrap(FareImpl fareImpl) {
        // A null argument gives null without touching the factory.
        return fareImpl != null ? (Fare)factory.create(fareImpl) : null;
    }

    static {
        // Each entry pairs a public constant with the service constant of the same name.
        typeMap.put(FareType.HOURLY, FareKind.HOURLY);
        typeMap.put(FareType.DAILY, FareKind.DAILY);
        typeMap.put(FareType.RANGE, FareKind.RANGE);
        typeMap.put(FareType.UNRECOGNIZED, FareKind.UNRECOGNIZED);
        // Runs after the table is filled, since static blocks execute in textual order.
        ApiClasses.ensureLoaded(Fare.class);
    }
}
