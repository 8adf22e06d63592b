// Stand-in for the maker's ad and statistics hooks (stark.common.basic.event): ads are not rebuilt, so nothing is shown or counted.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, View container) {
    }

    public void statEvent5(Activity activity, View container) {
    }
}
