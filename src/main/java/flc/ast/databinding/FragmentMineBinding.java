/*
 * Gives typed access to the fourteen views of the mine layout, each held in a final field that the
 * constructor sets once. The subclass collects the views with mapBindings and passes them in this
 * constructor's parameter order, so adding a view means adding a field, a parameter and a slot
 * together.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the mine screen: ad containers, header icons, entries, the followed grid,
 * its empty view and the delete bar.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Filled from slot 14, the last slot mapBindings fills for this layout, while flStatOne below
     * takes slot 1.
     */
    @NonNull
    public final FrameLayout flStatFive;
    @NonNull
    public final FrameLayout flStatOne;
    /**
     * The seven icons take slots 2 to 8: setting 2, multiple choice 3, cancel 4, about us 5,
     * feedback 6, privacy 7 and protect 8.
     */
    @NonNull
    public final ImageView ivMineAboutUs;
    @NonNull
    public final ImageView ivMineCancel;
    @NonNull
    public final ImageView ivMineFeedback;
    @NonNull
    public final ImageView ivMineMultipleChoice;
    @NonNull
    public final ImageView ivMinePrivacy;
    @NonNull
    public final ImageView ivMineProtect;
    @NonNull
    public final ImageView ivMineSetting;
    /**
     * The delete bar and its two texts take slots 11 to 13, and the empty view and the list take
     * slots 9 and 10.
     */
    @NonNull
    public final LinearLayout llDeleteBar;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView rvFollowUp;
    @NonNull
    public final TextView tvMineDelete;
    @NonNull
    public final TextView tvMineSelectAll;

    /**
     * Parameters come in alphabetical field order, not slot order. The subclass passes 0 for
     * _localFieldCount, so the parent tracks no observable fields.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flStatFive
        , FrameLayout flStatOne
        , ImageView ivMineAboutUs
        , ImageView ivMineCancel
        , ImageView ivMineFeedback
        , ImageView ivMineMultipleChoice
        , ImageView ivMinePrivacy
        , ImageView ivMineProtect
        , ImageView ivMineSetting
        , LinearLayout llDeleteBar
        , LinearLayout llEmpty
        , RecyclerView rvFollowUp
        , TextView tvMineDelete
        , TextView tvMineSelectAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flStatFive = flStatFive;
        this.flStatOne = flStatOne;
        this.ivMineAboutUs = ivMineAboutUs;
        this.ivMineCancel = ivMineCancel;
        this.ivMineFeedback = ivMineFeedback;
        this.ivMineMultipleChoice = ivMineMultipleChoice;
        this.ivMinePrivacy = ivMinePrivacy;
        this.ivMineProtect = ivMineProtect;
        this.ivMineSetting = ivMineSetting;
        this.llDeleteBar = llDeleteBar;
        this.llEmpty = llEmpty;
        this.rvFollowUp = rvFollowUp;
        this.tvMineDelete = tvMineDelete;
        this.tvMineSelectAll = tvMineSelectAll;
    }
}
