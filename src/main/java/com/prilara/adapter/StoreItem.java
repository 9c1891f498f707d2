package com.prilara.adapter;

/**
 * Plain holder for one credit package of the store.
 */
public class StoreItem {

    public String sku = null;
    public String credits = null;
    public String name = null;
    public String days = null;
    public String price = null;
    public String coinLevel = null;

    public StoreItem(String sku, String credits, String name, String days, String price, String coinLevel) {

        this.sku = sku;
        this.credits = credits;
        this.name = name;
        this.days = days;
        this.price = price;
        this.coinLevel = coinLevel;

    }

}
