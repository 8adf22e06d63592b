/*
 * Handles the result of a card load for a CardFragment. On failure it shows the error as a short
 * toast and changes nothing. On success it fills the fragment's card adapter, applies the item at
 * the fragment's saved position and scrolls the layout manager to that same position.
 */
package app.ui.callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.CardFragment;

import java.util.List;

import listener.ResultListener;

import stark.common.bean.StkResBeanExtraData;

public final class CardResultCallback implements ResultListener {
    public final CardFragment fragment;

    public CardResultCallback(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean can, String error, Object result) {
        List<StkResBeanExtraData> list = (List<StkResBeanExtraData>) result;
        if (!can) {
            ToastUtils.showShort(error);
            return;
        }
        CardFragment.getCardAdapter(fragment).setList(list);
        // The adapter already holds the new list here, and list.get throws if the saved position
        // is outside that list.
        CardFragment.setControlFor(fragment, list.get(CardFragment.getTmpPos(fragment)));
        CardFragment.getLayoutManager(fragment).scrollToPosition(CardFragment.getTmpPos(fragment));
    }
}
