package app.calls3;

/** The name the line registrar gives a line (VceLine implements it through LineOperations). */
public interface RegistrarLine extends Line {
}
