/*
 * Abstract binding base for a list item made of an icon, a rounded image, a selector image and two
 * texts; the constructor receives all six views but keeps only the root StkLinearLayout as a
 * field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemTvChildBinding extends ViewDataBinding {
  @NonNull
  public final StkLinearLayout rootLayout;

  public ItemTvChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTvChildIcon, RoundImageView ivTvChildImage, ImageView ivTvChildSelector,
      StkLinearLayout rootLayout, TextView tvTvChildDesc, TextView tvTvChildName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
