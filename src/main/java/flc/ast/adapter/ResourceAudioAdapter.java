/*
 * Lists audio entries with name, modification date and selection marker, through one provider of
 * view type 1. Selection is stored on each AudioBean, so the host flips isSelected and rebinds the
 * row to show the change.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.TimeUtils;

import gzqf.lxypzj.sdjkjn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

public class ResourceAudioAdapter extends StkProviderMultiAdapter<AudioBean> {
    public ResourceAudioAdapter() {
        addItemProvider(new ResourceAudioItemProvider());
    }

    public class ResourceAudioItemProvider extends BaseItemProvider<AudioBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_resource_audio;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AudioBean data) {
            helper.setText(R.id.tvResourceAudioName, data.getName());
            // The modification date is stored in seconds
            helper.setText(R.id.tvResourceAudioDate, TimeUtils.millis2String(data.getDateModified() * 1000L, "yyyy/MM/dd"));
            helper.getView(R.id.ivResourceAudioSelector).setSelected(data.isSelected());
        }
    }
}
