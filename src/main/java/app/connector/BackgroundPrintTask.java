package app.connector;

import java.awt.print.PrinterException;

// Prints a panel's job, then tells the print listener; a failed print is only logged.
class BackgroundPrintTask implements Runnable {
	private final PrintAction action;
	private final PrintListener listener;
	private final PrintPanel panel;

	BackgroundPrintTask(PrintAction action, PrintListener listener, PrintPanel panel) {
		this.action = action;
		this.listener = listener;
		this.panel = panel;
	}

	public void run() {
		try {
			PrintPanel.getPrinterJob(panel).print();
			listener.printFinished();
		} catch (PrinterException pe) {
			pe.printStackTrace();
		}
	}
}
