// Stand-in for the maker's permission helper (stark.common.basic.utils): maps its media permission names to Android's and requests them from the top activity.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StkPermissionHelper {

    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final String ACCESS_ALL_MEDIA = "stark.permission.ACCESS_ALL_MEDIA";
    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String permission) {
        return new StkPermissionHelper(toAndroidPermissions(permission));
    }

    public static boolean hasGrantMediaImgVideoPermission() {
        return isGranted(toAndroidPermissions(ACCESS_IMAGE_VIDEO));
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (isGranted(mPermissions)) {
            onGranted();
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (!(top instanceof ComponentActivity)) {
            return;
        }
        ComponentActivity activity = (ComponentActivity) top;
        new AlertDialog.Builder(activity)
                .setMessage(mDesc)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> launch(activity))
                .show();
    }

    private void launch(ComponentActivity activity) {
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> registered = activity.getActivityResultRegistry().register(
                "stk_permission_" + sNextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    if (allTrue(result)) {
                        onGranted();
                    }
                });
        launcher[0] = registered;
        registered.launch(mPermissions);
    }

    private void onGranted() {
        if (mCallback != null) {
            mCallback.onGranted();
        }
    }

    private boolean allTrue(Map<String, Boolean> result) {
        for (String permission : mPermissions) {
            if (!Boolean.TRUE.equals(result.get(permission))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String[] toAndroidPermissions(String permission) {
        boolean media = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        if (ACCESS_IMAGE_VIDEO.equals(permission)) {
            return media ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                    : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        if (ACCESS_ALL_MEDIA.equals(permission)) {
            return media ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO}
                    : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{permission};
    }

    public static abstract class ACallback {
        public abstract void onGranted();
    }
}
