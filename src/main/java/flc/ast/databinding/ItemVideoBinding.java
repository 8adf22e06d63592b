/*
 * Keeps final references to a preview cell's image and duration text, assigned once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the views of a video preview cell: the frame image and the duration.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivVideoImage;
    @NonNull
    public final TextView tvVideoTime;

    /**
     * super must run before the fields are set; _localFieldCount gives the parent's count of
     * observed fields.
     */
    public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivVideoImage
        , TextView tvVideoTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoImage = ivVideoImage;
        this.tvVideoTime = tvVideoTime;
    }
}
