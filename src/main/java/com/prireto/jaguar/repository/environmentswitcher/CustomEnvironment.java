/*
 * An Environment whose endpoints all come from one base URL. setBaseUrl fills every inherited
 * field, sets the type to "custom mock", and uses either the URL itself or the URL with "/jlr/"
 * appended.
 */
package com.prireto.jaguar.repository.environmentswitcher;

public class CustomEnvironment extends Environment {

    private String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String url) {
        type = "custom mock";
        staticUrl = url;
        portalUrl = url;
        eCommerceUrl = url;
        baseUrl = url;
        // For example, "base" gives "base/jlr/", and an empty URL gives "/jlr/".
        createAccountUrl = String.format("%s/jlr/", url);
        weatherUrl = createAccountUrl;
        ifop = createAccountUrl;
        ifas = createAccountUrl;
        if9 = createAccountUrl;
        cvpUrl = url;
        adtsUrl = url;
    }
}
