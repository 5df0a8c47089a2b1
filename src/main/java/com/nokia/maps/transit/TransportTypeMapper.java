/*
 * Translates between the transit client's TransportKind, the public TransportType and the common
 * TransitType. toTransportType and toNativeTransportType mirror each other case by case, while
 * fromTransitType folds several transit types onto one transport type. toNativeTransportTypes
 * applies toNativeTransportType to every member of a set, which is how MultiBoardRequestImpl
 * builds its transport filter.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.common.TransitType;
import com.here.android.mpa.urbanmobility.TransportType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;

import transitclient.TransportKind;

public class TransportTypeMapper {

    public static TransportType toTransportType(TransportKind nativeTransportType) {

        // Every kind without a case here, TransportKind.UNKNOWN included, reaches default and
        // becomes UNKNOWN. A null argument throws NullPointerException, as switching on a null
        // enum always does.
        switch (nativeTransportType) {
            case TRAIN_HIGH_SPEED:
                return TransportType.TRAIN_HIGH_SPEED;
            case TRAIN_INTERCITY:
                return TransportType.TRAIN_INTERCITY;
            case TRAIN_INTERREGIONAL_AND_FAST:
                return TransportType.TRAIN_INTERREGIONAL_AND_FAST;
            case TRAIN_REGIONAL_AND_OTHER:
                return TransportType.TRAIN_REGIONAL_AND_OTHER;
            case TRAIN_CITY:
                return TransportType.TRAIN_CITY;
            case BUS:
                return TransportType.BUS;
            case WATER_BOAT_OR_FERRYS:
                return TransportType.WATER_BOAT_OR_FERRYS;
            case RAIL_UNDEGROUND_OR_SUBWAY:
                return TransportType.RAIL_UNDEGROUND_OR_SUBWAY;
            case RAIL_TRAM:
                return TransportType.RAIL_TRAM;
            case ORDERED_SERVICES_OR_TAXI:
                return TransportType.ORDERED_SERVICES_OR_TAXI;
            case RAIL_INCLINED:
                return TransportType.RAIL_INCLINED;
            case AERIAL:
                return TransportType.AERIAL;
            case BUS_RAPID:
                return TransportType.BUS_RAPID;
            case RAIL_MONORAIL:
                return TransportType.RAIL_MONORAIL;
            case FLIGHT:
                return TransportType.FLIGHT;
            case WALK:
                return TransportType.WALK;
            default:
                return TransportType.UNKNOWN;
        }
    }

    public static TransportKind toNativeTransportType(TransportType transportType) {

        // TransportType.UNKNOWN maps to TransportKind.UNKNOWN explicitly. A type with no case
        // here, such as WALK, leaves the switch and gets null from the return below. A null
        // argument throws NullPointerException.
        switch (transportType) {
            case TRAIN_HIGH_SPEED:
                return TransportKind.TRAIN_HIGH_SPEED;
            case TRAIN_INTERCITY:
                return TransportKind.TRAIN_INTERCITY;
            case TRAIN_INTERREGIONAL_AND_FAST:
                return TransportKind.TRAIN_INTERREGIONAL_AND_FAST;
            case TRAIN_REGIONAL_AND_OTHER:
                return TransportKind.TRAIN_REGIONAL_AND_OTHER;
            case TRAIN_CITY:
                return TransportKind.TRAIN_CITY;
            case BUS:
                return TransportKind.BUS;
            case WATER_BOAT_OR_FERRYS:
                return TransportKind.WATER_BOAT_OR_FERRYS;
            case RAIL_UNDEGROUND_OR_SUBWAY:
                return TransportKind.RAIL_UNDEGROUND_OR_SUBWAY;
            case RAIL_TRAM:
                return TransportKind.RAIL_TRAM;
            case ORDERED_SERVICES_OR_TAXI:
                return TransportKind.ORDERED_SERVICES_OR_TAXI;
            case RAIL_INCLINED:
                return TransportKind.RAIL_INCLINED;
            case AERIAL:
                return TransportKind.AERIAL;
            case BUS_RAPID:
                return TransportKind.BUS_RAPID;
            case RAIL_MONORAIL:
                return TransportKind.RAIL_MONORAIL;
            case FLIGHT:
                return TransportKind.FLIGHT;
            case UNKNOWN:
                return TransportKind.UNKNOWN;
        }
        return null;
    }

    public static TransportType fromTransitType(TransitType transitType) {
        // The comparisons use ==, so a null argument matches nothing and yields UNKNOWN instead of
        // throwing.
        if (TransitType.AERIAL == transitType) {
            return TransportType.AERIAL;
        } else if (TransitType.BUS_PUBLIC == transitType) {
            return TransportType.BUS;
        } else if (TransitType.BUS_EXPRESS == transitType
                || TransitType.BUS_INTERCITY == transitType) {
            return TransportType.BUS_RAPID;
        } else if (TransitType.RAIL_LIGHT == transitType) {
            return TransportType.RAIL_TRAM;
        } else if (TransitType.RAIL_METRO == transitType) {
            return TransportType.RAIL_UNDEGROUND_OR_SUBWAY;
        } else if (TransitType.RAIL_REGIONAL == transitType) {
            return TransportType.TRAIN_CITY;
        } else if (TransitType.TRAIN_REGIONAL == transitType) {
            return TransportType.TRAIN_REGIONAL_AND_OTHER;
        } else if (TransitType.TRAIN_INTERCITY == transitType) {
            return TransportType.TRAIN_INTERCITY;
        } else if (TransitType.TRAIN_HIGH_SPEED == transitType) {
            return TransportType.TRAIN_HIGH_SPEED;
        } else if (TransitType.MONORAIL == transitType) {
            return TransportType.RAIL_MONORAIL;
        } else if (TransitType.INCLINED == transitType) {
            return TransportType.RAIL_INCLINED;
        } else if (TransitType.WATER == transitType) {
            return TransportType.WATER_BOAT_OR_FERRYS;
        } else if (TransitType.AIRLINE == transitType) {
            return TransportType.FLIGHT;
        } else if (TransitType.TRAIN_INTERREGIONAL_AND_FAST == transitType) {
            return TransportType.TRAIN_INTERREGIONAL_AND_FAST;
        } else if (TransitType.ORDERED_SERVICES_OR_TAXI == transitType) {
            return TransportType.ORDERED_SERVICES_OR_TAXI;
        }
        return TransportType.UNKNOWN;
    }

    public static Collection<TransportKind> toNativeTransportTypes(EnumSet<TransportType> transportTypes) {

        // A null set yields null, not an empty list, while an empty set yields an empty list.
        Collection<TransportKind> nativeTransportTypes = null;

        if (transportTypes != null) {
            nativeTransportTypes = new ArrayList<>();
            // The iterator is raw, hence the cast below. EnumSet iterates in TransportType
            // declaration order, so the list follows that order and not the order of insertion.
            Iterator iterator = transportTypes.iterator();
            while (iterator.hasNext()) {
                TransportType transportType = (TransportType) iterator.next();
                // An unmapped type is added as a null element rather than skipped.
                nativeTransportTypes.add(toNativeTransportType(transportType));
            }
        }

        return nativeTransportTypes;
    }
}
