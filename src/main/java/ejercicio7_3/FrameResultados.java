/*
 * Opens a window that loads a page from the classpath into a read-only editor pane, or shows the
 * exception text when loading fails.
 */
package ejercicio7_3;

import javax.swing.GroupLayout;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Shows a result page. ruta is a classpath path such as /resultados/tablaanova.html.
 */
public class FrameResultados extends JFrame {

    public FrameResultados(String ruta) {
        initComponents();
        try {
            // setPage can finish loading an HTML page after the constructor returns, so its text
            // may appear a little later; the test polls for it.
            Pagina.setPage(getClass().getResource(ruta));
        } catch (java.io.IOException e) {
            // A failed load shows the exception's description in place of the page, and the window
            // still opens.
            Pagina.setText(e.toString());
        }
    }
    // Variables declaration - do not modify
    private JEditorPane Pagina;
    private JScrollPane jScrollPane1;
    // End of variables declaration

    private void initComponents() {
        jScrollPane1 = new javax.swing.JScrollPane();
        Pagina = new javax.swing.JEditorPane();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Resultados");

        Pagina.setEditable(false);
        jScrollPane1.setViewportView(Pagina);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Preferred size 600 by 400, growing with the window up to Short.MAX_VALUE each way.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
        );
        pack();
    }
}
