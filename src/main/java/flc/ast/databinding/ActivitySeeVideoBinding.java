/*
 * Holds the video screen's back and name views and its VideoView as final fields. The subclass
 * passes them in slot order 1 to 3, and SeeVideoActivity reads them directly.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the video player screen: back, the video's name and the player.
 */
public abstract class ActivitySeeVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSeeVideoBack;
    @NonNull
    public final android.widget.TextView tvSeeVideoName;
    /**
     * SeeVideoActivity sets this player's controller and path, then starts it.
     */
    @NonNull
    public final android.widget.VideoView videoView;

    public ActivitySeeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSeeVideoBack
        , android.widget.TextView tvSeeVideoName
        , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSeeVideoBack = tvSeeVideoBack;
        this.tvSeeVideoName = tvSeeVideoName;
        this.videoView = videoView;
    }
}
