/*
 * View holder built on a HeaderModel's root view, keeping the model in item for binding.
 */
package app.main.actions;

import layouts.HeaderModel;

import recycler.ViewHolderBase;

public final class HeaderViewHolder extends ViewHolderBase {
    public final HeaderModel item;

    public HeaderViewHolder(HeaderModel headerModel) {
        super(headerModel.root);
        this.item = headerModel;
    }
}
