/*
 * Declares the typed view fields for the screen-selection dialog: four text views, each set once
 * from the constructor and never reassigned. A subclass locates the views in the inflated layout
 * and decides which found view goes into which field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogSelectScreenBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final stark.common.basic.view.StkTextView audioScreen;
    @NonNull
    public final stark.common.basic.view.StkTextView picScreen;
    @NonNull
    public final stark.common.basic.view.StkTextView selectScreenCancel;
    @NonNull
    public final stark.common.basic.view.StkTextView videoScreen;
    /**
     * Parameters come in field order, not in the order the views sit in the layout, so a caller
     * must match each view to its parameter by name. _localFieldCount is the number of observable
     * fields the binding watches.
     */
    public DialogSelectScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.StkTextView audioScreen
        , stark.common.basic.view.StkTextView picScreen
        , stark.common.basic.view.StkTextView selectScreenCancel
        , stark.common.basic.view.StkTextView videoScreen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioScreen = audioScreen;
        this.picScreen = picScreen;
        this.selectScreenCancel = selectScreenCancel;
        this.videoScreen = videoScreen;
    }

}
