/*
 * Price for one typeId; an absent typePrice decodes as 0.
 */
package ru.network.model.services;

public class Price {

    private Integer typeId;
    private int typePrice;

    public Integer getTypeId() { return typeId; }

    public int getTypePrice() { return typePrice; }
}
