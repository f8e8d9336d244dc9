package BrasaTra;

import java.awt.Component;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/** Sets the installed look and feel of the given name (for example "nimbus") on a window. */
public class LookFeel {

    public static void setLookFeel(Component frame, String name) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                // Names are matched ignoring case; an unknown name leaves the look unchanged.
                if (info.getName().equalsIgnoreCase(name)) {
                    UIManager.setLookAndFeel(info.getClassName());
                    // Only the frame's component tree is updated; other open windows keep the old
                    // look.
                    SwingUtilities.updateComponentTreeUI(frame);
                    return;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
