/*
 * Entry activity that rebuilds the REST client from the server_url resource on every creation.
 * Only on a fresh start, with no saved state, does it reset the stored appointment to the
 * configured salon id and add the masters screen; after recreation the restored fragments are
 * kept.
 */
package ru;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ru.network.RestRepository;
import ru.network.model.AppointmentData;
import ru.network.model.Salon;
import ru.ui.servicesign.MastersFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RestRepository.init(getString(R.string.server_url));
        if (savedInstanceState == null) {
            BaseFragment.saveAppointmentData(this, new AppointmentData(new Salon(getResources().getInteger(R.integer.salon_id))));
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MastersFragment()).commit();
        }
    }
}
