/*
 * Concrete holder that only wraps a row view and adds no fields or behaviour.
 */
package contactbadge;

import android.view.View;

public final class SimpleViewHolder extends RecyclerItemViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
