/*
 * Hands a bound OpenID service to an OpenIdClient. On connect it stores an IOpenId in the client's
 * openId field and then notifies a thread waiting on the client's lock. On disconnect it only
 * clears that field.
 */
package app.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import oaid.OpenIdClient;

import openid.IOpenId;
import openid.OpenIdProxy;

public final class OpenIdServiceConnection implements ServiceConnection {
    public final OpenIdClient callbackHolder;

    public OpenIdServiceConnection(OpenIdClient callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        IOpenId proxy;
        if (service == null) {
            proxy = null;
        } else {
            // A binder in the same process can return its own IOpenId implementation directly;
            // otherwise OpenIdProxy wraps the remote binder.
            IInterface localInterface = service.queryLocalInterface("com.heytap.openid.IOpenID");
            if (localInterface != null && (localInterface instanceof IOpenId)) {
                proxy = (IOpenId) localInterface;
            } else {
                OpenIdProxy remoteProxy = new OpenIdProxy();
                remoteProxy.remote = service;
                proxy = remoteProxy;
            }
        }
        // openId is assigned before notify, so a woken waiter finds it set; a null service still
        // notifies, with openId null.
        this.callbackHolder.openId = proxy;
        synchronized (this.callbackHolder.lock) {
            this.callbackHolder.lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.callbackHolder.openId = null;
    }
}
