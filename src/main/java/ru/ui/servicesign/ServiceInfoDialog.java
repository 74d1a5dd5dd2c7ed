/*
 * Dialog that shows one service's title, description, price and duration, and lets the user pick
 * it. The constructor stores its arguments and calls init, which inflates and binds the layout and
 * fills the texts; the Select button is hidden when the service is already checked. Tapping Select
 * passes the service to the Listener and closes the dialog, while the close icon only closes it.
 */
package ru.ui.servicesign;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.R;
import ru.network.model.services.Price;
import ru.network.model.services.Service;

public class ServiceInfoDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.button)
    Button btnSelect;

    private Listener listener;
    Service service;

    private boolean priceForMaster;
    private Integer masterTypeId;

    /**
     * priceForMaster and masterTypeId must be assigned before init runs, because getPrice reads
     * them while filling tvPrice.
     */
    public ServiceInfoDialog(@NonNull Context context, Service service, boolean priceForMaster, Integer masterTypeId, Listener listener) {
        super(context, R.style.SelectDialogStyle);
        this.listener = listener;
        this.service = service;
        this.priceForMaster = priceForMaster;
        this.masterTypeId = masterTypeId;
        init();
    }

    private void init() {
        View view = getLayoutInflater().inflate(R.layout.dialog_service_info, null);
        super.setContentView(view);
        ButterKnife.bind(this, view);
        tvTitle.setText(service.getTitle());
        tvDesc.setText(service.getDesc());
        tvPrice.setText(getPrice(service));
        tvTime.setText(String.format("%d мин.", service.getMinutes()));
        // Lets a long description scroll inside its TextView instead of being cut off.
        tvDesc.setMovementMethod(new ScrollingMovementMethod());
        if (service.getCheched()) {
            btnSelect.setVisibility(View.GONE);
        }else { btnSelect.setVisibility(View.VISIBLE);}
    }

    private String getPrice(Service servise) {
        String price = "";
        // When requested, a master-specific price takes priority. For example, masterTypeId 3 with
        // prices {1: 5000, 3: 7000} returns "7000 тнг."; if no entry matches, the general rules
        // below apply.
        if (priceForMaster && masterTypeId != null && servise.getPrices() != null) {
            for (Price masterPrice: servise.getPrices()
                    ) {
                if (masterPrice.getTypeId().equals(masterTypeId)) {
                      price = masterPrice.getTypePrice() + " тнг.";
                      return price;
                }
            }
        }
        // Fallback order: a price range without the start flag gives e.g. "2000-4000 тнг.".
        // Otherwise, with the start flag, price 2000 gives "от 2000 тнг.". Otherwise the plain
        // price is formatted.
        if (!TextUtils.isEmpty(servise.getPriceRange()) && !servise.getStartPrice()) {
            price = servise.getPriceRange() + " тнг.";
        } else if (servise.getStartPrice()) {
            price = "от " + servise.getPrice() + " тнг.";
        } else if (!servise.getStartPrice() && TextUtils.isEmpty(servise.getPriceRange())) {
            price = String.format("%d тнг.", servise.getPrice());
        } else {
            price = servise.getPrice() + " тнг.";
        }
        return price;
    }

    @OnClick(R.id.button)
    public void onSelect() {
        listener.onSelect(service);
        dismiss();
    }

    @OnClick(R.id.iv_close)
    public void onCancel() {
        dismiss();
    }



    public interface Listener {
        void onSelect(Service servise);
    }
}
