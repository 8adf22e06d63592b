// Stand-in for the cast-device SDK's receiver info (com.hpplay.sdk.source.browse.api): a receiver known by its name.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {

    private final String name;

    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
