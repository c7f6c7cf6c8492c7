/*
 * Looks up the home layout's list and four buttons once by ID from the inflated root and keeps
 * them as final fields for HomeActivity. No data flows through variables: the adapter goes
 * straight to the RecyclerView, and the binding callbacks report nothing pending and accept
 * nothing.
 */
package com.bkapps.dasbodh.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalio.manacheshlok.R;
import com.welsalio.manacheshlok.home.MyRecyclerViewAdapter;

/**
 * Binding of activity_home, written by hand in place of the data-binding compiler's: the views that
 * HomeActivity uses, and the list's adapter, which it sets at once.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    public final RecyclerView rvList;
    public final Button imgShare;
    public final Button imgRate;
    public final Button imgOther;
    public final Button imgPrivacyPolicy;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable fields the binding watches, none here,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        rvList = root.findViewById(R.id.rv_list);
        imgShare = root.findViewById(R.id.img_share);
        imgRate = root.findViewById(R.id.img_rate);
        imgOther = root.findViewById(R.id.img_other);
        imgPrivacyPolicy = root.findViewById(R.id.img_privacy_policy);
        // Stores this binding on the root view so that the binding can later be found again from
        // that view.
        setRootTag(root);
    }

    public void setMyAdapter(MyRecyclerViewAdapter myAdapter) {
        rvList.setAdapter(myAdapter);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
