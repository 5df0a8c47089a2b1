package com.here.ivi.scbe.model;

/**
 * A backend item that carries a typed payload. On the wire the payload is a JSON string; the
 * PayloadAdapter converts it to and from P.
 *
 * @param <P> type of the payload
 */
public abstract class HereAutoPayloadDataModel<P> extends HereAutoDataModel {

    public P payload;

    /**
     * Whether the payload meets the item type's rules. Called by isValid after the common
     * timestamp checks.
     */
    protected abstract boolean isValidPayload();

    @Override
    public boolean isValid() {
        return super.isValid() && isValidPayload();
    }
}
