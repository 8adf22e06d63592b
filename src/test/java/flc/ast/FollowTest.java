/*
 * Checks that following an item in any list toggles it in CollectionStore and that the other lists
 * pick up the change. The home tabs, Find, MoreActivity and the Billboard ranked list are each
 * tried. Matching relies on CollectionBean equality over name, description, url and thumb url, so
 * a bean built fresh from a row finds the stored one. rows() returns a supplier that looks up the
 * child list in section 1 on every call, so a check never reads a view that has since been
 * rebound. The followed state also shows in DetailsActivity, and unfollowing there changes the
 * home marks too.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.Supplier;

import flc.ast.activity.DetailsActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.bean.CollectionBean;
import flc.ast.fragment.FindFragment;
import flc.ast.fragment.TabHighestFragment;
import flc.ast.home.TabAnimeFragment;
import flc.ast.home.TabFilmFragment;
import flc.ast.home.TabKoreanFragment;
import flc.ast.home.TabTvFragment;

import gzqf.lxypzj.sdjkjn.R;

import stark.common.bean.StkResBean;

import store.CollectionStore;

public class FollowTest extends AppTestBase {

    /**
     * Both activities read these static fields, so they are cleared after each test.
     */
    @After
    public void clearStatics() {
        DetailsActivity.detailsBean = null;
        DetailsActivity.detailsType = 0;
        MoreActivity.moreTitle = null;
        MoreActivity.moreHashId = null;
    }

    @Test
    public void followMarksOnTwoTabsBothStayAndOtherScreensFollowTheBroadcast() {
        HomeActivity home = startHome();
        Supplier<RecyclerView> tvRows = rows(home, TabTvFragment.class, R.id.rvTv);
        Supplier<RecyclerView> filmRows = rows(home, TabFilmFragment.class, R.id.rvFilm);
        // a and b are built from the two rows before any tap, for comparing with the store.
        CollectionBean a = bean(tvRows.get(), 0);
        CollectionBean b = bean(filmRows.get(), 0);

        // The same mark is tapped three times (follow, unfollow, follow), and after each tap both
        // the store and the mark are checked.
        tapMark(tvRows, 0, R.id.ivTvChildSelector);
        assertEquals(Collections.singletonList(a), CollectionStore.getCollections());
        assertTrue(marked(tvRows, 0, R.id.ivTvChildSelector));
        tapMark(tvRows, 0, R.id.ivTvChildSelector);
        // Unfollowing the only item leaves an empty list in the store, not null.
        assertEquals(Collections.emptyList(), CollectionStore.getCollections());
        assertFalse(marked(tvRows, 0, R.id.ivTvChildSelector));
        tapMark(tvRows, 0, R.id.ivTvChildSelector);

        // the Film list, loaded before, re-read the store on the TV tap's broadcast, so following there keeps both
        tapMark(filmRows, 0, R.id.ivTvChildSelector);
        // The store keeps the order of following, a then b, and Mine lists them in that order.
        assertEquals(Arrays.asList(a, b), CollectionStore.getCollections());
        assertTrue(marked(filmRows, 0, R.id.ivTvChildSelector));
        RecyclerView followed = showMine(home).findViewById(R.id.rvFollowUp);
        assertEquals(2, followed.getAdapter().getItemCount());
        assertEquals(a.getName(), text(itemAt(followed, 0), R.id.tvFollowUpName));
        assertEquals(b.getName(), text(itemAt(followed, 1), R.id.tvFollowUpName));

        // the row's details show it followed; unfollowing there is broadcast and the TV row follows
        home.findViewById(R.id.tvHomeHome).performClick();
        idle();
        // A tap on the row itself, not on its mark, opens the details screen.
        itemAt(tvRows.get(), 0).performClick();
        DetailsActivity details = startNext(DetailsActivity.class);
        View follow = details.findViewById(R.id.tvDetailsFollow);
        // The follow button's selected state shows that the item is in the store.
        assertTrue(follow.isSelected());
        follow.performClick();
        idle();
        assertEquals(Collections.singletonList(b), CollectionStore.getCollections());
        // Unfollowing in details removes only a, and the TV mark clears without the tab being
        // opened again.
        assertFalse(marked(tvRows, 0, R.id.ivTvChildSelector));
        // A second tap follows it again, and the TV mark comes back.
        follow.performClick();
        idle();
        assertTrue(marked(tvRows, 0, R.id.ivTvChildSelector));
    }

    @Test
    public void everyListTogglesByEqualityAndMarksFallBackToTheItemsOwnFlag() {
        HomeActivity home = startHome();
        // Home tab rows use ivTvChildSelector as their mark, while Find, More and Billboard rows
        // use ivHighestFollowUp.
        toggleRow(rows(home, TabFilmFragment.class, R.id.rvFilm), R.id.ivTvChildSelector);
        toggleRow(rows(home, TabAnimeFragment.class, R.id.rvAnime), R.id.ivTvChildSelector);
        toggleRow(rows(home, TabKoreanFragment.class, R.id.rvKorean), R.id.ivTvChildSelector);

        home.findViewById(R.id.tvHomeFind).performClick();
        idle();
        View find = fragment(home.getSupportFragmentManager(), FindFragment.class).requireView();
        RecyclerView other = find.findViewById(R.id.rvOther);
        waitUntil(() -> other.getAdapter().getItemCount() == 6);
        toggleRow(() -> other, R.id.ivHighestFollowUp);

        RecyclerView explore = find.findViewById(R.id.rvMovieExplore);
        waitUntil(() -> explore.getAdapter().getItemCount() == 4);
        // Explore item 0 opens MoreActivity, and the list is read from the activity that startNext
        // builds.
        itemAt(explore, 0).performClick();
        RecyclerView more = startNext(MoreActivity.class).findViewById(R.id.rvMore);
        waitUntil(() -> more.getAdapter().getItemCount() == 10);
        toggleRow(() -> more, R.id.ivHighestFollowUp);

        home.findViewById(R.id.tvHomeBillboard).performClick();
        // Billboard's tabs are created only after the tap, so the test waits until the fragment
        // exists.
        waitUntil(() -> fragment(home.getSupportFragmentManager(), TabHighestFragment.class) != null);
        RecyclerView highest = fragment(home.getSupportFragmentManager(), TabHighestFragment.class).requireView()
            .findViewById(R.id.rvTabHighest);
        waitUntil(() -> highest.getAdapter().getItemCount() == 10);
        toggleRow(() -> highest, R.id.ivHighestFollowUp);
    }

    /**
     * Row 0 carries its own flag, which shows only while nothing is followed; row 1 is followed and unfollowed by
     * its mark, each tap building a new bean that must find the one held.
     */
    private static void toggleRow(Supplier<RecyclerView> rows, int mark) {
        // Sets row 0's own flag and rebinds the list, so its mark shows the flag while the store
        // is empty.
        item(rows.get(), 0).setSelected(true);
        rows.get().getAdapter().notifyDataSetChanged();
        assertTrue(marked(rows, 0, mark));
        assertFalse(marked(rows, 1, mark));
        tapMark(rows, 1, mark);
        assertEquals(Collections.singletonList(bean(rows.get(), 1)), CollectionStore.getCollections());
        // Once the store holds an item, the marks follow the store, and row 0's own flag no longer
        // shows.
        assertFalse(marked(rows, 0, mark));
        assertTrue(marked(rows, 1, mark));
        tapMark(rows, 1, mark);
        assertEquals(Collections.emptyList(), CollectionStore.getCollections());
        // With the store empty again, row 0 falls back to showing its own flag.
        assertTrue(marked(rows, 0, mark));
        assertFalse(marked(rows, 1, mark));
        // The adapter still holds this item, so its flag is cleared and leaves no mark behind.
        item(rows.get(), 0).setSelected(false);
    }

    /** The vertical rows of a home tab, once loaded. */
    private static Supplier<RecyclerView> rows(HomeActivity home, Class<? extends Fragment> tab, int list) {
        RecyclerView sections = fragment(home.getSupportFragmentManager(), tab).requireView().findViewById(list);
        // Each home tab shows two sections, and the horizontal rows sit inside section 1.
        waitUntil(() -> sections.getAdapter().getItemCount() == 2);
        return () -> itemAt(sections, 1).findViewById(R.id.rvHomeChild);
    }

    @SuppressWarnings("unchecked")
    private static StkResBean item(RecyclerView rows, int position) {
        // The cast assumes each of these lists uses a BaseQuickAdapter of StkResBean.
        return ((BaseQuickAdapter<StkResBean, ?>) rows.getAdapter()).getItem(position);
    }

    private static CollectionBean bean(RecyclerView rows, int position) {
        StkResBean item = item(rows, position);
        // Uses the same four fields as the stored beans, so equality with a stored bean holds.
        return new CollectionBean(item.getName(), item.getDesc(), item.getUrl(), item.getThumbUrl());
    }

    private static void tapMark(Supplier<RecyclerView> rows, int position, int mark) {
        itemAt(rows.get(), position).findViewById(mark).performClick();
        // idle lets the click's store write and the broadcast that follows run before the next
        // check.
        idle();
    }

    private static boolean marked(Supplier<RecyclerView> rows, int position, int mark) {
        return itemAt(rows.get(), position).findViewById(mark).isSelected();
    }
}
