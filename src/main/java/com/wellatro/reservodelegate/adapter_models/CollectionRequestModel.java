/*
 * Holds one collection request's values as strings. They are set one by one while a request is
 * parsed and read back by whatever displays it, and the class neither converts nor checks
 * anything.
 */
package com.wellatro.reservodelegate.adapter_models;

/**
 * One collection request as the lists and the details screen show it; date holds the server's
 * id_num and state its status code (1 pending, 2 completed, 3 problem, 4 busy).
 */
public class CollectionRequestModel {
    /**
     * All nine fields are Strings and stay null until set. Any caller that wants numbers must
     * parse price, lat and lon, and must compare state as text, for example "2".
     */
    private String id, date, price, lat, lon, phone, name, address, state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
