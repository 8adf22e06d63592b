/*
 * Checks the followed-items list on the Mine page, which is filled from CollectionStore. Each test
 * saves beans and opens the page with openMine. A plain tap opens details with detailsType 4.
 * Multi-select mode turns taps into selection, hides the home control bar and shows a delete bar
 * whose counter and select-all label follow the selection. Deleting writes the remaining items
 * back to the store and sends a broadcast. The fields home, mine and list hold the current screen
 * and are replaced on each openMine call.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.DetailsActivity;
import flc.ast.bean.CollectionBean;

import gzqf.lxypzj.sdjkjn.R;

import store.CollectionStore;

public class MineTest extends AppTestBase {
    /**
     * Set by openMine; tap and assertLabels read these fields, so openMine must run first in every
     * test.
     */
    private HomeActivity home;
    private View mine;
    private RecyclerView list;

    @After
    public void resetDetails() {
        // The details fields are static, so they are cleared to keep this test's values from
        // reaching the next one.
        DetailsActivity.detailsBean = null;
        DetailsActivity.detailsType = 0;
    }

    @Test
    public void listsFollowedItemsOpensDetailsAndDeletesInMultiSelect() {
        openMine(2);
        assertTrue(shown(list));
        assertFalse(shown(mine.findViewById(R.id.llEmpty)));
        assertEquals("Item 1", text(itemAt(list, 1), R.id.tvFollowUpName));

        itemAt(list, 1).performClick();
        idle();
        View details = startNext(DetailsActivity.class).getWindow().getDecorView();
        assertEquals("Item 1", text(details, R.id.tvDetailsName));
        // Details receives a bean equal to the stored item 1, not only its name.
        assertEquals(bean(1), DetailsActivity.detailsBean);
        assertEquals(4, DetailsActivity.detailsType);

        tap(R.id.ivMineMultipleChoice);
        assertEquals(View.GONE, home.mLlHomeControl.getVisibility());
        assertTrue(shown(mine.findViewById(R.id.llDeleteBar)));
        tap(R.id.tvMineSelectAll);
        // With both items selected, the button shows the cancel text and the delete label counts
        // 2.
        assertEquals(home.getString(R.string.cancel_select_all_name), text(mine, R.id.tvMineSelectAll));
        assertEquals(home.getString(R.string.delete_ticket_name, 2), text(mine, R.id.tvMineDelete));
        tap(R.id.tvMineDelete);

        // Removing every item empties the store, and the page then leaves multi-select, so the
        // control bar and the multi-choice button come back.
        assertTrue(CollectionStore.getCollections().isEmpty());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent carries this action.
        assertEquals("app.broadcast.deleteSuccess", sent.get(sent.size() - 1).getAction());
        assertTrue(shown(mine.findViewById(R.id.llEmpty)));
        assertEquals(View.VISIBLE, home.mLlHomeControl.getVisibility());
        assertTrue(shown(mine.findViewById(R.id.ivMineMultipleChoice)));
        assertFalse(shown(mine.findViewById(R.id.llDeleteBar)));
    }

    @Test
    public void deleteCounterAndSelectAllFollowTheSelection() {
        openMine(3);
        tap(R.id.ivMineMultipleChoice);
        itemAt(list, 0).performClick();
        itemAt(list, 2).performClick();
        // Selecting items 0 and 2 gives a count of 2; tapping item 0 again removes it (count 1);
        // selecting 0 and 1 then makes all three selected, so select-all switches to its cancel
        // label.
        assertLabels(2, false);
        itemAt(list, 0).performClick();
        assertLabels(1, false);
        itemAt(list, 0).performClick();
        itemAt(list, 1).performClick();
        assertLabels(3, true);

        tap(R.id.tvMineSelectAll);
        // With all items selected, select-all clears everything; the next tap selects all three
        // again, and deselecting item 1 leaves 2.
        assertLabels(0, false);
        tap(R.id.tvMineSelectAll);
        itemAt(list, 1).performClick();
        assertLabels(2, false);
        assertTrue(itemAt(list, 0).findViewById(R.id.ivFollowUpSelector).isSelected());
        assertFalse(itemAt(list, 1).findViewById(R.id.ivFollowUpSelector).isSelected());

        // cancel clears the count and every flag, and taps open details again
        tap(R.id.ivMineCancel);
        assertEquals(View.VISIBLE, home.mLlHomeControl.getVisibility());
        assertLabels(0, false);
        assertFalse(itemAt(list, 0).findViewById(R.id.ivFollowUpSelector).isSelected());
        tap(R.id.ivMineMultipleChoice);
        itemAt(list, 0).performClick();
        assertLabels(1, false);
        tap(R.id.ivMineCancel);
        itemAt(list, 2).performClick();
        idle();
        startNext(DetailsActivity.class);
        assertEquals(bean(2), DetailsActivity.detailsBean);
    }

    @Test
    public void deletingSomeSelectedIncludingAdjacentKeepsTheRestInMultiSelect() {
        openMine(5);
        tap(R.id.ivMineMultipleChoice);
        // Items 1 and 2 are next to each other and 4 is the last, so the deletion covers
        // neighbours and the end of the list.
        for (int position : new int[]{1, 2, 4}) {
            itemAt(list, position).performClick();
        }
        tap(R.id.tvMineDelete);

        // From items 0 to 4, removing 1, 2 and 4 leaves 0 and 3, so Item 3 moves to position 1.
        assertEquals(Arrays.asList(bean(0), bean(3)), CollectionStore.getCollections());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Item 3", text(itemAt(list, 1), R.id.tvFollowUpName));
        // Deleting only some items clears the selection but stays in multi-select: the control bar
        // stays hidden and the delete bar shown.
        assertLabels(0, false);
        assertEquals(View.GONE, home.mLlHomeControl.getVisibility());
        assertTrue(shown(mine.findViewById(R.id.llDeleteBar)));
        itemAt(list, 0).performClick();
        itemAt(list, 1).performClick();
        assertLabels(2, true);
    }

    @Test
    public void emptyListAndEmptySelectionOnlyShowTips() {
        openMine(0);
        assertTrue(shown(mine.findViewById(R.id.llEmpty)));
        assertFalse(shown(list));
        tap(R.id.ivMineMultipleChoice);
        // With nothing in the list, multi-select only shows a toast and does not start.
        assertEquals(home.getString(R.string.no_follow_up_tips), latestToast());
        assertEquals(View.VISIBLE, home.mLlHomeControl.getVisibility());
        assertFalse(shown(mine.findViewById(R.id.llDeleteBar)));

        openMine(2);
        tap(R.id.ivMineMultipleChoice);
        tap(R.id.tvMineDelete);
        // Deleting with nothing selected only shows a toast and leaves the store and the list
        // unchanged.
        assertEquals(home.getString(R.string.delete_follow_up_tips), latestToast());
        assertEquals(Arrays.asList(bean(0), bean(1)), CollectionStore.getCollections());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void reloadsTheStoreWhenShownAgain() {
        openMine(1);
        // Leaving for Find and coming back shows Mine again, and the page then reloads the store
        // that was written while it was hidden.
        home.findViewById(R.id.tvHomeFind).performClick();
        idle();
        CollectionStore.saveCollections(Arrays.asList(bean(0), bean(1), bean(2)));
        home.findViewById(R.id.tvHomeMine).performClick();
        idle();
        // list still points at the view found in openMine, so the reload refills that same view.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Item 2", text(itemAt(list, 2), R.id.tvFollowUpName));

        home.findViewById(R.id.tvHomeFind).performClick();
        idle();
        CollectionStore.saveCollections(new ArrayList<>());
        home.findViewById(R.id.tvHomeMine).performClick();
        idle();
        assertTrue(shown(mine.findViewById(R.id.llEmpty)));
        assertFalse(shown(list));
        tap(R.id.ivMineMultipleChoice);
        assertEquals(home.getString(R.string.no_follow_up_tips), latestToast());
    }

    /** Saves items 0..count-1, starts HomeActivity and opens Mine. */
    private void openMine(int count) {
        List<CollectionBean> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(bean(i));
        }
        // Saved before startHome, so the page reads them when it first loads.
        CollectionStore.saveCollections(items);
        home = startHome();
        mine = showMine(home);
        list = mine.findViewById(R.id.rvFollowUp);
    }

    private void tap(int id) {
        mine.findViewById(id).performClick();
        idle();
    }

    private void assertLabels(int count, boolean allSelected) {
        // delete_ticket_name is a format string that takes the count, e.g. count 2 is written into
        // the label.
        assertEquals(home.getString(R.string.delete_ticket_name, count), text(mine, R.id.tvMineDelete));
        int selectAll = allSelected ? R.string.cancel_select_all_name : R.string.select_all_name;
        assertEquals(home.getString(selectAll), text(mine, R.id.tvMineSelectAll));
        // The select-all view's selected state must match its label.
        assertEquals(allSelected, mine.findViewById(R.id.tvMineSelectAll).isSelected());
    }

    private static CollectionBean bean(int i) {
        // Name, description and address all carry i, so items compare equal only to the same
        // index.
        return new CollectionBean("Item " + i, "About item " + i, "http://127.0.0.1/item/" + i, null);
    }
}
