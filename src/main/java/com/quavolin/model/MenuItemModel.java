/*
 * Holds one menu entry as an int code, an int icon value and display text, with defaults of 0, 0
 * and an empty string, so the text is non-null until a setter passes null.
 */
package com.quavolin.model;

public class MenuItemModel {

    int item_code = 0;
    int item_icon = 0;
    String item_value = "";
    public int getItem_code() {
        return item_code;
    }

    public void setItem_code(int item_code) {
        this.item_code = item_code;
    }

    public int getItem_icon() {
        return item_icon;
    }

    public void setItem_icon(int item_icon) {
        this.item_icon = item_icon;
    }

    public String getItem_value() {
        return item_value;
    }

    public void setItem_value(String item_value) {
        this.item_value = item_value;
    }



}
