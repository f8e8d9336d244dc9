package BrasaTra;

import java.awt.Frame;

/** The search window in the screens' default font; see SearchDlgForm_Font. */
public class SearchDlgForm extends SearchDlgForm_Font {

    public SearchDlgForm(Frame parent, boolean modal) {
        // Passes straight on; this class adds nothing to SearchDlgForm_Font.
        super(parent, modal);
    }
}
