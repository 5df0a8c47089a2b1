/*
 * Maps group names to sets of account ids and resolves an account id to the UserGroup whose set
 * contains it, falling back to Generic when no set matches.
 */
package com.prireto.jaguar.api.toggle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@Keep
public class UserGroups {

    private static String DEVELOPER = "dev";

    private Map<String, Set<String>> userGroups = new HashMap<>();

    @NonNull
    public static UserGroups empty() {
        return new UserGroups();
    }

    @NonNull
    public static UserGroups single(@NonNull String accountId) {
        UserGroups userGroups = new UserGroups();
        // The id is stored lowercased, since getUserGroup lowercases the queried id before
        // comparing.
        userGroups.userGroups.put(DEVELOPER, new HashSet<>(Collections.singletonList(accountId.toLowerCase())));
        return userGroups;
    }

    /**
     * Replaces any set already stored under groupName and keeps the given set itself; its ids must
     * be lowercase to match, because getUserGroup lowercases the query.
     */
    public void addGroup(@NonNull String groupName, @NonNull Set<String> accountIds) {
        userGroups.put(groupName, accountIds);
    }

    @NonNull
    public UserGroup getUserGroup(@NonNull final String accountId) {
        // A null or empty map returns Generic without looking at the id.
        if (userGroups == null || userGroups.isEmpty()) {
            return new UserGroup.Generic();
        }
        // HashMap iteration order is unspecified, so an id found in several groups may resolve to
        // any one of them.
        for (String groupName: userGroups.keySet()) {
            Set<String> accountIds = userGroups.get(groupName);
            if (accountIds == null) {
                continue;
            }
            if (accountIds.isEmpty()) {
                continue;
            }
            // Example: after single("ABC") the map holds dev mapped to {abc}, so
            // getUserGroup("Abc") finds abc and returns Specific("dev").
            if (accountIds.contains(accountId.toLowerCase())) {
                return new UserGroup.Specific(groupName);
            }
        }
        return new UserGroup.Generic();
    }

    @Override
    public String toString() {
        return "UserGroups{" +
                "developers=" + userGroups +
                '}';
    }
}
