// Stand-in for the cast-device SDK's media description (com.hpplay.sdk.source.api): what is pushed to the receiver.
package com.hpplay.sdk.source.api;

import android.net.Uri;

public class LelinkPlayerInfo {

    private int type;
    private Uri localUri;
    private String localPath;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
