/*
 * Follows one item from the Find page into DetailsActivity and checks the name, description and
 * image shown there. The follow button writes to CollectionStore, and the Mine page's followed
 * list and empty view change with it without being reopened. Opened a second time, the details
 * screen reads the stored state. An item from today's hot list opens details with the follow
 * button hidden.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;

import flc.ast.activity.DetailsActivity;
import flc.ast.fragment.FindFragment;

import gzqf.lxypzj.sdjkjn.R;

import store.CollectionStore;

public class DetailsTest extends AppTestBase {

    /**
     * DetailsActivity keeps the opened item in static fields, so they are reset between tests.
     */
    @After
    public void resetDetails() {
        DetailsActivity.detailsBean = null;
        DetailsActivity.detailsType = 0;
    }

    @Test
    public void showsTheItemAndItsFollowToggleFeedsMine() {
        HomeActivity home = startHome();
        home.findViewById(R.id.tvHomeFind).performClick();
        idle();
        View find = fragment(home.getSupportFragmentManager(), FindFragment.class).requireView();
        RecyclerView other = find.findViewById(R.id.rvOther);
        RecyclerView hot = find.findViewById(R.id.rvTodayHot);
        // Both lists need their six items before any row can be tapped.
        waitUntil(() -> FindTest.count(other) == 6 && FindTest.count(hot) == 6);

        // Rows of the other list take the click on llHighest.
        itemAt(other, 0).findViewById(R.id.llHighest).performClick();
        DetailsActivity details = startNext(DetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        assertEquals("The Weather Clerk", text(screen, R.id.tvDetailsName));
        assertEquals("A clerk writes tomorrow's weather by hand.", text(screen, R.id.tvDetailsDesc));
        ImageView image = screen.findViewById(R.id.ivDetailsImage);
        // The image arrives later than the text, so the test waits until a drawable is set.
        waitUntil(() -> image.getDrawable() != null);
        assertEquals("Follow", text(screen, R.id.tvDetailsFollow));
        screen.findViewById(R.id.tvDetailsFollow).performClick();
        // idle lets the click's work run on the looper before the label and the store are read.
        idle();
        assertEquals("Following", text(screen, R.id.tvDetailsFollow));
        assertEquals("The Weather Clerk", CollectionStore.getCollections().get(0).getName());

        // Mine is opened after the follow, so its followed list already holds the item.
        View mine = showMine(home);
        RecyclerView followed = mine.findViewById(R.id.rvFollowUp);
        assertTrue(shown(followed));
        assertEquals(1, FindTest.count(followed));
        assertEquals("The Weather Clerk", text(itemAt(followed, 0), R.id.tvFollowUpName));

        // opened again, the screen reads the stored state; the second tap removes the item
        details.finish();
        // The same Find row opens a new DetailsActivity, which startNext builds from the queued
        // intent.
        itemAt(other, 0).findViewById(R.id.llHighest).performClick();
        screen = startNext(DetailsActivity.class).getWindow().getDecorView();
        assertEquals("Following", text(screen, R.id.tvDetailsFollow));
        screen.findViewById(R.id.tvDetailsFollow).performClick();
        idle();
        assertEquals("Follow", text(screen, R.id.tvDetailsFollow));
        // After the unfollow the store holds an empty list, not null, since getCollections gives
        // null only when nothing was ever saved.
        assertTrue(CollectionStore.getCollections().isEmpty());
        // The Mine view built earlier updates in place: its list hides and llEmpty shows.
        assertFalse(shown(followed));
        assertTrue(shown(mine.findViewById(R.id.llEmpty)));

        itemAt(hot, 0).performClick();
        screen = startNext(DetailsActivity.class).getWindow().getDecorView();
        assertEquals("Bright Harbor", text(screen, R.id.tvDetailsName));
        // Details opened from today's hot list offer no follow button.
        assertFalse(shown(screen.findViewById(R.id.tvDetailsFollow)));
    }
}
