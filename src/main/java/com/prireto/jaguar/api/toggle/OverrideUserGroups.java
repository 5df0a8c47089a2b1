/*
 * Gson model that holds the JSON member user-groups as a UserGroups object, which getUserGroups
 * returns unchanged.
 */
package com.prireto.jaguar.api.toggle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Keep
public class OverrideUserGroups {

    @SerializedName("user-groups")
    UserGroups userGroups;

    @NonNull
    public UserGroups getUserGroups() {
        return userGroups;
    }

}
