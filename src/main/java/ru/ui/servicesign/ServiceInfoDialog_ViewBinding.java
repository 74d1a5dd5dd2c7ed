/*
 * Binds ServiceInfoDialog's views. The constructor finds the title, description, price and time
 * texts and the Select button in source, wiring the button to onSelect and the close icon to
 * onCancel. unbind undoes this once, clearing the fields and detaching the listeners.
 */
package ru.ui.servicesign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.R;

public class ServiceInfoDialog_ViewBinding implements Unbinder {
  private ServiceInfoDialog target;

  private View view2131296322;

  private View view2131296400;

  @UiThread
  public ServiceInfoDialog_ViewBinding(ServiceInfoDialog target) {
    // Without an explicit root, the dialog window's decor view is searched, so this form works
    // only after the dialog's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceInfoDialog_ViewBinding(final ServiceInfoDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // One lookup serves both as the btnSelect field and as the click target; castView throws if
    // the view is not a Button.
    view = Utils.findRequiredView(source, R.id.button, "field 'btnSelect' and method 'onSelect'");
    target.btnSelect = Utils.castView(view, R.id.button, "field 'btnSelect'", Button.class);
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCancel'");
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceInfoDialog target = this.target;
    // Clearing target first makes any repeat call fail here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.btnSelect = null;

    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
  }
}
