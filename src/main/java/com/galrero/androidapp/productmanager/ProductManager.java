/*
 * One eagerly created instance is shared app-wide; current is null until setCurrent, each call
 * replaces it, and no lock guards the field.
 */
package com.galrero.androidapp.productmanager;

/**
 * Holds the product that the app works with now.
 */
public class ProductManager {

    private static final ProductManager instance = new ProductManager();

    private ParagonInfo current;

    public static ProductManager getInstance() {
        return instance;
    }

    public ParagonInfo getCurrent() {
        return current;
    }

    public void setCurrent(ParagonInfo product) {
        current = product;
    }
}
