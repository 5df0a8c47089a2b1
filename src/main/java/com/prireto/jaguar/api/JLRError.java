/*
 * Immutable value pairing an ErrorMapper.Type with the title and description text shown to the
 * user, as built by ErrorMapper.from(). Equality covers all three fields, so two errors of the
 * same type with different formatted descriptions are unequal.
 */
package com.prireto.jaguar.api;

public class JLRError {
    private final ErrorMapper.Type type;
    private final String title;
    private final String description;

    public JLRError(ErrorMapper.Type type, String title, String description) {
        this.type = type;
        this.title = title;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public ErrorMapper.Type getType() {
        return type;
    }

    public boolean isUntrustedNetwork() {
        return type == ErrorMapper.Type.UNTRUSTED_NETWORK;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        JLRError JLRError = (JLRError) object;

        if (type != JLRError.type) {
            return false;
        }
        // Null-tolerant comparison: two null titles are equal, while a null title and a non-null
        // title are not.
        if (title != null ? !title.equals(JLRError.title) : JLRError.title != null) {
            return false;
        }
        return description != null ? description.equals(JLRError.description) : JLRError.description == null;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, using 31 as the multiplier; when all three are
        // null the result is 0.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    /**
     * True for either WRONG_CREDENTIALS or TOO_MANY_ATTEMPTS, and false for every other type,
     * including null.
     */
    public boolean isErrorWrongCredentialsRelated() {
        return type == ErrorMapper.Type.TOO_MANY_ATTEMPTS
                || type == ErrorMapper.Type.WRONG_CREDENTIALS;
    }
}
