/*
 * Tests casting from the Screen page. While no receiver is chosen, start opens LinkDialog; once
 * one is chosen, start opens SelectScreenDialog, and the kind tapped there opens ResourceActivity.
 * Confirming a selection there pushes the chosen file through CastScreenManager, and played()
 * reads back the last push its sdk recorded. Media files come from LocalVideoTest.media, and every
 * list shows them with the largest second argument first. CastScreenManager is one shared
 * instance, so resetCast clears its receiver and listener, and the receiver property, after each
 * test.
 */
package flc.ast;

import static flc.ast.LocalVideoTest.media;
import static flc.ast.ScreenDeviceTest.openScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

import cast.CastScreenManager;
import flc.ast.activity.ResourceActivity;
import flc.ast.activity.ScreenPicActivity;
import flc.ast.dialog.LinkDialog;
import flc.ast.dialog.SelectScreenDialog;

import gzqf.lxypzj.sdjkjn.R;

public class CastTest extends AppTestBase {

    /**
     * Every test lists local files, so the three media-read permissions are granted before each
     * one.
     */
    @Before
    public void grantMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    @After
    public void resetCast() {
        // The manager outlives the test; a receiver left here would make the next test's start
        // skip LinkDialog.
        CastScreenManager.getInstance().selectedInfo = null;
        CastScreenManager.getInstance().listener = null;
        System.clearProperty("stk.cast.receivers");
    }

    @Test
    public void startFindsAReceiverThenCastsAVideoAnAudioAndPictures() throws IOException {
        // Naming one receiver called TV gives the search dialog a row 0 to tap.
        System.setProperty("stk.cast.receivers", "TV");
        ScreenDeviceTest.setWifi();
        File video = media("Movies/a.mp4", 1);
        File song = media("Music/b.mp3", 2);
        File older = media("DCIM/c.jpg", 3);
        File newer = media("DCIM/d.png", 4);
        // No receiver is chosen yet, so start opens LinkDialog rather than the kind dialog.
        View screen = openScreen(startHome());
        screen.findViewById(R.id.ivScreenStart).performClick();
        idle();
        Dialog search = ShadowDialog.getLatestDialog();
        assertTrue(search instanceof LinkDialog);
        // Tapping the receiver chooses it, so the later starts in open() reach SelectScreenDialog.
        itemAt(search.findViewById(R.id.rvLink), 0).performClick();
        idle();

        // Each kind lists only its own files, so the video page shows only a.mp4 and the audio
        // page only b.mp3, and castFirst finds a single row; the pushes carry types 102 and 101.
        assertEquals(video.getPath(), castFirst(open(screen, R.id.tvVideoScreen), 102));
        assertEquals(song.getPath(), castFirst(open(screen, R.id.tvAudioScreen), 101));

        ResourceActivity pictures = open(screen, R.id.tvPicScreen);
        // d.png, made with 4, sits at position 0 and c.jpg, made with 3, at position 1.
        RecyclerView grid = list(pictures, 2);
        itemAt(grid, 0).performClick();
        itemAt(grid, 1).performClick();
        // The confirm label counts the selection through the confirm_name format, here with 2.
        assertEquals(pictures.getString(R.string.confirm_name, 2), confirmText(pictures));
        pictures.findViewById(R.id.tvResourceConfirm).performClick();
        ScreenPicActivity shown = startNext(ScreenPicActivity.class);
        // The first picture pushed, with type 103, is the first one selected, d.png.
        assertEquals(103, played().getType());
        assertEquals(newer.getPath(), played().getLocalPath());
        // Tapping a picture in ScreenPicActivity's strip pushes that picture, so position 1 casts
        // c.jpg.
        itemAt(shown.findViewById(R.id.rvScreenPic), 1).performClick();
        assertEquals(older.getPath(), played().getLocalPath());
    }

