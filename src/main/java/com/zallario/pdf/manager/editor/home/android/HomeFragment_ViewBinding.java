/*
 * Connects HomeFragment's view fields to the views of an inflated layout and later disconnects
 * them. The constructor looks up thirteen views under the source view by resource id, casts each
 * to its expected class, and writes it to the fragment. unbind clears the same thirteen fields and
 * refuses to run a second time, so one binding object serves exactly one bind and one unbind.
 */
package com.zallario.pdf.manager.editor.home.android;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallario.pdf.manager.editor.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Null here marks the bindings as already cleared.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class, and the
    // message names the field. A layout edit that drops or retypes one of these ids therefore
    // fails at construction, not later at use.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler_view, "field 'fileRecyclerView'", RecyclerView.class);
    target.addNewFileFab = Utils.findRequiredViewAsType(source, R.id.add_new_file_fab, "field 'addNewFileFab'", FloatingActionButton.class);
    target.settingImage = Utils.findRequiredViewAsType(source, R.id.setting_button, "field 'settingImage'", ImageView.class);
    target.toolbarIcon = Utils.findRequiredViewAsType(source, R.id.free_toolbar_icon_image_view, "field 'toolbarIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerParent = Utils.findRequiredViewAsType(source, R.id.banner_parent, "field 'bannerParent'", RelativeLayout.class);
    target.bannerParentTop = Utils.findRequiredViewAsType(source, R.id.banner_parent_top, "field 'bannerParentTop'", RelativeLayout.class);
    target.premiumCardView = Utils.findRequiredViewAsType(source, R.id.premium_card_view, "field 'premiumCardView'", CardView.class);
    target.tryFreePremiumLayout = Utils.findRequiredViewAsType(source, R.id.try_free_premium_layout, "field 'tryFreePremiumLayout'", RelativeLayout.class);
    target.goPremiumLayout = Utils.findRequiredViewAsType(source, R.id.go_premium_layout, "field 'goPremiumLayout'", RelativeLayout.class);
    target.linearLayoutPermission = Utils.findRequiredViewAsType(source, R.id.linearLayoutPermission, "field 'linearLayoutPermission'", LinearLayout.class);
    target.buttonPermission = Utils.findRequiredViewAsType(source, R.id.buttonAskPermission, "field 'buttonPermission'", Button.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before clearing. A repeated unbind then
    // sees null and throws, instead of writing to the fragment again.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A view field added above needs a matching
    // line in this list, or the fragment keeps a reference to the old view.
    target.mainLayout = null;
    target.fileRecyclerView = null;
    target.addNewFileFab = null;
    target.settingImage = null;
    target.toolbarIcon = null;
    target.toolbar = null;
    target.bannerParent = null;
    target.bannerParentTop = null;
    target.premiumCardView = null;
    target.tryFreePremiumLayout = null;
    target.goPremiumLayout = null;
    target.linearLayoutPermission = null;
    target.buttonPermission = null;
  }
}
