/*
 * View holder built on an ImageTextTwoBinding's root view, keeping the binding in item for later
 * binding.
 */
package app.main.actions;

import recycler.ViewHolderBase;

import app.binding.ImageTextTwoBinding;

public final class TotalViewHolder extends ViewHolderBase {
    public final ImageTextTwoBinding item;

    public TotalViewHolder(ImageTextTwoBinding imageTextTwoBinding) {
        super(imageTextTwoBinding.root);
        this.item = imageTextTwoBinding;
    }
}
