/*
 * Holds three ints as an immutable value whose equality and hash agree field by field, so equal
 * instances act as one key in hash maps and sets.
 */
package app.color;

/**
 * Value type: equals and hashCode both use all three ints.
 */
public final class NoteColor {
    public final int color;
    public final int name;
    public final int value;

    public NoteColor(int color, int name, int value) {
        this.color = color;
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null gives false; the class is final, so no subclass
        // can break symmetry.
        if (!(obj instanceof NoteColor)) {
            return false;
        }
        NoteColor other = (NoteColor) obj;
        return this.color == other.color && this.name == other.name && this.value == other.value;
    }

    @Override
    public int hashCode() {
        // Example: color 1, name 2, value 3 gives (1*31+2)*31+3 = 1026.
        return (((this.color * 31) + this.name) * 31) + this.value;
    }

    @Override
    public String toString() {
        return "NoteColor(color=" + this.color + ", name=" + this.name + ", value=" + this.value + ")";
    }
}
