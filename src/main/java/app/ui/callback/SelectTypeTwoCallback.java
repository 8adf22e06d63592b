/*
 * Permission callback for PlayerFragment. Once permission is granted, it sets the static
 * SelectVideoActivity.selectVideoType to 2 and then starts that activity, so the value is set
 * before the start.
 */
package app.ui.callback;

import flc.ast.activity.SelectVideoActivity;
import flc.ast.fragment.PlayerFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectTypeTwoCallback extends StkPermissionHelper.ACallback {
    public final PlayerFragment fragment;

    public SelectTypeTwoCallback(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        SelectVideoActivity.selectVideoType = 2;
        fragment.startActivity(SelectVideoActivity.class);
    }
}
