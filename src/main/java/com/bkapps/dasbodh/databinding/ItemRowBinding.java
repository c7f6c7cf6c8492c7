/*
 * Binds one list row: setVariable(1, model) stores the model and schedules a rebind, and
 * executeBindings later writes the model's name into tvName. The root's click listener reads the
 * model and listener fields only at tap time, so setItemClickListener and setVariable must both
 * have run before any tap. mDirty is true from invalidateAll until executeBindings runs.
 */
package com.bkapps.dasbodh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalio.manacheshlok.R;
import com.welsalio.manacheshlok.home.CustomClickListener;
import com.welsalio.manacheshlok.home.DataModel;

/**
 * Binding of item_row, written by hand in place of the data-binding compiler's: variable 1 is the
 * row's model, whose name the row shows; a tap on the row hands that model to itemClickListener.
 */
public class ItemRowBinding extends ViewDataBinding {
    public final TextView tvName;
    private DataModel mModel;
    private CustomClickListener mItemClickListener;
    private boolean mDirty;

    public ItemRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvName = root.findViewById(R.id.tv_name);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.cardClicked(mModel);
            }
        });
        setRootTag(root);
    }

    public void setItemClickListener(CustomClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        // requestRebind queues executeBindings for a later frame instead of running it now, so the
        // row text changes only after this returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ID 1 is taken. Any other ID returns false and keeps the current model.
        if (variableId != 1) {
            return false;
        }
        mModel = (DataModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        tvName.setText(mModel.name);
    }
}
