/*
 * Robolectric tests of ServiceInfoDialog, built directly from Service JSON together with a price
 * mode, a master type id and a callback that records the chosen service. They check the shown
 * texts, that select hands the service on and closes the dialog, and that close dismisses without
 * choosing. They also check the price rules and ButterKnife unbinding.
 */
package ru.ui.servicesign;

import static org.junit.Assert.*;
import static ru.AppTest.settle;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import ru.R;
import ru.network.model.services.Service;

@RunWith(RobolectricTestRunner.class)
public class ServiceInfoDialogTest {

    private Service selected;

    /**
     * Gson's fromJson reads leniently, which accepts the unquoted names and single quotes in the
     * test JSON.
     */
    private ServiceInfoDialog show(String service, boolean priceForMaster, Integer masterTypeId) {
        ServiceInfoDialog dialog = new ServiceInfoDialog(RuntimeEnvironment.getApplication(),
                new Gson().fromJson(service, Service.class), priceForMaster, masterTypeId, s -> selected = s);
        dialog.show();
        settle();
        return dialog;
    }

    @Test
    public void showsTheServiceSelectHandsItOnAndCloseDismisses() {
        ServiceInfoDialog dialog = show("{title: 'Стрижка', desc: 'Модельная', minutes: 45}", false, null);
        assertEquals("Стрижка Модельная 45 мин.", dialog.tvTitle.getText() + " " + dialog.tvDesc.getText() + " " + dialog.tvTime.getText());
        assertTrue(dialog.btnSelect.isShown());
        dialog.btnSelect.performClick();
        settle();
        assertSame(dialog.service, selected);
        assertFalse(dialog.isShowing());
        // Clearing selected here lets the close check below prove that closing never calls the
        // callback.
        selected = null;
        dialog = show("{}", false, null);
        dialog.findViewById(R.id.iv_close).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertNull(selected);
    }

    @Test
    public void pricesByTheirRulesAndNoSelectForACheckedService() {
        String prices = "{price: 5000, priceRange: '', prices: [{typeId: 2, typePrice: 7000}, {typeId: 3, typePrice: 6000}]}";
        // With priceForMaster true, the dialog shows the Price whose typeId matches the master's
        // (3 gives 6000). With false it falls back to price, 5000, even though per-type prices
        // exist.
        assertEquals("6000 тнг.", show(prices, true, 3).tvPrice.getText().toString());
        assertEquals("5000 тнг.", show(prices, false, 3).tvPrice.getText().toString());
        // A non-empty priceRange is shown as it stands; with startPrice set, "от" followed by
        // price is shown instead.
        assertEquals("3000-5000 тнг.", show("{priceRange: '3000-5000'}", false, null).tvPrice.getText().toString());
        assertEquals("от 5000 тнг.", show("{priceRange: '3000-5000', startPrice: true, price: 5000}", false, null).tvPrice.getText().toString());
        assertFalse(show("{checked: true}", false, null).btnSelect.isShown());
    }

    @Test
    public void unbindClearsTheBindingAndASecondUnbindThrows() {
        ServiceInfoDialog dialog = show("{}", false, null);
        // Binding again yields an Unbinder. unbind nulls the bound fields and removes their click
        // listeners, and ButterKnife throws IllegalStateException on a second unbind.
        Unbinder unbinder = ButterKnife.bind(dialog);
        unbinder.unbind();
        assertNull(dialog.tvTitle);
        assertNull(dialog.btnSelect);
        assertFalse(dialog.findViewById(R.id.button).hasOnClickListeners());
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
