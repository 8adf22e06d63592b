/*
 * Keeps the personal recommendation switch in step with the stored preference: the switch starts
 * from the saved value and every toggle writes straight back.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.more.MorePrefUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySettingBinding;

import gzqf.lxypzj.sdjkjn.R;

/**
 * One switch for personal recommendation, read from and saved through MorePrefUtil.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.tvSettingBack.setOnClickListener(this);
        mDataBinding.swSettingRecommend.setChecked(MorePrefUtil.showPersonalRecommend());
        // The listener is attached only after setChecked, so setting the start value does not save
        // it back through the listener.
        mDataBinding.swSettingRecommend.setOnCheckedChangeListener((buttonView, isChecked) ->
            MorePrefUtil.setShowPersonalRecommend(isChecked));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSettingBack) {
            finish();
        }
    }
}
