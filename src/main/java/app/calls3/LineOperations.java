package app.calls3;

/** The other name the code gives a line (VceLine implements it). */
public interface LineOperations extends RegistrarLine {
}
