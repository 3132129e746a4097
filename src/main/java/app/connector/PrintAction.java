/*
 * Starts printing the owner panel from a Swing action, on a new thread or on the calling thread
 * depending on the panel's setting. Both paths first give the panel's printer job its printable
 * and page format; the direct path then shows the print dialog, prints, tells the print listener
 * and repaints the panel.
 */
package app.connector;

import java.awt.event.ActionEvent;
import java.awt.print.PrinterException;

import javax.swing.AbstractAction;

final class PrintAction extends AbstractAction {
    private final PrintPanel owner;

    public PrintAction(PrintPanel owner) {
        super("Print ...");
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        if (owner.isBackgroundPrinting()) {
            printInBackground();
        } else {
            printDirectly();
        }
    }

    private void printInBackground() {
        PrintPanel.getPrinterJob(owner).setPrintable(PrintPanel.getPrintable(owner), PrintPanel.getPageFormat(owner));
        (new Thread(new BackgroundPrintTask(this, PrintPanel.getPrintListener(owner), owner))).start();
    }

    private void printDirectly() {
        PrintPanel.getPrinterJob(owner).setPrintable(PrintPanel.getPrintable(owner), PrintPanel.getPageFormat(owner));
        if (PrintPanel.getPrinterJob(owner).printDialog()) {
            try {
                PrintPanel.getPrinterJob(owner).print();
                PrintPanel.getPrintListener(owner).printFinished();
                owner.repaint();
            } catch (final PrinterException pe) {
                // A failed print is only logged, so the listener is not told the job finished and
                // the panel is not repainted.
                pe.printStackTrace();
            }
        }
    }

    static PrintPanel getOwner(PrintAction action) {
        return action.owner;
    }
}
