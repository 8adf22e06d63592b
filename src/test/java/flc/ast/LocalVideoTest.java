/*
 * Checks how local videos are found and shown on the Screen page. media writes files to external
 * storage, and their modification times set the list order; durations come from the shadow
 * metadata retriever. The first test goes from the no-permission panel, through the permission
 * dialog and a granted request, to a filled preview, the full list in LocalVideoActivity and
 * playback in SeeVideoActivity. The second grants the permissions up front. It checks that only
 * existing .mp4 files are listed, that the preview stops at ten and that the full list shows all.
 */
package flc.ast;

import static flc.ast.ScreenDeviceTest.openScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import flc.ast.activity.LocalVideoActivity;
import flc.ast.activity.SeeVideoActivity;
import flc.ast.adapter.VideoAdapter;

import gzqf.lxypzj.sdjkjn.R;

public class LocalVideoTest extends AppTestBase {

    @Test
    public void grantingThePermissionListsVideosThatOpenAndPlay() throws IOException {
        // trip is modified at second 1, before party at second 2, so with the newest first trip
        // lands at position 1.
        File trip = media("Movies/trip.mp4", 1);
        media("party.mp4", 2);
        // The shadow retriever returns this duration for trip's path: 65000 ms is 65 seconds,
        // shown as 01:05.
        ShadowMediaMetadataRetriever.addMetadata(trip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
            "65000");
        HomeActivity home = startHome();
        View screen = openScreen(home);
        RecyclerView preview = screen.findViewById(R.id.rvScreenVideo);
        assertTrue(shown(screen.findViewById(R.id.llNoPermission)));
        assertFalse(shown(preview));

        screen.findViewById(R.id.llNoPermission).performClick();
        idle();
        // Confirming the dialog triggers the runtime permission request that is read next.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The request is only recorded, so the permissions are granted on the shadow application
        // and the result is delivered by hand; the all-zero int array means every permission
        // granted, since PERMISSION_GRANTED is 0.
        shadowOf(home.getApplication()).grantPermissions(request.requestedPermissions);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            new int[request.requestedPermissions.length]);
        // The video list loads asynchronously, so the test waits for both files before checking
        // the views.
        waitUntil(() -> preview.getAdapter().getItemCount() == 2);
        assertTrue(shown(preview));
        assertFalse(shown(screen.findViewById(R.id.llNoPermission)));
        // newest first: trip is the second
        assertEquals("01:05", text(itemAt(preview, 1), R.id.tvVideoTime));

        screen.findViewById(R.id.tvScreenVideoMore).performClick();
        idle();
        RecyclerView grid = startNext(LocalVideoActivity.class).findViewById(R.id.rvLocalVideo);
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals("trip.mp4", text(itemAt(grid, 1), R.id.tvLocalVideoName));
        itemAt(grid, 1).performClick();
        VideoView player = startNext(SeeVideoActivity.class).findViewById(R.id.videoView);
        assertEquals(trip.getPath(), shadowOf(player).getVideoPath());
        // START means playback was started, not just the path set.
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
    }

    @Test
    public void onlyExistingMp4FilesAreKeptAndThePreviewShowsTen() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO);
        // newest of all, so a kept one would lead the list
        media("upper.MP4", 30);
        // Excluded by its .mkv extension, although it is the newest file written.
        media("clip.mkv", 31);
        File gone = new File(Environment.getExternalStorageDirectory(), "gone.mp4");
        // gone.mp4 is a symbolic link to a file that does not exist: the name ends in .mp4, but
        // there is no file behind it.
        Files.createSymbolicLink(gone.toPath(), new File(gone.getParent(), "nowhere.mp4").toPath());
        View empty = openScreen(startHome());
        // None of the three files is kept, so the wait ends only when the no-data text has
        // switched to the no-video tips.
        waitUntil(() -> text(empty, R.id.ivNoData).equals(empty.getContext().getString(R.string.no_video_tips)));
        assertTrue(shown(empty.findViewById(R.id.llNoPermission)));
        // The panel stays shown as the empty state, but its apply-permission prompt is hidden
        // because permission is already granted.
        assertFalse(shown(empty.findViewById(R.id.tvClickApplyPermission)));
        assertFalse(shown(empty.findViewById(R.id.rvScreenVideo)));

        for (int i = 0; i < 12; i++) {
            // Twelve files at seconds 0 to 11, all older than the excluded files at 30 and 31.
            media("v" + i + ".mp4", i);
        }
        View screen = openScreen(startHome());
        RecyclerView preview = screen.findViewById(R.id.rvScreenVideo);
        waitUntil(() -> preview.getAdapter().getItemCount() > 0);
        assertEquals(10, preview.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            // Newest first: v11 is at position 0 and v2 at position 9; v1 and v0 fall past the
            // ten-item preview.
            assertEquals("v" + (11 - i) + ".mp4", ((VideoAdapter) preview.getAdapter()).getItem(i).getMediaName());
        }
        screen.findViewById(R.id.tvScreenVideoMore).performClick();
        idle();
        RecyclerView grid = startNext(LocalVideoActivity.class).findViewById(R.id.rvLocalVideo);
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        // The full list has no cap and holds all twelve, still without the three excluded files.
        assertEquals(12, grid.getAdapter().getItemCount());
    }

    /** A file on external storage, modified at the given second (higher is newer); CastTest uses it too. */
    static File media(String name, int second) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Creates any folders in the name, such as Movies for trip.mp4.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
        // A base time in milliseconds plus the given seconds, e.g. second 2 gives
        // 1_600_000_002_000; only the order of these times matters.
        file.setLastModified(1_600_000_000_000L + second * 1000L);
        return file;
    }
}
