/*
 * View holder built on a LinearLabelBinding's root view, keeping the binding in item for later
 * binding.
 */
package app.main.actions;

import recycler.ViewHolderBase;

import app.binding.LinearLabelBinding;

public final class RecordViewHolder extends ViewHolderBase {
    public final LinearLabelBinding item;

    public RecordViewHolder(LinearLabelBinding linearLabelBinding) {
        super(linearLabelBinding.root);
        this.item = linearLabelBinding;
    }
}
