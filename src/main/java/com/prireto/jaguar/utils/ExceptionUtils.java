package com.prireto.jaguar.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ExceptionUtils {

    /**
     * @param t the head of the error chain
     * @return list including all causes given in chain starting with {@param t}
     */
    @NonNull
    private static List<Throwable> causeChain(@Nullable Throwable t) {
        List<Throwable> results = new ArrayList<>();
        // The contains() check stops on a cause cycle, including a throwable that is its own
        // cause.
        while ((t != null) && !results.contains(t)) {
            results.add(t);
            t = t.getCause();
        }
        return results;
    }

    /**
     *
     * @param t the head of the error chain
     * @return the initial cause of the exception
     */
    @Nullable
    public static Throwable getRootCause(@Nullable Throwable t) {
        List<Throwable> chain = causeChain(t);
        // Null only for null input. Otherwise this is the deepest cause, or t itself when it has
        // none.
        return (chain.isEmpty()) ? null : chain.get(chain.size() - 1);
    }
}
