/*
 * Keeps final references to a receiver row's status image and name text, assigned once in the
 * constructor after the parent's constructor runs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a found receiver row: its status mark and its name.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCastScreenStatus;
    @NonNull
    public final TextView tvCastScreenName;

    /**
     * _localFieldCount is the number of observable fields the parent tracks for this row.
     */
    public ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCastScreenStatus
        , TextView tvCastScreenName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCastScreenStatus = ivCastScreenStatus;
        this.tvCastScreenName = tvCastScreenName;
    }
}
