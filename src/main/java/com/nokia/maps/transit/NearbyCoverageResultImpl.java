/*
 * Captures one nearby-coverage entry from the service: an id, a completeness flag, three counts, a
 * coverage type, and the optional explored coverage and city. The constructor converts the
 * optional parts through their helpers, giving UNKNOWN for a missing coverage type and null for
 * the other two. Fields never change after construction, and equals and hashCode span every field.
 * toResult wraps an instance in the public NearbyCoverageResult through the creator set by
 * setCreator.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.City;
import com.here.android.mpa.urbanmobility.CoverageType;
import com.here.android.mpa.urbanmobility.ExploredCoverage;
import com.here.android.mpa.urbanmobility.NearbyCoverageResult;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ObjectCreator;

import mobility.transit.client.api.model.data.NearbyCoverageData;

public class NearbyCoverageResultImpl {
    static { ClassInitializer.initialize(NearbyCoverageResult.class); }

    private String id;
    private boolean complete;
    private int count;
    private int minCount;
    private int maxCount;
    private CoverageType coverageType;

    private ExploredCoverage exploredCoverage;
    private City city;

    public NearbyCoverageResultImpl(NearbyCoverageData nearbyCoverage) {
        this.id = nearbyCoverage.id;
        this.complete = nearbyCoverage.complete;
        this.count = nearbyCoverage.count;
        this.minCount = nearbyCoverage.minCount;
        this.maxCount = nearbyCoverage.maxCount;
        // Falling back to CoverageType.UNKNOWN keeps coverageType non-null, which hashCode relies
        // on when it calls coverageType.hashCode() without a null check.
        this.coverageType = nearbyCoverage.coverageType.isPresent() ? CoverageTypeMapper.toCoverageType(nearbyCoverage.coverageType.get()) : CoverageType.UNKNOWN;
        this.exploredCoverage = nearbyCoverage.exploredCoverage.isPresent() ? CoverageData.unwrap(new CoverageData(nearbyCoverage.exploredCoverage.get())) : null;
        this.city = nearbyCoverage.city.isPresent() ? CityData.toCity(new CityData(nearbyCoverage.city.get())) : null;
    }

    public String getId() {
        return this.id;
    }

    public boolean isComplete() {
        return this.complete;
    }

    public int getCount() {
        return this.count;
    }

    public int getMinCount() {
        return this.minCount;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public CoverageType getCoverageType() {
        return this.coverageType;
    }

    public ExploredCoverage getExploredCoverage() {
        return this.exploredCoverage;
    }

    public City getCity() {
        return this.city;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || NearbyCoverageResultImpl.class != o.getClass()) {
            return false;
        }

        NearbyCoverageResultImpl result = (NearbyCoverageResultImpl) o;

        // Primitive fields are compared first, then id. coverageType is compared by identity,
        // which is enough for enum constants, and the two optional objects match when both are
        // null or the values are equal.
        return this.complete == result.complete && this.count == result.count && this.minCount == result.minCount
            && this.maxCount == result.maxCount && this.id.equals(result.id) && this.coverageType == result.coverageType
            && (this.exploredCoverage != null ? this.exploredCoverage.equals(result.exploredCoverage) : result.exploredCoverage == null)
            && (this.city != null ? this.city.equals(result.city) : result.city == null);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        // The boolean is folded in as 1 or 0 and the ints are added directly. For example,
        // complete=true and count=5 turn an id hash h into (31*h+1)*31+5 before the next field is
        // added.
        result = 31 * result + (this.complete ? 1 : 0);
        result = 31 * result + this.count;
        result = 31 * result + this.minCount;
        result = 31 * result + this.maxCount;
        result = 31 * result + this.coverageType.hashCode();
        result = 31 * result + (this.exploredCoverage != null ? this.exploredCoverage.hashCode() : 0);
        result = 31 * result + (this.city != null ? this.city.hashCode() : 0);
        return result;
    }

    private static ObjectCreator<NearbyCoverageResult, NearbyCoverageResultImpl> creator;

    public static void setCreator(ObjectCreator<NearbyCoverageResult, NearbyCoverageResultImpl> c) {
        creator = c;
    }

    static NearbyCoverageResult toResult(NearbyCoverageResultImpl result) {
        // A null argument stays null; a non-null result requires setCreator to have been called
        // earlier.
        return result != null ? creator.create(result) : null;
    }
}
