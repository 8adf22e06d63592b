/*
 * Bottom dialog offering video, picture and audio choices plus cancel; picking a choice closes the
 * dialog and then passes a type number to the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogSelectScreenBinding;

import gzqf.lxypzj.sdjkjn.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Lets the user pick what to cast; the pick goes to the ScreenSelectListener given to setListener.
 */
public class SelectScreenDialog extends BaseSmartDialog<DialogSelectScreenBinding> implements View.OnClickListener {
    public SelectScreenDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_screen;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View dialogRootView) {
        // All four views share one handler that branches on the clicked view's id.
        mDataBinding.videoScreen.setOnClickListener(this);
        mDataBinding.picScreen.setOnClickListener(this);
        mDataBinding.audioScreen.setOnClickListener(this);
        mDataBinding.selectScreenCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A view whose id matches no branch does nothing; without a listener, picking a type only
        // closes the dialog.
        int id = v.getId();
        // screen type: 1 video, 2 picture, 3 audio
        if (id == R.id.tvVideoScreen) {
            dismiss();
            if (listener != null) {
                listener.onScreenSelected(1);
            }
        } else if (id == R.id.tvPicScreen) {
            dismiss();
            if (listener != null) {
                listener.onScreenSelected(2);
            }
        } else if (id == R.id.tvAudioScreen) {
            dismiss();
            if (listener != null) {
                listener.onScreenSelected(3);
            }
        } else if (id == R.id.tvSelectScreenCancel) {
            // Cancel closes the dialog without notifying the listener.
            dismiss();
        }
    }

    /**
     * Null until setListener is called; every branch checks it before use.
     */
    private ScreenSelectListener listener;

    public void setListener(ScreenSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the picked screen type: 1 video, 2 picture, 3 audio.
     */
    public interface ScreenSelectListener {
        void onScreenSelected(int type);
    }
}
