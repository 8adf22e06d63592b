package store;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.bean.CollectionBean;

import java.util.List;

/**
 * The followed list, kept whole as JSON in SharedPreferences. Every screen reads it through
 * getCollections and writes the whole list back through saveCollections.
 */
public class CollectionStore {
    private static final String KEY_COLLECTION_LIST = "key_collection_list";

    /**
     * Returns null when nothing has been saved yet; the callers treat null like an empty list.
     */
    public static List<CollectionBean> getCollections() {
        String json = SPUtils.getInstance().getString(KEY_COLLECTION_LIST);
        if (json.isEmpty()) {
            return null;
        }
        return GsonUtils.fromJson(json, GsonUtils.getListType(CollectionBean.class));
    }

    public static void saveCollections(List<CollectionBean> collections) {
        SPUtils.getInstance().put(KEY_COLLECTION_LIST, GsonUtils.toJson(collections));
    }
}
