/*
 * Analytics event names and property keys, mostly for connectivity, plus a builder that creates
 * name-and-properties events. In each Connectivity enum, EVENT holds the event name and the other
 * constants hold property keys for that event. Builder collects string properties into a map, and
 * build wraps the name and that map in an Event.
 */
package com.prireto.jaguar.analytics

import java.util.HashMap

class Events {

    interface Connectivity {
        enum class FailureReason(val reason: String) {
            SOCKET("S"),
            REGISTER_TARGET("RT"),
            MESSAGE_TOPIC("MT")
        }

        enum class OriginType(val value: String) {
            VHS_REQUEST("on_request_vhs"),
            REGISTER_TOPIC("on_register_vehicle_topic")
        }

        enum class VehicleStatusOrigin(val propertyName: String) {
            EVENT("CON_vehicle_status_origin"),
            TYPE("type")
        }

        enum class ConnectionsNumber(val propertyName: String) {
            EVENT("CON_session_connections"),
            NUMBER("number_of_connections")
        }

        enum class HowLongToConnect(val propertyName: String) {
            EVENT("CON_how_long_to_connect"),
            TIME("time"),
        }

        enum class Failed(val propertyName: String) {
            EVENT("CON_failed_to_connect"),
            FAILURE_REASON("failure_reason")
        }

        enum class SocketError(val propertyName: String) {
            EVENT("CON_stomp_error"),
            CODE("error_code"),
            REASON("error_reason")
        }

        enum class RegisterSocketTargets(val propertyName: String) {
            EVENT("CON_register_socket_targets"),
            NUMBER_OF_TARGETS("number_of_targets"),
            HTTP_STATUS_CODE("http_status_code"),
            RESPONSE_TIME("response_time")
        }

        enum class NoPongActivity(val propertyName: String) {
            EVENT("CON_no_pong_activity")
        }

        companion object {
            const val PROPERTY_VEHICLE_STATUS_ORIGIN = "PROPERTY_VEHICLE_STATUS_ORIGIN"
            const val PROPERTY_SOCKET_START_TIME = "PROPERTY_START_TIME"
            const val PROPERTY_TIMES_CONNECTED = "PROPERTY_TIMES_CONNECTED"
        }
    }

    class Builder(private val name: String) {
        /**
         * Keys are unique: a repeated putProperty overwrites the old value. For example,
         * putProperty("a","1") followed by putProperty("a","2") leaves "2".
         */
        private val properties: MutableMap<String, String> = HashMap()

        fun build(): Event {
            // The builder's own map is handed over, not a copy, so putProperty calls made on the
            // same builder after build also change that Event's properties.
            return Event(name, properties)
        }

        /**
         * Returns the same builder so that calls can be chained.
         */
        fun putProperty(name: String, value: String): Builder {
            properties[name] = value
            return this
        }
    }

    /**
     * The properties are typed as read-only Map, but the object behind them is the builder's
     * mutable HashMap.
     */
    class Event(val name: String, val properties: Map<String, String>)
}
