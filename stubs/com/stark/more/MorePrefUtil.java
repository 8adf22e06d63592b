// Stand-in for the maker's "more" settings store (com.stark.more), kept through blankj SPUtils.
package com.stark.more;

import com.blankj.utilcode.util.SPUtils;

public class MorePrefUtil {

    private static final String KEY_PERSONAL_RECOMMEND = "show_personal_recommend";

    public static boolean showPersonalRecommend() {
        return SPUtils.getInstance().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setShowPersonalRecommend(boolean show) {
        SPUtils.getInstance().put(KEY_PERSONAL_RECOMMEND, show);
    }
}