    @Test
    public void atMostNinePicturesAndTheStripUnchecksTheGrid() throws IOException {
        // Ten pictures, one more than the limit of nine.
        for (int i = 0; i < 10; i++) {
            media("p" + i + ".jpg", i);
        }
        ResourceActivity pictures = open(connectedScreen(), R.id.tvPicScreen);
        // Confirming with nothing checked only shows the tip; peekNextStartedActivity checks that
        // no activity was asked for, without taking it off the queue.
        pictures.findViewById(R.id.tvResourceConfirm).performClick();
        assertEquals(pictures.getString(R.string.screen_pic_tips), latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        RecyclerView grid = list(pictures, 10);
        // The tenth tap goes past nine: it shows the limit toast and leaves item 9 unchecked.
        for (int i = 0; i < 10; i++) {
            itemAt(grid, i).performClick();
        }
        assertEquals(pictures.getString(R.string.max_select_pic_number_name, 9), latestToast());
        assertFalse(checked(grid, 9));
        assertEquals(pictures.getString(R.string.confirm_name, 9), confirmText(pictures));
        // unchecking one frees a slot for the tenth
        itemAt(grid, 0).performClick();
        // With item 0 unchecked the count is eight, so item 9 can now be checked and the count is
        // nine again.
        itemAt(grid, 9).performClick();
        assertFalse(checked(grid, 0));
        assertTrue(checked(grid, 9));
        // removing the strip's first (grid item 1) unchecks it in the grid
        RecyclerView strip = pictures.findViewById(R.id.rvResourceSelected);
        itemAt(strip, 0).performClick();
        assertFalse(checked(grid, 1));
        // Removing one from the strip takes both the strip and the confirm count from nine down to
        // eight.
        assertEquals(8, strip.getAdapter().getItemCount());
        assertEquals(pictures.getString(R.string.confirm_name, 8), confirmText(pictures));
    }

    @Test
    public void videoAndAudioRowsAreSingleChoiceAndConfirmNeedsOne() throws IOException {
        // Three videos made with 0 to 2, then two audio files and a .mid file.
        for (int i = 0; i < 3; i++) {
            media("v" + i + ".mp4", i);
        }
        media("s0.mp3", 3);
        media("s1.wav", 4);
        media("tune.mid", 5);
        View screen = connectedScreen();
        int[] kinds = {R.id.tvVideoScreen, R.id.tvAudioScreen};
        int[] selectors = {R.id.ivResourceVideoSelector, R.id.ivResourceAudioSelector};
        int[] tips = {R.string.screen_video_tips, R.string.screen_audio_tips};
        for (int k = 0; k < 2; k++) {
            // Read before confirming, so assertSame can prove that an empty confirm pushes nothing
            // new.
            LelinkPlayerInfo before = played();
            ResourceActivity page = open(screen, kinds[k]);
            // the .mid file is left out of the audio list
            RecyclerView rows = list(page, k == 0 ? 3 : 2);
            page.findViewById(R.id.tvResourceConfirm).performClick();
            assertEquals(page.getString(tips[k]), latestToast());
            assertSame(before, played());
            // The video check ends on row 2 and the audio check on row 0; tapping row 1 first
            // tests that the second tap clears the first.
            int last = k == 0 ? 2 : 0;
            itemAt(rows, 1).performClick();
            itemAt(rows, last).performClick();
            // After two taps exactly one row is selected, because the rows are single choice.
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                assertEquals(i == last, itemAt(rows, i).findViewById(selectors[k]).isSelected());
            }
            page.findViewById(R.id.tvResourceConfirm).performClick();
            // With the largest number first, video row 2 is v0.mp4 (made with 0) and audio row 0
            // is s1.wav (made with 4).
            assertEquals(k == 0 ? "v0.mp4" : "s1.wav", new File(played().getLocalPath()).getName());
        }
    }

    @Test
    public void withoutFilesEachKindShowsItsNoDataView() {
        // No media files are made here, so the list of every kind comes back empty.
        View screen = connectedScreen();
        for (int kind : new int[]{R.id.tvVideoScreen, R.id.tvPicScreen, R.id.tvAudioScreen}) {
            ResourceActivity page = open(screen, kind);
            // The no-data view shows once loading has ended, and the list view is then hidden.
            waitUntil(() -> shown(page.findViewById(R.id.ivNoData)));
            assertFalse(shown(page.findViewById(R.id.rvResource)));
        }
    }

    /**
     * Setting the manager's receiver directly skips LinkDialog, so start goes straight to
     * SelectScreenDialog.
     */
    private static View connectedScreen() {
        CastScreenManager.getInstance().selectedInfo = new LelinkServiceInfo("TV");
        return openScreen(startHome());
    }

    /** Taps start, then the kind in SelectScreenDialog, and returns the ResourceActivity that opens. */
    private static ResourceActivity open(View screen, int kind) {
        // idle lets the dialog show before getLatestDialog reads it.
        screen.findViewById(R.id.ivScreenStart).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectScreenDialog);
        ShadowDialog.getLatestDialog().findViewById(kind).performClick();
        idle();
        // startNext fails unless tapping the kind asked for ResourceActivity.
        return startNext(ResourceActivity.class);
    }

    /** Chooses the only row, confirms, checks the pushed type and returns the pushed path. */
    private static String castFirst(ResourceActivity page, int type) {
        // list() asserts there is exactly one row, so row 0 is the only file of that kind.
        itemAt(list(page, 1), 0).performClick();
        page.findViewById(R.id.tvResourceConfirm).performClick();
        assertEquals(page.getString(R.string.screen_success), latestToast());
        assertEquals(type, played().getType());
        return played().getLocalPath();
    }

    /**
     * Waits for the first rows and then checks the exact count; a list meant to stay empty would
     * time out here, which is why the no-data test waits on ivNoData instead.
     */
    private static RecyclerView list(ResourceActivity page, int count) {
        RecyclerView list = page.findViewById(R.id.rvResource);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    private static String confirmText(ResourceActivity page) {
        // android.R.id.content is the root of the activity's content, which is where text()
        // searches for the confirm button.
        return text(page.findViewById(android.R.id.content), R.id.tvResourceConfirm);
    }

    private static boolean checked(RecyclerView grid, int position) {
        return itemAt(grid, position).findViewById(R.id.ivResourcePicSelector).isSelected();
    }

    private static LelinkPlayerInfo played() {
        // The sdk keeps the info of the last push, so each check sees only the most recent cast.
        return CastScreenManager.getInstance().sourceSdk.getLastPlayed();
    }
}
