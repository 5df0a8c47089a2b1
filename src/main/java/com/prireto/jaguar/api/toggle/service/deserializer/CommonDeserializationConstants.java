/*
 * Member names shared by feature-switch deserializers for the versions array and for each entry's
 * version and params.
 */
package com.prireto.jaguar.api.toggle.service.deserializer;

public class CommonDeserializationConstants {

    public static final String FEATURE_SWITCH_VERSIONS_ARRAY_KEY = "feature-switch-versions";
    public static final String FEATURE_SWITCH_VERSION = "version";
    public static final String FEATURE_SWITCH_PARAMS = "params";
}
