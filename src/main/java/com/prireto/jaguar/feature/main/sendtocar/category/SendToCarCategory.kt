/*
 * Defines the fixed set of send-to-car place categories as an enum. Each entry pairs a localised
 * name string, three drawables (map, input field and list) and a list of category id strings built
 * from the private constants below. The entries hold data only, and other code reads these
 * properties to draw and look up each category. Several ids appear under more than one entry, so a
 * place carrying one of those ids can fall into two categories at once.
 */
package com.prireto.jaguar.feature.main.sendtocar.category

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prireto.jaguar.R

/**
 * Declaration order fixes each entry's ordinal and its position in values(). Adding an entry also
 * needs a new branch in the exhaustive when of CategoryListPresenter.toSelectMoreEvent, or that
 * file stops compiling.
 */
enum class SendToCarCategory(@StringRes val localisedName: Int,
                             @DrawableRes val mapIcon: Int,
                             @DrawableRes val inputIcon: Int,
                             @DrawableRes val listIcon: Int,
                             val hereCategoryIds: List<String>) {

    /**
     * FAVOURITES is the only entry with an empty id list, and its list icon follows a different
     * drawable naming pattern from the rest.
     */
    FAVOURITES(R.string.send_to_car_favourites_input_name, R.drawable.ic_stc_category_favourite_map, R.drawable.ic_stc_category_favourite_input, R.drawable.ic_list_favourite_location, listOf()),
    /**
     * FOOD covers five ids, and bar-pub is shared with GOING_OUT.
     */
    FOOD(R.string.send_to_car_category_eat_drink, R.drawable.ic_stc_category_food_map, R.drawable.ic_stc_category_food_input, R.drawable.ic_stc_category_food_list,
            listOf(CATEGORY_FOOD_DRINK, CATEGORY_RESTAURANT, CATEGORY_SNACKS_FAST_FOOD, CATEGORY_BAR_PUB, CATEGORY_COFFEE_TEA)),
    FUEL(R.string.send_to_car_category_petrol_stations, R.drawable.ic_stc_category_fuel_map, R.drawable.ic_stc_category_fuel_input, R.drawable.ic_stc_category_fuel_list,
            listOf(CATEGORY_PETROL_STATION)),
    EV(R.string.send_to_car_category_ev, R.drawable.ic_stc_category_ev_map, R.drawable.ic_stc_category_ev_input, R.drawable.ic_stc_category_ev_list,
            listOf(CATEGORY_EV_CHARGING_STATION)),

    PARKING(R.string.send_to_car_category_parking_facility, R.drawable.ic_stc_category_parking_map, R.drawable.ic_stc_category_parking_input, R.drawable.ic_stc_category_parking_list,
            listOf(CATEGORY_PARKING_FACILITY)),
    GARAGE(R.string.send_to_car_category_car_dealer, R.drawable.ic_stc_category_garage_map, R.drawable.ic_stc_category_garage_input, R.drawable.ic_stc_category_garage_list,
            listOf(CATEGORY_CAR_DEALER_REPAIR)),

    /**
     * SHOPS lists eight ids, ending with the general shop id alongside the more specific shop
     * kinds.
     */
    SHOPS(R.string.send_to_car_category_shopping, R.drawable.ic_stc_category_shops_map, R.drawable.ic_stc_category_shops_input, R.drawable.ic_stc_category_shops_list,
            listOf(CATEGORY_MALL, CATEGORY_DEPARTMENT_STORE, CATEGORY_BOOKSHOP, CATEGORY_ELECTRONICS_SHOP, CATEGORY_HARDWARE_HOUSE_GARDEN_SHOP,
                    CATEGORY_CLOTHING_ACCESSORIES_SHOP, CATEGORY_SPORT_OUTDOOR_SHOP, CATEGORY_SHOP)),

    /**
     * MUSEUMS and LEISURE both include museum, so a museum place fits either one; MUSEUMS adds
     * sights-museums on top.
     */
    MUSEUMS(R.string.send_to_car_category_museums, R.drawable.ic_stc_category_museum_map, R.drawable.ic_stc_category_museum_input, R.drawable.ic_stc_category_museum_list,
            listOf(CATEGORY_MUSEUM, CATEGORY_SIGHTS_MUSEUM)),
    LEISURE(R.string.send_to_car_category_leisure, R.drawable.ic_stc_category_leisure_map, R.drawable.ic_stc_category_leisure_input, R.drawable.ic_stc_category_leisure_list,
            listOf(CATEGORY_OUTDOOR_AREA_COMPLEX, CATEGORY_LANDMARK_ATTRACTION, CATEGORY_MUSEUM)),
    /**
     * GOING_OUT holds a single id that FOOD lists too, so its id list is a subset of FOOD's.
     */
    GOING_OUT(R.string.send_to_car_category_going_out, R.drawable.ic_stc_category_going_out_map, R.drawable.ic_stc_category_going_out_input, R.drawable.ic_stc_category_going_out_list,
            listOf(CATEGORY_BAR_PUB)),

    HOTEL(R.string.send_to_car_category_hotel, R.drawable.ic_stc_category_hotel_map, R.drawable.ic_stc_category_hotel_input, R.drawable.ic_stc_category_hotel_list,
            listOf(CATEGORY_HOTEL)),

    POLICE(R.string.send_to_car_category_police, R.drawable.ic_stc_category_police_map, R.drawable.ic_stc_category_police_input, R.drawable.ic_stc_category_police_list,
            listOf(CATEGORY_POLICE)),
    HOSPITAL(R.string.send_to_car_category_hospital, R.drawable.ic_stc_category_hospital_map, R.drawable.ic_stc_category_hospital_input, R.drawable.ic_stc_category_hospital_list,
            listOf(CATEGORY_HOSPITAL_HEALTH_CARE_FACILITY)),
    ATM(R.string.send_to_car_category_atm_bank_exchange, R.drawable.ic_stc_category_atm_map, R.drawable.ic_stc_category_atm_input, R.drawable.ic_stc_category_atm_list,
            listOf(CATEGORY_ATM_BANK_EXCHANGE)),

    /**
     * airport is also the last id in PUBLIC_TRANSPORT, so that entry includes airports as well.
     */
    AIRPORT(R.string.send_to_car_category_airport, R.drawable.ic_stc_category_airport_map, R.drawable.ic_stc_category_airport_input, R.drawable.ic_stc_category_airport_list,
            listOf(CATEGORY_AIRPORT)),

    /**
     * PUBLIC_TRANSPORT gathers five transport ids, from railway stations and ferry terminals to
     * taxi stands.
     */
    PUBLIC_TRANSPORT(R.string.send_to_car_category_public_transport, R.drawable.ic_stc_category_public_transport_map, R.drawable.ic_stc_category_public_transport_input, R.drawable.ic_stc_category_public_transport_list,
            listOf(CATEGORY_RAILWAY_STATION, CATEGORY_PUBLIC_TRANSPORT, CATEGORY_FERRY_TERMINAL, CATEGORY_TAXI_STAND, CATEGORY_AIRPORT)),

    PUBLIC_TOILET(R.string.send_to_car_category_public_toilet, R.drawable.ic_stc_category_public_toilet_map, R.drawable.ic_stc_category_public_toilet_input, R.drawable.ic_stc_category_public_toilet_list,
            listOf(CATEGORY_TOILET_REST_AREA));
}

