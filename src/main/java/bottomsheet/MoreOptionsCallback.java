package bottomsheet;

import app.bottomsheet.OptionsListener;

/** The note menu sheet's row listener: the sheet rows' {@link OptionsListener}. */
public interface MoreOptionsCallback extends OptionsListener {
}
