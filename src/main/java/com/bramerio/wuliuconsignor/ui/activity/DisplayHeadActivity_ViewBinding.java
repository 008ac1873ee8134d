/*
 * Binds DisplayHeadActivity's single photoView field to a PhotoView in the layout. unbind clears
 * that field and then the title bar bindings, and throws if it runs twice.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class DisplayHeadActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DisplayHeadActivity target;

  public DisplayHeadActivity_ViewBinding(DisplayHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DisplayHeadActivity_ViewBinding(DisplayHeadActivity target, View source) {
    super(target, source);

    this.target = target;

    // The id must be a PhotoView; a plain ImageView would fail the typed lookup.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    DisplayHeadActivity target = this.target;
    // Clearing twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;

    super.unbind();
  }
}
