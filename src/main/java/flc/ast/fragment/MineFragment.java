/*
 * Shows the user's saved collections in a two-column grid, next to entries for the about,
 * feedback, privacy, terms and settings screens, and lets the user delete saved items in a
 * multi-select mode. The list is read from CollectionStore in initData and again whenever the
 * fragment is shown. It is also reloaded when a collectionSuccess broadcast reaches the receiver,
 * which is registered in initView and unregistered in onDestroy. The flag field and the adapter's
 * editMode switch together between browsing (1) and multi-select (2), while count and hasSelectAll
 * track the selection and drive the delete and select-all labels. startDelete removes the selected
 * items, writes the rest back to CollectionStore and sends a deleteSuccess broadcast.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;

import flc.ast.HomeActivity;
import flc.ast.activity.DetailsActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.adapter.FollowUpAdapter;
import flc.ast.bean.CollectionBean;
import flc.ast.databinding.FragmentMineBinding;

import gzqf.lxypzj.sdjkjn.R;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

import store.CollectionStore;

public class MineFragment extends BaseNoModelFragment<FragmentMineBinding> {

    /**
     * True when every item is selected; decides whether the select-all button shows the select-all
     * or the cancel-select-all text.
     */
    private boolean hasSelectAll;
    private FollowUpAdapter mFollowUpAdapter;
    /**
     * Number of items currently marked selected; it is shown in the delete button text, and
     * startDelete refuses to run while it is 0.
     */
    private int count;

    //1-普通浏览，2-多选删除
    private int flag;

    /**
     * Reloads the grid from CollectionStore when app.broadcast.collectionSuccess arrives, showing
     * the empty placeholder instead of the list when the store returns null or nothing. It uses
     * mFollowUpAdapter, which is why initView creates the adapter before registering this
     * receiver.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            List<CollectionBean> collections = CollectionStore.getCollections();
            if (collections != null && collections.size() != 0) {
                mDataBinding.llEmpty.setVisibility(View.GONE);
                mDataBinding.rvFollowUp.setVisibility(View.VISIBLE);

                mFollowUpAdapter.setList(collections);
            } else {
                mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                mDataBinding.rvFollowUp.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Deletes every selected item from the adapter, saves what is left and sends
     * app.broadcast.deleteSuccess. With nothing selected it only shows a tip and changes nothing.
     */
    private void startDelete() {
        if (count == 0) {
            ToastUtils.showShort(R.string.delete_follow_up_tips);
            return;
        }

        // The index steps back after each removal because removeAt shifts later items down. With A
        // (selected), B (selected) and C, removing A at 0 moves B to 0, and i-- makes the loop
        // check 0 again instead of skipping B.
        for (int i = 0; i < mFollowUpAdapter.getData().size(); i++) {
            if (mFollowUpAdapter.getData().get(i).isSelected()) {
                mFollowUpAdapter.removeAt(i);
                i--;
            }
        }

        ToastUtils.showShort(R.string.delete_success);
        count = 0;
        mDataBinding.tvMineDelete.setText(getString(R.string.delete_ticket_name, count));

        Intent intent = new Intent("app.broadcast.deleteSuccess");
        mContext.sendBroadcast(intent);
        // Once the list is empty, leaves multi-select mode the same way the cancel button does: it
        // restores the multi-choice icon and the home control bar, hides the delete bar, clears
        // select-all and sets flag and editMode back to 1. If items remain, the screen stays in
        // multi-select mode with nothing selected.
        if (mFollowUpAdapter.getData().size() == 0) {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvFollowUp.setVisibility(View.GONE);

            mDataBinding.ivMineMultipleChoice.setVisibility(View.VISIBLE);
            mDataBinding.ivMineCancel.setVisibility(View.GONE);
            mDataBinding.llDeleteBar.setVisibility(View.GONE);
            ((HomeActivity) mContext).mLlHomeControl.setVisibility(View.VISIBLE);

            hasSelectAll = false;
            mDataBinding.tvMineSelectAll.setSelected(hasSelectAll);
            mDataBinding.tvMineSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);

            flag = 1;
            mFollowUpAdapter.editMode = 1;
            for (CollectionBean followUpBean : mFollowUpAdapter.getData()) {
                followUpBean.setSelected(false);
            }
            mFollowUpAdapter.notifyDataSetChanged();
        }

        // Saves after the removals so the store matches the adapter, including an empty list when
        // everything was deleted.
        CollectionStore.saveCollections(mFollowUpAdapter.getData());
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.flStatOne);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.flStatFive);

        // Starts in browsing mode with nothing selected.
        hasSelectAll = false;
        count = 0;
        flag = 1;

        // The settings entry is offered only when MorePrefUtil.showPersonalRecommend() returns
        // true.
        if (MorePrefUtil.showPersonalRecommend()) {
            mDataBinding.ivMineSetting.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivMineSetting.setVisibility(View.GONE);
        }

        mDataBinding.ivMineSetting.setOnClickListener(this);
        mDataBinding.ivMineAboutUs.setOnClickListener(this);
        mDataBinding.ivMineFeedback.setOnClickListener(this);
        mDataBinding.ivMinePrivacy.setOnClickListener(this);
        mDataBinding.ivMineProtect.setOnClickListener(this);
        mDataBinding.ivMineMultipleChoice.setOnClickListener(this);
        mDataBinding.ivMineCancel.setOnClickListener(this);
        mDataBinding.tvMineSelectAll.setOnClickListener(this);
        mDataBinding.tvMineDelete.setOnClickListener(this);
        mDataBinding.rvFollowUp.setLayoutManager(new GridLayoutManager(mContext, 2));
        mFollowUpAdapter = new FollowUpAdapter();
        mFollowUpAdapter.editMode = 1;
        mDataBinding.rvFollowUp.setAdapter(mFollowUpAdapter);
        mFollowUpAdapter.setOnItemClickListener(this);

        // Registered here and removed in onDestroy, so the receiver stays active for the
        // fragment's lifetime.
        IntentFilter intentFilter = new IntentFilter("app.broadcast.collectionSuccess");
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivMineAboutUs:
                startActivity(DefAboutActivity.class);
                break;
            case R.id.ivMineFeedback:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case R.id.ivMinePrivacy:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            case R.id.ivMineProtect:
                BaseWebviewActivity.openAssetTerms(mContext);
                break;
            // Enters multi-select only if there is something to select. The host's home control
            // bar is hidden while the delete bar is shown, and the cast requires mContext to be a
            // HomeActivity.
            case R.id.ivMineMultipleChoice:
                if (mFollowUpAdapter.getData().size() == 0) {
                    ToastUtils.showShort(R.string.no_follow_up_tips);
                    return;
                }
                mDataBinding.ivMineMultipleChoice.setVisibility(View.GONE);
                mDataBinding.ivMineCancel.setVisibility(View.VISIBLE);
                mDataBinding.llDeleteBar.setVisibility(View.VISIBLE);
                ((HomeActivity) mContext).mLlHomeControl.setVisibility(View.GONE);
                flag = 2;
                mFollowUpAdapter.editMode = 2;
                mFollowUpAdapter.notifyDataSetChanged();
                break;
            // Leaves multi-select without deleting: every item is deselected and count goes back
            // to 0, so the next session starts with no selection.
            case R.id.ivMineCancel:
                mDataBinding.ivMineMultipleChoice.setVisibility(View.VISIBLE);
                mDataBinding.ivMineCancel.setVisibility(View.GONE);
                mDataBinding.llDeleteBar.setVisibility(View.GONE);
                ((HomeActivity) mContext).mLlHomeControl.setVisibility(View.VISIBLE);

                hasSelectAll = false;
                mDataBinding.tvMineSelectAll.setSelected(hasSelectAll);

                mDataBinding.tvMineSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);

                flag = 1;
                mFollowUpAdapter.editMode = 1;
                for (CollectionBean followUpBean : mFollowUpAdapter.getData()) {
                    followUpBean.setSelected(false);
                }
                mFollowUpAdapter.notifyDataSetChanged();
                count = 0;
                mDataBinding.tvMineDelete.setText(getString(R.string.delete_ticket_name, count));
                break;
            // Toggles between selecting and deselecting every item, and sets count to the full
            // list size or to 0 to match. With 4 items, the first press makes count 4 and the
            // second makes it 0.
            case R.id.tvMineSelectAll:
                hasSelectAll = !hasSelectAll;
                mDataBinding.tvMineSelectAll.setSelected(hasSelectAll);

                mDataBinding.tvMineSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);

                for (CollectionBean followUpBean : mFollowUpAdapter.getData()) {
                    followUpBean.setSelected(hasSelectAll);
                }
                mFollowUpAdapter.notifyDataSetChanged();
                count = hasSelectAll ? mFollowUpAdapter.getData().size() : 0;
                mDataBinding.tvMineDelete.setText(getString(R.string.delete_ticket_name, count));
                break;
            // Views with no case here, such as the settings icon and the delete button, go to the
            // base class.
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 5;
    }

    /**
     * Shows the delete label with the initial count of 0, then fills the grid from
     * CollectionStore, or shows the placeholder when the store returns null or an empty list.
     */
    @Override
    public void initData() {
        mDataBinding.tvMineDelete.setText(getString(R.string.delete_ticket_name, count));

        List<CollectionBean> collections = CollectionStore.getCollections();
        if (collections != null && collections.size() != 0) {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.rvFollowUp.setVisibility(View.VISIBLE);

            mFollowUpAdapter.setList(collections);
        } else {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvFollowUp.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the settings icon and the delete button, the two clickable views that onClick has no
     * case for.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMineSetting:
                startActivity(SettingActivity.class);
                break;
            case R.id.tvMineDelete:
                startDelete();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(broadcastReceiver);
    }

    /**
     * Each time the fragment becomes visible, the adapter data is cleared and reloaded from
     * CollectionStore so changes made elsewhere appear; an empty store shows the placeholder.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mFollowUpAdapter.getData().clear();
            List<CollectionBean> collections = CollectionStore.getCollections();
            if (collections != null && collections.size() != 0) {
                mDataBinding.llEmpty.setVisibility(View.GONE);
                mDataBinding.rvFollowUp.setVisibility(View.VISIBLE);

                mFollowUpAdapter.setList(collections);
            } else {
                mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                mDataBinding.rvFollowUp.setVisibility(View.GONE);
            }
        }
    }

    /**
     * In browsing mode (flag 1), opens DetailsActivity and hands it the tapped item through its
     * static fields. In multi-select mode, toggles that item's selection and adjusts count.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        CollectionBean followUpBean = mFollowUpAdapter.getItem(position);
        if (flag == 1) {
            DetailsActivity.detailsBean = followUpBean;
            DetailsActivity.detailsType = 4;
            startActivity(DetailsActivity.class);
        } else {
            if (followUpBean.isSelected()) {
                followUpBean.setSelected(false);
                count--;
            } else {
                followUpBean.setSelected(true);
                count++;
            }
            mDataBinding.tvMineDelete.setText(getString(R.string.delete_ticket_name, count));
            // Select-all is derived from count rather than toggled. With 3 items, selecting two
            // gives count 2 and the label stays select-all; selecting the third gives count 3,
            // equal to the size, so the label switches to cancel-select-all.
            hasSelectAll = count == mFollowUpAdapter.getData().size();
            mDataBinding.tvMineSelectAll.setSelected(hasSelectAll);

            mDataBinding.tvMineSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);

            // Only the tapped row is redrawn.
            mFollowUpAdapter.notifyItemChanged(position);
        }
    }
}
