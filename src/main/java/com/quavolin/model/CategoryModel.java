package com.quavolin.model;

/**
 * A cuisine of the filter screen, filled by hand from the cuisine_list response; checked is the
 * tick the user gives it there.
 */
public class CategoryModel {

    /**
     * Fields start as empty strings, so a value the response left out reads as "" and not null.
     */
    String id = "";
    String cuisine_name = "";
    String cuisine_icon = "";
    /**
     * False until the user ticks this cuisine on the filter screen.
     */
    boolean checked = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCuisine_name() {
        return cuisine_name;
    }

    public void setCuisine_name(String cuisine_name) {
        this.cuisine_name = cuisine_name;
    }

    /**
     * Set only; no getter reads the icon back.
     */
    public void setCuisine_icon(String cuisine_icon) {
        this.cuisine_icon = cuisine_icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
