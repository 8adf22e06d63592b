/*
 * Holds one OpenIdClient, created when the class loads, in a static final field.
 */
package app.util;

import oaid.OpenIdClient;

public abstract class SharedLockHolder {
    public static final OpenIdClient lock = new OpenIdClient();
}
