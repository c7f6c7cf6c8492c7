/*
 * Callback that receives the model of a clicked card; the list adapter implements it.
 */
package com.welsalio.manacheshlok.home;

public interface CustomClickListener {
    void cardClicked(DataModel dataModel);
}
