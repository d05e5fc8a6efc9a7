/*
 * View holder built on a FooterModel's root view, keeping the model in item for binding.
 */
package app.main.actions;

import layouts.FooterModel;

import recycler.ViewHolderBase;

public final class FooterViewHolder extends ViewHolderBase {
    public final FooterModel item;

    public FooterViewHolder(FooterModel footerModel) {
        super(footerModel.root);
        this.item = footerModel;
    }
}
