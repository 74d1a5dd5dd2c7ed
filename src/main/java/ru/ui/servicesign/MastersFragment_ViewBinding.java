/*
 * Connects MastersFragment to its inflated layout. The constructor looks up each annotated view in
 * source and assigns it to the fragment's fields. It attaches click listeners that call
 * onInstagrammClick for the three Instagram targets and onNextClick for the Next button. Each
 * clicked view is also kept in a field so that unbind can detach its listener later; unbind clears
 * every field and listener and may run only once.
 */
package ru.ui.servicesign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ru.R;

public class MastersFragment_ViewBinding implements Unbinder {
  private MastersFragment target;

  /**
   * Holds the btn_instagram view, which serves both as the btnInstagram field and as a click
   * target.
   */
  private View view2131296310;

  private View view2131296548;

  private View view2131296405;

  private View view2131296314;

  @UiThread
  public MastersFragment_ViewBinding(final MastersFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type. A layout mismatch therefore fails at bind time rather than as a later null.
    target.masterView = Utils.findRequiredViewAsType(source, R.id.master_view, "field 'masterView'", DiscreteScrollView.class);
    target.tvMasterName = Utils.findRequiredViewAsType(source, R.id.tv_master_name, "field 'tvMasterName'", TextView.class);
    target.tvMasterType = Utils.findRequiredViewAsType(source, R.id.tv_master_type, "field 'tvMasterType'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_master_desc, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_instagram, "field 'btnInstagram' and method 'onInstagrammClick'");
    target.btnInstagram = Utils.castView(view, R.id.btn_instagram, "field 'btnInstagram'", ConstraintLayout.class);
    view2131296310 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap cannot start two
    // activities or push two fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagrammClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_instagram, "method 'onInstagrammClick'");
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagrammClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_instagram, "method 'onInstagrammClick'");
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagrammClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextClick'");
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MastersFragment target = this.target;
    // A second unbind throws instead of silently touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.masterView = null;
    target.tvMasterName = null;
    target.tvMasterType = null;
    target.tvDescription = null;
    target.btnInstagram = null;

    // Removing the listeners means the kept views no longer reference the fragment through their
    // anonymous click handlers.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
  }
}
