/*
 * Booking state that the screens share through BaseFragment's saved JSON: the salon, the chosen
 * master, the loaded services and the selected ones.
 */
package ru.network.model;

import java.util.ArrayList;
import java.util.List;

import ru.network.model.masterinfo.MasterInfo;
import ru.network.model.services.Service;

public class AppointmentData {

    private Salon currentSalon;
    private MasterInfo currentMaster;
    /**
     * Only selectServices starts as an empty list. services stays null until setSevices is called,
     * and Gson leaves a null field out of the JSON, so it decodes back as null.
     */
    private List<Service> services, selectServices = new ArrayList<>();

    public AppointmentData(Salon currentSalon) { this.currentSalon = currentSalon; }

    public Salon getCurrentSalon() { return currentSalon; }

    public MasterInfo getCurrentMaster() { return currentMaster; }

    public void setCurrentMaster(MasterInfo currentMaster) { this.currentMaster = currentMaster; }

    public List<Service> getSevices() { return services; }

    public void setSevices(List<Service> services) { this.services = services; }

    public List<Service> getSelectServices() { return selectServices; }
}