/**
 * The entries above read these top-level constants, which const vals inline at compile time.
 * Turning them into plain vals would pass null to the constructors.
 */
private const val CATEGORY_AIRPORT = "airport"
private const val CATEGORY_ATM_BANK_EXCHANGE = "atm-bank-exchange"
private const val CATEGORY_BAR_PUB = "bar-pub"
private const val CATEGORY_BOOKSHOP = "bookshop"
private const val CATEGORY_CAR_DEALER_REPAIR = "car-dealer-repair"
private const val CATEGORY_CLOTHING_ACCESSORIES_SHOP = "clothing-accessories-shop"
private const val CATEGORY_COFFEE_TEA = "coffee-tea"
private const val CATEGORY_DEPARTMENT_STORE = "department-store"
private const val CATEGORY_ELECTRONICS_SHOP = "electronics-shop"
private const val CATEGORY_EV_CHARGING_STATION = "ev-charging-station"
private const val CATEGORY_FERRY_TERMINAL = "ferry-terminal"
private const val CATEGORY_FOOD_DRINK = "food-drink"
private const val CATEGORY_HARDWARE_HOUSE_GARDEN_SHOP = "hardware-house-garden-shop"
private const val CATEGORY_HOSPITAL_HEALTH_CARE_FACILITY = "hospital-health-care-facility"
private const val CATEGORY_HOTEL = "hotel"
private const val CATEGORY_LANDMARK_ATTRACTION = "landmark-attraction"
private const val CATEGORY_MALL = "mall"
private const val CATEGORY_MUSEUM = "museum"
private const val CATEGORY_OUTDOOR_AREA_COMPLEX = "outdoor-area-complex"
private const val CATEGORY_PARKING_FACILITY = "parking-facility"
private const val CATEGORY_PETROL_STATION = "petrol-station"
/**
 * The constant name and its string differ here: the value is police-emergency, so search by the
 * string when tracing where this id is used.
 */
private const val CATEGORY_POLICE = "police-emergency"
private const val CATEGORY_PUBLIC_TRANSPORT = "public-transport"
private const val CATEGORY_RAILWAY_STATION = "railway-station"
private const val CATEGORY_RESTAURANT = "restaurant"
private const val CATEGORY_SHOP = "shop"
/**
 * The value is plural, sights-museums, unlike the singular constant name and unlike museum above.
 */
private const val CATEGORY_SIGHTS_MUSEUM = "sights-museums"
private const val CATEGORY_SNACKS_FAST_FOOD = "snacks-fast-food"
private const val CATEGORY_SPORT_OUTDOOR_SHOP = "sport-outdoor-shop"
private const val CATEGORY_TAXI_STAND = "taxi-stand"
private const val CATEGORY_TOILET_REST_AREA = "toilet-rest-area"
