/*
 * Reads this machine's board serial, name and vendor, and a disk serial, each as trimmed text from
 * files under /sys.
 */
package BrasaTra;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** This machine's board and disk ids, read from the system's DMI and block device entries. */
public class DiskUtils {

    /**
     * Any read failure, such as a missing file or no permission, gives "" instead of an exception.
     * Callers can therefore join the values without checks.
     */
    static String read(String file) {
        try {
            return new String(Files.readAllBytes(Paths.get(file))).trim();
        } catch (Exception ex) {
            return "";
        }
    }

    public static String getMotherboardSN() {
        return read("/sys/class/dmi/id/board_serial");
    }

    public static String getMotherboardProduct() {
        return read("/sys/class/dmi/id/board_name");
    }

    public static String getMotherboard_Manufacturer() {
        return read("/sys/class/dmi/id/board_vendor");
    }

    public static String getDiskDrive_SN() {
        try (java.util.stream.Stream<Path> disks = Files.list(Paths.get("/sys/block"))) {
            // Each device's serial is read and empty ones are dropped. The rest are sorted so the
            // same disk is picked whatever order the directory lists them in. With no serial
            // found, "" is returned.
            return disks.map(d -> read(d.resolve("device/serial").toString()))
                    .filter(s -> !s.isEmpty()).sorted().findFirst().orElse("");
        } catch (Exception ex) {
            return "";
        }
    }
}
