/*
 * Service record decoded by Gson. Its price can be a fixed price, a range string, a start-price
 * flag or per-type Price entries. Booleans and ints that are missing from the JSON decode as false
 * and 0.
 */
package ru.network.model.services;

import java.util.List;

public class Service {

    private String title, desc, priceRange;
    private List<Price> prices;
    private boolean startPrice, checked;
    private int price, minutes;

    public String getTitle() { return title; }

    public String getDesc() { return desc; }

    public List<Price> getPrices() { return prices; }

    public String getPriceRange() { return priceRange; }

    public boolean getStartPrice() { return startPrice; }

    public int getPrice() { return price; }

    public int getMinutes() { return minutes; }

    public boolean getCheched() { return checked; }
}
