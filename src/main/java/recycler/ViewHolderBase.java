/*
 * An abstract holder that hands its root view straight to RecyclerView.ViewHolder and adds nothing
 * else.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the main list's view holders: each wraps the root view of its binding.
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
