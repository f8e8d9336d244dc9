package BrasaTra;

import java.awt.Desktop;
import java.io.File;

/** Opens an exported sheet with the desktop's program for it. */
public class Excel_Opener {

    public void openTable(File file) throws Exception {
        // Throws if the platform has no desktop support or no program is set for the file's type.
        Desktop.getDesktop().open(file);
    }
}
