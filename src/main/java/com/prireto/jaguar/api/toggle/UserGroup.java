/*
 * Names a user group as either Generic, whose name is empty, or Specific, whose name is the group
 * name followed by an underscore. Equality follows the kind: all Generic values are equal and hash
 * to 0, and Specific values are equal when their names match.
 */
package com.prireto.jaguar.api.toggle;

import androidx.annotation.NonNull;

import java.util.Objects;

public abstract class UserGroup {

    public static class Generic extends UserGroup {

        @Override
        @NonNull
        public String getName() {
            return "";
        }

        @Override
        public String toString() {
            return "Generic{}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof UserGroup.Generic;
        }

        @Override
        public int hashCode() {
            return 0;
        }
    }

    public static class Specific extends UserGroup {
        final String name;

        public Specific(@NonNull String name) {
            this.name = name;
        }

        @Override
        @NonNull
        public String getName() {
            // For example, Specific("dev") returns "dev_".
            return name + "_";
        }

        @Override
        public String toString() {
            return "Specific{" +
                    "name='" + name + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UserGroup.Specific)) return false;
            UserGroup.Specific that = (UserGroup.Specific) o;
            return Objects.equals(name, that.name);
        }

        @Override
        public int hashCode() {
            // Dereferences name, so a Specific must never hold a null name.
            return name.hashCode();
        }
    }

    @NonNull
    public abstract String getName();
}
