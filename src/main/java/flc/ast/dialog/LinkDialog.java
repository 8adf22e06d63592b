/*
 * Bottom sheet that searches for cast receivers through a CastScreenManager, lists them, and
 * connects or disconnects when a row is tapped. initView installs the manager's callback, which
 * switches between the progress container, the list and the title, and reports connect and
 * disconnect results as toasts. hasScan lets the search icon start a new search only after the
 * previous one has reported, and mCurrentName decides whether a tap connects or disconnects. The
 * optional LinkListener receives the connected device's name, or an empty name after a disconnect.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.adapter.SearchAdapter;
import flc.ast.databinding.DialogLinkBinding;

import gzqf.lxypzj.sdjkjn.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import cast.CastScreenManager;

import stark.common.basic.base.BaseSmartDialog;

public class LinkDialog extends BaseSmartDialog<DialogLinkBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * Optional; while it is null, connection changes are only shown as toasts.
     */
    private LinkListener listener;

    public interface LinkListener {
        void onDeviceNameChanged(String name);
    }

    public LinkDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_link;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    /**
     * Supplied by setManager; initView dereferences it at once, so it has to be set before the
     * dialog is shown.
     */
    private CastScreenManager mCastScreenManager;
    private SearchAdapter mSearchAdapter;
    /**
     * True once the current search has reported a state, or when the dialog opens already
     * connected; while it is false, the search icon only shows a loading toast.
     */
    private boolean hasScan;
    /**
     * Name of the device last tapped to connect, or of the device already connected; a tap on a
     * row with this name disconnects instead of connecting, so two devices sharing a name count as
     * one.
     */
    private String mCurrentName;

    @Override
    public void initView(View dialogRootView) {
        mCurrentName = "";
        hasScan = false;
        mCastScreenManager.listener = new CastScreenManager.CastListener() {
            @Override
            public void onStateChanged(int state, List<LelinkServiceInfo> clients) {
                // 1: devices found, 3: search timed out, -1 / -2: search failed
                if (state == 1) {
                    mDataBinding.titleView.setVisibility(View.GONE);
                    mDataBinding.linkRecycler.setVisibility(View.VISIBLE);
                    mDataBinding.container.setVisibility(View.GONE);
                    if (mSearchAdapter != null) {
                        mSearchAdapter.setNewInstance(clients);
                    }
                } else if (state == 3) {
                    ToastUtils.showLong(R.string.search_timeout_name);
                    mDataBinding.titleView.setVisibility(View.VISIBLE);
                    mDataBinding.linkRecycler.setVisibility(View.GONE);
                } else if (state == -1 || state == -2) {
                    mDataBinding.titleView.setVisibility(View.VISIBLE);
                    mDataBinding.linkRecycler.setVisibility(View.GONE);
                }
                // Any reported state ends the search: the progress container hides and the search
                // icon returns.
                hasScan = true;
                mDataBinding.container.setVisibility(View.GONE);
                mDataBinding.iconView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onConnect(LelinkServiceInfo info, int state) {
                // Stays the unknown-protocol text for any state other than 1, 3 or 4.
                String name = getContext().getString(R.string.unknown_protocol_name);
                // state tells the protocol used for the connection
                switch (state) {
                    case 1:
                        name = getContext().getString(R.string.lelian_protocol_name);
                        break;
                    case 4:
                        name = getContext().getString(R.string.im_protocol_name);
                        break;
                    case 3:
                        name = getContext().getString(R.string.dlna_protocol_name);
                        break;
                }
                ToastUtils.showShort(getContext().getString(R.string.link_success, info.getName(), name));
                // Highlights the name recorded in onItemClick, which need not be info's name.
                mSearchAdapter.selectedName = mCurrentName;
                mSearchAdapter.notifyDataSetChanged();
                // The dialog closes before the listener receives the new name.
                dismiss();
                if (listener != null) {
                    listener.onDeviceNameChanged(info.getName());
                }
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info, int state, int errorCode) {
                String text = getContext().getString(R.string.disconnect_device_name, info.getName());
                // The default text is the plain disconnect message; state 212012 picks the
                // user-confirm text, 212000 picks a text by errorCode, and 212010 gives the
                // failure text unless errorCode is 212018, which gives the offline text.
                if (state == 212012) {
                    text = getContext().getString(R.string.user_confirm_name, info.getName());
                } else if (state == 212000) {
                    switch (errorCode) {
                        case 212013:
                            text = getContext().getString(R.string.link_refuse_name, info.getName());
                            break;
                        case 212014:
                            text = getContext().getString(R.string.respone_timeout_name, info.getName());
                            break;
                        case 212015:
                            text = getContext().getString(R.string.add_blacklist_name, info.getName());
                            break;
                        default:
                            text = getContext().getString(R.string.link_disconnet_name, info.getName());
                            break;
                    }
                } else if (state == 212010) {
                    if (errorCode != 212018) {
                        text = getContext().getString(R.string.link_fail_name, info.getName());
                    } else {
                        text = getContext().getString(R.string.off_line_name, info.getName());
                    }
                }
                // After a disconnect, no row stays highlighted, no device counts as current (so
                // tapping one connects again) and the listener receives an empty name.
                mCurrentName = "";
                mSearchAdapter.selectedName = "";
                mSearchAdapter.notifyDataSetChanged();
                ToastUtils.showShort(text);
                if (listener != null) {
                    listener.onDeviceNameChanged("");
                }
            }
        };
        mDataBinding.iconView.setOnClickListener(this);
        mDataBinding.linkRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchAdapter = new SearchAdapter();
        mDataBinding.linkRecycler.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemClickListener(this);
        // While already connected, only the selected device is listed and no new search starts
        // until the search icon is tapped.
        if (mCastScreenManager.isConnected()) {
            hasScan = true;
            mDataBinding.container.setVisibility(View.GONE);
            mDataBinding.linkRecycler.setVisibility(View.VISIBLE);
            mDataBinding.iconView.setVisibility(View.VISIBLE);
            List<LelinkServiceInfo> information = new ArrayList<>();
            // Relies on selectedInfo being set whenever isConnected reports true.
            information.add(mCastScreenManager.selectedInfo);
            mCurrentName = mCastScreenManager.selectedInfo.getName();
            mSearchAdapter.selectedName = mCurrentName;
            mSearchAdapter.setList(information);
        } else {
            // hasScan stays false until the callback reports, so the icon cannot start an
            // overlapping search.
            mCastScreenManager.browser.startBrowse();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only a view with id ivLinkAgain reacts; other clicks are ignored.
        if (id == R.id.ivLinkAgain) {
            //搜索设备
            if (hasScan) {
                // Cleared first so that further taps wait for this search to report; the list and
                // title hide while the progress container shows.
                hasScan = false;
                mDataBinding.container.setVisibility(View.VISIBLE);
                mDataBinding.linkRecycler.setVisibility(View.GONE);
                mDataBinding.titleView.setVisibility(View.GONE);
                mDataBinding.iconView.setVisibility(View.INVISIBLE);
                mCastScreenManager.browser.startBrowse();
            } else {
                ToastUtils.showShort(R.string.search_loading);
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LelinkServiceInfo info = mSearchAdapter.getItem(position);
        // Names are compared, not objects; tapping the current device disconnects the manager's
        // selectedInfo, and the disconnect is skipped if none is set.
        if (info.getName().equals(mCurrentName)) {
            if (mCastScreenManager.selectedInfo != null) {
                mCastScreenManager.browser.disconnect(mCastScreenManager.selectedInfo);
            }
        } else {
            mCastScreenManager.browser.connect(info);
            // Recorded right after the connection is requested so that onConnect can highlight it;
            // onDisconnect resets it to empty.
            mCurrentName = info.getName();
        }
    }

    public void setListener(LinkListener listener) {
        this.listener = listener;
    }

    public void setManager(CastScreenManager mCastScreenManager) {
        this.mCastScreenManager = mCastScreenManager;
    }
}
