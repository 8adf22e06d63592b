// Stand-in for the maker's audio bean (stark.common.basic.media.bean): one local audio file.
package stark.common.basic.media.bean;

public class AudioBean {

    private final String name;
    private final String path;
    private final long dateModified;
    private boolean selected;

    // dateModified in seconds.
    public AudioBean(String name, String path, long dateModified) {
        this.name = name;
        this.path = path;
        this.dateModified = dateModified;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getDateModified() {
        return dateModified;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
