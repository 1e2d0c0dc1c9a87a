package ejercicio7_3;

/**
 * A variable of the data set. FrameUnivariante lists it by nombre.
 */
public class Variable {

    String nombre;

    public Variable(String n) {
        nombre = n;
    }
}
