package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.bean.CollectionBean;
import flc.ast.databinding.ActivityDetailsBinding;

import gzqf.lxypzj.sdjkjn.R;

import java.util.ArrayList;
import java.util.List;

import store.CollectionStore;

/**
 * Shows one item. detailsBean and detailsType are static and set by every caller before it
 * starts this screen: type 4 comes from lists with a follow toggle and shows one here too, type 5
 * shows none.
 */
public class DetailsActivity extends BaseAc<ActivityDetailsBinding> {

    public static CollectionBean detailsBean;
    public static int detailsType;

    @Override
    public int onCreate() {
        return R.layout.activity_details;
    }

    @Override
    public void initView() {
        mDataBinding.tvDetailsBack.setOnClickListener(this);
        Glide.with(mContext).load(detailsBean.getThumbUrl()).into(mDataBinding.ivDetailsImage);
        mDataBinding.tvDetailsName.setText(detailsBean.getName());
        mDataBinding.tvDetailsDesc.setText(detailsBean.getDesc());
        if (detailsType == 4) {
            mDataBinding.tvDetailsFollow.setOnClickListener(this);
            List<CollectionBean> collections = CollectionStore.getCollections();
            showFollow(collections != null && collections.contains(detailsBean));
        } else {
            mDataBinding.tvDetailsFollow.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
    }

    private void showFollow(boolean followed) {
        mDataBinding.tvDetailsFollow.setSelected(followed);
        mDataBinding.tvDetailsFollow.setText(followed ? R.string.followed_name : R.string.follow_name);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvDetailsBack) {
            finish();
        } else if (v.getId() == R.id.tvDetailsFollow) {
            // The stored list is read again, since other screens may have changed it meanwhile.
            List<CollectionBean> collections = CollectionStore.getCollections();
            if (collections == null) {
                collections = new ArrayList<>();
            }
            boolean followed = !collections.remove(detailsBean);
            if (followed) {
                collections.add(detailsBean);
            }
            CollectionStore.saveCollections(collections);
            showFollow(followed);
            sendBroadcast(new Intent("app.broadcast.collectionSuccess"));
        }
    }
}
