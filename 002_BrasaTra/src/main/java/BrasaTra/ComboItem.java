package BrasaTra;

/** An id and name pair shown by its name in a combo box. */
public class ComboItem {

    String id;
    String name;

    public ComboItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getid() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // The combo box shows toString, so the name. setSelectedValue parses getid as an int.
        return name;
    }
}
