/*
 * Checks searching for a cast receiver from the Screen page, connecting to it, disconnecting and
 * reconnecting. Search needs an active Wi-Fi network, which setWifi sets through the shadow
 * connectivity manager. The system property stk.cast.receivers, a comma-separated list of names,
 * sets the receivers found; with it unset, the search times out. The test follows the
 * CastScreenManager singleton through each state and checks the link label and icon. The
 * singleton's fields and the property are reset after each test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import cast.CastScreenManager;
import flc.ast.dialog.LinkDialog;
import flc.ast.fragment.ScreenFragment;

import gzqf.lxypzj.sdjkjn.R;

public class ScreenDeviceTest extends AppTestBase {

    @After
    public void resetCast() {
        // The manager is a shared singleton, so without this reset the selected receiver and the
        // listener would carry into the next test.
        CastScreenManager.getInstance().selectedInfo = null;
        CastScreenManager.getInstance().listener = null;
        System.clearProperty("stk.cast.receivers");
    }

    @Test
    public void searchNeedsWifiTimesOutOrConnectsAReceiverDisconnectsAndReconnectsIt() {
        View screen = openScreen(startHome());
        assertEquals(str(R.string.no_device_link_name), text(screen, R.id.tvScreenLinkName));
        assertEquals(R.drawable.asousuo, icon(screen));

        screen.findViewById(R.id.llScreenSearch).performClick();
        idle();
        // With no active Wi-Fi network, the search only shows a toast and opens no dialog.
        assertEquals(str(R.string.link_wifi_tips), latestToast());
        assertNull(ShadowDialog.getLatestDialog());

        setWifi();
        RecyclerView found = search(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no receivers, the empty image shows in place of the list and the timeout toast
        // follows.
        assertTrue(shown(dialog.findViewById(R.id.ivNoData)));
        assertFalse(shown(found));
        assertEquals(str(R.string.search_timeout_name), latestToast());
        // two receivers come up: searching again lists them
        System.setProperty("stk.cast.receivers", "Living room,Bedroom");
        // ivLinkAgain runs the search again in the same dialog, which now finds the two names.
        dialog.findViewById(R.id.ivLinkAgain).performClick();
        idle();
        assertFalse(shown(dialog.findViewById(R.id.ivNoData)));
        assertEquals(2, found.getAdapter().getItemCount());
        assertEquals("Living room", text(itemAt(found, 0), R.id.tvCastScreenName));
        itemAt(found, 1).performClick();
        idle();
        // Connecting closes the dialog and labels the Screen page with the receiver's name.
        assertFalse(dialog.isShowing());
        // str fills link_success with the receiver name and the protocol name.
        assertEquals(str(R.string.link_success, "Bedroom", str(R.string.lelian_protocol_name)), latestToast());
        assertEquals(str(R.string.device_link_name, "Bedroom"), text(screen, R.id.tvScreenLinkName));
        // The link icon changes from the search image to the switch image while a receiver is
        // connected.
        assertEquals(R.drawable.aqiehuan, icon(screen));

        // while connected the search lists only that receiver, marked; tapping it disconnects
        RecyclerView connected = search(screen);
        assertEquals(1, connected.getAdapter().getItemCount());
        View row = itemAt(connected, 0);
        assertEquals("Bedroom", text(row, R.id.tvCastScreenName));
        assertTrue(row.findViewById(R.id.ivCastScreenStatus).isSelected());
        row.performClick();
        idle();
        assertFalse(CastScreenManager.getInstance().isConnected());
        assertEquals(str(R.string.no_device_link_name), text(screen, R.id.tvScreenLinkName));
        assertEquals(R.drawable.asousuo, icon(screen));

        // the dialog stays: tapping the receiver again connects it again
        itemAt(connected, 0).performClick();
        idle();
        // Tapping the same row again connects it, since no receiver is connected.
        assertTrue(CastScreenManager.getInstance().isConnected());
        // opened while connected, searching again lists every receiver
        RecyclerView all = search(screen);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivLinkAgain).performClick();
        idle();
        assertEquals(2, all.getAdapter().getItemCount());
    }

    /** Taps the search entry and returns the list of the LinkDialog it opens. */
    private static RecyclerView search(View screen) {
        screen.findViewById(R.id.llScreenSearch).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // instanceof is false for null, so a search that opens no dialog fails here rather than
        // throwing later.
        assertTrue(dialog instanceof LinkDialog && dialog.isShowing());
        return dialog.findViewById(R.id.rvLink);
    }

    /** The Screen page, opened from the control bar (also used by LocalVideoTest and CastTest). */
    static View openScreen(HomeActivity home) {
        home.findViewById(R.id.tvHomeScreen).performClick();
        idle();
        // requireView throws if the Screen fragment has no view.
        return fragment(home.getSupportFragmentManager(), ScreenFragment.class).requireView();
    }

    static void setWifi() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Sets an active, connected network of type Wi-Fi, the state the search needs before it
        // opens the dialog.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static int icon(View screen) {
        // Compares the resource id the icon drawable was created from.
        return shadowOf(((ImageView) screen.findViewById(R.id.ivScreenLinkIcon)).getDrawable()).getCreatedFromResId();
    }

    private static String str(int id, Object... args) {
        // Formats the string resource with the optional format arguments.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
