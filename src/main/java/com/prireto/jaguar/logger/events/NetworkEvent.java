/*
 * Marker sub-interface grouping network-related log events; it adds no methods.
 */
package com.prireto.jaguar.logger.events;

public interface NetworkEvent extends LogEvent {
}
