/*
 * Checks the entries of the Mine page. About opens DefAboutActivity, and the feedback, privacy and
 * terms entries each open a web view screen that loads its HTML asset. The settings entry is shown
 * only while the personal-recommendation preference is on, and the switch in SettingActivity turns
 * that preference off and on.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;

import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;

import org.junit.Test;

import flc.ast.activity.SettingActivity;

import gzqf.lxypzj.sdjkjn.R;

import stark.common.basic.base.BaseWebviewActivity;

public class MineEntriesTest extends AppTestBase {

    @Test
    public void aboutFeedbackPrivacyAndTermsOpenTheirScreens() {
        View mine = openMine();
        mine.findViewById(R.id.ivMineAboutUs).performClick();
        idle();
        startNext(DefAboutActivity.class);

        int[] entries = {R.id.ivMineFeedback, R.id.ivMinePrivacy, R.id.ivMineProtect};
        // pages[i] is the asset file expected for entries[i].
        String[] pages = {"feedback.html", "privacy.html", "terms.html"};
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            idle();
            ViewGroup content = startNext(BaseWebviewActivity.class).findViewById(android.R.id.content);
            // The web view is taken as the first child of the activity's content frame.
            WebView page = (WebView) content.getChildAt(0);
            assertEquals("file:///android_asset/" + pages[i], shadowOf(page).getLastLoadedUrl());
        }
    }

    @Test
    public void settingsShowOnlyWhilePersonalRecommendationIsOnAndItsSwitchTurnsItOffAndOn() {
        View mine = openMine();
        assertTrue(shown(mine.findViewById(R.id.ivMineSetting)));
        mine.findViewById(R.id.ivMineSetting).performClick();
        idle();
        Switch recommend = startNext(SettingActivity.class).findViewById(R.id.swSettingRecommend);
        assertTrue(recommend.isChecked());

        // Clicking a Switch toggles it, and the preference is read right after, so the switch
        // writes the preference during the click.
        recommend.performClick();
        assertFalse(MorePrefUtil.showPersonalRecommend());
        // A newly opened Mine page reads the preference again, so its settings entry is hidden
        // while the preference is off.
        assertFalse(shown(openMine().findViewById(R.id.ivMineSetting)));

        recommend.performClick();
        assertTrue(MorePrefUtil.showPersonalRecommend());
        assertTrue(shown(openMine().findViewById(R.id.ivMineSetting)));
    }

    private static View openMine() {
        return showMine(startHome());
    }
}
