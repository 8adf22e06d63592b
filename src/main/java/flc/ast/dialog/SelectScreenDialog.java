package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogSelectScreenBinding;
import flc.ast.fragment.ScreenFragment.ScreenTypeHandler;

import gzqf.lxypzj.sdjkjn.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * setListener takes a ScreenSelectListener, but the clicks cast it to ScreenTypeHandler. A
 * listener that is not also a ScreenTypeHandler throws ClassCastException when a type is picked.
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
        mDataBinding.videoScreen.setOnClickListener(this);
        mDataBinding.picScreen.setOnClickListener(this);
        mDataBinding.audioScreen.setOnClickListener(this);
        mDataBinding.selectScreenCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // screen type: 1 video, 2 picture, 3 audio
        if (id == R.id.tvVideoScreen) {
            // The dialog is dismissed before the callback, so the handler runs with the dialog
            // already closing.
            dismiss();
            if (listener != null) {
                ((ScreenTypeHandler) listener).onScreenSelected(1);
            }
        } else if (id == R.id.tvPicScreen) {
            dismiss();
            if (listener != null) {
                ((ScreenTypeHandler) listener).onScreenSelected(2);
            }
        } else if (id == R.id.tvAudioScreen) {
            dismiss();
            if (listener != null) {
                ((ScreenTypeHandler) listener).onScreenSelected(3);
            }
        } else if (id == R.id.tvSelectScreenCancel) {
            dismiss();
        }
    }

    private ScreenSelectListener listener;

    public void setListener(ScreenSelectListener listener) {
        this.listener = listener;
    }

    /**
     * This interface declares no methods and only serves as the parameter type of setListener.
     */
    public interface ScreenSelectListener {
    }
}
