/*
 * Pairs the file a download was written to with whether the write finished; the file is set even
 * when success is false, so callers can still see where it was meant to go.
 */
package com.prireto.jaguar.api.data;

import java.io.File;
import java.util.Objects;

public class WriteResult {

    private final File file;
    private final boolean success;

    public WriteResult(File file, boolean success) {
        this.file = file;
        this.success = success;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The getClass comparison means a subclass instance never equals a plain WriteResult.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final WriteResult that = (WriteResult) obj;

        return this.success == that.success
                && Objects.equals(this.file, that.file);
    }

    public File getFile() {
        return this.file;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.file, this.success);
    }

    public boolean isSuccess() {
        return this.success;
    }
}
