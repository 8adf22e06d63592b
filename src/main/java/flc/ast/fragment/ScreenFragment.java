/*
 * Shows the screen-cast tab: the link status of the shared CastScreenManager, a picker for what to
 * cast, and a horizontal strip of local mp4 videos. initView builds the link status, the click
 * handlers and the list, and it registers a receiver that redraws the status when a link succeeds.
 * initData then loads videos only if media permission is already granted; otherwise it shows the
 * permission layout. getVideoData loads media through RxUtil, drops missing and non-mp4 files, and
 * shows at most ten. Taps on the start button, the search layout and the video strip lead to the
 * link dialog, the resource picker, LocalVideoActivity or SeeVideoActivity.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.LocalVideoActivity;
import flc.ast.activity.ResourceActivity;
import flc.ast.activity.SeeVideoActivity;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.FragmentScreenBinding;
import flc.ast.dialog.LinkDialog;
import flc.ast.dialog.SelectScreenDialog;

import gzqf.lxypzj.sdjkjn.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import cast.CastScreenManager;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import media.LocalMediaLoader;

public class ScreenFragment extends BaseNoModelFragment<FragmentScreenBinding> {

    /**
     * Created in initView and refilled by getVideoData, which gives it at most ten items; its item
     * clicks arrive at onItemClickCallback.
     */
    private VideoAdapter mVideoAdapter;
    /**
     * Assigned from CastScreenManager.getInstance() in initView, then read by the receiver, by the
     * start button and by the LinkDialog it is handed to.
     */
    private CastScreenManager mCastScreenManager;

    /**
     * Fires for the "example.broadcast.linkScreenSuccess" action and repeats the connected branch
     * of initView. It reads mCastScreenManager.selectedInfo, so the manager must be assigned
     * before registration.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mDataBinding.screenLinkName.setText(getString(R.string.device_link_name,mCastScreenManager.selectedInfo.getName()));
            mDataBinding.screenLinkName.setTextColor(Color.parseColor("#073FBF"));
            mDataBinding.screenLinkIcon.setImageResource(R.drawable.aqiehuan);
        }

    };

    @Override
    public int onCreate() {
        return R.layout.fragment_screen;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);

        mCastScreenManager = CastScreenManager.getInstance();
        // Connected shows the selected device's name in blue with the aqiehuan icon. Otherwise it
        // shows the no-device text in grey with the asousuo icon, the same two states the
        // LinkDialog callback switches between.
        if (mCastScreenManager.isConnected()){
            mDataBinding.screenLinkName.setText(getString(R.string.device_link_name,mCastScreenManager.selectedInfo.getName()));
            mDataBinding.screenLinkName.setTextColor(Color.parseColor("#073FBF"));
            mDataBinding.screenLinkIcon.setImageResource(R.drawable.aqiehuan);
        }else {
            mDataBinding.screenLinkName.setText(R.string.no_device_link_name);
            mDataBinding.screenLinkName.setTextColor(Color.parseColor("#737373"));
            mDataBinding.screenLinkIcon.setImageResource(R.drawable.asousuo);
        }

        mDataBinding.screenSearchLayout.setOnClickListener(this);
        mDataBinding.screenStart.setOnClickListener(this);
        mDataBinding.screenVideoMore.setOnClickListener(this);
        mDataBinding.noPermissionLayout.setOnClickListener(this);

        // A horizontal strip, not reversed, so the first loaded video sits at the left edge.
        mDataBinding.screenVideoList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mVideoAdapter = new VideoAdapter();
        mDataBinding.screenVideoList.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("example.broadcast.linkScreenSuccess");
        // Registered on mContext, the same context onDestroy unregisters it from, so the pair must
        // stay on one context.
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Asks for the image/video permission with an explanation text and loads the videos once it is
     * granted; the callback shown handles only the granted case.
     */
    private void applyPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").
            reqPermissionDesc(getString(R.string.get_permission_tips1)).
            callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getVideoData();
                }
            }).request();
    }

    private void getVideoData() {
        // doBackground builds the filtered list and hands it to onNext, and accept then updates
        // the views from that list.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                // With no videos, noPermissionLayout is reused as an empty state: its apply button
                // is hidden and the text says there are no videos.
                if (list == null || list.size() == 0) {
                    mDataBinding.screenVideoList.setVisibility(View.GONE);
                    mDataBinding.noPermissionLayout.setVisibility(View.VISIBLE);
                    mDataBinding.clickApplyPermission.setVisibility(View.GONE);
                    mDataBinding.noData.setText(R.string.no_video_tips);
                } else {
                    mDataBinding.screenVideoList.setVisibility(View.VISIBLE);
                    mDataBinding.noPermissionLayout.setVisibility(View.GONE);
                    // Keeps the first ten entries, so 25 videos show 10 and 3 videos show all 3.
                    mVideoAdapter.setNewInstance(list.subList(0, Math.min(list.size(), 10)));
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> mediaEntities = LocalMediaLoader.loadMedia(mContext, 2);
                // Keep only files that still exist and are mp4
                for (int i = 0; i < mediaEntities.size(); i++) {
                    boolean isExists = FileUtils.isFileExists(mediaEntities.get(i).getPath());
                    if (!isExists || !FileUtils.getFileExtension(mediaEntities.get(i).getPath()).equals("mp4")){
                        // After a removal the next entry shifts down to index i, so i is stepped
                        // back to check it instead of skipping it; for example, removing index 2
                        // re-checks the new index 2.
                        mediaEntities.remove(i);
                        i--;
                    }
                }
                emitter.onNext(mediaEntities);
            }
        });
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initData() {
        // Loads at once only with permission already granted; otherwise the list is hidden until
        // the user taps the permission layout.
        boolean hasGranted = StkPermissionHelper.hasGrantMediaImgVideoPermission();
        if (hasGranted) {
            getVideoData();
        } else {
            mDataBinding.noPermissionLayout.setVisibility(View.VISIBLE);
            mDataBinding.screenVideoList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v){
        // Handles the permission layout and the search layout here, and gives any other id to the
        // base class's onClick.
        switch (v.getId()) {
            case R.id.llNoPermission:
                applyPermission();
                break;
            case R.id.llScreenSearch:
                // Without Wi-Fi only a toast is shown and no dialog is built.
                if (!NetworkUtils.isWifiConnected()) {
                    ToastUtils.showShort(R.string.link_wifi_tips);
                    return;
                }
                // Requires Wi-Fi, checked above, and gives the dialog the shared manager before it
                // is shown.
                LinkDialog linkDialog = new LinkDialog(mContext);
                linkDialog.setListener(new LinkDialog.LinkListener() {
                    @Override
                    public void onDeviceNameChanged(String deviceName) {
                        mDataBinding.screenLinkName.setText(getString(R.string.device_link_name,deviceName));
                        mDataBinding.screenLinkName.setTextColor(Color.parseColor("#073FBF"));
                        mDataBinding.screenLinkIcon.setImageResource(R.drawable.aqiehuan);
                        if (TextUtils.isEmpty(deviceName)){
                            mDataBinding.screenLinkName.setText(R.string.no_device_link_name);
                            mDataBinding.screenLinkName.setTextColor(Color.parseColor("#737373"));
                            mDataBinding.screenLinkIcon.setImageResource(R.drawable.asousuo);
                        }else {
                            mDataBinding.screenLinkName.setText(getString(R.string.device_link_name,deviceName));
                            mDataBinding.screenLinkName.setTextColor(Color.parseColor("#073FBF"));
                            mDataBinding.screenLinkIcon.setImageResource(R.drawable.aqiehuan);
                        }
                    }
                });
                linkDialog.setManager(mCastScreenManager);
                linkDialog.show();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The start button opens the picker only while connected; while unconnected it leads
            // to the search flow.
            case R.id.ivScreenStart:
                if (!mCastScreenManager.isConnected()){
                    // When not connected, this re-dispatches through the search layout's listener,
                    // which initView set to this fragment, instead of opening the picker.
                    mDataBinding.screenSearchLayout.performClick();
                }else {
                    SelectScreenDialog screenDialog = new SelectScreenDialog(mContext);
                    screenDialog.setListener(new SelectScreenDialog.ScreenSelectListener() {
                        @Override
                        public void onScreenSelected(int type) {
                            // The chosen type is kept and used only after the all-media permission
                            // is granted, so a denial opens nothing.
                            StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA").
                                reqPermissionDesc(getString(R.string.get_permission_tips2)).
                                callback(new StkPermissionHelper.ACallback() {
                                    @Override
                                    public void onGranted() {
                                        // The type reaches ResourceActivity through a static
                                        // field, not the intent, so it is set before
                                        // startActivity.
                                        ResourceActivity.resourceType = type;
                                        startActivity(ResourceActivity.class);
                                    }
                                }).request();
                        }
                    });
                    screenDialog.show();
                }
                break;
            case R.id.tvScreenVideoMore:
                // Without media permission the tap only requests it; a grant then reloads the
                // strip, and the user must tap again to open the full list.
                boolean hasGranted = StkPermissionHelper.hasGrantMediaImgVideoPermission();
                if (!hasGranted) {
                    applyPermission();
                    return;
                }
                // Opens the full local video list with request code 200.
                startActivityForResult(new Intent(mContext, LocalVideoActivity.class), 200);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped video goes to SeeVideoActivity through its static field and is set before the
        // activity starts.
        SeeVideoActivity.seeVideoBean = mVideoAdapter.getItem(position);
        startActivity(SeeVideoActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; Android throws if a receiver is unregistered
        // while not registered.
        mContext.unregisterReceiver(broadcastReceiver);
    }
}
