// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.DiscoveryResult, which no
// reachable registry serves. A plain stand-in written from the callers: an item of a
// DiscoveryResultPage (the stand-in only has places).
package com.here.android.mpa.search;

public abstract class DiscoveryResult {

    public enum ResultType {
        PLACE
    }

    private final ResultType resultType;

    DiscoveryResult(ResultType resultType) {
        this.resultType = resultType;
    }

    public ResultType getResultType() {
        return resultType;
    }
}
