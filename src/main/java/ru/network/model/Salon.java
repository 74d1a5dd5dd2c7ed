/*
 * Salon reference that carries only its numeric id.
 */
package ru.network.model;

public class Salon {

    private int id;

    public Salon(int id) { this.id = id; }

    public int getId() { return id; }
}
