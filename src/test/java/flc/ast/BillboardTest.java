/*
 * Drives the Billboard page from the home control bar and checks its two ranked lists. The first
 * test reads the tab titles on the outer page and on both inner pages. It then loads the first
 * page of ten, makes one load-more fail while offline and lets the next one add an eleventh row,
 * and checks the details each list opens. The second test checks that only the top three rows
 * carry a rank badge, even after a row view is recycled further down, and that a refresh after
 * load-more brings each list back to ten. Views are found through the manager openBillboard
 * returns, and the test waits on the looper because replies come in from other threads.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;

import flc.ast.activity.DetailsActivity;
import flc.ast.fragment.BillboardFragment;
import flc.ast.fragment.HighestFragment;
import flc.ast.fragment.PopularityFragment;
import flc.ast.fragment.TabHighestFragment;
import flc.ast.fragment.TabPopularityFragment;

import gzqf.lxypzj.sdjkjn.R;

public class BillboardTest extends AppTestBase {

    /**
     * DetailsActivity keeps the opened item and its type in static fields, so they outlive the
     * activity; clearing them stops one test from reading the previous test's values.
     */
    @After
    public void resetDetails() {
        DetailsActivity.detailsBean = null;
        DetailsActivity.detailsType = 0;
    }

    @Test
    public void highestAndPopularityBuildTagTabsPageAndOpenDetails() throws IOException {
        // openBillboard returns only once both inner tab pages exist, so the fragment lookups
        // below do not return null.
        FragmentManager fm = openBillboard();
        // tabTitles joins the titles of the custom tab views, as in "[Highest, Popularity]", so a
        // single assertion checks both the count and the order of tabs.
        assertEquals("[Highest, Popularity]", tabTitles(fragment(fm, BillboardFragment.class).requireView(),
            R.id.tvBillboardTabTitle));
        assertEquals("[All time, This year]", tabTitles(fragment(fm, HighestFragment.class).requireView(),
            R.id.tvHighestTabTitle));
        // The Popularity page's tabs use the same title view id as the Highest page's tabs.
        assertEquals("[This week, This month]", tabTitles(fragment(fm, PopularityFragment.class).requireView(),
            R.id.tvHighestTabTitle));

        View highest = fragment(fm, TabHighestFragment.class).requireView();
        RecyclerView ranked = highest.findViewById(R.id.rvTabHighest);
        // The server's first page for this list holds ten items.
        waitUntil(() -> FindTest.count(ranked) == 10);
        assertEquals("Across the Endless Plain", text(itemAt(ranked, 0), R.id.tvHighestName));
        // The offline pull fails and leaves ten rows; the pull after it must still fetch the
        // second page, which is why the wait below is for eleven rows.
        FindTest.pullWhileOffline(highest, true);
        FindTest.pull(highest, true);
        waitUntil(() -> FindTest.count(ranked) == 11);
        // Row 10 is the single item that the second page added; a ranked row takes its click on
        // llHighest, not on the whole item view.
        itemAt(ranked, 10).findViewById(R.id.llHighest).performClick();
        startNext(DetailsActivity.class);
        assertEquals("Fifty Years of Letters", DetailsActivity.detailsBean.getName());
        // Rows from the ranked list open details with type 4, while the popularity cards below
        // open it with 5.
        assertEquals(4, DetailsActivity.detailsType);

        View popularity = fragment(fm, TabPopularityFragment.class).requireView();
        RecyclerView grid = popularity.findViewById(R.id.rvTabPopularity);
        // The popularity list is a grid with two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        waitUntil(() -> FindTest.count(grid) == 10);
        FindTest.pullWhileOffline(popularity, true);
        FindTest.pull(popularity, true);
        waitUntil(() -> FindTest.count(grid) == 11);
        // A grid card takes the click on its item view itself.
        itemAt(grid, 10).performClick();
        startNext(DetailsActivity.class);
        assertEquals("A Map in Chalk", DetailsActivity.detailsBean.getName());
        assertEquals(5, DetailsActivity.detailsType);
    }

    @Test
    public void badgesOnlyOnTheFirstThreeRowsAndRefreshReplacesThePages() {
        FragmentManager fm = openBillboard();
        View highest = fragment(fm, TabHighestFragment.class).requireView();
        RecyclerView ranked = highest.findViewById(R.id.rvTabHighest);
        waitUntil(() -> FindTest.count(ranked) == 10);
        // Badge drawables for ranks one to three; entry i is checked against row i.
        int[] badges = {R.drawable.aatop01, R.drawable.atop02, R.drawable.atop03};
        // Four rows are checked: the three badged ones, plus the fourth, which must hide its
        // badge.
        for (int i = 0; i < 4; i++) {
            ImageView badge = itemAt(ranked, i).findViewById(R.id.ivHighestIndex);
            assertEquals(i < 3, shown(badge));
            if (i < 3) {
                // getCreatedFromResId names the resource the ImageView was given, so each rank is
                // checked for its own badge and not only for being visible.
                assertEquals(badges[i], shadowOf(badge.getDrawable()).getCreatedFromResId());
            }
        }
        // a short window: the rows that scroll off are bound again further down
        RecyclerView.ViewHolder first = ranked.findViewHolderForAdapterPosition(0);
        // Lays the list out only 400px tall, so few rows fit and scrolling recycles the holder
        // that first showed row 0.
        ranked.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        ranked.layout(0, 0, 1080, 400);
        // Scrolls 150px a step for at most 20 steps (3000px), stopping once the holder of row 0
        // has been bound again at position 3 or below.
        for (int i = 0; i < 20 && first.getBindingAdapterPosition() < 3; i++) {
            ranked.scrollBy(0, 150);
        }
        assertTrue(first.getBindingAdapterPosition() >= 3);
        // The recycled holder showed a badge at row 0; rebound past the top three, it must hide
        // it, so the badge has to be reset for the lower rows and not only set for the first
        // three.
        assertFalse(shown(first.itemView.findViewById(R.id.ivHighestIndex)));

        // After a load-more to eleven, a refresh replaces the rows with the first page of ten
        // instead of appending to them.
        FindTest.pull(highest, true);
        waitUntil(() -> FindTest.count(ranked) == 11);
        FindTest.pull(highest, false);
        waitUntil(() -> FindTest.count(ranked) == 10);

        View popularity = fragment(fm, TabPopularityFragment.class).requireView();
        RecyclerView grid = popularity.findViewById(R.id.rvTabPopularity);
        waitUntil(() -> FindTest.count(grid) == 10);
        FindTest.pull(popularity, true);
        waitUntil(() -> FindTest.count(grid) == 11);
        FindTest.pull(popularity, false);
        waitUntil(() -> FindTest.count(grid) == 10);
        // After the refresh, the grid's first card is once more the first item of page one.
        assertEquals("Snowed In at Harl Pass", text(itemAt(grid, 0), R.id.tvPopularityName));
    }

    /**
     * Chooses Billboard on the control bar and waits until both inner tabs are attached;
     * fragment() searches child managers, so the activity's manager is enough.
     */
    private static FragmentManager openBillboard() {
        HomeActivity home = startHome();
        home.findViewById(R.id.tvHomeBillboard).performClick();
        FragmentManager fm = home.getSupportFragmentManager();
        waitUntil(() -> fragment(fm, TabHighestFragment.class) != null
            && fragment(fm, TabPopularityFragment.class) != null);
        return fm;
    }

    /**
     * Each tab must carry a custom view that holds titleId; text() casts the view it finds to
     * TextView.
     */
    private static String tabTitles(View page, int titleId) {
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        StringBuilder titles = new StringBuilder("[");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i > 0 ? ", " : "").append(text(tabs.getTabAt(i).getCustomView(), titleId));
        }
        return titles.append("]").toString();
    }
}
