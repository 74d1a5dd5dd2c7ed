/*
 * Master record filled only by Gson; a field missing from the JSON stays null.
 */
package ru.network.model.masterinfo;

public class MasterInfo {

    private String name, professionName, desc, instagram;

    public String getName() { return name; }

    public String getProfessionName() { return professionName; }

    public String getDesc() { return desc; }

    public String getInstagram() { return instagram; }
}
