/*
 * Prints the panel as a single page by painting it onto a copy of the printer's graphics, shifted
 * to the origin of the imageable area. The static accessors give the job, the panel as the
 * Printable, a default page format and the listener to the code that runs the job. The background
 * flag is only stored here.
 */
package app.connector;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import javax.swing.JPanel;

/**
 * A panel that prints itself on one page through the printer job it is handed, on a new thread
 * when background printing is on.
 */
class PrintPanel extends JPanel implements Printable {
	private final PrinterJob printerJob;
	private final PrintListener printListener;
	private final PageFormat pageFormat = new PageFormat();
	private boolean backgroundPrinting;

	PrintPanel(PrinterJob printerJob, PrintListener printListener) {
		this.printerJob = printerJob;
		this.printListener = printListener;
	}

	boolean isBackgroundPrinting() {
		return backgroundPrinting;
	}

	void setBackgroundPrinting(boolean backgroundPrinting) {
		this.backgroundPrinting = backgroundPrinting;
	}

	public int print(Graphics g, PageFormat format, int page) {
		// Only page index 0 exists; any later index ends the job.
		if (page > 0)
			return NO_SUCH_PAGE;
		// Drawing on a copy keeps the translation off the caller's graphics; the copy is disposed
		// after painting.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(format.getImageableX(), format.getImageableY());
		paint(g2);
		g2.dispose();
		return PAGE_EXISTS;
	}

	static PrinterJob getPrinterJob(PrintPanel panel) {
		return panel.printerJob;
	}

	static Printable getPrintable(PrintPanel panel) {
		return panel;
	}

	static PageFormat getPageFormat(PrintPanel panel) {
		return panel.pageFormat;
	}

	static PrintListener getPrintListener(PrintPanel panel) {
		return panel.printListener;
	}
}
