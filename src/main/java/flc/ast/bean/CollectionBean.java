package flc.ast.bean;

import java.util.Objects;

/**
 * One followed item. Callers build a new bean from a list row and find the stored copy with
 * contains and remove, so equality covers name, desc, url and thumbUrl; the selected flag is only
 * the multi-select state of the Mine screen and takes no part in it.
 */
public class CollectionBean {
    private String name;
    private String desc;
    private String url;
    private String thumbUrl;
    private boolean selected;

    public CollectionBean(String name, String desc, String url, String thumbUrl) {
        this.name = name;
        this.desc = desc;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CollectionBean)) {
            return false;
        }
        CollectionBean that = (CollectionBean) o;
        return Objects.equals(name, that.name) && Objects.equals(desc, that.desc)
            && Objects.equals(url, that.url) && Objects.equals(thumbUrl, that.thumbUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, desc, url, thumbUrl);
    }
}
