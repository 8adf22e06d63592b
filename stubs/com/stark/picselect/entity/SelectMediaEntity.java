// Stand-in for the maker's picked-media entity (com.stark.picselect.entity): one local picture or video.
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private final String path;
    private final String mediaName;
    private final long duration;
    private final long size;
    private final long dateAdded;
    private boolean checked;

    // duration in milliseconds, size in bytes, dateAdded in seconds.
    public SelectMediaEntity(String path, String mediaName, long duration, long size, long dateAdded) {
        this.path = path;
        this.mediaName = mediaName;
        this.duration = duration;
        this.size = size;
        this.dateAdded = dateAdded;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
