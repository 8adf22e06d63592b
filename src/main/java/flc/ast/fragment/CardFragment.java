/*
 * Shows a swipeable list of movie cards fetched from a remote tag list. The card picked in the
 * list has its poster, name, cast and release date shown above it, plus a button that adds the
 * card to or removes it from a locally saved collection. initView builds the list, layout manager
 * and listeners and registers a delete broadcast receiver. initData then loads the saved
 * collection and starts the network fetch. The selected index tmpPos and the flag hasCollection
 * link item selection to the click handlers, and every toggle rewrites the whole collection as
 * JSON.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.DetailsActivity;
import flc.ast.adapter.CardAdapter;
import flc.ast.databinding.FragmentCardBinding;
import flc.ast.util.CollectionStore;
import flc.ast.view.PickerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

import receiver.DeleteSuccessReceiver;

import app.ui.callback.CardResultCallback;

public class CardFragment extends BaseNoModelFragment<FragmentCardBinding> {

    private CardAdapter mCardAdapter;
    /**
     * In-memory collection; membership is tested with contains and remove, so it relies on the
     * equality of the bean objects.
     */
    private List<StkResBeanExtraData<StkResMovieExtra>> mCollectionList;
    /**
     * Index of the card shown in the detail area; it starts at 0 and changes on item click, and
     * both buttons act on the item at this index.
     */
    private int tmpPos;
    private PickerLayoutManager mLayoutManager;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Whether the current card is in mCollectionList; setControl recomputes it and the collect
     * button flips it.
     */
    private boolean hasCollection;

    private void getCardData() {
        // Requests page 1 with 10 items, and the result goes to a CardResultCallback that is given
        // this fragment.
        StkResApiUtil.getStkResMovieComment(this, "http://resapi.example/api/tag/getTagResourceList/BgPYcW51bDk",
                StkResApi.createParamMap(1, 10), false, new CardResultCallback(this));
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_card;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.itemPageWill);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.itemPageFav);

        mCollectionList = new ArrayList<>();
        tmpPos = 0;
        mDataBinding.ivFocus.setOnClickListener(this);
        mDataBinding.rlCollect.setOnClickListener(this);
        mDataBinding.snv.setProgColor(2131100020, 2131099753);
        mDataBinding.snv.setProgWidth(5);
        mDataBinding.snv.setBackColor(2131100046);
        mDataBinding.snv.setBackWidth(5);
        mDataBinding.snv.setProgress(100);

        mLayoutManager = new PickerLayoutManager(getContext());
        mDataBinding.rvCard.setLayoutManager(mLayoutManager);
        mCardAdapter = new CardAdapter();
        mDataBinding.rvCard.setAdapter(mCardAdapter);
        // The same callback type is attached to the layout manager, so picker events also reach
        // this fragment through it.
        mLayoutManager.pickerLayoutCallback = new CardResultCallback(this);
        mCardAdapter.setOnItemClickListener(this);

        registerReceiver();
    }

    @Override
    public void initData() {
        // Adds to the mCollectionList created in initView, so initView must already have run; a
        // null or empty stored list leaves the collection empty.
        List<StkResBeanExtraData<StkResMovieExtra>> tmpCollectionList = CollectionStore.load();
        if (tmpCollectionList != null && tmpCollectionList.size() != 0) {
            mCollectionList.addAll(tmpCollectionList);
        }

        getCardData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the field back to null lets registerReceiver create a fresh receiver if the
        // fragment is set up again.
        if (broadcastReceiver != null) {
            BroadcastReceiverUtil.unregisterReceiver(mContext, broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivFocus) {
            //进入详情页
            DetailsActivity.start(mContext, mCardAdapter.getItem(tmpPos));
        } else if (id == R.id.rlCollect) {
            // For example, if the current card is saved, one click removes it and clears the
            // selected state, and the next click adds it back.
            if (hasCollection) {
                //移除
                mCollectionList.remove(mCardAdapter.getItem(tmpPos));
                hasCollection = false;
            } else {
                //添加到收藏列表
                mCollectionList.add(mCardAdapter.getItem(tmpPos));
                hasCollection = true;
            }
            mDataBinding.rlCollect.setSelected(hasCollection);

            //更新本地数据
            CollectionStore.spUtils.put("key_collection_list", GsonUtils.toJson(mCollectionList));
        }
    }

    private void setControl(StkResBeanExtraData<StkResMovieExtra> item) {
        Glide.with(mContext)
            .load(item.getThumbUrl())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .thumbnail(0.1f)
            .into(mDataBinding.mivBg);

        mDataBinding.tvName.setText(item.getName());
        mDataBinding.tvCast.setText(getString(2131886109, item.getActor()));
        // Shows only the first 10 characters of releaseDate, so the value needs at least 10
        // characters or substring throws.
        mDataBinding.tvTime.setText(getString(2131886199, item.getExtraData().releaseDate.substring(0, 10)));
        // Recomputes the collect state for the newly shown card so the button matches the saved
        // list.
        hasCollection = mCollectionList.contains(item);
        mDataBinding.rlCollect.setSelected(hasCollection);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        tmpPos = position;
        // Scrolls the picker to the tapped card before the detail area is refreshed.
        mLayoutManager.scrollToPosition(position);

        setControl(mCardAdapter.getItem(position));
    }

    private void registerReceiver() {
        // The null check keeps one receiver per fragment even if this runs twice.
        if (broadcastReceiver == null) {
            broadcastReceiver = new DeleteSuccessReceiver(this, 1);
            IntentFilter intentFilter = new IntentFilter("demo.broadcast.deleteSuccess");
            BroadcastReceiverUtil.registerReceiver(mContext, broadcastReceiver, intentFilter);
        }
    }

}
