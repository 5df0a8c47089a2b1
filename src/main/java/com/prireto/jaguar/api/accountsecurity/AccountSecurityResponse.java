/*
 * Carries the outcome of an account-security call as a value: a ResponseType tag plus, for errors,
 * the Throwable that caused it. Callers build one through success() or error(), which pick the
 * matching nested subclass.
 */
package com.prireto.jaguar.api.accountsecurity;

public abstract class AccountSecurityResponse {

    private final ResponseType type;

    private final Throwable exception;

    /**
     * This constructor is package-private, so new outcome kinds can only come from this package,
     * and each nested subclass fixes its own type.
     */
    AccountSecurityResponse(ResponseType type, Throwable exception) {
        this.type = type;
        this.exception = exception;
    }

    public static AccountSecurityResponse error(Throwable e) {
        return new ErrorAccountSecurityResponse(e);
    }

    public static AccountSecurityResponse success() {
        return new SuccessfulAccountSecurityResponse();
    }

    public Throwable getException() {

        return exception;
    }

    public ResponseType getType() {

        return type;
    }

    public enum ResponseType {
        SUCCESS,
        ERROR
    }

    public static class ErrorAccountSecurityResponse extends AccountSecurityResponse {
        ErrorAccountSecurityResponse(Throwable e) {
            super(ResponseType.ERROR, e);
        }
    }

    public static class SuccessfulAccountSecurityResponse extends AccountSecurityResponse {
        SuccessfulAccountSecurityResponse() {
            // A success always carries a null exception, so check getType before reading
            // getException.
            super(ResponseType.SUCCESS, null);
        }
    }
}
