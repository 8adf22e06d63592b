// Stand-in for the maker's cast manager over the cast-device SDK (package cast); a device is not rebuilt.
// The receivers are the names in the system property "stk.cast.receivers" (comma-separated; unset or blank: none);
// pushed media is kept as sourceSdk.getLastPlayed().
package cast;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class CastScreenManager {

    private static final String RECEIVERS_PROPERTY = "stk.cast.receivers";
    private static final String TAG = "CastScreenManager";
    private static CastScreenManager sInstance;

    public LelinkServiceInfo selectedInfo;
    public CastListener listener;
    public final Browser browser = new Browser();
    public final SourceSdk sourceSdk = new SourceSdk();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized CastScreenManager getInstance() {
        if (sInstance == null) {
            sInstance = new CastScreenManager();
        }
        return sInstance;
    }

    public boolean isConnected() {
        return selectedInfo != null;
    }

    public interface CastListener {
        // state 1: receivers found, 3: none found.
        void onStateChanged(int state, List<LelinkServiceInfo> infos);

        void onConnect(LelinkServiceInfo info, int protocol);

        void onDisconnect(LelinkServiceInfo info, int what, int extra);
    }

    public class Browser {

        public void startBrowse() {
            List<LelinkServiceInfo> infos = new ArrayList<>();
            for (String name : System.getProperty(RECEIVERS_PROPERTY, "").split(",")) {
                if (!name.trim().isEmpty()) {
                    infos.add(new LelinkServiceInfo(name.trim()));
                }
            }
            mHandler.post(() -> {
                if (listener != null) {
                    listener.onStateChanged(infos.isEmpty() ? 3 : 1, infos);
                }
            });
        }

        public void connect(LelinkServiceInfo info) {
            selectedInfo = info;
            mHandler.post(() -> {
                if (listener != null) {
                    listener.onConnect(info, 1);
                }
            });
            Utils.getApp().sendBroadcast(new Intent("example.broadcast.linkScreenSuccess"));
        }

        public void disconnect(LelinkServiceInfo info) {
            selectedInfo = null;
            mHandler.post(() -> {
                if (listener != null) {
                    listener.onDisconnect(info, 0, 0);
                }
            });
        }
    }

    public class SourceSdk {

        private LelinkPlayerInfo mLastPlayed;

        public void startPlayMedia(LelinkPlayerInfo info) {
            if (!isConnected()) {
                Log.w(TAG, "startPlayMedia refused: no receiver connected");
                return;
            }
            mLastPlayed = info;
        }

        // The media last pushed to the connected receiver, or null.
        public LelinkPlayerInfo getLastPlayed() {
            return mLastPlayed;
        }
    }
}
