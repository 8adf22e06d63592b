/*
 * Checks the bottom control bar of HomeActivity. The activity opens with the Home entry selected
 * and its page visible. Each of the five entries, tapped in turn, selects itself and leaves only
 * its own fragment visible. Afterwards the fragment manager holds five fragments and the control
 * bar is still visible.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import flc.ast.fragment.BillboardFragment;
import flc.ast.fragment.FindFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.ScreenFragment;

import gzqf.lxypzj.sdjkjn.R;

public class HomeActivityTest extends AppTestBase {

    @Test
    public void opensOnHomeAndTheFiveEntriesSwitchPages() {
        HomeActivity home = startHome();
        assertTrue(home.findViewById(R.id.tvHomeHome).isSelected());
        assertTrue(visible(home, HomeFragment.class));

        // entries[i] pairs with pages.get(i). Home is tapped last, so the loop ends on the page
        // the activity opened on and also checks a return to a page that was already added.
        int[] entries = {R.id.tvHomeFind, R.id.tvHomeBillboard, R.id.tvHomeScreen, R.id.tvHomeMine, R.id.tvHomeHome};
        List<Class<? extends Fragment>> pages = Arrays.asList(FindFragment.class, BillboardFragment.class,
            ScreenFragment.class, MineFragment.class, HomeFragment.class);
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            idle();
            assertTrue(home.findViewById(entries[i]).isSelected());
            for (Class<? extends Fragment> page : pages) {
                // The expected value is true only for the page paired with the tapped entry, so
                // every other page must report not visible; the simple name tells which page
                // failed.
                assertEquals(page.getSimpleName(), page == pages.get(i), visible(home, page));
            }
        }
        // each page was added once and kept
        assertEquals(5, home.getSupportFragmentManager().getFragments().size());
        // Mine was selected before Home was tapped, so this shows the tap on Home cleared the
        // previous entry's selected state.
        assertFalse(home.findViewById(R.id.tvHomeMine).isSelected());
        assertEquals(View.VISIBLE, home.mLlHomeControl.getVisibility());
    }

    /**
     * Gives false, instead of throwing, when the manager holds no fragment of that class.
     */
    private static boolean visible(HomeActivity home, Class<? extends Fragment> page) {
        Fragment fragment = fragment(home.getSupportFragmentManager(), page);
        return fragment != null && fragment.isVisible();
    }
}
