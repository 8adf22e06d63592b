/*
 * Tests the Find page and MoreActivity against the content server whose address is read from the
 * stk.res.base property. Paging is driven by pulling the SmartRefreshLayout: load-more appends the
 * next page and refresh replaces the rows with the first one. A network or server failure shows a
 * toast and leaves the rows as they were. The failure checks swap the address for a closed
 * loopback port and put the saved one back. pull, pullWhileOffline and count are also used by the
 * other tests.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URL;

import flc.ast.activity.DetailsActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.fragment.FindFragment;

import gzqf.lxypzj.sdjkjn.R;

public class FindTest extends AppTestBase {
    /**
     * Address saved when a test swaps it, so restore() can put it back for later tests; it stays
     * null otherwise.
     */
    private String base;

    @After
    public void restore() {
        if (base != null) {
            System.setProperty("stk.res.base", base);
        }
        // MoreActivity reads its tag and title from static fields, so they are reset along with
        // the details fields.
        MoreActivity.moreTitle = null;
        MoreActivity.moreHashId = null;
        DetailsActivity.detailsBean = null;
        DetailsActivity.detailsType = 0;
    }

    @Test
    public void exploreTagOpensPagedMoreAndHotAndOtherOpenDetails() {
        HomeActivity home = startHome();
        home.findViewById(R.id.tvHomeFind).performClick();
        idle();
        View find = fragment(home.getSupportFragmentManager(), FindFragment.class).requireView();
        RecyclerView explore = find.findViewById(R.id.rvMovieExplore);
        RecyclerView hot = find.findViewById(R.id.rvTodayHot);
        RecyclerView other = find.findViewById(R.id.rvOther);
        // The Find page has loaded only when all three lists are full: 4 explore tags, 6 hot items
        // and 6 other items.
        waitUntil(() -> count(explore) == 4 && count(hot) == 6 && count(other) == 6);

        // Explore position 1 opens MoreActivity titled Ocean.
        itemAt(explore, 1).performClick();
        MoreActivity more = startNext(MoreActivity.class);
        assertEquals("Ocean", text(more.getWindow().getDecorView(), R.id.tvMoreTitle));
        RecyclerView list = more.findViewById(R.id.rvMore);
        waitUntil(() -> count(list) == 10);
        assertEquals("Coral Keepers", text(itemAt(list, 0), R.id.tvHighestName));
        pull(more.getWindow().getDecorView(), true);
        // This tag has thirteen items, so its second page adds three.
        waitUntil(() -> count(list) == 13);
        assertEquals("Saltwater Choir", text(itemAt(list, 12), R.id.tvHighestName));

        // Hot items open details with type 5, and other items open it with type 4.
        itemAt(hot, 2).performClick();
        startNext(DetailsActivity.class);
        assertEquals("Summer Relay", DetailsActivity.detailsBean.getName());
        assertEquals(5, DetailsActivity.detailsType);

        itemAt(other, 3).findViewById(R.id.llHighest).performClick();
        startNext(DetailsActivity.class);
        assertEquals("Floor Six and a Half", DetailsActivity.detailsBean.getName());
        assertEquals(4, DetailsActivity.detailsType);
    }

    @Test
    public void refreshAfterLoadMoreReplacesAndANetworkFailureKeepsTheListAndItsPage() throws IOException {
        // openMore builds MoreActivity directly from the static tag id and title, without going
        // through the Find page.
        MoreActivity more = openMore("fdSpace0001");
        RecyclerView list = more.findViewById(R.id.rvMore);
        waitUntil(() -> count(list) == 10);
        pull(more.getWindow().getDecorView(), true);
        waitUntil(() -> count(list) == 13);
        // A refresh after load-more brings the list back to the first ten.
        pull(more.getWindow().getDecorView(), false);
        waitUntil(() -> count(list) == 10);
        // A further idle and a second count would catch any reply still on its way that appended
        // rows after the refresh.
        idle();
        assertEquals(10, count(list));
        assertEquals("Red Dust Colony", text(itemAt(list, 0), R.id.tvHighestName));

        base = System.getProperty("stk.res.base");
        // closedServer closes its socket before it returns, so nothing listens on the port and
        // connections to it are refused.
        String closed = closedServer();
        System.setProperty("stk.res.base", closed);
        String expected = null;
        // Opening the closed address directly gives the IOException message that the app is
        // expected to show as its toast.
        try {
            new URL(closed).openConnection().getInputStream();
        } catch (IOException e) {
            expected = e.getMessage();
        }
        pull(more.getWindow().getDecorView(), false);
        waitUntil(() -> latestToast() != null);
        assertEquals(expected, latestToast());
        // The failed refresh leaves the ten rows in place.
        assertEquals(10, count(list));

        // a failed load-more is asked for again on the next pull
        System.setProperty("stk.res.base", base);
        // pullWhileOffline swaps in its own closed port and puts base back once the failure toast
        // has shown.
        pullWhileOffline(more.getWindow().getDecorView(), true);
        // The failed load-more added nothing; the next load-more still fetches the second page and
        // reaches 13.
        assertEquals(10, count(list));
        pull(more.getWindow().getDecorView(), true);
        waitUntil(() -> count(list) == 13);
    }

    @Test
    public void aServerErrorShowsItsMessage() {
        MoreActivity more = openMore("noSuchTag01");
        waitUntil(() -> latestToast() != null);
        // The server's error message is shown as the toast, and the list stays empty.
        assertEquals("Unknown tag or method: /api/tag/getTagResourceList/noSuchTag01", latestToast());
        assertEquals(0, count(more.findViewById(R.id.rvMore)));
    }

    private static MoreActivity openMore(String hashId) {
        // Both fields are set before the build, because setup() creates the activity and it reads
        // them then.
        MoreActivity.moreHashId = hashId;
        MoreActivity.moreTitle = "Tag";
        return Robolectric.buildActivity(MoreActivity.class).setup().get();
    }

    /** Pulls the list's refresh layout down (or up, for more) as a user does, once it has settled. */
    static void pull(View root, boolean more) {
        SmartRefreshLayout layout = root.findViewById(R.id.refreshView);
        // Waiting for RefreshState.None lets the previous pull finish, so each call here starts a
        // request of its own.
        waitUntil(() -> layout.getState() == RefreshState.None);
        if (more) {
            layout.autoLoadMore();
        } else {
            layout.autoRefresh();
        }
    }

    /** Pulls while the content server is away, until the failure shows; the server is back after. */
    static void pullWhileOffline(View root, boolean more) throws IOException {
        String base = System.getProperty("stk.res.base");
        System.setProperty("stk.res.base", closedServer());
        // Clears the earlier toast, so the wait below only ends on this failure's toast.
        ShadowToast.reset();
        pull(root, more);
        waitUntil(() -> latestToast() != null);
        // The address is restored only after the toast, so the failing request has already used
        // the closed port.
        System.setProperty("stk.res.base", base);
    }

    /** A loopback address that nothing listens on. */
    private static String closedServer() throws IOException {
        // try-with-resources closes the socket on return, which frees the port it was given.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    static int count(RecyclerView rv) {
        // A list with no adapter yet counts as zero, so a wait can begin before the adapter is
        // set.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }
}
