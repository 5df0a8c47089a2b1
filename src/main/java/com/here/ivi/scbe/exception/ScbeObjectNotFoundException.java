/*
 * ScbeException naming the id of an object that does not exist.
 */
package com.here.ivi.scbe.exception;

public class ScbeObjectNotFoundException extends ScbeException {

    public ScbeObjectNotFoundException(String id) {
        super("SCBE request referred to a non existing object " + id);
    }
}
