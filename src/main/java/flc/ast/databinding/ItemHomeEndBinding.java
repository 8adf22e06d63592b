/*
 * Keeps final, typed references to the four views of a home list row, assigned once in the
 * constructor so callers read them without looking the views up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the views of a regular home list row: image, description, name and score.
 */
public abstract class ItemHomeEndBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivHomeEndImage;
    @NonNull
    public final TextView tvHomeEndDesc;
    @NonNull
    public final TextView tvHomeEndName;
    @NonNull
    public final TextView tvHomeEndScore;

    /**
     * The parent constructor must run first; _localFieldCount is the number of observable fields
     * the parent tracks for this row.
     */
    public ItemHomeEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivHomeEndImage
        , TextView tvHomeEndDesc
        , TextView tvHomeEndName
        , TextView tvHomeEndScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomeEndImage = ivHomeEndImage;
        this.tvHomeEndDesc = tvHomeEndDesc;
        this.tvHomeEndName = tvHomeEndName;
        this.tvHomeEndScore = tvHomeEndScore;
    }
}
