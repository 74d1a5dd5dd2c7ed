/*
 * Base class for the app's screens that keeps the appointment being booked as Gson JSON under
 * "appointment" in the private "app" preferences. Each fragment decodes its own copy into
 * appointmentData in onCreate and writes it back only through updateAppointmentData. A screen
 * therefore sees another screen's changes only if they were saved before the screen was created.
 * It also shows and hides the activity's progress bar, and puts new screens into the container
 * view while setting the action bar title.
 */
package ru;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.gson.Gson;

import ru.network.model.AppointmentData;

public class BaseFragment extends Fragment {

    /**
     * Subclasses change this in place, and the change is lost unless updateAppointmentData runs
     * before the next screen's onCreate reads the preferences.
     */
    protected AppointmentData appointmentData;

    public static void saveAppointmentData(Context context, AppointmentData appointmentData) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a fragment created right after this reads the new JSON.
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putString("appointment", new Gson().toJson(appointmentData)).apply();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With nothing saved, getString gives null and Gson returns null for it, which leaves
        // appointmentData null.
        appointmentData = new Gson().fromJson(getContext().getSharedPreferences("app", Context.MODE_PRIVATE)
                .getString("appointment", null), AppointmentData.class);
    }

    public void updateAppointmentData() {
        saveAppointmentData(getContext(), appointmentData);
    }

    public void showProgressBar() {
        getActivity().findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        getActivity().findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

    public void showFragment(Fragment fragment, String title, boolean addToBackStack, boolean replace) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // replace removes the current screen's view, while add lays the new one over it. With
        // addToBackStack, Back undoes the transaction, but the title set above is not part of it.
        if (replace) transaction.replace(R.id.container, fragment);
        else transaction.add(R.id.container, fragment);
        if (addToBackStack) transaction.addToBackStack(null);
        transaction.commit();
    }
}
