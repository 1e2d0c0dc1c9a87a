/*
 * Opens the Univariante dialog through Principal.main at a chosen step. It then checks, by
 * pressing the dialog's own buttons, which names each list holds, when Aceptar is enabled, which
 * alert texts appear and which result page opens. Every Swing read or action goes through enEdt,
 * which waits on the event thread, and campo reaches private components by reflection. abrir
 * disposes every window first and the @After hook does so again, so ventana finds only windows
 * that the current test opened.
 */
package ejercicio7_3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.text.Document;

import org.junit.After;
import org.junit.Test;

/**
 * Drives FrameUnivariante as Principal builds it, through its own lists and buttons, on the event
 * thread.
 */
public class FrameUnivarianteTest {

    /**
     * Runs after each test, failed ones included, so leftover frames cannot satisfy the next
     * test's lookups.
     */
    @After
    public void cerrarVentanas() throws Exception {
        cerrarTodo();
    }

    private static void cerrarTodo() throws Exception {
        // Window.getWindows still lists disposed windows, which is why ventana also checks
        // isDisplayable.
        enEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
            return null;
        });
    }

    @Test
    public void abreConLasListasSegunElPaso() throws Exception {
        FrameUnivariante f = abrir(3);
        // At step 3 every variable starts unassigned, and Aceptar and Pegar stay off until roles
        // are set.
        assertEquals("[Longitud_tallo, Nivel_agua, Tipo_planta]", nombres(f, "ListaVariables"));
        assertEquals("[]", nombres(f, "ListaContrastar"));
        assertFalse(boton(f, "BotonAceptar").isEnabled());
        assertFalse(boton(f, "BotonPegar").isEnabled());
        f.dispose();

        // At step 4 the roles arrive filled in, so Aceptar is on from the start.
        f = abrir(4);
        assertEquals("[]", nombres(f, "ListaVariables"));
        assertEquals("[Longitud_tallo]", nombres(f, "ListaContrastar"));
        assertEquals("[Nivel_agua, Tipo_Planta]", nombres(f, "ListaFactoresFijos"));
        assertTrue(boton(f, "BotonAceptar").isEnabled());
    }

    @Test
    public void lasFlechasMuevenLosNombresYActivanAceptar() throws Exception {
        FrameUnivariante f = abrir(3);
        // A dependent variable alone leaves Aceptar off; it turns on once a fixed factor joins it.
        mover(f, "ListaVariables", "Longitud_tallo", "BotonAdd");
        assertEquals("[Longitud_tallo]", nombres(f, "ListaContrastar"));
        assertFalse(boton(f, "BotonAceptar").isEnabled());
        mover(f, "ListaVariables", "Nivel_agua", "BotonAdd1");
        assertEquals("[Nivel_agua]", nombres(f, "ListaFactoresFijos"));
        assertTrue(boton(f, "BotonAceptar").isEnabled());
        assertTrue(boton(f, "BotonPegar").isEnabled());

        // A name sent back is appended, so Nivel_agua lands after Tipo_planta; removing the only
        // fixed factor turns Aceptar off again.
        mover(f, "ListaFactoresFijos", "Nivel_agua", "BotonAdd1");
        assertEquals("[Tipo_planta, Nivel_agua]", nombres(f, "ListaVariables"));
        assertFalse(boton(f, "BotonAceptar").isEnabled());
        mover(f, "ListaVariables", "Nivel_agua", "BotonAdd1");
        assertTrue(boton(f, "BotonAceptar").isEnabled());
        mover(f, "ListaContrastar", "Longitud_tallo", "BotonAdd");
        assertEquals("[Tipo_planta, Longitud_tallo]", nombres(f, "ListaVariables"));
        assertFalse(boton(f, "BotonAceptar").isEnabled());
        assertFalse(boton(f, "BotonPegar").isEnabled());

        // Selecting in the source after the target clears the target's selection, so the arrow
        // adds Tipo_planta instead of returning Nivel_agua.
        seleccionar(f, "ListaFactoresFijos", "Nivel_agua");
        mover(f, "ListaVariables", "Tipo_planta", "BotonAdd1");
        assertEquals("[Nivel_agua, Tipo_planta]", nombres(f, "ListaFactoresFijos"));
    }

    @Test
    public void aceptarEnElPasoTresAbreLaTablaAnova() throws Exception {
        // Longitud_tallo as dependent plus both factors at step 3 is accepted: the label reads
        // "ok", the dialog closes and the ANOVA page opens.
        FrameUnivariante f = abrir(3);
        mover(f, "ListaVariables", "Longitud_tallo", "BotonAdd");
        mover(f, "ListaVariables", "Nivel_agua", "BotonAdd1");
        mover(f, "ListaVariables", "Tipo_planta", "BotonAdd1");
        pulsar(f, "BotonAceptar");
        assertEquals("ok", f.ok.getText());
        assertFalse(f.isDisplayable());
        assertTrue(pagina().contains("Pruebas de los efectos inter-sujetos"));
    }

    @Test
    public void unaSeleccionErroneaDaUnaAlertaYElDialogoSigue() throws Exception {
        FrameUnivariante f = abrir(3);
        // With roles swapped, an alert appears while the dialog stays open and the label stays
        // empty.
        mover(f, "ListaVariables", "Nivel_agua", "BotonAdd");
        mover(f, "ListaVariables", "Longitud_tallo", "BotonAdd1");
        mover(f, "ListaVariables", "Tipo_planta", "BotonAdd1");
        pulsar(f, "BotonAceptar");
        assertEquals("Los factores fijos deben ser: 'Nivel_agua' y 'Tipo_planta'", cerrarAlerta());
        assertTrue(f.isDisplayable());
        assertEquals("", f.ok.getText());

        f = abrir(6);
        // At step 6 with no dependent variable, and at step 10 with one factor removed, Gráficos
        // and Post hoc raise an alert.
        mover(f, "ListaContrastar", "Longitud_tallo", "BotonAdd");
        pulsar(f, "BotonGraficos");
        assertEquals("La variable dependiente debe ser: Longitud_tallo", cerrarAlerta());

        f = abrir(10);
        mover(f, "ListaFactoresFijos", "Tipo_Planta", "BotonAdd1");
        pulsar(f, "BotonPostHoc");
        assertEquals("Los factores fijos deben ser: Nivel_agua y Tipo_planta", cerrarAlerta());
    }

    @Test
    public void graficosDePerfilDebeConfigurarseAntesDeAceptar() throws Exception {
        FrameUnivariante f = abrir(6);
        // Aceptar alerts until the profile dialog has been accepted.
        pulsar(f, "BotonAceptar");
        assertTrue(cerrarAlerta().startsWith("Se debe pulsar el botón Graficos..."));

        // The swapped pair at step 6 gets an alert while the profile dialog stays open; Cancelar
        // then closes it without writing "ok".
        FrameGraficosPerfil g = configurarGraficos(f, "Tipo_planta", "Nivel_agua");
        assertTrue(cerrarAlerta().startsWith("El eje horizontal debe ser: Nivel_agua"));
        assertTrue(g.isDisplayable());
        pulsar(g, "BotonCancelar");
        assertFalse(g.isDisplayable());
        assertEquals("", f.ok.getText());

        // The right pair writes "ok", after which Aceptar opens the page for that axis.
        configurarGraficos(f, "Nivel_agua", "Tipo_planta");
        assertEquals("ok", f.ok.getText());
        pulsar(f, "BotonAceptar");
        assertTrue(pagina().contains("Eje horizontal: Nivel_agua"));

        // At step 8 the expected pair is reversed, and the page follows it.
        f = abrir(8);
        configurarGraficos(f, "Tipo_planta", "Nivel_agua");
        pulsar(f, "BotonAceptar");
        assertTrue(pagina().contains("Eje horizontal: Tipo_planta"));
    }

    @Test
    public void postHocDebeConfigurarseAntesDeAceptar() throws Exception {
        FrameUnivariante f = abrir(10);
        pulsar(f, "BotonAceptar");
        assertTrue(cerrarAlerta().startsWith("Se debe pulsar el botón Post hoc..."));

        pulsar(f, "BotonPostHoc");
        FramePostHoc p = ventana(FramePostHoc.class);
        // Nivel_agua alone without S-N-K is rejected, and so is the tick with both factors listed,
        // since the post hoc list can hold two names.
        mover(p, "ListaFactores", "Nivel_agua", "BotonAdd");
        pulsar(p, "BotonContinuar");
        cerrarAlerta();
        pulsar(p, "CasillaSNK");
        seleccionar(p, "ListaPostHoc", "Nivel_agua");
        mover(p, "ListaFactores", "Tipo_planta", "BotonAdd");
        assertEquals("[Nivel_agua, Tipo_planta]", nombres(p, "ListaPostHoc"));
        pulsar(p, "BotonContinuar");
        cerrarAlerta();
        assertEquals("", f.ok.getText());
        // Returning Tipo_planta leaves Nivel_agua alone with S-N-K ticked, which is accepted and
        // closes the dialog.
        mover(p, "ListaPostHoc", "Tipo_planta", "BotonAdd");
        assertEquals("[Tipo_planta]", nombres(p, "ListaFactores"));
        pulsar(p, "BotonContinuar");
        assertEquals("ok", f.ok.getText());
        assertFalse(p.isDisplayable());

        pulsar(f, "BotonAceptar");
        assertTrue(pagina().contains("Student-Newman-Keuls"));
    }

    /**
     * Returns the profile window even when Continuar has closed it, so callers can check
     * isDisplayable.
     */
    private FrameGraficosPerfil configurarGraficos(FrameUnivariante f, String eje, String lineas) throws Exception {
        pulsar(f, "BotonGraficos");
        FrameGraficosPerfil g = ventana(FrameGraficosPerfil.class);
        mover(g, "ListaFactores", eje, "BotonAdd");
        mover(g, "ListaFactores", lineas, "BotonAdd1");
        pulsar(g, "BotonContinuar");
        return g;
    }

    private static FrameUnivariante abrir(int paso) throws Exception {
        cerrarTodo();
        Principal.main(new String[] {String.valueOf(paso)});
        // main queued the frame with invokeLater and this task is queued after it, so when it runs
        // the frame exists and ventana finds it.
        return enEdt(() -> ventana(FrameUnivariante.class));
    }

    /** Selects valor in the list and clicks the list, then presses the arrow, as a user would. */
    private static void mover(Object ventana, String lista, String valor, String boton) throws Exception {
        seleccionar(ventana, lista, valor);
        pulsar(ventana, boton);
    }

    private static void seleccionar(Object ventana, String lista, String valor) throws Exception {
        enEdt(() -> {
            JList l = (JList) campo(ventana, lista);
            l.setSelectedValue(valor, false);
            // The synthetic click reaches mouse listeners that a plain selection change would not.
            l.dispatchEvent(new MouseEvent(l, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            return null;
        });
    }

    private static void pulsar(Object ventana, String boton) throws Exception {
        enEdt(() -> {
            // doClick fires the action listeners synchronously, so any alert or dialog that the
            // handler opens exists when pulsar returns; on CasillaSNK it toggles the tick.
            boton(ventana, boton).doClick();
            return null;
        });
    }

    /** Reads the open alert's two lines, then closes it with its Aceptar button. */
    private static String cerrarAlerta() throws Exception {
        FrameAlerta alerta = ventana(FrameAlerta.class);
        assertNotNull("no alert opened", alerta);
        // The two lines are joined with one space, the form the assertions compare.
        String texto = ((JLabel) campo(alerta, "Linea1")).getText() + " " + ((JLabel) campo(alerta, "Linea2")).getText();
        pulsar(alerta, "BotonAceptar");
        assertFalse(alerta.isDisplayable());
        return texto;
    }

    /** The text of the page that the open FrameResultados shows, once it has loaded. */
    private static String pagina() throws Exception {
        FrameResultados resultados = ventana(FrameResultados.class);
        assertNotNull("no result page opened", resultados);
        JEditorPane pane = (JEditorPane) campo(resultados, "Pagina");
        // Up to 100 reads 50 ms apart, about 5 s; sleeping off the event thread lets the page keep
        // loading. Returns "" when nothing arrived, so the contains checks then fail.
        for (int i = 0; i < 100; i++) {
            String texto = enEdt(() -> {
                Document d = pane.getDocument();
                return d.getText(0, d.getLength());
            });
            if (texto.trim().length() > 0) {
                return texto;
            }
            Thread.sleep(50);
        }
        return "";
    }

    private static String nombres(Object ventana, String lista) throws Exception {
        return enEdt(() -> {
            JList l = (JList) campo(ventana, lista);
            List<Object> nombres = new ArrayList<Object>();
            // Reads the model, not the selection, so the string lists every name in order, as "[a,
            // b]".
            for (int i = 0; i < l.getModel().getSize(); i++) {
                nombres.add(l.getModel().getElementAt(i));
            }
            return nombres.toString();
        });
    }

    private static AbstractButton boton(Object ventana, String boton) throws Exception {
        return (AbstractButton) campo(ventana, boton);
    }

    private static <T extends Window> T ventana(Class<T> clase) {
        for (Window w : Window.getWindows()) {
            // First displayable instance of the class, or null when there is none.
            if (clase.isInstance(w) && w.isDisplayable()) {
                return clase.cast(w);
            }
        }
        return null;
    }

    private static Object campo(Object objeto, String nombre) throws Exception {
        // getDeclaredField looks only in the runtime class, so the field must be declared there,
        // not inherited; setAccessible opens private fields.
        Field f = objeto.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return f.get(objeto);
    }

    private static <T> T enEdt(Callable<T> tarea) throws Exception {
        FutureTask<T> futuro = new FutureTask<T>(tarea);
        // invokeAndWait blocks until the task has run, and must not be called from the event
        // thread itself.
        EventQueue.invokeAndWait(futuro);
        // Returns the task's value, or throws ExecutionException wrapping what the task threw.
        return futuro.get();
    }
}
