/*
 * Checks the five tabs of the home page. For each tab it checks the title, a three-item banner
 * whose dots mark the shown page, and a sections list of two rows, each holding a nested list: a
 * horizontal strip and a vertical list, four items each. Clicks on banner pages, strip items and
 * rows open DetailsActivity, and the test checks the name shown there and the static detailsType
 * it was given. Each tab's view is reached through loaded, which waits for the sections list to
 * fill before anything is asserted.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.DetailsActivity;
import flc.ast.home.TabAnimeFragment;
import flc.ast.home.TabFilmFragment;
import flc.ast.home.TabHomeFragment;
import flc.ast.home.TabKoreanFragment;
import flc.ast.home.TabTvFragment;

import gzqf.lxypzj.sdjkjn.R;

public class HomeTabsTest extends AppTestBase {
    /**
     * Indexed by tab position t: TABS, BANNERS, LISTS and TAGS must keep the same order as the
     * tabs in the TabLayout.
     */
    private static final List<Class<? extends Fragment>> TABS = Arrays.asList(TabHomeFragment.class,
        TabTvFragment.class, TabFilmFragment.class, TabAnimeFragment.class, TabKoreanFragment.class);
    private static final int[] BANNERS = {R.id.homeBanner, R.id.tvBanner, R.id.filmBanner, R.id.animeBanner,
        R.id.koreanBanner};
    private static final int[] LISTS = {R.id.rvHome, R.id.rvTv, R.id.rvFilm, R.id.rvAnime, R.id.rvKorean};
    /** Per tab: its title, the banner items, the two section titles. */
    private static final String[][] TAGS = {
        {"Home", "Harbor of Small Lights", "The Clockmaker's Debt", "Paper Kites Over Vell", "New this week",
            "Editors' picks"},
        {"TV", "The Sheriff of Brindle Creek", "Tower Nine", "The Long Table", "Drama series", "Comedy series"},
        {"Film", "Ember Line", "The Moving Island", "The Last Boat Out of Rell", "Action", "Mystery"},
        {"Anime", "Starfall Academy", "Moss and Mirrors", "Blade of the Paper Moon", "Adventure", "School life"},
        {"Korean", "Spring at Hanil Street", "The Heir's Promise", "Seoul After Rain", "Romance", "Thriller"}};

    @After
    public void clearDetails() {
        // DetailsActivity keeps these in static fields that outlive the activity, so without this
        // reset a later test could read the values set here.
        DetailsActivity.detailsBean = null;
        DetailsActivity.detailsType = 0;
    }

    @Test
    public void eachTabShowsItsTagAndItsItemsOpenDetails() {
        HomeActivity home = startHome();
        TabLayout titles = home.findViewById(R.id.tabLayout);
        assertEquals(5, titles.getTabCount());
        for (int t = 0; t < 5; t++) {
            View tab = loaded(home, t);
            RecyclerView sections = tab.findViewById(LISTS[t]);
            assertEquals(TAGS[t][0], titles.getTabAt(t).getText().toString());
            assertEquals(3, ((Banner<?, ?>) tab.findViewById(BANNERS[t])).getRealCount());
            // The real page index picks the expected banner title, e.g. page 0 is matched against
            // TAGS[t][1].
            int page = focusedPage(tab, t);
            assertEquals(TAGS[t][1 + page], text(shownPage(tab, t), R.id.tvBannerName));
            assertEquals(TAGS[t][4], text(itemAt(sections, 0), R.id.tvHomeName));
            assertEquals(TAGS[t][5], text(itemAt(sections, 1), R.id.tvHomeName));
            // Each section row holds its own nested list with id rvHomeChild: row 0 holds the
            // strip, row 1 the vertical rows.
            RecyclerView strip = child(sections, 0);
            RecyclerView rows = child(sections, 1);
            assertEquals(LinearLayoutManager.HORIZONTAL, orientation(strip));
            assertEquals(LinearLayoutManager.VERTICAL, orientation(rows));
            assertEquals(4, strip.getAdapter().getItemCount());
            assertEquals(4, rows.getAdapter().getItemCount());

            // banner pages and strip items open details without a follow button (type 5), the vertical rows of
            // TV, Film, Anime and Korean with one (type 4)
            shownPage(tab, t).performClick();
            assertDetails(TAGS[t][1 + page], 5);
            View item = itemAt(strip, 1);
            item.performClick();
            assertDetails(text(item, R.id.tvHomeSingleName), 5);
            View row = itemAt(rows, 2);
            row.performClick();
            // On the Home tab only the first vertical row uses the large layout (see the third
            // test), so row 2 carries tvHomeEndName there; the other tabs use tvTvChildName and
            // open details with type 4.
            assertDetails(text(row, t == 0 ? R.id.tvHomeEndName : R.id.tvTvChildName), t == 0 ? 5 : 4);
        }
    }

    @Test
    public void bannerDotsFollowTheShownPage() {
        HomeActivity home = startHome();
        int[] pages = new int[5];
        for (int t = 0; t < 5; t++) {
            // Records each tab's starting page, which also checks that every tab's dots start in
            // agreement with its banner.
            pages[t] = focusedPage(loaded(home, t), t);
        }
        // every banner turns its page each 3 seconds, from the last back to the first
        for (int step = 0; step < 3; step++) {
            // Advances the main looper clock by 3000 ms, so each banner's scheduled page turn runs
            // once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            for (int t = 0; t < 5; t++) {
                int page = focusedPage(tab(home, t), t);
                // Example: a banner on page 2 moves to (2 + 1) % 3 = 0, wrapping to the first
                // page; after three steps each banner is back where it started.
                assertEquals(TAGS[t][0], (pages[t] + 1) % 3, page);
                pages[t] = page;
            }
        }
    }

    @Test
    public void homeTabShowsTheFirstItemOfItsVerticalSectionsLarge() {
        HomeActivity home = startHome();
        // Row 1 of the Home tab's sections list holds its vertical list.
        RecyclerView rows = child(loaded(home, 0).findViewById(R.id.rvHome), 1);
        assertEquals("Nine Doors Down", text(itemAt(rows, 0), R.id.tvHomeTopName));
        // The first row uses the layout with tvHomeTopName and has no tvHomeEndName; rows 1 to 3
        // have the end layout instead.
        assertNull(itemAt(rows, 0).findViewById(R.id.tvHomeEndName));
        for (int i = 1; i < 4; i++) {
            assertNull(itemAt(rows, i).findViewById(R.id.tvHomeTopName));
        }
        assertEquals("Copper Summer", text(itemAt(rows, 1), R.id.tvHomeEndName));
        assertEquals("Silent Rails", text(itemAt(rows, 3), R.id.tvHomeEndName));
        // the other tabs' vertical rows are all alike
        RecyclerView tvRows = child(loaded(home, 1).findViewById(R.id.rvTv), 1);
        assertEquals("Four in a Tiny Flat", text(itemAt(tvRows, 0), R.id.tvTvChildName));
        assertNull(itemAt(tvRows, 0).findViewById(R.id.tvHomeTopName));
    }

    private static View tab(HomeActivity home, int t) {
        // requireView throws if the tab fragment has no view, so a tab that was never created
        // fails here instead of giving null.
        return fragment(home.getSupportFragmentManager(), TABS.get(t)).requireView();
    }

    private static View loaded(HomeActivity home, int t) {
        View tab = tab(home, t);
        RecyclerView sections = tab.findViewById(LISTS[t]);
        // The sections list fills asynchronously; a count of 2 means both the strip row and the
        // vertical row have arrived.
        waitUntil(() -> sections.getAdapter().getItemCount() == 2);
        return tab;
    }

    private static RecyclerView child(RecyclerView sections, int position) {
        return itemAt(sections, position).findViewById(R.id.rvHomeChild);
    }

    private static int orientation(RecyclerView list) {
        return ((LinearLayoutManager) list.getLayoutManager()).getOrientation();
    }

    private static View shownPage(View tab, int t) {
        Banner<?, ?> banner = tab.findViewById(BANNERS[t]);
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. getCurrentItem is an
        // adapter position, so the view holder is looked up by that position; it is turned into
        // the real page only in focusedPage.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        return pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
    }

    /** The banner's shown page, after checking that its dot alone is focused. */
    private static int focusedPage(View tab, int t) {
        Banner<?, ?> banner = tab.findViewById(BANNERS[t]);
        // getRealPosition maps the adapter position of the current item onto 0..2, the index into
        // the three banner items.
        int page = banner.getAdapter().getRealPosition(banner.getCurrentItem());
        LinearLayout points = tab.findViewById(R.id.points);
        assertEquals(3, points.getChildCount());
        for (int i = 0; i < 3; i++) {
            // getCreatedFromResId gives the drawable resource each dot was built from, so the
            // check compares resource ids.
            int dot = shadowOf(((ImageView) points.getChildAt(i)).getDrawable()).getCreatedFromResId();
            int expected = i == page ? R.drawable.page_focuese : R.drawable.page_unfocused;
            assertEquals(TAGS[t][0] + " dot " + i, expected, dot);
        }
        return page;
    }

    private static void assertDetails(String name, int type) {
        // Picks up the activity the click started; it is finished at the end, before the loop's
        // next click.
        DetailsActivity details = startNext(DetailsActivity.class);
        assertEquals(name, text(details.getWindow().getDecorView(), R.id.tvDetailsName));
        // The follow button is shown exactly when the type is 4.
        assertEquals(type == 4, shown(details.findViewById(R.id.tvDetailsFollow)));
        assertEquals(type, DetailsActivity.detailsType);
        details.finish();
    }
}
