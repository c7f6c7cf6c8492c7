/*
 * Mutable holder; both fields start null until the caller sets them.
 */
package com.welsalio.manacheshlok.home;

/**
 * One section card: the name it shows and the position string sent as "selected_item".
 */
public class DataModel {
    public String name;
    public String position;
}
