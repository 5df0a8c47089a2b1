/*
 * Turns a JSON object that maps group keys to arrays of strings into a UserGroups. Every string is
 * lower-cased, so later lookups can match whatever case the payload used.
 */
package com.prireto.jaguar.api.toggle;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Gson helper for deserializing switch groups
 */
public class UserGroupsDeserializer implements JsonDeserializer<UserGroups> {
    @Override
    public UserGroups deserialize(JsonElement element, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException
    {
        UserGroups userGroups = new UserGroups();

        // getAsJsonObject throws if the element is not an object, and getAsJsonArray below throws
        // when a group's value is not an array.
        JsonObject object = element.getAsJsonObject();

        for (Map.Entry<String, JsonElement> entries : object.entrySet()) {
            String groupKey = entries.getKey();
            JsonArray vins = entries.getValue().getAsJsonArray();
            // The set drops values that repeat after lower-casing, so "ABC" and "abc" in one group
            // give a single entry "abc".
            Set<String> vinSet = new HashSet<>();
            for (int i = 0; i < vins.size(); i++) {
                vinSet.add(vins.get(i).getAsString().toLowerCase());
            }
            userGroups.addGroup(groupKey, vinSet);
        }
        return userGroups;
    }
}
